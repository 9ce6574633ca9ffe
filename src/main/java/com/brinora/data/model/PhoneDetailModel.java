package com.brinora.data.model;

/** The answer to viewing a member's phone number: the number, how many more may be viewed, and how many SMS may be sent. */
public class PhoneDetailModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String PHONENO;
    public String NUMBERSLEFT;
    public String SMSLEFT;
}
