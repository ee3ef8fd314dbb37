/*
 * Immutable left, top, right and bottom values, built only through of; the insets builders read
 * these fields when they replace system window insets.
 */
package app.graphics;

/**
 * Four inset values in pixels.
 */
public final class EdgeInsets {
    
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    
    private EdgeInsets(int pLeft, int pTop, int pRight, int pBottom) {
        left = pLeft;
        top = pTop;
        right = pRight;
        bottom = pBottom;
    }
    
    /**
     * Arguments go in left, top, right, bottom order, so EdgeInsets.of(0, 63, 0, 0) gives a
     * top-only inset.
     */
    public static EdgeInsets of(int pLeft, int pTop, int pRight, int pBottom) {
        return new EdgeInsets(pLeft, pTop, pRight, pBottom);
    }
    
}
