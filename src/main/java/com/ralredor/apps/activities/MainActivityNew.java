/*
 * Serves as the home screen. Tapping a tile logs an analytics event, stores the feature to launch
 * in openFeatureType (and, for collage tools, a sub-mode in selectedFeature), then calls
 * getPermissionsAndProceed. Once the camera and storage or media permissions are held, takeAction
 * dispatches on openFeatureType, usually after an interstitial from MyAdManagerRunTimeLoad, to the
 * camera app, the gallery, the collage picker, the anime maker or the live face-sticker camera.
 * Camera and gallery results return to onActivityResult, which sets mSelectedImageUri and
 * mSelectedImagePath and calls onPhotoTakenApp to decode a bitmap and open EditImageActivity.
 * isCameraClicked picks the decoder, and mSelectedOutputPath links createImageFile to the camera
 * result. The screen also toggles and persists dark mode and repeats its permission and privacy
 * dialogs until their preference flags are set.
 */
package com.ralredor.apps.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ralredor.apps.Constants;
import com.ralredor.apps.Globals;
import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.AppOpenManager;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.custom_gallery.ImageGalleryActivity;
import com.ralredor.apps.dialog.RateDialog;
import com.ralredor.apps.features.picker.utils.ImageUtils;
import com.ralredor.apps.features.puzzle.photopicker.activity.PickImageActivity;
import com.ralredor.apps.live_camera_stickers.FaceDetectionActivity;
import com.ralredor.apps.utils.CameraGalleryDialog;
import com.ralredor.apps.utils.PreferenceUtility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivityNew extends BaseActivity implements View.OnClickListener {

    private LottieAnimationView  lottieRemoveAds;
    private AppCompatImageView ivMenuMain,ivDarkMode, ivLayoutMain, ivBackgroundMain, ivBorderMain, ivMakeUpMain;
    private LinearLayoutCompat llCameraMain, llGalleryMain, llBeautyMain, llCollageMain, llAnimeMain, llLiveCameraFiltersMain, llRateUsMain, llCelebrityMain, llZombieMain, llJokerMain;
    /**
     * Holds the decoded image for the editor. Because it is static, it outlives this instance and
     * is replaced on each successful decode in onPhotoTakenApp.
     */
    public static Bitmap selectedBitmap;
    private ImageSlider imageSlider;
    private boolean doubleBackToExitPressedOnce = false;
    private boolean isFirstTimeNativeShown = false;
    /**
     * Set true while the rate dialog or the camera/gallery sheet is up, together with hiding the
     * image slider; the dialogs' callbacks reset it.
     */
    private boolean isCameraGalleryOrAnyDialogShowing = false;
    /**
     * Chooses the decoder in onPhotoTakenApp. openCamera sets it true and openGallery sets it
     * false; any other launch leaves the last value in place.
     */
    private boolean isCameraClicked = false;
    /**
     * The image to edit: either a FileProvider or file Uri of the camera output, or the "uri"
     * extra returned by the gallery screen.
     */
    public Uri mSelectedImageUri;
    public String mSelectedImagePath = "";
    /**
     * Absolute path of the camera output file. createImageFile writes it before the camera starts,
     * and it is copied into mSelectedImagePath when the result comes back.
     */
    public String mSelectedOutputPath = "";

    /**
     * Usable image area in pixels, computed in onCreate as the display size minus 4 dp of width
     * and 109 dp of height. Being static, all instances share the last values computed.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    /**
     * Sub-mode passed to the collage picker and to the editor. The live-sticker and anime tiles do
     * not reset it, so it keeps whatever an earlier tap set.
     */
    private String selectedFeature = Constants.NONE_SELECTED;

    /**
     * Launch target from the last tap. It persists across the permission request, so
     * onRequestPermissionsResult can continue to the same feature.
     */
    private OpenFeatureType openFeatureType = OpenFeatureType.NONE;

    /**
     * One value per launch target of takeAction. The four live-sticker values differ only in the
     * category string that openLiveCameraStickers sends.
     */
    private enum OpenFeatureType {
        NONE,
        F_CAMERA,
        F_GALLERY,
        F_COLLAGE,
        F_ANIME,
        F_LIVE_STICKERS_NONE,
        F_LIVE_STICKERS_CELEBRITY,
        F_LIVE_STICKERS_ZOMBIE,
        F_LIVE_STICKERS_JOKER
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the layout inflates
        // with it.
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        makeFullScreen();
        getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color, getTheme()));
        setContentView(R.layout.activity_main_new);

        // The permission explanation appears on every create until its button has written
        // "got_it".
        if (!SharedPrefs.read(this, "got_it", false)) {
            showPermissionMsgDialog();
        }

        ivMenuMain = findViewById(R.id.ivMenuMain);

        lottieRemoveAds = findViewById(R.id.lottieRemoveAds);
        lottieRemoveAds.setAnimation(R.raw.lottie_premium_icon);
        lottieRemoveAds.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_anim));

        ivDarkMode = findViewById(R.id.ivDarkMode);
        LottieAnimationView lottieLiveCameraFilters = findViewById(R.id.lottieLiveCameraFilters);
        lottieLiveCameraFilters.setAnimation(R.raw.lottie_live_camera_filter_main);
        llLiveCameraFiltersMain = findViewById(R.id.llLiveCameraFiltersMain);
        llCelebrityMain = findViewById(R.id.llCelebrityMain);
        llJokerMain = findViewById(R.id.llJokerMain);
        llZombieMain = findViewById(R.id.llZombieMain);


        llBeautyMain = findViewById(R.id.llBeautyMain);
        llCollageMain = findViewById(R.id.llCollageMain);
        llGalleryMain = findViewById(R.id.llGalleryMain);
        llRateUsMain = findViewById(R.id.llRateUsMain);
        llCameraMain = findViewById(R.id.llCameraMain);
        llAnimeMain = findViewById(R.id.llAnimeMain);
        ivLayoutMain = findViewById(R.id.ivLayoutMain);
        ivBackgroundMain = findViewById(R.id.ivBackgroundMain);
        ivBorderMain = findViewById(R.id.ivBorderMain);
        ivMakeUpMain = findViewById(R.id.ivMakeUpMain);

        ivMenuMain.setOnClickListener(this);

        lottieRemoveAds.setOnClickListener(this);
        ivDarkMode.setOnClickListener(this);
        llBeautyMain.setOnClickListener(this);
        llCollageMain.setOnClickListener(this);
        llGalleryMain.setOnClickListener(this);
        llRateUsMain.setOnClickListener(this);
        llCameraMain.setOnClickListener(this);
        llLiveCameraFiltersMain.setOnClickListener(this);
        llCelebrityMain.setOnClickListener(this);
        llZombieMain.setOnClickListener(this);
        llJokerMain.setOnClickListener(this);

        llAnimeMain.setOnClickListener(this);
        ivLayoutMain.setOnClickListener(this);
        ivBackgroundMain.setOnClickListener(this);
        ivBorderMain.setOnClickListener(this);
        ivMakeUpMain.setOnClickListener(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, on a 1080 x 2340 display where dpToPx returns 11 for 4 dp and 300 for 109
        // dp, screenWidth is 1069 and screenHeight is 2040.
        screenWidth = displayMetrics.widthPixels - Constants.dpToPx(this, 4);
        screenHeight = displayMetrics.heightPixels - Constants.dpToPx(this, 109);

        ArrayList<SlideModel> images = new ArrayList<>();
        images.add(new SlideModel(R.drawable.slider_1, ScaleTypes.CENTER_CROP));
        images.add(new SlideModel(R.drawable.slider_2, ScaleTypes.CENTER_CROP));
        images.add(new SlideModel(R.drawable.slider_3, ScaleTypes.CENTER_CROP));
        images.add(new SlideModel(R.drawable.slider_4, ScaleTypes.CENTER_CROP));
        imageSlider = findViewById(R.id.image_slider);
        imageSlider.setImageList(images);

        // Reapplies the stored dark-mode choice on every create. The icon shows the mode in
        // effect, and setDefaultNightMode applies it app-wide through AppCompat.
        if (PreferenceUtility.getBoolPreference(this, PreferenceUtility.PREF_NAME, PreferenceUtility.KEY_DARK_MODE_PREF, false)) {
            ivDarkMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_dark_mode_main_new, getTheme()));
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            ivDarkMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_light_mode_main_new, getTheme()));
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        MyAdManagerRunTimeLoad.INSTANCE.showCollapsibleBanner(this, true);

    }


    @Override
    public void onClick(View view) {

        // Each check is a separate if rather than an else-if. A view matches at most one field, so
        // only one branch runs per tap.
        if (view == ivMenuMain) {
            startActivity(new Intent(this, SideMenuItemsActivity.class));
        }

        if (view == lottieRemoveAds) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventPromoScreen);
            startActivity(new Intent(this, SubscriptionsActivity.class));

        }
        if (view == ivDarkMode) {
            setDarkModeEnabledDisabled();
        }

        // Plain collage opens the picker with no preset tool. The layout, background and border
        // icons further down open the same picker with selectedFeature set.
        if (view == llCollageMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventCollage);
            selectedFeature = Constants.NONE_SELECTED;
            openFeatureType = OpenFeatureType.F_COLLAGE;
            getPermissionsAndProceed();
        }

        // Beauty, gallery and makeup all use F_GALLERY, so each reaches openGallery and then the
        // editor with no preset tool.
        if (view == llBeautyMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventBeauty);
            selectedFeature = Constants.NONE_SELECTED;
            openFeatureType = OpenFeatureType.F_GALLERY;
            getPermissionsAndProceed();
        }
        if (view == llGalleryMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventGallery);
            selectedFeature = Constants.NONE_SELECTED;
            openFeatureType = OpenFeatureType.F_GALLERY;
            getPermissionsAndProceed();
        }

        if (view == llRateUsMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventRateUs);

            // While the rate dialog is up, the slider is hidden. The dialog's close callback
            // clears the flag, shows the slider again and calls Globals.isNetworkAvailable.
            RateDialog dialog = new RateDialog(this, false, () -> {
                isCameraGalleryOrAnyDialogShowing = false;
                imageSlider.setVisibility(View.VISIBLE);
                Globals.isNetworkAvailable(this);
            });
            dialog.setCancelable(false);
            dialog.show();
            isCameraGalleryOrAnyDialogShowing = true;
            imageSlider.setVisibility(View.GONE);
        }

        if (view == llCameraMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventCamera);
            selectedFeature = Constants.NONE_SELECTED;
            openFeatureType = OpenFeatureType.F_CAMERA;
            getPermissionsAndProceed();

        }
        // The live-sticker tiles set only openFeatureType. The chosen value becomes a category
        // extra later, inside openLiveCameraStickers.
        if (view == llLiveCameraFiltersMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventLiveCamera);
            openFeatureType = OpenFeatureType.F_LIVE_STICKERS_NONE;
            getPermissionsAndProceed();
        }
        if (view == llCelebrityMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventLiveCameraCelebrity);
            openFeatureType = OpenFeatureType.F_LIVE_STICKERS_CELEBRITY;
            getPermissionsAndProceed();
        }
        if (view == llJokerMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventLiveCameraJoker);
            openFeatureType = OpenFeatureType.F_LIVE_STICKERS_JOKER;
            getPermissionsAndProceed();
        }
        if (view == llZombieMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventLiveCameraZombie);
            openFeatureType = OpenFeatureType.F_LIVE_STICKERS_ZOMBIE;
            getPermissionsAndProceed();
        }


        if (view == llAnimeMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventAnime);
            openFeatureType = OpenFeatureType.F_ANIME;
            getPermissionsAndProceed();
        }
        // Layout, background and border all open the collage picker and differ only in the
        // selectedFeature they pass along.
        if (view == ivLayoutMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventLayout);
            selectedFeature = Constants.LAYOUT_SELECTED;
            openFeatureType = OpenFeatureType.F_COLLAGE;
            getPermissionsAndProceed();
        }
        if (view == ivBackgroundMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventBackground);
            selectedFeature = Constants.BACKGROUND_SELECTED;
            openFeatureType = OpenFeatureType.F_COLLAGE;
            getPermissionsAndProceed();
        }
        if (view == ivBorderMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventBorder);
            selectedFeature = Constants.BORDER_SELECTED;
            openFeatureType = OpenFeatureType.F_COLLAGE;
            getPermissionsAndProceed();
        }
        if (view == ivMakeUpMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventMakeup);
            selectedFeature = Constants.NONE_SELECTED;
            openFeatureType = OpenFeatureType.F_GALLERY;
            getPermissionsAndProceed();
        }

    }

    /**
     * Runs the feature at once when permissions are held. Otherwise takeAction is deferred to
     * onRequestPermissionsResult, which reads the same openFeatureType.
     */
    private void getPermissionsAndProceed() {
        if (isPermissionsGranted()) {
            takeAction();
        } else {
            takePermission();
        }
    }

    /**
     * Returns true only when every permission that takePermission would ask for on this API level
     * has been granted.
     */
    private boolean isPermissionsGranted() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // API level 33 and up checks the camera, notification and media-image permissions. Lower
        // levels check the camera and write-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int notificationsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            int readMediaImagesPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            return (cameraPermission == PackageManager.PERMISSION_GRANTED && notificationsPermission == PackageManager.PERMISSION_GRANTED && readMediaImagesPermission == PackageManager.PERMISSION_GRANTED);
        }

        int writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return (cameraPermission == PackageManager.PERMISSION_GRANTED && writeStorage == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * The order of each array fixes the grantResults indexes read in onRequestPermissionsResult.
     * Camera is index 0, followed by notifications at 1 and media images at 2 on API 33 and up, or
     * write storage at 1 below that.
     */
    private void takePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES};
            ActivityCompat.requestPermissions(this, PERMISSIONS, Constants.MY_PERMISSIONS_REQUEST_CODE);
        } else {
            String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            ActivityCompat.requestPermissions(this, PERMISSIONS, Constants.MY_PERMISSIONS_REQUEST_CODE);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted, and nothing happens. The
        // request code must also match the one takePermission used.
        if (grantResults.length > 0 && requestCode == Constants.MY_PERMISSIONS_REQUEST_CODE) {
            boolean camera = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean accepted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean notifications = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean media = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                // Any single denial blocks the feature, for example notifications refused while
                // camera and media are granted. The user then gets a snackbar whose action opens
                // this app's system settings page.
                accepted = camera && notifications && media;

                if (accepted) {
                    takeAction();
                } else {
                    Snackbar.make(findViewById(R.id.root_layout),
                            "Some Permissions Required! Go to settings To Allow These Permissions.", BaseTransientBottomBar.LENGTH_LONG).setAction("Settings", view -> {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }).show();
                    Log.e("PermissionsResult", "Permission Denied 13 or Higher!!");
                }

            } else {
                boolean readWrite = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                // Below API 33 only camera and write storage decide. The same settings snackbar
                // follows a denial.
                accepted = camera && readWrite;

                if (accepted) {
                    takeAction();
                } else {
                    Snackbar.make(findViewById(R.id.root_layout),
                            "Some Permissions Required! Go to settings To Allow These Permissions.", BaseTransientBottomBar.LENGTH_LONG).setAction("Settings", view -> {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }).show();
                    Log.e("PermissionsResult", "Permission Denied 9 or below!!");
                }
            }


        }
    }

    /**
     * openFeatureType holds a single value, so exactly one branch can match; NONE launches
     * nothing.
     */
    private void takeAction() {
        if (openFeatureType == OpenFeatureType.F_CAMERA) {
            openCamera();
        }
        if (openFeatureType == OpenFeatureType.F_GALLERY) {
            openGallery();
        }
        if (openFeatureType == OpenFeatureType.F_COLLAGE) {
            openCollage();
        }
        if (openFeatureType == OpenFeatureType.F_ANIME) {
            openAnime();
        }
        if (openFeatureType == OpenFeatureType.F_LIVE_STICKERS_NONE || openFeatureType == OpenFeatureType.F_LIVE_STICKERS_JOKER || openFeatureType == OpenFeatureType.F_LIVE_STICKERS_CELEBRITY || openFeatureType == OpenFeatureType.F_LIVE_STICKERS_ZOMBIE) {
            openLiveCameraStickers();
        }
    }

    /**
     * The category is derived inside the ad callback, so it reflects openFeatureType when the
     * callback runs. For example, F_LIVE_STICKERS_ZOMBIE gives "zombie", while
     * F_LIVE_STICKERS_NONE keeps "none".
     */
    public void openLiveCameraStickers() {
        try {
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {

                String category = "none";

                if (openFeatureType == OpenFeatureType.F_LIVE_STICKERS_CELEBRITY) {
                    category = "celebrity";
                }
                if (openFeatureType == OpenFeatureType.F_LIVE_STICKERS_JOKER) {
                    category = "joker";
                }
                if (openFeatureType == OpenFeatureType.F_LIVE_STICKERS_ZOMBIE) {
                    category = "zombie";
                }
                Intent intent = new Intent(this, FaceDetectionActivity.class);
                intent.putExtra("category", category);
                startActivity(intent);
                return null;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void openGallery() {
        try {
            // Cleared before the ad so that the later decode takes the resampling path for gallery
            // images. The gallery result arrives with request code 2.
            isCameraClicked = false;
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                Intent intent = new Intent(this, ImageGalleryActivity.class);
                startActivityForResult(intent, 2);
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the multi-image picker with limits of 2 to 9 images and request code 1001, passing
     * selectedFeature along unchanged.
     */
    public void openCollage() {
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
            Intent intent = new Intent(this, PickImageActivity.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
            intent.putExtra(Constants.KEY_SELECTED_FEATURE, selectedFeature);
            startActivityForResult(intent, 1001);
            return null;
        });

    }


    /**
     * Flips the stored dark-mode flag. The icon, the preference and the default night mode change
     * together, so the next onCreate restores the same state.
     */
    private void setDarkModeEnabledDisabled() {
        if (!PreferenceUtility.getBoolPreference(this, PreferenceUtility.PREF_NAME, PreferenceUtility.KEY_DARK_MODE_PREF, false)) {
            ivDarkMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_dark_mode_main_new, getTheme()));
            PreferenceUtility.setBoolPreference(this, PreferenceUtility.PREF_NAME, PreferenceUtility.KEY_DARK_MODE_PREF, true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            ivDarkMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_light_mode_main_new, getTheme()));
            PreferenceUtility.setBoolPreference(this, PreferenceUtility.PREF_NAME, PreferenceUtility.KEY_DARK_MODE_PREF, false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }


    /**
     * Offers camera or gallery in a bottom sheet that cannot be cancelled. Whichever item is
     * tapped, the callback clears the dialog flag and shows the slider again.
     */
    public void showCameraGalleryDialog() {
        try {
            CameraGalleryDialog bottomSheetDialogFragment = new CameraGalleryDialog(view -> {
                if (view.getId() == R.id.camera_item) {
                    openCamera();
                }
                if (view.getId() == R.id.gallery_item) {
                    openGallery();
                }
                isCameraGalleryOrAnyDialogShowing = false;
                imageSlider.setVisibility(View.VISIBLE);
            });
            bottomSheetDialogFragment.setCancelable(false);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "ModalBottomSheet");
            isCameraGalleryOrAnyDialogShowing = true;
            imageSlider.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the camera launched by openCamera. Its image is at
        // mSelectedOutputPath, not in data.
        if (resultCode == RESULT_OK && requestCode == 1) {

            mSelectedImagePath = mSelectedOutputPath;
            Utils.showFilterProgressDialog(this);

            // An empty path or a missing file hides the progress dialog and stops, so no editor
            // opens.
            if (mSelectedImagePath == null || mSelectedImagePath.isEmpty()) {
                runOnUiThread(() -> Utils.hideFilterProgressDialog(MainActivityNew.this));
                return;
            }

            File file = new File(mSelectedImagePath);
            if (!file.exists()) {
                runOnUiThread(() -> Utils.hideFilterProgressDialog(MainActivityNew.this));
                return;
            }

            // Before API 24 a plain file Uri is used. From API 24 on, the file is wrapped by the
            // app's FileProvider, as openCamera also does.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mSelectedImageUri = Uri.fromFile(file);
            } else {
                mSelectedImageUri = FileProvider.getUriForFile(this, "com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers.provider", file);
            }

            // If no app-open ad is loaded, the editor opens right away. The observer removes
            // itself after the first value it receives. Whichever observer comes first opens the
            // editor; the other one then does not.
            AtomicBoolean opened = new AtomicBoolean(false);
            AppOpenManager.isAdLoaded.observe(this, isLoaded -> {
                if (!isLoaded && !opened.getAndSet(true)) {
                    onPhotoTakenApp();
                }
                AppOpenManager.isAdLoaded.removeObservers(this);
            });

            // The second observer is registered only after 700 ms. It waits for isAppOpenShowing
            // to report false, opens the editor if the first observer has not, and removes itself
            // only then.
            new Handler().postDelayed(() -> AppOpenManager.isAppOpenShowing.observe(this, isShowing -> {
                if (!isShowing) {
                    if (!opened.getAndSet(true)) {
                        onPhotoTakenApp();
                    }
                    AppOpenManager.isAppOpenShowing.removeObservers(this);
                }
            }), 700);


        } else if (data != null) {
            Utils.showFilterProgressDialog(this);
            if (requestCode == 2) {
                // A null Uri from the gallery shows a retry toast. mSelectedImagePath then keeps
                // its earlier value for the empty check below.
                mSelectedImageUri = data.getParcelableExtra("uri");
                if (mSelectedImageUri == null) {
                    runOnUiThread(() -> Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show());
                } else {
                    try {
                        // getPath takes only the path part of the Uri, which feeds the empty
                        // check. The decode itself reads mSelectedImageUri.
                        mSelectedImagePath = mSelectedImageUri.getPath();
                    } catch (Exception e) {
                        runOnUiThread(() -> Toast.makeText(this, getResources().getString(R.string.cannot_access_files_from_this_resource), Toast.LENGTH_SHORT).show());
                    }
                }
            } else {
                mSelectedImagePath = mSelectedOutputPath;
            }
            if (mSelectedImagePath == null || mSelectedImagePath.isEmpty()) {
                runOnUiThread(() -> Utils.hideFilterProgressDialog(MainActivityNew.this));
                return;
            }

            // onPhotoTakenApp runs on this thread and handles its own success and failure. The
            // progress dialog is hidden again here after it returns.
            onPhotoTakenApp();
            runOnUiThread(() -> Utils.hideFilterProgressDialog(MainActivityNew.this));


        } else {
            Log.e("TAG","");
        }
    }

    /**
     * Decodes the selected image and opens the editor. A null bitmap or an exception means the
     * editor does not open; the progress dialog is then hidden and the user asked to try again.
     */
    private void onPhotoTakenApp() {
        try {
            Bitmap bitmap;
            // Gallery images are resampled against screenWidth only. Camera images are decoded to
            // fit both screenWidth and screenHeight.
            if (!isCameraClicked) {
                bitmap = ImageUtils.getResampleImageBitmap(mSelectedImageUri, this, screenWidth);
            } else {
                bitmap = Constants.getBitmapFromUri(this, mSelectedImageUri, screenWidth, screenHeight);
            }

            if (bitmap != null) {
                // On the UI thread, the bitmap is stored in the static field, the progress dialog
                // is hidden and the editor starts with selectedFeature as an extra, in that order.
                runOnUiThread(() -> {
                    selectedBitmap = bitmap;
                    Intent intent = new Intent(getApplicationContext(), EditImageActivity.class);
                    intent.putExtra(Constants.KEY_SELECTED_FEATURE, selectedFeature);
                    Utils.hideFilterProgressDialog(this);
                    startActivity(intent);
                });
                return;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.hideFilterProgressDialog(this);
        Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();

    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The privacy-policy dialog reappears on every resume until the "agreed" preference reads
        // true.
        if (!SharedPrefs.read(this, "agreed", false)) {
            Utils.showPrivacyPolicyDialog(this);
        }


    }

    /**
     * Unlike the other launchers, this one skips the interstitial. The camera app writes into the
     * file from createImageFile through a content Uri, and the flags grant it read and write
     * access. If no app resolves the intent, nothing launches; any exception is shown as a toast
     * with its message.
     */
    public void openCamera() {
        try {
            isCameraClicked = true;
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uriFromFile = FileProvider.getUriForFile(getApplicationContext(), "com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers.provider", createImageFile());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromFile);

            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (cameraIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                startActivityForResult(cameraIntent, 1);
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public void openAnime() {
        try {
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                Intent intent = new Intent(this, AnimeMakerActivity.class);
                startActivity(intent);
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Exit asks for confirmation first. Yes sets AppOpenManager.isShowingOtherAd and closes
        // every activity in this task with finishAffinity; No and dismissal do nothing.
        Utils.showBackDiscardDialog(this, getResources().getString(R.string.exit_app), getResources().getString(R.string.do_you_want_to_exit_app), getResources().getString(R.string.yes), getResources().getString(R.string.no), new Utils.CustomDialogInterface() {
            @Override
            public void onDiscardClick() {
                AppOpenManager.isShowingOtherAd = true;
                finishAffinity();
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onDialogDismiss() {

            }
        });
    }

    /**
     * Opens the thank-you screen and finishes this one, so going back does not return here.
     */
    public void showGoodBye() {
        Intent intent = new Intent(this, ThankYouActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Pulses a view between full and half size indefinitely. Each animator reaches 0.5 in 1000 ms
     * and then reverses, and both start together with the same duration, so X and Y stay in step.
     */
    public static void Boom(View view) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.5f);
        scaleXAnim.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnim.setDuration(1000);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.5f);
        scaleYAnim.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnim.setDuration(1000);
        scaleXAnim.start();
        scaleYAnim.start();
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its button. That button also
     * writes "got_it", so onCreate stops showing the dialog.
     */
    private void showPermissionMsgDialog() {
        Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_Alert);
        dialog.setContentView(R.layout.permission_dialog);
        Button btnGotIt = dialog.findViewById(R.id.btn);
        btnGotIt.setOnClickListener(view -> {
            dialog.dismiss();
            SharedPrefs.write(this, "got_it", true);
        });
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * Builds a file named "SelfieApp" in a folder under getFilesDir, creating the folders as
     * needed, and records its absolute path in mSelectedOutputPath for onActivityResult. On
     * IOException a toast shows the error, and mSelectedOutputPath keeps its earlier value.
     */
    private File createImageFile() {
        File directory = new File(getApplication().getFilesDir(), "Android/data/com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers/CamPic/");
        directory.mkdirs();
        File imageFile = null;
        try {
            imageFile = new File(directory, "SelfieApp");
            if (imageFile.exists()) {
                imageFile.delete();
            } else {
                imageFile.createNewFile();
            }
            mSelectedOutputPath = imageFile.getAbsolutePath();
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        return imageFile;
    }

}
