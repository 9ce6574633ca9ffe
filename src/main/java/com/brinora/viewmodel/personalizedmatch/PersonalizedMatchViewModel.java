/*
 * Turns clicks from the matchmaking services layout into calls on the one callback the screen
 * sets. With no callback, a click does nothing.
 */
package com.brinora.viewmodel.personalizedmatch;

import android.app.Activity;
import android.view.View;

import com.brinora.R;

/** The matchmaking services' clicks: "Know more" opens the details, the other buttons subscribe. */
public class PersonalizedMatchViewModel {

    private ClickCallBack personalizedMatchcallback;

    public PersonalizedMatchViewModel(Activity activity) {
    }

    public ClickCallBack getPersonalizedMatchcallback() {
        return personalizedMatchcallback;
    }

    public void setPersonalizedMatchcallback(ClickCallBack personalizedMatchcallback) {
        this.personalizedMatchcallback = personalizedMatchcallback;
    }

    public void ClickActions(View view) {
        if (personalizedMatchcallback == null) {
            return;
        }
        // Every view other than tvKnowMore counts as a subscribe click. A new button bound to
        // ClickActions therefore subscribes unless it gets its own branch.
        if (view.getId() == R.id.tvKnowMore) {
            personalizedMatchcallback.KnowMoreAction();
        } else {
            personalizedMatchcallback.SubscribeAction();
        }
    }

    public interface ClickCallBack {
        void KnowMoreAction();

        void SubscribeAction();
    }
}
