/*
 * API 29 build step that runs through WindowInsets.Builder, so it always produces a result, even
 * with no source.
 */
package app.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import app.graphics.EdgeInsets;

/**
 * From API 29 the platform's WindowInsets.Builder does the work, also without a source.
 */
public class InsetsBuilderApi29 extends InsetsBuilderApi20 {
    
    public InsetsBuilderApi29() {
        super();
    }
    
    public InsetsBuilderApi29(WindowInsetsWrapper pSource) {
        super(pSource);
    }
    
    @Override
    public WindowInsetsWrapper build() {
        // Without a source the builder starts empty, so the result holds only the system window
        // insets set here, or none at all.
        WindowInsets.Builder builder = source == null
                ? new WindowInsets.Builder()
                : new WindowInsets.Builder(source.toPlatformInsets());
        EdgeInsets edges = systemWindowInsets;
        // With no edges set, the result is a rebuilt copy of the source rather than the source
        // object itself.
        if (edges != null) {
            builder.setSystemWindowInsets(Insets.of(edges.left, edges.top, edges.right, edges.bottom));
        }
        return new WindowInsetsWrapper(builder.build());
    }
    
}
