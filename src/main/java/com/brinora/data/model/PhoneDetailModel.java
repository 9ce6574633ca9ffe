package com.brinora.data.model;

/** The answer to viewing a member's phone number: the number, and how many more may be viewed. */
public class PhoneDetailModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String PHONENO;
    public String NUMBERSLEFT;
}
