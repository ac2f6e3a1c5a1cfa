// Stand-in for Navigation's NavOptions (plain: only cast to).
package app.navigation;

public class NavigationOptions {
}
