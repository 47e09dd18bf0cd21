/*
 * Holds state that every activity reaches through getApplication(): cached items, the loaded
 * ApiResponse and the settings map; onCreate starts the Baidu map SDK and the crash handler.
 */
package com.sydevo.android;

import android.app.Application;

import com.sydevo.android.model.ApiResponse;
import com.baidu.mapapi.SDKInitializer;

import java.util.ArrayList;
import java.util.HashMap;

public class BabyCareApplication extends Application {
    public ArrayList cachedItems = new ArrayList();
    public ApiResponse dataStore = null;
    public HashMap settings = new HashMap();

    @Override
    public void onCreate() {
        super.onCreate();
        SDKInitializer.initialize(getApplicationContext());
        CrashHandler.getInstance().init(getApplicationContext());
    }
}
