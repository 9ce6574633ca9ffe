package com.brinora.ui.listeners;

/** A strict-filter switch changed. */
public interface StrictChangeListener {
    void strictChange(boolean changed);
}
