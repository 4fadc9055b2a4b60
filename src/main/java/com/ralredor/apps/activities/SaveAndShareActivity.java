package com.ralredor.apps.activities;

import androidx.appcompat.app.AppCompatActivity;

public class SaveAndShareActivity extends AppCompatActivity {
}
