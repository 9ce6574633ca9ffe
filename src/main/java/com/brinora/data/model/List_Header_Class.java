/*
 * Marks a heading row of a grouped list. isSection returns true here, which lets list code tell it
 * apart from List_Items rows, whose isSection is false.
 */
package com.brinora.data.model;

import com.brinora.ui.interfaces.List_Header_Interface;

/** A section heading of a grouped list; ticking it ticks its items. */
public class List_Header_Class implements List_Header_Interface {
    private final String header_name;
    /**
     * Starts false; only setChecked changes it.
     */
    private boolean checked;

    public List_Header_Class(String header_name) {
        this.header_name = header_name;
    }

    public String getHeader_name() {
        return header_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}
