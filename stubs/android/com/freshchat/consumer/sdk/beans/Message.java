/*
 * Holds a chat message, but nothing here sets its fields, so each getter returns its default.
 */
package com.freshchat.consumer.sdk.beans;

import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public class Message {
    private long createdMillis;
    private boolean read, agentMessage;
    private String messageUserAlias;
    private int uploadState;
    private List<MessageFragment> messageFragments = new ArrayList<>();

    public long getCreatedMillis() {
        return createdMillis;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isAgentMessage() {
        return agentMessage;
    }

    public String getMessageUserAlias() {
        return messageUserAlias;
    }

    public int getUploadState() {
        return uploadState;
    }

    public List<MessageFragment> getMessageFragments() {
        return messageFragments;
    }
}
