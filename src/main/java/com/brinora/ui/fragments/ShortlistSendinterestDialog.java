package com.brinora.ui.fragments;

import androidx.fragment.app.DialogFragment;

/**
 * The follow-up dialog after an action on a profile (send an interest after shortlisting, and the
 * like); the arguments name the member ("shortlistmatriid") and the operation
 * ("shortlistoperation"). Its outcome goes back to the listener.
 */
public class ShortlistSendinterestDialog extends DialogFragment {

    public Listener listener;

    public interface Listener {
        /** The outcome (a result code) for the list item at position. */
        void returnData(int what, int position);

        void slideUpAnimation(boolean show, boolean animate);
    }
}
