package com.brinora.data.model;

public class CommunicationModel {

    public static class PROFILEDETAIL {
    }
}
