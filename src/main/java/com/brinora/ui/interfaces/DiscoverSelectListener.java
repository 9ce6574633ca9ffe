package com.brinora.ui.interfaces;

/** A preferred-count chip was tapped: its position and the value it narrows the list by. */
public interface DiscoverSelectListener {
    void onItemSelect(int position, String value);
}
