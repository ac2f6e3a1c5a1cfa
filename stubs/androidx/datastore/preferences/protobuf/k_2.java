// Stand-in for protobuf's ByteString; wraps the shaded androidx.datastore.preferences.protobuf.ByteString.
package androidx.datastore.preferences.protobuf;

public final class k_2 {
    final ByteString bytes;

    public k_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
