/*
 * Passes both constructor forms to the API 29 builder and changes nothing in how insets are built.
 */
package app.view;

/**
 * API 30 and later build as API 29 does.
 */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    
    public InsetsBuilderApi30() {
        super();
    }
    
    public InsetsBuilderApi30(WindowInsetsWrapper pSource) {
        super(pSource);
    }
    
}
