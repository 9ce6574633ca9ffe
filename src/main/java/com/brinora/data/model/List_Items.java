package com.brinora.data.model;

import com.brinora.ui.interfaces.List_Header_Interface;

/** An item row of a grouped list (education, occupation): its text, key and tick. */
public class List_Items implements List_Header_Interface {
    public String value;
    public String key;
    public boolean isChecked;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    /** A copy of the item, for the search results list. */
    public List_Header_Interface addAllItems(List_Items item) {
        List_Items copy = new List_Items();
        copy.value = item.value;
        copy.key = item.key;
        copy.isChecked = item.isChecked;
        return copy;
    }

    public List_Items addAllItemsForEducation(List_Items item) {
        return (List_Items) addAllItems(item);
    }
}
