/*
 * Shows ChatMembersFragment in the shared fragment_host layout, titles the screen from extra
 * "screen_name" when it is given, and passes the fragment whether the chat was opened from a
 * notification.
 */
package com.brinora.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.ui.fragments.ChatMembersFragment;

/** Chat: the online members and the member's chats (ChatMembersFragment). */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host);
        if (getIntent().getStringExtra("screen_name") != null) {
            setTitle(getIntent().getStringExtra("screen_name"));
        }
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentHost, new ChatMembersFragment(getIntent().getBooleanExtra("fromNotification", false))).commit();
        }
    }
}
