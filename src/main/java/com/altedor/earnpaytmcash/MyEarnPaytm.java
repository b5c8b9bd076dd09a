package com.altedor.earnpaytmcash;

import android.app.Application;

public class MyEarnPaytm extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesHelper.init(getApplicationContext());

    }
}
