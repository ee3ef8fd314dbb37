// Stand-in for an AndroidX helper (AndroidX is not on Maven Central).
package androidx.activity;

public class f_2 {
    
    /**
     * Menu providers are not supported here: handing one over always throws.
     */
    public static void g(Object pProvider) {
        throw new UnsupportedOperationException("Menu provider not supported: " + pProvider);
    }
    
}
