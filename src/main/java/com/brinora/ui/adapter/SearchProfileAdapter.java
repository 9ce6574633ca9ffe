package com.brinora.ui.adapter;

public class SearchProfileAdapter {

    public static boolean btnDoubleClickFlag = false;
    public static boolean btnDoubleClickGridFlag = false;

    /** The search results list is not part of this build; nothing shows it to redraw. */
    public void notifyDataSetChanged() {
    }

    /** The row to scroll back to for the given one: here the same row. */
    public int getscrollPosition(int position) {
        return position;
    }
}
