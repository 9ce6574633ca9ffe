package com.brinora.utils;

/**
 * The requests and dialogs that several screens share: profile actions on list cards, payment
 * promotions, tracking and landing pages.
 */
public class CommonServiceCodes {

    private static final CommonServiceCodes INSTANCE = new CommonServiceCodes();

    public static CommonServiceCodes getInstance() {
        return INSTANCE;
    }
}
