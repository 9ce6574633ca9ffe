package com.brinora;

import android.app.Application;

/**
 * The application object. Both the static field and getInstance() are read across the code.
 */
public class CommunityApplication extends Application {

    public static CommunityApplication instance;

    public static CommunityApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
