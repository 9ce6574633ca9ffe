package com.brinora.ui.interfaces;

/** The search form's rows tell their form of changes and taps. */
public interface FilterRefineListener {
    void itemChangeListener(int pos, String type);

    void filterItemChangeListener(int pos, String type);

    void itemSelected(int pos, String listType);

    void scrollBottom();
}
