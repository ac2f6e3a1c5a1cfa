// Stand-in for androidx.appcompat.app.AppCompatActivity under short member names (plain: no job reaches it).
package g;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.v0_2;

public abstract class l_2 extends AppCompatActivity {
    public final SavedStateController w = new SavedStateController();
    public v0_2 y;

    /**
     * Drops the listener; the real activity runs it once a context is available.
     */
    public final void l(k_2 listener) {
    }

    public c1_2 e() {
        return null;
    }

    public Object f() {
        return null;
    }

    public static final class SavedStateController {
        public final SavedStateRegistry b = new SavedStateRegistry();
    }

    public static final class SavedStateRegistry {
        public void c(String key, j_2 provider) {
        }
    }
}
