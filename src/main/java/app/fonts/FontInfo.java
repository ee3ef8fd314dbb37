/*
 * Immutable pair of a font's weight and italic flag, both set once in the constructor.
 */
package app.fonts;

public final class FontInfo {
    
    public final int weight;
    public final boolean italic;
    
    public FontInfo(int pWeight, boolean pItalic) {
        weight = pWeight;
        italic = pItalic;
    }
    
}
