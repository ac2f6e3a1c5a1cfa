// Stand-in for Navigation's NavDeepLink.ParamQuery (plain).
package app.navigation;

import java.util.List;

public class QueryParam {

    public List arguments;
}
