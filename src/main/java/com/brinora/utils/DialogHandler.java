package com.brinora.utils;

/** Tells a screen to show (with this message) or hide its progress dialog. */
public class DialogHandler {
    public boolean show;
    public String msg;

    public DialogHandler(boolean show, String msg) {
        this.show = show;
        this.msg = msg;
    }
}
