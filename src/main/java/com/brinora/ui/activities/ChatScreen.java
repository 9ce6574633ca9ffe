package com.brinora.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;

/**
 * One-to-one chat with a member who is online (extras OppMatriid, UserName, UserImage,
 * PaidStatus). The chat server is a stand-in: the screen names the member and holds no messages.
 */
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
        Constants.ChatScreenActivity = this;
        setTitle(getIntent().getStringExtra("UserName"));
        TextView member = new TextView(this);
        member.setGravity(Gravity.CENTER);
        member.setText(getString(R.string.chat_with, getIntent().getStringExtra("UserName"), getIntent().getStringExtra("OppMatriid")));
        setContentView(member);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        if (Constants.ChatScreenActivity == this) {
            Constants.ChatScreenActivity = null;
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

    /** Reconnects to the chat server when its socket dropped; the stand-in has no socket to reconnect. */
    public void enableOnlineActivityTask() {
    }
}
