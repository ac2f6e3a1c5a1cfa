// Stand-in for TypefaceCompat's font style extractor (weight and italic of a font entry).
package fontinfo;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
