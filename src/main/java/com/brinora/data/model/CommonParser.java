package com.brinora.data.model;

/** The server's plain answer: a response code ("200" when done) and its message. */
public class CommonParser {
    public String RESPONSECODE;
    public String ERRORDESC;
}
