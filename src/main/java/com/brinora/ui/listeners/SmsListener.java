package com.brinora.ui.listeners;

/** The send-SMS screen, told to send the text that the member wrote. */
public interface SmsListener {
    void getSMS(String smsContent);
}
