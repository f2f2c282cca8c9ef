// Stand-in for Material's FloatingActionButton (its internals are not used): an ImageButton that
// shows at once and reports it to its visibility callback.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(OnVisibilityChangedListener listener, boolean fromUser) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onShown(this);
        }
    }

    /** Visibility-change callback. */
    public abstract static class OnVisibilityChangedListener {
        public void onHidden(FloatingActionButton fab) {
        }

        public void onShown(FloatingActionButton fab) {
        }
    }
}
