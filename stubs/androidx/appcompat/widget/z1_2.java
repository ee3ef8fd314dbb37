// Stand-in for an AndroidX marker interface (AndroidX is not on Maven Central).
package androidx.appcompat.widget;

public interface z1_2 {
}
