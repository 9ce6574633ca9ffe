package com.brinora.helpers;

/** The home screen, told which dashboard card was tapped (its landing code) and with what. */
public interface DashListener {
    void cardClicked(int landing, String value);
}
