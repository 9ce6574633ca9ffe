package com.freshchat.consumer.sdk.beans.fragment;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public enum FragmentType {
    TEXT;

    public int asInt() {
        return ordinal() + 1;
    }
}
