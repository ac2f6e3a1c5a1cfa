// Stand-in for a font file entry (FontsContractCompat.FontInfo-like: weight and italic).
package fontinfo;

public class FontEntry {
    public int weight;
    public boolean italic;
}
