// Stand-in for protobuf's Schema (writeTo).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public interface j1_2 {
    void h(b_2 message, Object writer) throws IOException;
}
