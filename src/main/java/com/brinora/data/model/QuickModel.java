package com.brinora.data.model;

/** A quick-access card: its icon, label and description (string ids), count and where a tap lands. */
public class QuickModel {
    public int icon;
    private final int quickTxt;
    private final String count;
    private final int desceription;
    private final int landing;

    public QuickModel(int icon, int quickTxt, String count, int desceription, int landing) {
        this.icon = icon;
        this.quickTxt = quickTxt;
        this.count = count;
        this.desceription = desceription;
        this.landing = landing;
    }

    public int getQuickTxt() {
        return quickTxt;
    }

    public String getCount() {
        return count;
    }

    public int getDesceription() {
        return desceription;
    }

    public int getLanding() {
        return landing;
    }
}
