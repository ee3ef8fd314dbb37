// Stand-in for an AndroidX holder class (AndroidX is not on Maven Central).
package androidx.emoji2.text;

/**
 * Holds one object until e() releases it.
 */
public class l_2 {
    
    public Object held;
    
    public l_2(Object pHeld) {
        held = pHeld;
    }
    
    public void e() {
        held = null;
    }
    
}
