package com.brinora.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brinora.ui.interfaces.ProfileSearchInterface;

/**
 * The pane that holds the search form above a results list. Open, the form shows whole; closed
 * (once the results scroll up), it slides up out of the way, and its listener is told of both.
 */
public class SlidingUpPaneLayout extends LinearLayout {

    private ProfileSearchInterface listener;
    private boolean open;
    private int parallaxDistance;
    private int slideHeight;

    public SlidingUpPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void listenerObj(ProfileSearchInterface listener) {
        this.listener = listener;
    }

    /** How far the pane slides: the whole screen for the search form, half of it for the filter. */
    public void setSlideHeight(Activity activity, String type) {
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        slideHeight = "search".equalsIgnoreCase(type) ? height : height / 2;
    }

    public void setParallaxDistance(int distance) {
        parallaxDistance = distance;
    }

    public void openPane() {
        open = true;
        setTranslationY(0);
        if (listener != null) {
            listener.onPanelOpened();
        }
    }

    public void closePane() {
        open = false;
        setTranslationY(-Math.min(slideHeight, getHeight() + parallaxDistance));
        if (listener != null) {
            listener.onPanelClosed();
        }
    }

    public void moveToTop() {
        scrollTo(0, 0);
    }

    public boolean isOpen() {
        return open;
    }

    /** The results list scrolled to this position: at the top the pane opens again. */
    public void recyclerPosition(int position, boolean scrolled) {
        if (scrolled && position <= 0 && !open) {
            openPane();
        }
    }
}
