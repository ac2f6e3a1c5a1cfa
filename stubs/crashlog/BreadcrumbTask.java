// Stand-in for Crashlytics' task that writes one breadcrumb to the log (plain: does nothing).
package crashlog;

public class BreadcrumbTask implements Runnable {
    public BreadcrumbTask(CrashController controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
