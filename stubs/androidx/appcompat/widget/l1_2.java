// Stand-in for an AndroidX index callback (AndroidX is not on Maven Central).
package androidx.appcompat.widget;

public interface l1_2 {
    void onIndexChanged(int pIndex);
}
