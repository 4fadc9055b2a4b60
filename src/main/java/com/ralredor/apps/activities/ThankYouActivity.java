package com.ralredor.apps.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralredor.apps.R;
import com.ralredor.apps.ads.MyAdManager;

/**
 * The goodbye screen that the homes' showGoodBye() opens as the app is left: a thank-you message
 * above the native ad slot.
 */
public class ThankYouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodbye);
        MyAdManager.showNativeAd(findViewById(R.id.ad_layout));
    }
}
