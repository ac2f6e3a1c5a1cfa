// Stand-in for the measurement SDK's internal protobuf AbstractMessageLite (plain: no job reaches it).
package com.google.android.gms.internal.measurement;

public abstract class i5_2 implements b7_2 {
    public int a(n7_2 schema) {
        return 0;
    }
}
