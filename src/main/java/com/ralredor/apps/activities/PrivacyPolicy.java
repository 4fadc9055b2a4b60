/*
 * Fills the text view with the policy string resource and loads a banner ad; the screen keeps no
 * state.
 */
package com.ralredor.apps.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralredor.apps.R;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;

/**
 * Shows the privacy policy; back returns to the screen that opened it.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ((TextView) findViewById(R.id.abc)).setText(R.string.privacy_policy_text);
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());
        // Loaded after the content view is set.
        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, null);
    }
}
