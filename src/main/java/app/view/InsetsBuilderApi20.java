/*
 * API 20 build step that copies the source insets with new system window values, or returns the
 * source untouched.
 */
package app.view;

import app.graphics.EdgeInsets;

/**
 * From API 20 the source's platform insets are copied with the system window insets replaced.
 */
public class InsetsBuilderApi20 extends InsetsBuilderBase {
    
    public InsetsBuilderApi20() {
        super();
    }
    
    public InsetsBuilderApi20(WindowInsetsWrapper pSource) {
        super(pSource);
    }
    
    @Override
    public WindowInsetsWrapper build() {
        EdgeInsets edges = systemWindowInsets;
        // Without a source there is nothing to copy, and without new edges nothing to replace, so
        // the source comes back as it is, possibly null.
        if (source == null || edges == null) {
            return source;
        }
        // All four system window values are replaced, so EdgeInsets.of(0, 63, 0, 0) clears any
        // bottom inset the source had.
        return new WindowInsetsWrapper(source.toPlatformInsets()
                .replaceSystemWindowInsets(edges.left, edges.top, edges.right, edges.bottom));
    }
    
}
