// Stand-in for AppCompatActivity's context-available listener lambda, two kinds (plain: no job reaches it).
package g;

import androidx.appcompat.app.AppCompatActivity;

public final class k_2 {
    public k_2(AppCompatActivity activity, int kind) {
    }
}
