// Stand-in for AndroidX's ActionMenuView (AndroidX is not on Maven Central): only its presenter.
package androidx.appcompat.widget;

/**
 * A plain class here, not a view as in AndroidX.
 */
public class ActionMenuView {
    
    public ActionMenuPresenter presenter;
    
}
