/*
 * Holds the state of an SMS compose screen for data binding: a remaining-character counter, the
 * message text and the available mobile count. Each change is announced with
 * notifyPropertyChanged, and sending hands the current text to the SmsListener given at
 * construction.
 */
package com.brinora.viewmodel.sms;

import androidx.databinding.BaseObservable;

import com.brinora.ui.listeners.SmsListener;

public class SmsViewModel extends BaseObservable {

    public String smsCountLeft = "155 ";
    public String availMobCunt;
    public String smsContent;
    private String defContent = "";
    private SmsListener smsListener;

    public SmsViewModel(SmsListener smsSendListener) {
        this.smsListener = smsSendListener;
    }

    /**
     * Called on send button click
     */
    public void onSendSMSClick() {
        // numbers are generated binding property ids
        notifyPropertyChanged(6);
        smsListener.getSMS(smsContent);
    }

    /**
     * Counts down from 155 characters: 10 typed characters give "145 ", and 160 give "-5 ". The
     * trailing space is part of the shown value, and an empty or null text resets it.
     */
    public void onSMSTextChanged(CharSequence s) {
        if (s != null && s.length() > 0) {
            smsCountLeft = (String.valueOf(155 - s.length()) + " ");
        } else {
            smsCountLeft = "155 ";
        }
        notifyPropertyChanged(5);
    }

    public void setDefaultSMS(String defaultSMS) {
        smsContent = defaultSMS;
        defContent = defaultSMS;
        notifyPropertyChanged(6);
    }

    public String getDefContent() {
        return defContent;
    }

    public void getAvailMobNoCunt(String responseMobileCount) {
        availMobCunt = responseMobileCount;
        notifyPropertyChanged(4);
    }

}
