/*
 * Scroller that ignores any requested duration, so every scroll animates over 600 ms; both
 * startScroll overloads forward to the parent's five-argument call with that constant.
 */
package com.brinora.helpers;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/** The quick tour pager's scroller: every page change takes the same, slower time. */
public class QuickTourFixedScroll extends Scroller {

    private static final int DURATION = 600;

    public QuickTourFixedScroll(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument form would use the parent's default duration.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
