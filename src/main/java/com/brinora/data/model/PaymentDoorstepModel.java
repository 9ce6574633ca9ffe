package com.brinora.data.model;

/** The answer to a doorstep payment request: its code and the message to show. */
public class PaymentDoorstepModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String DISPLAYEPRMESSAGE;
}
