// Stand-in for Material's BottomAppBar (its internals are not used): a Toolbar with the animation
// bookkeeping fields and the FAB and menu offsets the bottomappbar listeners use.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** Running animations. */
    public int animatingModeChangeCounter;
    /** Mode (FAB) animator. */
    public Animator modeAnimator;
    /** Menu animator. */
    public Animator menuAnimator;
    /** Pending menu resource, 0 when none. */
    public int pendingMenuResId;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animation end: undoes the start's increment. */
    public void dispatchAnimationEnd() {
        animatingModeChangeCounter--;
    }

    private boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** FAB X offset: centred (0) or at the end (1). */
    public float getFabTranslationX(int fabAlignmentMode) {
        if (fabAlignmentMode != 1) {
            return 0;
        }
        return (isRtl() ? -1 : 1) * getMeasuredWidth() / 2f;
    }

    /** Menu X offset: moved to the start edge when the FAB sits at the end. */
    public int getActionMenuViewTranslationX(ActionMenuView menu, int fabAlignmentMode, boolean fabAttached) {
        if (fabAlignmentMode != 1 || !fabAttached) {
            return 0;
        }
        return isRtl() ? getMeasuredWidth() - menu.getRight() : -menu.getLeft();
    }
}
