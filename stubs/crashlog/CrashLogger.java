// Stand-in for CrashlyticsCore (start time and controller).
package crashlog;

public class CrashLogger {
    public long startTime;
    public CrashController controller;
}
