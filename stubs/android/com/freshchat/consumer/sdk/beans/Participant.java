package com.freshchat.consumer.sdk.beans;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public class Participant {
    private String name, profilePicUrl;

    public String getName() {
        return name;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }
}
