package com.freshchat.consumer.sdk.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public class FragmentViewFactory {
    private final Context context;

    public FragmentViewFactory(Context context) {
        this.context = context;
    }

    public View createView(ViewGroup parent, MessageFragment fragment) {
        return new TextView(context);
    }
}
