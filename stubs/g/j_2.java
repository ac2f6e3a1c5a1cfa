// Stand-in for AppCompatActivity's saved-state provider lambda (plain: no job reaches it).
package g;

import androidx.appcompat.app.AppCompatActivity;

public final class j_2 {
    public j_2(AppCompatActivity activity) {
    }
}
