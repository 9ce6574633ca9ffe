/*
 * LinearLayout that keeps a single selection among RadioButtons at any depth below it. addView
 * walks each added subtree and gives every RadioButton one shared listener. When a button becomes
 * checked, check records its id, unchecks every other RadioButton in the tree, then notifies the
 * listener. Only buttons present in a subtree when that subtree is added here get the listener.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit at any depth (in table rows or item layouts): checking one
 * unchecks the others, and the listener hears the checked button's id.
 */
public class RecursiveRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RecursiveRadioGroup group, int checkedId);
    }

    /**
     * Stays NO_ID until some button is checked.
     */
    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;
    /**
     * Unchecking also fires this listener, but false is ignored, so only the newly checked button
     * drives check.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (isChecked) {
            check(button.getId());
        }
    };

    public RecursiveRadioGroup(Context context) {
        super(context);
    }

    public RecursiveRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedItemId() {
        return checkedId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Layout inflation adds children through this overload, so buttons declared in XML are
        // hooked up as well.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked()) {
                // A button already checked in the layout becomes the selection and unchecks any
                // earlier ones.
                check(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                watch(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void check(int id) {
        // Returning early on the same id avoids a repeat notification when a button is rechecked.
        if (id == checkedId) {
            return;
        }
        checkedId = id;
        uncheckOthers(this, id);
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(View view, int id) {
        if (view instanceof RadioButton) {
            // Buttons sharing the chosen id all stay checked, so button ids must be unique within
            // the group.
            if (view.getId() != id) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                uncheckOthers(((ViewGroup) view).getChildAt(i), id);
            }
        }
    }
}
