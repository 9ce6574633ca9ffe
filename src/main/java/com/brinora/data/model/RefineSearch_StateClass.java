package com.brinora.data.model;

/** One chosen value of a search criterion: its server key and its text. */
public class RefineSearch_StateClass {
    public String key;
    public String value;

    public RefineSearch_StateClass(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
