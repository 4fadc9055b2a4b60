package com.ralredor.apps.bg_remover;

import androidx.appcompat.app.AppCompatActivity;

public class ManualBgRemoverActivity extends AppCompatActivity {
}
