// Stand-in for the measurement SDK's internal protobuf ByteString (plain: no job reaches it).
package com.google.android.gms.internal.measurement;

public class r5_2 {
}
