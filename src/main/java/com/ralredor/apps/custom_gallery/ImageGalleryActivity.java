/*
 * Hosts CustomGalleryFragment full screen and holds the single chosen image as a static Uri, which
 * ImageGalleryAdapter reads through containsImage. The fragment reports taps to addImage and
 * button presses to doneProceed or closeProceed. Each path finishes with result code 2, and only a
 * completed pick adds the Uri under the "uri" extra.
 */
package com.ralredor.apps.custom_gallery;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralredor.apps.R;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;

public class ImageGalleryActivity extends BaseActivity {

    /**
     * Static so the adapter can test selection without an activity reference; it holds one image
     * at a time and outlives the activity instance.
     */
    public static Uri selectedUri;
    private boolean isImageSelected = false;
    private CustomGalleryFragment galleryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        DisplayMetrics metrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        FrameLayout frameLayout = findViewById(R.id.gallery_fragment_container);

        // addImage calls back into this instance, so it must be set before any tap arrives.
        galleryFragment = new CustomGalleryFragment();

        Bundle bundle = new Bundle();
        galleryFragment.setArguments(bundle);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.gallery_fragment_container, galleryFragment);
        ft.commit();

        // Replaces the container's params with full width and layout weight 10, then requests a
        // new layout so the change is applied.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 10f);
        frameLayout.setLayoutParams(linearLayoutParams);
        frameLayout.requestLayout();
        frameLayout.postInvalidate();

        MyAdManagerRunTimeLoad.INSTANCE.showCollapsibleBanner(ImageGalleryActivity.this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void addImage(Uri uri) {
        selectedUri = uri;
        isImageSelected = true;
        // Replacing the previous Uri means only the latest tap is highlighted after the grid
        // redraws.
        galleryFragment.updateAdapterView();
    }

    public static boolean containsImage(Uri uri) {
        // Compares references with ==, not equals, so a cell is highlighted only when it holds the
        // very Uri object that was tapped. The full list and each folder list hold separate Uri
        // objects for the same file.
        return selectedUri == uri;
    }

    public void doneProceed() {

        // The result is set inside the ad callback, so finish waits for the interstitial to end.
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(ImageGalleryActivity.this, () -> {
            if (!isImageSelected) {
                setResult(2);
                finish();
            } else {
                // Reached when a tap recorded a null Uri.
                if (selectedUri == null) {
                    Toast.makeText(ImageGalleryActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    setResult(2);
                    finish();
                } else {
                    setResult(2, new Intent().putExtra("uri", selectedUri));
                    finish();
                }
            }
            return null;
        });
    }

    public void closeProceed() {
        setResult(2);
        finish();
    }

    /**
     * Back is swallowed, so the screen can be left only through the close or OK buttons.
     */
    @Override
    public void onBackPressed() {
    }
}
