// Stand-in for AndroidX's DrawerLayout (AndroidX is not on Maven Central). A child with a
// horizontal layout_gravity is a drawer: hidden while closed, shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    
    /**
     * 0 unlocked, 1 locked closed, 2 locked open. getDrawerLockMode(View) reports it for every drawer.
     */
    public int lockMode;
    
    public DrawerLayout(Context context) {
        super(context);
    }
    
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    private static int horizontalGravity(View view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int gravity = Gravity.getAbsoluteGravity(params.gravity, view.getLayoutDirection());
        return gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
    
    /**
     * True when view is a drawer.
     */
    public static boolean isDrawerView(View view) {
        return view.getLayoutParams() instanceof LayoutParams && horizontalGravity(view) != 0;
    }
    
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            child.setVisibility(GONE);
        }
    }
    
    /**
     * Ignores drawer; AndroidX keeps a lock mode per edge.
     */
    public int getDrawerLockMode(View drawer) {
        return lockMode;
    }
    
    /**
     * Opens the drawers on the given side (Gravity.START, LEFT, END or RIGHT).
     */
    public void openDrawer(int gravity) {
        // If no drawer is on that side nothing changes, unlike AndroidX, which throws
        // IllegalArgumentException.
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && horizontalGravity(child) == side) {
                child.setVisibility(VISIBLE);
            }
        }
    }
    
    /**
     * Closes one drawer.
     */
    public void closeDrawer(View drawer) {
        // Hides any view given, drawer or not; AndroidX throws IllegalArgumentException for a view
        // that is not a drawer.
        drawer.setVisibility(GONE);
    }
    
    /**
     * Closes every drawer.
     */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                closeDrawer(child);
            }
        }
    }
    
}
