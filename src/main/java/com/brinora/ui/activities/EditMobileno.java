package com.brinora.ui.activities;

import android.text.InputType;

import com.brinora.R;

import java.util.ArrayList;

/**
 * The member's mobile number, as EditEmail edits the email: a new number in the member's country
 * code, ten digits or more and not starting with 0, as registration and login take it. The next
 * login's one-time code goes to the new number.
 */
public class EditMobileno extends EditEmail {

    private static final int SAVE_MOBILE = 41503;

    @Override
    protected int currentLabel() {
        return R.string.contact_current_mobile;
    }

    @Override
    protected int newLabel() {
        return R.string.contact_new_mobile;
    }

    @Override
    protected int inputType() {
        return InputType.TYPE_CLASS_PHONE;
    }

    @Override
    protected String currentValue() {
        return "+" + member.COUNTRYCODE + " " + member.MOBILE;
    }

    @Override
    protected int check(String value) {
        if (value.isEmpty()) {
            return R.string.mobile_number_enter;
        }
        return value.length() < 10 || !value.matches("[1-9][0-9]*") ? R.string.mobile_number_valid : 0;
    }

    @Override
    protected int saveRequest() {
        return SAVE_MOBILE;
    }

    @Override
    protected ArrayList<String> values(String value) {
        ArrayList<String> values = super.values(member.COUNTRYCODE);
        values.add(value);
        return values;
    }
}
