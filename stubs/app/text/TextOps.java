// Stand-in for Kotlin's StringsKt.substring(IntRange) (plain: IndexRange has no bounds here).
package app.text;

import app.ranges.IndexRange;

public final class TextOps {

    /**
     * Always empty here; Kotlin's substring(IntRange) returns the characters in the range.
     */
    public static String slice(CharSequence text, IndexRange range) {
        return "";
    }
}
