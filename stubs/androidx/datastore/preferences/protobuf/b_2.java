// Stand-in for protobuf's AbstractMessageLite; extends the shaded androidx.datastore.preferences.protobuf.AbstractMessageLite.
package androidx.datastore.preferences.protobuf;

public abstract class b_2<M extends b_2<M, B>, B extends AbstractMessageLite.Builder<M, B>> extends AbstractMessageLite<M, B> {
}
