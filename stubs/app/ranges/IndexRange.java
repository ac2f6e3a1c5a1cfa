// Stand-in for kotlin.ranges.IntRange (plain: only cast to).
package app.ranges;

public class IndexRange {
}
