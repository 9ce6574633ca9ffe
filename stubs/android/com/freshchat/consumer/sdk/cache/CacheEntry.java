package com.freshchat.consumer.sdk.cache;

/* Stand-in for the Freshchat SDK (not served by any registry here): the members that ChatMessageAdapter calls. */
public class CacheEntry {
}
