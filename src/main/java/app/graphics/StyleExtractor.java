/*
 * Reads two style facts from an untyped font object; each implementation decides which object
 * types it accepts.
 */
package app.graphics;

/**
 * Reads the weight and slant of a font object.
 */
public interface StyleExtractor {
    int getWeight(Object pFont);
    
    boolean isItalic(Object pFont);
}
