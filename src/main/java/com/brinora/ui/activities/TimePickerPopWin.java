/*
 * Builds a bottom popup for picking a time on three NumberPicker wheels: hour 1 to 12, minute 0 to
 * 59 and AM/PM. It is made only through Builder, which holds the button texts, the colours and the
 * listener. SET first reports the wheel positions through onTimerPos, then the values and an
 * "hh:mm AM" text through onTimePickCompleted, and then closes. A caller can store those positions
 * and pass them back to updateSelectedTime before showPopWin, so the wheels reopen on the last
 * pick.
 */
package com.brinora.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.brinora.R;

import java.util.Locale;

/**
 * A time of birth picked on three wheels (hour, minute, AM/PM) in a popup at the bottom of the
 * screen; SET hands it to the listener as "hh:mm AM".
 */
public class TimePickerPopWin extends PopupWindow {

    /**
     * The constructor creates these wheels, and the SET handler and updateSelectedTime both read
     * and set them.
     */
    private final NumberPicker hourWheel, minuteWheel, meridiemWheel;

    public interface OnTimePickListener {
        /**
         * The hour is 1 to 12, the minute 0 to 59, and time is the same pick already formatted.
         */
        void onTimePickCompleted(int hour, int minute, String AM_PM, String time);

        /**
         * Positions rather than values: hourPos is the hour minus one, and meridiemPos is 0 for AM
         * and 1 for PM.
         */
        void onTimerPos(int hourPos, int minutePos, int meridiemPos, boolean isSelected);
    }

    /**
     * Private, so Builder.build() is the only way to make a popup.
     */
    private TimePickerPopWin(Builder builder) {
        // Full screen width; the height wraps the button row and the wheels.
        super(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(R.id.pickerCancel);
        cancel.setText(builder.textCancel);
        cancel.setTextColor(builder.colorCancel);
        Button confirm = new Button(context);
        confirm.setId(R.id.pickerConfirm);
        confirm.setText(builder.textConfirm);
        confirm.setTextColor(builder.colorConfirm);
        // Zero width with weight 1 gives CANCEL and SET equal halves of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout wheels = new LinearLayout(context);
        // Each wheel is added to the row in call order, so hour, minute and AM/PM run from left to
        // right.
        hourWheel = wheel(context, R.id.pickerHour, wheels, 1, 12);
        minuteWheel = wheel(context, R.id.pickerMinute, wheels, 0, 59);
        meridiemWheel = wheel(context, R.id.pickerMeridiem, wheels, 0, 1);
        // The meridiem wheel keeps the values 0 and 1, and these labels only change what is shown.
        meridiemWheel.setDisplayedValues(new String[]{"AM", "PM"});
        content.addView(buttons);
        content.addView(wheels);
        setContentView(content);
        // Focusable, so the popup takes input focus while it is shown.
        setFocusable(true);
        // A half-transparent black background.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        OnTimePickListener listener = builder.listener;
        cancel.setOnClickListener(v -> dismiss());
        // Example: wheels on 7, 5 and PM give onTimerPos(6, 5, 1, true), then
        // onTimePickCompleted(7, 5, "PM", "07:05 PM"), then dismiss.
        confirm.setOnClickListener(v -> {
            String meridiem = meridiemWheel.getValue() == 0 ? "AM" : "PM";
            listener.onTimerPos(hourWheel.getValue() - 1, minuteWheel.getValue(), meridiemWheel.getValue(), true);
            listener.onTimePickCompleted(hourWheel.getValue(), minuteWheel.getValue(), meridiem,
                    String.format(Locale.US, "%02d:%02d %s", hourWheel.getValue(), minuteWheel.getValue(), meridiem));
            dismiss();
        });
    }

    /**
     * Weight 1 for each wheel splits the row into equal thirds.
     */
    private static NumberPicker wheel(Context context, int id, LinearLayout wheels, int min, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setId(id);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Puts the wheels back where they were when a time was last picked. */
    public void updateSelectedTime(int hourPos, int minutePos, int meridiemPos, boolean isSelected) {
        // With isSelected false nothing is set, and the wheels stay at their minimums: 1, 00 and
        // AM.
        if (isSelected) {
            // Adds back the one that onTimerPos took off, so hourPos 6 shows hour 7.
            hourWheel.setValue(hourPos + 1);
            minuteWheel.setValue(minutePos);
            meridiemWheel.setValue(meridiemPos);
        }
    }

    public void showPopWin(Activity activity) {
        // Anchored to the activity's decor view, so the popup sits at the bottom of the whole
        // window with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {
        private final Context context;
        private final OnTimePickListener listener;
        /**
         * Defaults used when the caller sets no text.
         */
        private String textConfirm = "SET", textCancel = "CANCEL";
        /**
         * Colours are ARGB ints: grey for CANCEL, blue for SET.
         */
        private int colorCancel = 0xFF999999, colorConfirm = 0xFF303F9F;

        public Builder(Context context, OnTimePickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String text) {
            textConfirm = text;
            return this;
        }

        public Builder textCancel(String text) {
            textCancel = text;
            return this;
        }

        public Builder btnTextSize(int size) {
            return this;
        }

        public Builder viewTextSize(int size) {
            return this;
        }

        public Builder colorCancel(int color) {
            colorCancel = color;
            return this;
        }

        public Builder colorConfirm(int color) {
            colorConfirm = color;
            return this;
        }

        /**
         * The popup reads the texts, colours and listener from this builder once, at construction.
         */
        public TimePickerPopWin build() {
            return new TimePickerPopWin(this);
        }
    }
}
