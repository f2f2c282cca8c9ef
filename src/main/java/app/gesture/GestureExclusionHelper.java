/*
 * Marks the whole area of a view as excluded from system gestures. The constructor applies the
 * exclusion at once if the view is already laid out with no pending layout. Otherwise it registers
 * a one-shot layout listener that applies it after the next layout pass. Both paths call
 * updateExclusionRects, which resizes the shared exclusionRect to the view's current width and
 * height and returns the lazily built single-element list that wraps that same Rect. The platform
 * call runs only on API level 29 and above.
 */
package app.gesture;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;


public final class GestureExclusionHelper {
    /**
     * Anchored at the origin and changed in place on every update. The cached list holds this
     * exact instance, so the field must keep pointing to the same object.
     */
    public final Rect exclusionRect;
    public final Lazy exclusionRectsLazy;

    public static final KProperty[] properties;


    public GestureExclusionHelper(View view) {
        this.exclusionRect = new Rect();
        // The list is built on the first getValue call, and that same list is returned on every
        // later call.
        exclusionRectsLazy = LazyKt.lazy(new ExclusionRectProvider());

        // the whole view is excluded from system gestures once it has a size
        // If the view already has its final size, it can be applied now. Otherwise apply it after
        // the next layout pass.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            List exclusionRects = updateExclusionRects(this, view);
            if (Build.VERSION.SDK_INT >= 29) {
                view.setSystemGestureExclusionRects(exclusionRects);
            }
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (view != null) {
                        // Removing the listener first makes it run only once; without this, every
                        // later layout of the view would reapply the exclusion.
                        view.removeOnLayoutChangeListener(this);
                        List exclusionRects = GestureExclusionHelper.updateExclusionRects(GestureExclusionHelper.this, view);
                        if (Build.VERSION.SDK_INT >= 29) {
                            view.setSystemGestureExclusionRects(exclusionRects);
                        }
                    } else {
                        // Reached only when the view is null, and this path ends in an exception.
                        Intrinsics.checkParameterIsNotNull(view, "view");
                        throw null;
                    }
                }
            });
        }

    }


    public static final List updateExclusionRects(GestureExclusionHelper helper, View view) {
        // Uses the view's own coordinates, so a view 1080 wide and 200 high gives the rectangle
        // (0, 0, 1080, 200).
        helper.exclusionRect.set(0, 0, view.getWidth(), view.getHeight());
        Lazy lazy = helper.exclusionRectsLazy;
        KProperty property = properties[0];

        return (List) lazy.getValue();
    }

    static {
        properties = new KProperty[]{(KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GestureExclusionHelper.class), "exclusionRects", "getExclusionRects()Ljava/util/List;"))};
    }

    private final class ExclusionRectProvider extends Lambda<List<? extends Rect>> implements Function0<List<? extends Rect>> {

        @Override
        public List<? extends Rect> invoke() {
            // Wraps the shared Rect itself rather than a copy, so later set calls on exclusionRect
            // show through the cached list.
            List<Rect> rects = Collections.singletonList(exclusionRect);
            Intrinsics.checkExpressionValueIsNotNull(rects, "java.util.Collections.singletonList(element)");
            return rects;
        }

        ExclusionRectProvider() {
            super(0);
        }
    }
}
