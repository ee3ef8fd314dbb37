/*
 * Static, stateless helpers for null-aware comparisons and checks.
 */
package checks;

/**
 * Argument checks shared by the view model classes.
 */
public final class Preconditions {
    
    private Preconditions() {
    }
    
    public static boolean areEqual(Object pFirst, Object pSecond) {
        // Null-safe equality: areEqual(null, null) is true, areEqual(null, "a") is false, and
        // otherwise the first value's equals decides.
        return pFirst == null ? pSecond == null : pFirst.equals(pSecond);
    }
    
    /**
     * Throws a NullPointerException that names the parameter when value is null.
     */
    public static void checkNotNull(Object pValue, String pName) {
        if (pValue == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + pName);
        }
    }
    
}
