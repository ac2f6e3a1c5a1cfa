// Stand-in for the measurement SDK's internal protobuf Schema (writeTo).
package com.google.android.gms.internal.measurement;

public interface n7_2 {
    void h(b7_2 message, Object writer);
}
