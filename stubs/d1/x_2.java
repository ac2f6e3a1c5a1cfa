// Stand-in for androidx.fragment.app.Fragment's default view model factory accessor (plain: no job reaches it).
package d1;

import androidx.lifecycle.c1_2;

public abstract class x_2 {
    public abstract c1_2 e();
}
