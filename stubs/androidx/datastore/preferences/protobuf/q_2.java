// Stand-in for protobuf's CodedOutputStream; hands on to the shaded androidx.datastore.preferences.protobuf.CodedOutputStream.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class q_2 {
    private final CodedOutputStream out;
    public Object c;

    public q_2(CodedOutputStream out) {
        this.out = out;
    }

    public void X(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    public void Z(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
    }

    public void I(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void K(int fieldNumber, k_2 value) throws IOException {
        out.writeBytes(fieldNumber, value.bytes);
    }

    public void O(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    public void Q(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void M(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    public void W(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    /**
     * The schema argument is ignored here: the message is written by its own serialization, not
     * through the given schema as protobuf's writer does.
     */
    public void S(int fieldNumber, b_2 message, j1_2 schema) throws IOException {
        out.writeMessage(fieldNumber, message);
    }
}
