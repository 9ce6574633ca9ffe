package com.brinora.data.model;

/** The answer to saving a section of the member's profile. */
public class EditprofileSaveModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    /** Present when partner preferences were saved, with their own answer. */
    public CommonParser MEMBERPARTNERINFO;
}
