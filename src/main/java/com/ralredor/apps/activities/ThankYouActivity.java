package com.ralredor.apps.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralredor.apps.R;

/**
 * The goodbye screen shown as the app is left.
 */
public class ThankYouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodbye);
    }
}
