/*
 * Clips the view's drawing to a circle centred in the view, its diameter the shorter side, before
 * the normal image drawing runs.
 */
package com.brinora.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image shown inside a circle, for profile photos. */
public class CircleImageView extends AppCompatImageView {

    private final Path circle = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, so the circle follows size changes; reset drops the previous
        // circle first.
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
