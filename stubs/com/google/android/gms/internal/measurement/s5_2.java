// Stand-in for the measurement SDK's internal protobuf CodedOutputStream (plain: writes nothing).
package com.google.android.gms.internal.measurement;

public class s5_2 {
    public Object b;

    public void r(int fieldNumber, int wireType) {
    }

    public void d(long value) {
    }

    public void c(int value) {
    }

    public void m(int value) {
    }

    public void e(r5_2 value) {
    }

    public void b(byte value) {
    }

    public void n(long value) {
    }

    public void q(int value) {
    }
}
