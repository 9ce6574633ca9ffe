package com.brinora.helpers;

/** Told of an action on a profile-completeness card: the value typed, the card type, its position. */
public interface DashListenerNew {
    void onAction(String value, String type, int position);
}
