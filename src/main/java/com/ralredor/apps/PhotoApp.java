package com.ralredor.apps;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.ralredor.apps.ads.AppOpenManager;
import com.ralredor.apps.ads.BillingUtil;
import com.ralredor.apps.ads.MyAdManager;

/**
 * The application: keeps the context and resources for code that has no Context of its own,
 * starts billing and both ad managers.
 */
public class PhotoApp extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static Resources resources;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        resources = getResources();
        BillingUtil.INSTANCE.init(this);
        appOpenManager = new AppOpenManager(this);
        new MyAdManager(this);
    }
}
