// Stand-in for AndroidX ViewCompat's static transition-name map (plain).
package app.views;

import java.util.WeakHashMap;

public final class ViewTags {

    public static final WeakHashMap TAGS = new WeakHashMap();
}
