// Stand-in for the DataStore class whose suspend function ResumeContinuation resumes (plain).
package app.support;

import kotlin.coroutines.Continuation;

public class StoreTask {

    public Object execute(Object value, Continuation continuation) {
        return null;
    }
}
