package com.brinora.ui.listeners;

/** The screen that shows a communication strip, told to redraw its cards after an action. */
public interface DashBaordListenr {
    void updateDashAdapter(int action);
}
