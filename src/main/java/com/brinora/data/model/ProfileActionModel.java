package com.brinora.data.model;

/** The answer to a profile action such as shortlisting. */
public class ProfileActionModel {
    public String RESPONSECODE;
    public String ERRORDESC;
}
