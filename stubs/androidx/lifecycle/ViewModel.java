// Stand-in for AndroidX's ViewModel (AndroidX is not on Maven Central).
package androidx.lifecycle;

/**
 * Has no onCleared(), unlike AndroidX's ViewModel.
 */
public abstract class ViewModel {
}
