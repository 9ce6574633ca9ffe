package com.brinora.ui.listeners;

/** The SMS screens: the send screen is told to send the text that the member wrote, the list of a tapped row. */
public interface SmsListener {
    void getSMS(String smsContent);

    void getitemclick(int position);
}
