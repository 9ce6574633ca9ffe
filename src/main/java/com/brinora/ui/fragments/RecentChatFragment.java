package com.brinora.ui.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;

/**
 * Chat's "My Chats" tab: the conversations the chat server keeps for the member. The chat server
 * is a stand-in that keeps none, so the tab says there are none yet.
 */
public class RecentChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText(R.string.recent_chats_none);
        return empty;
    }
}
