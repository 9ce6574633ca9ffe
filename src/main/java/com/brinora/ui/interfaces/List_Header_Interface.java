package com.brinora.ui.interfaces;

/** A row of a grouped list: a section heading or an item. */
public interface List_Header_Interface {
    boolean isSection();
}
