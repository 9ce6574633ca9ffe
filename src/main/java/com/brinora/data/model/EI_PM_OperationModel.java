package com.brinora.data.model;

/** The answer to sending an interest, a message or a reminder. */
public class EI_PM_OperationModel {
    public String RESPONSECODE;
    public String ERRORDESC;
}
