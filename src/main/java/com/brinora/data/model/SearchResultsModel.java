package com.brinora.data.model;

public class SearchResultsModel {

    public static class PROFILE {
    }
}
