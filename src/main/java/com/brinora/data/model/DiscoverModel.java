package com.brinora.data.model;

/** A "discover" card: its icon and title (resource ids), a count and where a tap lands. */
public class DiscoverModel {
    public int icon;
    private final int title;
    private final String count;
    private final int landing;

    public DiscoverModel(int icon, int title, String count, int landing) {
        this.icon = icon;
        this.title = title;
        this.count = count;
        this.landing = landing;
    }

    public int getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public int getLanding() {
        return landing;
    }
}
