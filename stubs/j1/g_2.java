// Stand-in for androidx.navigation.NavArgs under a short name; hands on to it.
package j1;

import androidx.navigation.NavArgs;

public interface g_2 extends NavArgs {
}
