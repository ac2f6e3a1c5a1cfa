// Stand-in for the ads SDK's AdFormat.
package ads;

public enum AdKind {
    /**
     * Only BANNER here; the SDK's AdFormat has more formats.
     */
    BANNER
}
