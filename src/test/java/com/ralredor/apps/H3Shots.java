package com.ralredor.apps;

import android.app.Activity;

import com.ralredor.apps.activities.RemoveAdsActivity;
import com.ralredor.apps.activities.SplashActivity;
import com.ralredor.apps.activities.SubscriptionsActivity;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class H3Shots {
    @Test
    public void shots() throws Exception {
        AppRunner r = new AppRunner();
        Activity s = r.start(SubscriptionsActivity.class);
        r.run(500);
        s.findViewById(R.id.llMonthlyPkg).performClick();
        r.run(100);
        r.saveScreenshot(new File("/tmp/h3-shots/subs.png"));
        AppRunner r2 = new AppRunner();
        Activity ra = r2.start(RemoveAdsActivity.class);
        r2.run(500);
        r2.saveScreenshot(new File("/tmp/h3-shots/removeads.png"));
        MyAdManagerRunTimeLoad.INSTANCE.loadStaticInterstitial(ra);
        MyAdManagerRunTimeLoad.INSTANCE.loadBigBannerAd(ra);
        r2.run(100);
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(ra, () -> kotlin.Unit.INSTANCE);
        r2.run(200);
        r2.saveScreenshot(new File("/tmp/h3-shots/interst.png"));
        r2.run(4000);
        AppRunner r3 = new AppRunner();
        r3.start(SplashActivity.class);
        r3.run(6500);
        r3.saveScreenshot(new File("/tmp/h3-shots/native.png"));
    }
}
