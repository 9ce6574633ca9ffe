package com.brinora.data.model;

import java.util.ArrayList;

/** One dashboard slot: its view type, its items, horizontal or not, and its title (a string id). */
public class DashboardModel {
    public int viewType;
    public ArrayList<Object> list;
    public boolean orientation;
    public int title;
    public String profileCount = "";

    public DashboardModel(int viewType, ArrayList<Object> list, boolean orientation, int title) {
        this.viewType = viewType;
        this.list = list;
        this.orientation = orientation;
        this.title = title;
    }
}
