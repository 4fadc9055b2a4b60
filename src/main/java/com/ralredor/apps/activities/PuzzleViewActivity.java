package com.ralredor.apps.activities;

import androidx.appcompat.app.AppCompatActivity;

public class PuzzleViewActivity extends AppCompatActivity {
}
