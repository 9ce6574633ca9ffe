package com.brinora.utils;

import android.content.Context;

import com.brinora.config.Constants;
import com.brinora.database.SharedPreferenceData;

public class CommonUtilities {

    private static final CommonUtilities INSTANCE = new CommonUtilities();

    public static CommonUtilities getInstance() {
        return INSTANCE;
    }

    /** Copies the stored login into Constants; an empty MATRIID means nobody is logged in. */
    public void loadSharedPreferencesIntoConstants(Context context) {
        SharedPreferenceData sp = SharedPreferenceData.getInstance();
        Constants.MATRIID = sp.getDataInSharedPreferences(context, Constants.USER_MATRID);
        Constants.COMMUNITYID = sp.getDataInSharedPreferences(context, Constants.COMMUNITY_ID);
        Constants.USER_GENDER = sp.getDataInSharedPreferences(context, Constants.GENDER);
        Constants.SESSPAIDSTATUS = sp.getDataInSharedPreferences(context, Constants.SESPAID_STAUS);
        Constants.PUBLISHSTATUS = sp.getDataInSharedPreferences(context, Constants.PUBLISH_STATUS);
        Constants.TOKENID = sp.getDataInSharedPreferences(context, "TokenId");
    }
}
