package com.brinora.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/** Touch listeners that react to a tap on a field's compound drawable. */
public final class DrawableClickListener {

    private DrawableClickListener() {
    }

    /** Calls onDrawableClick when the tap lands on the field's right drawable. */
    public abstract static class RightDrawableClickListener implements View.OnTouchListener {
        private final EditText field;

        public RightDrawableClickListener(EditText field) {
            this.field = field;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Drawable right = field.getCompoundDrawables()[2];
            if (event.getAction() == MotionEvent.ACTION_UP && right != null
                    && event.getX() >= field.getWidth() - field.getPaddingRight() - right.getBounds().width()) {
                return onDrawableClick();
            }
            return false;
        }

        public abstract boolean onDrawableClick();
    }
}
