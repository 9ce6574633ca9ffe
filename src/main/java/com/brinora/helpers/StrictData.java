package com.brinora.helpers;

import java.io.Serializable;

/**
 * One row of the partner-preference strict filters: a section heading (isTitle) or a preference
 * with its shown value, its stored value, whether it may be made strict and what it is called.
 */
public class StrictData implements Serializable {

    private final String category;
    private final String title;
    private final String value;
    private String checkedStatus;
    private final String fieldEnableStatus;
    private final String fieldName;
    private final boolean isTitle;

    public StrictData(String category, String title, String value, String checkedStatus, String fieldEnableStatus, String fieldName, boolean isTitle) {
        this.category = category;
        this.title = title;
        this.value = value;
        this.checkedStatus = checkedStatus;
        this.fieldEnableStatus = fieldEnableStatus;
        this.fieldName = fieldName;
        this.isTitle = isTitle;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getCheckedStatus() {
        return checkedStatus;
    }

    public void setCheckedStatus(String checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public String getFieldEnableStatus() {
        return fieldEnableStatus;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isTitle() {
        return isTitle;
    }
}
