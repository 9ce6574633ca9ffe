package com.brinora.data.model;

/**
 * One row of a lookup list: its text (value), its server key (position) and whether it is ticked.
 */
public class RefineSearchCheckBox_ModelClass {
    public String value;
    public String position;
    public boolean selected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** A copy of the row, for lists that outlive the picker. */
    public RefineSearchCheckBox_ModelClass addValues(RefineSearchCheckBox_ModelClass row) {
        RefineSearchCheckBox_ModelClass copy = new RefineSearchCheckBox_ModelClass();
        copy.value = row.value;
        copy.position = row.position;
        copy.selected = row.selected;
        return copy;
    }

    public RefineSearchCheckBox_ModelClass addAllValues(RefineSearchCheckBox_ModelClass row) {
        return addValues(row);
    }
}
