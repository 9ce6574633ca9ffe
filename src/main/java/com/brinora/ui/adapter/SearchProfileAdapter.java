package com.brinora.ui.adapter;

public class SearchProfileAdapter {

    public static boolean btnDoubleClickFlag = false;
    public static boolean btnDoubleClickGridFlag = false;
}
