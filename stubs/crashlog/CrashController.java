// Stand-in for CrashlyticsController; tasks is its background worker.
package crashlog;

import java.util.concurrent.ExecutorService;

public class CrashController {
    public ExecutorService tasks;
}
