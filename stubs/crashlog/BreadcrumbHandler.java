// Stand-in for Crashlytics' breadcrumb handler (holds the crash logger).
package crashlog;

public class BreadcrumbHandler {
    public CrashLogger logger;
}
