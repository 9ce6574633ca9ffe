package com.brinora.helpers;

import java.util.ArrayList;

/**
 * One row of the filter, refine or keyword form: its label, availability, the chosen keys
 * ("1~4~9"), the criterion's key (e.g. RELIGION), the chosen values' texts and whether the user
 * changed it.
 */
public class FilterRefineData {
    private String strLabel;
    private String strAvailable;
    private String mStrKeys;
    private String mStrMainKey;
    private ArrayList<String> lstValue;
    private boolean cliked;

    public FilterRefineData(String strLabel, String strAvailable, String mStrKeys, String mStrMainKey, ArrayList<String> lstValue, boolean cliked) {
        this.strLabel = strLabel;
        this.strAvailable = strAvailable;
        this.mStrKeys = mStrKeys;
        this.mStrMainKey = mStrMainKey;
        this.lstValue = lstValue;
        this.cliked = cliked;
    }

    public String getStrLabel() {
        return strLabel;
    }

    public String getStrAvailable() {
        return strAvailable;
    }

    public String getmStrKeys() {
        return mStrKeys;
    }

    public void setmStrKeys(String mStrKeys) {
        this.mStrKeys = mStrKeys;
    }

    public String getmStrMainKey() {
        return mStrMainKey;
    }

    public ArrayList<String> getLstValue() {
        return lstValue;
    }

    public void setLstValue(ArrayList<String> lstValue) {
        this.lstValue = lstValue;
    }

    public boolean isCliked() {
        return cliked;
    }

    public void setCliked(boolean cliked) {
        this.cliked = cliked;
    }
}
