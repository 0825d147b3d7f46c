package com.zalvidor.shentu;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's Application, kept as the instance Android created.
 */
public class MainApplication extends Application {
    /**
     * This is null until Application.onCreate runs. Code that runs earlier, such as a
     * ContentProvider's onCreate, sees null here.
     */
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Reads an integer from the application's meta-data, or gives defValue when it is absent.
     */
    public int getAppMetaDataInt(String key, int defValue) {
        try {
            // metaData is null when the manifest declares no meta-data for the application.
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.getInt also gives defValue when the key holds a value that is not an int.
            return metaData == null ? defValue : metaData.getInt(key, defValue);
        } catch (PackageManager.NameNotFoundException e) {
            return defValue;
        }
    }
}
