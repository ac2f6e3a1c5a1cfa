// Stand-in for Crashlytics' BreadcrumbSource.
package breadcrumbs;

import crashlog.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
