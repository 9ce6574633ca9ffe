package com.brinora.utils;

/** A failure told to a screen: the request it belongs to and its message (text or string id). */
public class ErrorHandler {
    public int reqType;
    public Object error;

    public ErrorHandler(int reqType, Object error) {
        this.reqType = reqType;
        this.error = error;
    }
}
