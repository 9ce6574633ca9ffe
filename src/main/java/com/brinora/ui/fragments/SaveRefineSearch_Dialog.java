/*
 * Shows a dialog with a single-line name field and, when the save button is pressed, passes the
 * typed text to a listener. The listener is the one given to the constructor. Failing that, it is
 * the parent fragment and then the activity, whichever implements SaveSearchListener. The cancel
 * button just closes the dialog.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.brinora.R;

/**
 * Asks for a name to save the present search under, and hands it to its listener. The form's type
 * (search, filterRefine) is framed into the search by the listener.
 */
@SuppressLint("ValidFragment")
public class SaveRefineSearch_Dialog extends DialogFragment {

    /**
     * Null when built with the no-argument constructor, which the framework uses when it
     * re-creates the fragment.
     */
    private final SaveSearchListener listener;

    /** The form that saves the search. */
    public interface SaveSearchListener {
        void onSaveSearch(String searchName);
    }

    public SaveRefineSearch_Dialog() {
        this.listener = null;
    }

    public SaveRefineSearch_Dialog(SaveSearchListener listener, String type) {
        this.listener = listener;
    }

    /**
     * Checks the parent fragment before the activity; returns null if neither implements the
     * interface.
     */
    private SaveSearchListener findHostListener() {
        if (getParentFragment() instanceof SaveSearchListener) {
            return (SaveSearchListener) getParentFragment();
        }
        if (getActivity() instanceof SaveSearchListener) {
            return (SaveSearchListener) getActivity();
        }
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Resolved once, when the dialog is created, and captured by the save button's handler.
        final SaveSearchListener target = listener != null ? listener : findHostListener();
        final EditText name = new EditText(getActivity());
        // With an id on the field, the framework can save and restore the typed text across
        // re-creation.
        name.setId(R.id.edtSaveSearchName);
        name.setHint(R.string.save_search_hint);
        name.setSingleLine(true);
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.save_search_title).setView(name)
                .setPositiveButton(R.string.save_search_button, (dialog, which) -> {
                    // With no listener the name is dropped; the text is passed untrimmed, and an
                    // empty name is passed as it is.
                    if (target != null) {
                        target.onSaveSearch(name.getText().toString());
                    }
                })
                .setNegativeButton(R.string.no, null).create();
    }
}
