/*
 * Draws three evenly spaced dots and, once startAnimation is called, repaints them as a repeating
 * animator moves the highlighted dot through the three positions. Detaching the view from its
 * window cancels and drops the animator.
 */
package com.brinora.helpers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A loading indicator: three dots, one of them lit in turn while the animation runs. */
public class AnimatedDotsView extends View {

    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Minus one matches no index, so every dot draws grey until the first animation update.
     */
    private int lit = -1;
    private ValueAnimator animator;

    public AnimatedDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (animator != null) {
            // A second call returns here, so only one animator ever runs per attachment.
            return;
        }
        animator = ValueAnimator.ofInt(0, DOTS);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            // ofInt(0, 3) can produce 3 at the end of a cycle; clamping keeps it at the last dot,
            // index 2.
            lit = Math.min((Integer) a.getAnimatedValue(), DOTS - 1);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets startAnimation build a fresh animator if the view is
            // attached again.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 120, height 40 gives radius min(20, 120/12) = 10, and cell step 40 puts
        // centres at 20, 60 and 100.
        float radius = Math.min(getHeight() / 2f, getWidth() / (DOTS * 4f));
        float step = getWidth() / (float) DOTS;
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(i == lit ? Color.rgb(194, 24, 91) : Color.LTGRAY);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
    }
}
