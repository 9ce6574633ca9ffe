package com.brinora.data.model;

/**
 * An in-app notification as the server sends it and the local database keeps it. Its details are
 * "image~text"; the CTAs name the tick (accept) and cross (decline) actions, empty when none.
 */
public class NotificationModel {
    public String NGRPPID = "";
    public String TITLE = "";
    public String NOTIFICATION_DETAILS = "";
    public String NOTIFICATION_TYPE = "";
    public String MESSAGE_TYPE = "";
    public String MESSAGE_ID = "";
    public String SENDER_ID = "";
    public String SENDER_NAME = "";
    public String RECEIVERID = "";
    public String CTA1_ACTION = "";
    public String CTA2_ACTION = "";
    public int READ_STATUS;
    /** 0 for a notification kept only on the device, else the server's. */
    public int TYPE;
    /** 2 when it stands for several of the same kind. */
    public int CLUBBED_STATUS;

    public String getNGRPPID() {
        return NGRPPID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getNOTIFICATION_DETAILS() {
        return NOTIFICATION_DETAILS;
    }

    public String getNOTIFICATION_TYPE() {
        return NOTIFICATION_TYPE;
    }

    public String getMESSAGE_TYPE() {
        return MESSAGE_TYPE;
    }

    public String getMESSAGE_ID() {
        return MESSAGE_ID;
    }

    public String getSENDER_ID() {
        return SENDER_ID;
    }

    public String getSENDER_NAME() {
        return SENDER_NAME;
    }

    public String getRECEIVERID() {
        return RECEIVERID;
    }

    public String getCTA1_ACTION() {
        return CTA1_ACTION;
    }

    public String getCTA2_ACTION() {
        return CTA2_ACTION;
    }

    public int getREAD_STATUS() {
        return READ_STATUS;
    }

    public int getTYPE() {
        return TYPE;
    }

    public int getCLUBBED_STATUS() {
        return CLUBBED_STATUS;
    }
}
