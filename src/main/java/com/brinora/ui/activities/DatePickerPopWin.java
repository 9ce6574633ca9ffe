/*
 * Builds its whole layout in code: a row of Cancel and Confirm buttons above three equal-width
 * NumberPicker wheels, in a full-width popup over a semi-transparent black backdrop. The Builder
 * collects texts, colors, button text size, the year range and a starting date, and build() passes
 * it to the constructor, which sets up the wheels and selects that date. Changing the year or the
 * month recomputes the day wheel's upper bound. Confirm reports the zero-based wheel positions,
 * which updateSelectedDob later takes back, and then the date itself, before closing.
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

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date of birth picked on three wheels (year, month, day) in a popup at the bottom of the
 * screen. SET hands the date to the listener, which also keeps the wheels' positions so a picker
 * opened again starts where the last one was left.
 */
public class DatePickerPopWin extends PopupWindow {

    private final OnDatePickedListener listener;
    private final NumberPicker yearWheel, monthWheel, dayWheel;
    /**
     * Kept so year values can be turned into zero-based positions and back.
     */
    private final int minYear;

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);

        void onDatePickerPos(int yearPos, int monthPos, int dayPos, boolean isSelected);
    }

    private DatePickerPopWin(Builder builder) {
        super(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context context = builder.context;
        listener = builder.listener;
        minYear = builder.minYear;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setFocusableInTouchMode(true);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = button(context, R.id.pickerCancel, builder.textCancel, builder.colorCancel, builder.btnTextSize);
        Button confirm = button(context, R.id.pickerConfirm, builder.textConfirm, builder.colorConfirm, builder.btnTextSize);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout wheels = new LinearLayout(context);
        yearWheel = wheel(context, R.id.pickerYear, wheels);
        monthWheel = wheel(context, R.id.pickerMonth, wheels);
        dayWheel = wheel(context, R.id.pickerDay, wheels);
        yearWheel.setMinValue(builder.minYear);
        // The max is never below the min, so a maxYear earlier than minYear gives a one-year wheel
        // instead of an invalid range.
        yearWheel.setMaxValue(Math.max(builder.minYear, builder.maxYear));
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        // getShortMonths returns thirteen entries, the last one empty, so only twelve are kept to
        // match the wheel's 1 to 12 range.
        monthWheel.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols(Locale.US).getShortMonths(), 12));
        // No max is set here; chose calls fitDays, which sets it for the starting month.
        dayWheel.setMinValue(1);
        // One listener serves the year and month wheels, since only they change a month's length.
        NumberPicker.OnValueChangeListener days = (picker, oldValue, newValue) -> fitDays();
        yearWheel.setOnValueChangedListener(days);
        monthWheel.setOnValueChangedListener(days);
        content.addView(buttons);
        content.addView(wheels);
        setContentView(content);
        // Focusable so the popup receives touch and key input instead of the window behind it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Runs after the ranges are set so the starting date can fit them; setValue does not fire
        // the change listener, which is why chose calls fitDays itself.
        chose(builder.dateChose);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            int year = yearWheel.getValue(), month = monthWheel.getValue(), day = dayWheel.getValue();
            // For example, 7 March 1995 with minYear 1900 gives positions 95, 2 and 6.
            listener.onDatePickerPos(year - minYear, month - 1, day - 1, true);
            // The text handed over is numeric, such as 1995-03-07, unlike the month-name form
            // chose reads.
            listener.onDatePickCompleted(year, month, day, String.format(Locale.US, "%d-%02d-%02d", year, month, day));
            dismiss();
        });
    }

    private static Button button(Context context, int id, String text, int color, int size) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(size);
        return button;
    }

    private static NumberPicker wheel(Context context, int id, LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setId(id);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** The month's last day bounds the day wheel. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        // Clearing drops the current time fields so the computed maximum depends only on the year
        // and month; for example, February 2000 gives 29 and February 1900 gives 28.
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Sets the wheels to a date written "yyyy-MMM-dd" (e.g. 2000-Jan-05). */
    private void chose(String date) {
        Calendar chosen = Calendar.getInstance();
        try {
            chosen.setTime(new SimpleDateFormat("yyyy-MMM-dd", Locale.US).parse(date));
        } catch (Exception e) {
            // A date that does not parse keeps today's month and day but moves the year to the
            // newest one the wheel allows.
            chosen.set(Calendar.YEAR, yearWheel.getMaxValue());
        }
        yearWheel.setValue(chosen.get(Calendar.YEAR));
        monthWheel.setValue(chosen.get(Calendar.MONTH) + 1);
        fitDays();
        // The day is set only after fitDays, so it is checked against the chosen month's length.
        dayWheel.setValue(chosen.get(Calendar.DAY_OF_MONTH));
    }

    /** Puts the wheels back where they were when a date was last picked. */
    public void updateSelectedDob(int dayPos, int monthPos, int yearPos, boolean isSelected) {
        // When nothing was picked before, the wheels keep the builder's starting date.
        if (isSelected) {
            // This reverses the Confirm step; note that the parameters come as day, month, year,
            // whereas onDatePickerPos reports year, month, day.
            yearWheel.setValue(minYear + yearPos);
            monthWheel.setValue(monthPos + 1);
            fitDays();
            dayWheel.setValue(dayPos + 1);
        }
    }

    public void showPopWin(Activity activity) {
        // Anchored to the activity's decor view at the bottom edge, so it spans the screen's width
        // under the backdrop.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        /**
         * dateChose must be written as "yyyy-MMM-dd" in US month names for chose to parse it.
         */
        private String textConfirm = "SET", textCancel = "CANCEL", dateChose = "";
        private int btnTextSize = 16, colorCancel = 0xFF999999, colorConfirm = 0xFF303F9F;
        /**
         * By default the year wheel runs from 1900 to the current year, read when the builder is
         * created.
         */
        private int minYear = 1900, maxYear = Calendar.getInstance().get(Calendar.YEAR);

        public Builder(Context context, OnDatePickedListener listener) {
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
            btnTextSize = size;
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

        public Builder minYear(int year) {
            minYear = year;
            return this;
        }

        public Builder maxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder dateChose(String date) {
            dateChose = date;
            return this;
        }

        /**
         * Each call makes a new popup; only the listener carries the last picked positions from
         * one popup to the next.
         */
        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }
}
