/*
 * Turns the horizontal ViewPager into a vertical one. The page transformer cancels each page's
 * horizontal slide and offsets it vertically by its position. Both touch hooks rescale each event
 * so that its vertical position becomes the horizontal one the base pager reads as a swipe.
 */
package com.lannerix.hdvideoplayer.VideoStatus.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages vertically: pages are laid out top to bottom by the transformer, and
 * touch events reach the horizontal pager with their X and Y swapped.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (position < -1 || position > 1) {
                    page.setAlpha(0);
                } else {
                    page.setAlpha(1);
                    // position runs from -1 to 1 in page widths. The opposite X offset holds the
                    // page in place, so at position 0.5 the page sits half a height down.
                    page.setTranslationX(page.getWidth() * -position);
                    page.setTranslationY(position * page.getHeight());
                }
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Swaps the axes in proportion to the view's size: on a 1000x2000 view, a touch at (100,
        // 500) becomes (250, 200).
        ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // swapXY changes the event in place, so a second swap restores the real coordinates for
        // whatever handles the event next.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
