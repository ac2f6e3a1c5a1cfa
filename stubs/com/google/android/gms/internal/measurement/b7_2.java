// Stand-in for the measurement SDK's internal protobuf MessageLite.
package com.google.android.gms.internal.measurement;

public interface b7_2 {
}
