/*
 * Forwards clicks from the feedback layout to the one listener the screen registers, and that
 * listener does the sending; the view model keeps no other state.
 */
package com.brinora.viewmodel.feedback;

import android.content.Context;
import android.view.View;

import com.brinora.R;

/** The feedback form's clicks: Submit, and the retry on the connection-timeout view, send the text. */
public class FeedBackViewModel {

    private ClickActionInterface clickActionCallback;

    public FeedBackViewModel(Context context) {
    }

    public void setClickActionCallback(ClickActionInterface clickActionCallback) {
        this.clickActionCallback = clickActionCallback;
    }

    public void clickEvent(View view) {
        // A click that comes before a listener is set, or from any other view, is ignored.
        if (clickActionCallback != null
                && (view.getId() == R.id.feedbacksubmit || view.getId() == R.id.connection_timeout_id)) {
            clickActionCallback.sendFeedBack();
        }
    }

    public interface ClickActionInterface {
        void sendFeedBack();
    }
}
