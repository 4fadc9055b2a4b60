/*
 * Shows the saved picture named by the "path" extra and passes that file on to other apps or the
 * system. The path is read once in onCreate and kept in a field. Sharing and setting the wallpaper
 * both read the file again when the button is pressed. Sharing wraps the file in a FileProvider
 * content URI and adds a read grant. The New button clears the screens above the home screen, so
 * back does not return here.
 */
package com.ralredor.apps.activities;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralredor.apps.BuildConfig;
import com.ralredor.apps.R;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.databinding.SaveAndShareLayoutBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the image WaterMarkActivity saved (the "path" extra) and shares it: each app button sends
 * it to that app, More offers every app that takes an image, Wallpaper sets it as the wallpaper,
 * New goes back to the home screen.
 */
public class SaveAndShareActivity extends BaseActivity {

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
     * authority is declared and its paths cover the file.
     */
    private static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".provider";

    /**
     * Set once in onCreate from the launching intent; share and decodeSaved read it on every call.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SaveAndShareLayoutBinding binding = SaveAndShareLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        path = getIntent().getStringExtra("path");
        // decodeSaved returns null when reading fails, so the preview is then left empty rather
        // than crashing.
        binding.preview.setImageBitmap(decodeSaved());
        binding.path.setText(path);

        binding.btnBackShare.setOnClickListener(v -> onBackPressed());
        binding.btnNew.setOnClickListener(v -> goHome());
        binding.btnWhatsApp.setOnClickListener(v -> share("com.whatsapp", R.string.share_whatsapp));
        binding.btnInstagram.setOnClickListener(v -> share("com.instagram.android", R.string.share_instagram));
        binding.btnFacebook.setOnClickListener(v -> share("com.facebook.katana", R.string.share_facebook));
        binding.btnMessenger.setOnClickListener(v -> share("com.facebook.orca", R.string.share_messenger));
        binding.btnTwitter.setOnClickListener(v -> share("com.twitter.android", R.string.share_twitter));
        binding.btnGmail.setOnClickListener(v -> share("com.google.android.gm", R.string.share_gmail));
        // A null package selects the chooser branch in share, which returns before appNameRes is
        // used, so 0 is never resolved.
        binding.btnShareMore.setOnClickListener(v -> share(null, 0));
        binding.btnWallpaper.setOnClickListener(v -> setWallpaper());

        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, binding.adsContainer.admobBanner);
    }

    /** Sends the image to the app of packageName, or through the chooser when it is null. */
    private void share(String packageName, int appNameRes) {
        // The receiving app gets a content URI instead of this app's private file path and reads
        // it through the grant added below.
        Uri uri = FileProvider.getUriForFile(this, AUTHORITY, new File(path));
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // The grant covers only this URI and only the activity that handles this intent.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            startActivity(Intent.createChooser(send, getString(R.string.share_via)));
            return;
        }
        send.setPackage(packageName);
        // resolveActivity returns null when nothing in that package handles ACTION_SEND for
        // image/png, for example when the app is not installed; checking first avoids
        // ActivityNotFoundException from startActivity.
        if (send.resolveActivity(getPackageManager()) != null) {
            startActivity(send);
        } else {
            Toast.makeText(this, getString(R.string.share_not_installed, getString(appNameRes)), Toast.LENGTH_SHORT).show();
        }
    }

    private void setWallpaper() {
        // The file is decoded again here instead of reusing the preview's bitmap.
        Bitmap bitmap = decodeSaved();
        try {
            WallpaperManager.getInstance(this).setBitmap(bitmap);
            Toast.makeText(this, R.string.share_wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    private Bitmap decodeSaved() {
        // try-with-resources closes the stream whether decoding succeeds or fails.
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void goHome() {
        Intent home = new Intent(this, MainActivityNew_V_A.class);
        // If the home screen is already in the back stack, CLEAR_TOP finishes the screens above it
        // and SINGLE_TOP hands the intent to the existing instance instead of creating a new one.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(home);
        finish();
    }
}
