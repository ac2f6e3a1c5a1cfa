// Stand-in for the Dagger-generated activity component (plain: no job reaches it).
package w9;

import o8.a_2;

public final class ActivityComponent implements a_2 {
    public Object singletonComponent;
    public Object retainedComponent;
}
