package com.brinora.data.model;

/** A bank's name in the bank picker. */
public class Banklist {
    private final String bank;

    public Banklist(String bank) {
        this.bank = bank;
    }

    public String getbank() {
        return bank;
    }
}
