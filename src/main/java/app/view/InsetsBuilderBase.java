/*
 * Base of the per-level insets builders: callers set new system window insets and then call build,
 * which subclasses override.
 */
package app.view;

import app.graphics.EdgeInsets;

/**
 * Builds insets from a source with new system window insets. Below API 20 there are no platform
 * insets to change, so this level returns its source as it is.
 */
public class InsetsBuilderBase {
    
    public final WindowInsetsWrapper source;
    /**
     * Null until setSystemWindowInsets is called; this level ignores it, and the subclasses treat
     * null as nothing to replace.
     */
    public EdgeInsets systemWindowInsets;
    
    public InsetsBuilderBase() {
        this(null);
    }
    
    public InsetsBuilderBase(WindowInsetsWrapper pSource) {
        source = pSource;
    }
    
    public final void setSystemWindowInsets(EdgeInsets pInsets) {
        systemWindowInsets = pInsets;
    }
    
    public WindowInsetsWrapper build() {
        return source;
    }
    
}
