/*
 * AppCompatRadioButton subclass that adds no behaviour; its two constructors pass straight to the
 * parent, for code or layout inflation.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** The app's radio button, used across its layouts. */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
