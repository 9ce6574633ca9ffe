package com.brinora.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** One-to-one chat with a member who is online. */
public class ChatScreen extends AppCompatActivity {

    private static ChatScreen instance;

    /** The open chat screen, or null when none is open. */
    public static ChatScreen getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** Tells the member that chat can't be used now; closes the chat when finish is set. */
    public void showAppUpgradeAlert(Context context, String message, boolean finish) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (finish) {
                        finish();
                    }
                }).show();
    }

    public void enableOnlineActivityTask() {
    }
}
