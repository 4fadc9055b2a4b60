/*
 * Home-screen activity that shows a dashboard of feature tiles and sends the user into image
 * editing, collage, background removal, anime or live-camera sticker flows. A tile click logs an
 * analytics event and records the requested feature in openFeatureType, sometimes also
 * selectedFeature. It then checks runtime permissions and, once they are granted here or later in
 * onRequestPermissionsResult, calls takeAction, which runs the matching launcher. Most launchers
 * show an interstitial and start the target screen from the ad callback. Gallery and camera
 * results return through onActivityResult, which resolves mSelectedImageUri; onPhotoTakenApp
 * decodes it to roughly screen width and passes the bitmap on through GetterSetters or the static
 * selectedBitmap. onCreate also starts a consent prompt and a first-run permission notice, and
 * onResume shows a privacy policy dialog until it is accepted.
 */
package com.ralredor.apps.activities;

import android.Manifest.permission;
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
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ralredor.apps.Constants;
import com.ralredor.apps.Globals;
import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.AppOpenManager;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.bg_remover.ManualBgRemoverActivity;
import com.ralredor.apps.custom_gallery.ImageGalleryActivity;
import com.ralredor.apps.features.picker.utils.ImageUtils;
import com.ralredor.apps.features.puzzle.photopicker.activity.PickImageActivity;
import com.ralredor.apps.live_camera_stickers.FaceDetectionActivity;
import com.ralredor.apps.models.AnimeModelClass;
import com.ralredor.apps.utils.GetterSetters;

import java.io.File;
import java.io.IOException;

/**
 * Screen that handles its own clicks: every tile registered in onCreate routes through onClick
 * below.
 */
public class MainActivityNew_V_A extends BaseActivity implements View.OnClickListener {
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Path checked for emptiness before decoding; it is copied from mSelectedOutputPath or taken
     * from the picked Uri's path.
     */
    private String mSelectedImagePath = "";
    /**
     * Absolute path of the capture file, written by createImageFile and read back in
     * onActivityResult.
     */
    private String mSelectedOutputPath = "";
    /**
     * Uri that onPhotoTakenApp decodes; set from the capture file or from the gallery result's
     * "uri" extra.
     */
    private Uri mSelectedImageUri;

    /**
     * Passed as an extra to PickImageActivity and EditImageActivity; the gallery, collage and
     * background tiles reset it to NONE_SELECTED, and the camera and anime tiles leave it as it
     * is.
     */
    private String selectedFeature = Constants.NONE_SELECTED;

    private boolean isFirstTimeNativeShown = false;

    private boolean isCameraGalleryOrAnyDialogShowing = false;

    private AppCompatTextView tvTryNow;

    private LinearLayoutCompat llCameraMain, llBeautyMain, llCollageMain, llGalleryMain, llEditMain,
            llLiveCameraFiltersMain;

    /**
     * Static hand-off of the decoded image to EditImageActivity; onCreate sets it back to null so
     * a new session starts empty.
     */
    public static Bitmap selectedBitmap;

    private LottieAnimationView lottieBgRemoverCard, lottieTopSlider, lottieRemoveAds, lottieAnimeCard;

    private View viewTryFaceFiltersSlider;
    /**
     * Chooses the decode routine in onPhotoTakenApp; openCamera sets it to true and openGallery
     * sets it to false.
     */
    private boolean isCameraClicked = false;

    /**
     * Remembers which feature was asked for, so that takeAction can resume the right flow after
     * the asynchronous permission dialog returns.
     */
    private enum OpenFeatureType {
        NONE,
        F_CAMERA,
        F_GALLERY,
        F_GALLERY_BG_REMOVE,
        F_COLLAGE,
        F_ANIME,
        F_LIVE_STICKERS_NONE,
        F_LIVE_STICKERS_CELEBRITY,
        F_LIVE_STICKERS_ZOMBIE,
        F_LIVE_STICKERS_JOKER
    }

    /**
     * Decode target sizes, set in onCreate from the display size minus fixed dp margins. For
     * example, on a display 1080 px wide, if dpToPx(this, 4) returns 12, screenWidth is 1068.
     */
    private int screenWidth;
    private int screenHeight;
    private OpenFeatureType openFeatureType = OpenFeatureType.NONE;
    private AppCompatImageView ivMenuMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and before any view is inflated, or it would
        // not apply to this window.
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        makeFullScreen();
        getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color, getTheme()));
        setContentView(R.layout.activity_main_new_v_a);

        // The first-run notice keeps appearing on each create until its button writes the "got_it"
        // preference.
        if (!SharedPrefs.read(MainActivityNew_V_A.this, "got_it", false)) {
            showPermissionMsgDialog();
        }


        // findViewById
        ivMenuMain = findViewById(R.id.ivMenuMain);
        lottieRemoveAds = findViewById(R.id.lottieRemoveAds);
        lottieTopSlider = findViewById(R.id.lottieTopSlider);
        llLiveCameraFiltersMain = findViewById(R.id.llLiveCameraFiltersMain);
        viewTryFaceFiltersSlider = findViewById(R.id.viewTryFaceFiltersSlider);
        tvTryNow = findViewById(R.id.tvTryNow);
        llBeautyMain = findViewById(R.id.llBeautyMain);
        llCollageMain = findViewById(R.id.llCollageMain);
        llEditMain = findViewById(R.id.llEditMain);
        llGalleryMain = findViewById(R.id.llGalleryMain);
        llCameraMain = findViewById(R.id.llCameraMain);
        lottieBgRemoverCard = findViewById(R.id.lottieBgRemoverCard);
        lottieAnimeCard = findViewById(R.id.lottieAnimeCard);

        // setOnClickListener
        ivMenuMain.setOnClickListener(this);
        lottieRemoveAds.setOnClickListener(this);
        llBeautyMain.setOnClickListener(this);
        llCollageMain.setOnClickListener(this);
        llEditMain.setOnClickListener(this);
        llGalleryMain.setOnClickListener(this);
        llCameraMain.setOnClickListener(this);
        llLiveCameraFiltersMain.setOnClickListener(this);
        viewTryFaceFiltersSlider.setOnClickListener(this);
        lottieBgRemoverCard.setOnClickListener(this);
        lottieAnimeCard.setOnClickListener(this);

        // Set Animations
        View viewShineEffect = findViewById(R.id.viewShineEffect);
        // Shine and pulse animations loop on these views purely for visual emphasis; the Lottie
        // views use hardware rendering.
        viewShineEffect.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_left_to_right_for_light_effect));
        lottieRemoveAds.setAnimation(R.raw.lottie_premium_icon);
        lottieRemoveAds.setRenderMode(RenderMode.HARDWARE);
        lottieRemoveAds.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_anim));

        lottieTopSlider.setAnimation(R.raw.lottie_main_slider);
        lottieTopSlider.setRenderMode(RenderMode.HARDWARE);
        lottieBgRemoverCard.setAnimation(R.raw.lottie_bg_remover_main_card);
        lottieBgRemoverCard.setRenderMode(RenderMode.HARDWARE);

        lottieAnimeCard.setAnimation(R.raw.lottie_anime_card_animation);
        lottieAnimeCard.setRenderMode(RenderMode.HARDWARE);

        // Set Animations
        tvTryNow.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_anim));
        findViewById(R.id.cvTryNowAnime).startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_anim));
        findViewById(R.id.cvTryNowMask).startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_anim));

        DisplayMetrics displaymetrics = new DisplayMetrics();
        // widthPixels and heightPixels come from the default display; subtracting 4 dp and 109 dp
        // leaves the area used to size decoded bitmaps.
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels - Constants.dpToPx(this, 4);
        screenHeight = displaymetrics.heightPixels - Constants.dpToPx(this, 109);

        // Clears every image hand-off slot and resets the anime model, so output from an earlier
        // flow cannot reach a new one.
        selectedBitmap = null;
        GetterSetters.setBgRemovedBitmap(null);
        GetterSetters.setCapturedBitmapToSave(null);
        GetterSetters.setAnimeModelClass(new AnimeModelClass());
        // Shows the collapsible banner ad for this screen.
        MyAdManagerRunTimeLoad.INSTANCE.showCollapsibleBanner(this, true);

        // Request Consent
        try {
            // Any exception from consent setup is swallowed, so the home screen still opens.
            showConsentMessageRequest();
        } catch (Exception e) {

        }
    }

    /**
     * Runs the User Messaging Platform flow in two steps: it refreshes consent information, and on
     * success loads the consent form and shows it if required. Failures at either step are logged
     * as "code: message" under ConsentInformationTag. The debug settings are built with no test
     * devices or debug geography.
     */
    private void showConsentMessageRequest() {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings).setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w("ConsentInformationTag",
                                            String.format("%s: %s",
                                                    loadAndShowError.getErrorCode(),
                                                    loadAndShowError.getMessage()));
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w("ConsentInformationTag", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });

    }


    /**
     * The checks below are plain ifs rather than else-ifs, but each compares against a different
     * view, so one branch runs per click.
     */
    @Override
    public void onClick(View view) {

        if (view == ivMenuMain) {
            startActivity(new Intent(this, SideMenuItemsActivity.class));
        }

        if (view == lottieRemoveAds) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventPromoScreen);
            startActivity(new Intent(this, SubscriptionsActivity.class));
        }

        // Collage uses a multi-image picker instead of the single-image gallery.
        if (view == llCollageMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventCollage);
            selectedFeature = Constants.NONE_SELECTED;
            openFeatureType = OpenFeatureType.F_COLLAGE;
            getPermissionsAndProceed();
        }

        // Beauty, Edit and Gallery all open the same gallery flow and differ only in the analytics
        // event they log.
        if (view == llBeautyMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventBeauty);
            selectedFeature = Constants.NONE_SELECTED;
            openFeatureType = OpenFeatureType.F_GALLERY;
            getPermissionsAndProceed();
        }

        if (view == llEditMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventEdit);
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

        // The camera tiles open the live sticker screen with no category, not the system camera,
        // and they leave selectedFeature untouched.
        if (view == llCameraMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventLiveCamera);
            openFeatureType = OpenFeatureType.F_LIVE_STICKERS_NONE;
            getPermissionsAndProceed();
        }

        if (view == viewTryFaceFiltersSlider) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventLiveCameraSlider);
            openFeatureType = OpenFeatureType.F_LIVE_STICKERS_NONE;
            getPermissionsAndProceed();
        }

        if (view == llLiveCameraFiltersMain) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventLiveCamera);
            openFeatureType = OpenFeatureType.F_LIVE_STICKERS_NONE;
            getPermissionsAndProceed();
        }

        if (view == lottieBgRemoverCard) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventRemoveBG);
            selectedFeature = Constants.NONE_SELECTED;
            openFeatureType = OpenFeatureType.F_GALLERY_BG_REMOVE;
            getPermissionsAndProceed();
        }

        // Anime opens its own maker screen and needs no image from this activity.
        if (view == lottieAnimeCard) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventAnime);
            openFeatureType = OpenFeatureType.F_ANIME;
            getPermissionsAndProceed();
        }
    }

    /**
     * If the permissions are already held, the feature opens at once. Otherwise a request is made,
     * and onRequestPermissionsResult calls takeAction later, relying on openFeatureType still
     * holding the pending feature.
     */
    private void getPermissionsAndProceed() {
        if (isPermissionsGranted()) {
            takeAction();
        } else takePermission();
    }

    /**
     * All required permissions must be granted. On API 33 and above these are camera,
     * notifications and READ_MEDIA_IMAGES. Below API 33 they are camera and
     * WRITE_EXTERNAL_STORAGE.
     */
    private boolean isPermissionsGranted() {
        int cameraPermission = ContextCompat.checkSelfPermission(MainActivityNew_V_A.this, permission.CAMERA);
        boolean isAllowed = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 or higher
            boolean isNotificationAllowedTiramisu = false, isReadMediaAllowedTiramisu = false;

            int notificationPermissionTiramisu = ContextCompat.checkSelfPermission(this, permission.POST_NOTIFICATIONS);
            int readMediaPermissionTiramisu = ContextCompat.checkSelfPermission(this, permission.READ_MEDIA_IMAGES);

            isNotificationAllowedTiramisu = notificationPermissionTiramisu == PackageManager.PERMISSION_GRANTED;
            isReadMediaAllowedTiramisu = readMediaPermissionTiramisu == PackageManager.PERMISSION_GRANTED;



            isAllowed = cameraPermission == PackageManager.PERMISSION_GRANTED &&  isNotificationAllowedTiramisu && isReadMediaAllowedTiramisu;
        } else {
            int writeExternalStoragePermission = ContextCompat.checkSelfPermission(MainActivityNew_V_A.this, permission.WRITE_EXTERNAL_STORAGE);
            isAllowed = cameraPermission == PackageManager.PERMISSION_GRANTED && writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED;
        }

        return isAllowed;
    }

    private void takePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The order of this array matters: onRequestPermissionsResult reads grantResults by
            // position, with 0 for camera, 1 for notifications (or storage below API 33) and 2 for
            // media images.
            ActivityCompat.requestPermissions(MainActivityNew_V_A.this, new String[]{permission.CAMERA, permission.POST_NOTIFICATIONS, permission.READ_MEDIA_IMAGES}, Constants.MY_PERMISSIONS_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(MainActivityNew_V_A.this, new String[]{permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE}, Constants.MY_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results carrying another request code, or an empty result array (as when the request is
        // interrupted), are ignored.
        if (grantResults.length > 0 && requestCode == Constants.MY_PERMISSIONS_REQUEST_CODE) {
            boolean cameraPermissionAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 (Tiramisu) or higher
                boolean notificationPermissionAcceptedTiramisu = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean mediaPermissionAcceptedTiramisu = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                if (cameraPermissionAccepted && notificationPermissionAcceptedTiramisu && mediaPermissionAcceptedTiramisu) {
                    takeAction();
                } else {
                    // When any permission is refused, the Snackbar's Settings action opens this
                    // app's system details page, where permissions can be granted by hand.
                    Snackbar.make(findViewById(R.id.root_layout), "Some Permissions Required! Go to settings To Allow These Permissions.", Snackbar.LENGTH_LONG)
                            .setAction("Settings", view -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }).show();
                    Log.e("PermissionsResult", "Permission Denied 13 or Higher!!");
                }
            } else {
                // Android 12 or lower
                boolean writeExternalStoragePermissionAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (cameraPermissionAccepted && writeExternalStoragePermissionAccepted) {
                    takeAction();
                } else {
                    Snackbar.make(findViewById(R.id.root_layout), "Some Permissions Required! Go to settings To Allow These Permissions.", Snackbar.LENGTH_LONG)
                            .setAction("Settings", view -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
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
     * Dispatches on openFeatureType; each enum value matches at most one check, and NONE matches
     * none, so nothing opens. F_CAMERA goes to openCamera, both gallery types go to openGallery,
     * and every live-sticker type goes to the sticker screen.
     */
    private void takeAction() {
        if (openFeatureType == OpenFeatureType.F_CAMERA) openCamera();
        if (openFeatureType == OpenFeatureType.F_GALLERY || openFeatureType == OpenFeatureType.F_GALLERY_BG_REMOVE)
            openGallery();
        if (openFeatureType == OpenFeatureType.F_COLLAGE) openCollage();
        if (openFeatureType == OpenFeatureType.F_ANIME) openAnime();
        if (openFeatureType == OpenFeatureType.F_LIVE_STICKERS_NONE
                || openFeatureType == OpenFeatureType.F_LIVE_STICKERS_JOKER
                || openFeatureType == OpenFeatureType.F_LIVE_STICKERS_CELEBRITY
                || openFeatureType == OpenFeatureType.F_LIVE_STICKERS_ZOMBIE) {
            openLiveCameraStickers();
        }
    }

    /**
     * The sticker screen starts only from the interstitial callback. The callback maps the pending
     * feature to a category extra, and any value other than celebrity, joker or zombie sends
     * "none".
     */
    public void openLiveCameraStickers() {
        try {
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                String selectedCategory;
                if (openFeatureType == OpenFeatureType.F_LIVE_STICKERS_CELEBRITY)
                    selectedCategory = "celebrity";
                else if (openFeatureType == OpenFeatureType.F_LIVE_STICKERS_JOKER)
                    selectedCategory = "joker";
                else if (openFeatureType == OpenFeatureType.F_LIVE_STICKERS_ZOMBIE)
                    selectedCategory = "zombie";
                else selectedCategory = "none";

                Intent intent = new Intent(MainActivityNew_V_A.this, FaceDetectionActivity.class);
                intent.putExtra("category", selectedCategory);
                startActivity(intent);

                // The callback must return a value, so it returns null.
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the in-app gallery with request code 2, which onActivityResult handles by reading the
     * "uri" extra. Clearing isCameraClicked selects resampled decoding.
     */
    public void openGallery() {
        try {
            isCameraClicked = false;
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                startActivityForResult(new Intent(this, ImageGalleryActivity.class), 2);
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the multi-image picker, limited to between 2 and 9 images, with request code 1001,
     * after the interstitial callback; selectedFeature is forwarded to it.
     */
    public void openCollage() {
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
            Intent photoPickerIntent = new Intent(MainActivityNew_V_A.this, PickImageActivity.class);
            photoPickerIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
            photoPickerIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
            photoPickerIntent.putExtra(Constants.KEY_SELECTED_FEATURE, selectedFeature);
            startActivityForResult(photoPickerIntent, 1001);

            return null;
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * The method takes one of three paths: a successful camera capture (request code 1), any other
     * result that carries data, or nothing except a log line.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code is RESULT_OK only if the user selected an Image
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {

            // The camera app writes into the file that createImageFile prepared, so its path is
            // the result.
            mSelectedImagePath = mSelectedOutputPath;
            Utils.showFilterProgressDialog(this);

            if (mSelectedImagePath != null && !mSelectedImagePath.isEmpty()) {

                final File file = new File(mSelectedImagePath);
                if (file.exists()) {

                    // Below API 24 a file Uri is used; from API 24 on, the Uri comes from the
                    // FileProvider with the same authority that openCamera uses.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        mSelectedImageUri = Uri.fromFile(file);
                    } else {

                        mSelectedImageUri = FileProvider.getUriForFile(this, "com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers.provider", file);

                    }

                    // Decoding waits for app-open ads. If the ad-loaded value is false, the image
                    // is decoded at once; this observer removes itself after its first value
                    // either way.
                    AppOpenManager.isAdLoaded.observe(this, isLoaded -> {
                        if (!isLoaded) {
                            onPhotoTakenApp();
                        }
                        AppOpenManager.isAdLoaded.removeObservers(MainActivityNew_V_A.this);
                    });

                    // After a 700 ms delay, a second observer decodes the image once the app-open
                    // ad is not showing and then removes itself.
                    new Handler().postDelayed(() -> AppOpenManager.isAppOpenShowing.observe(this, isShowing -> {
                        if (!isShowing) {
                            onPhotoTakenApp();
                            AppOpenManager.isAppOpenShowing.removeObservers(MainActivityNew_V_A.this);
                        }
                    }), 700);

                } else runOnUiThread(() -> Utils.hideFilterProgressDialog(this));
            } else runOnUiThread(() -> Utils.hideFilterProgressDialog(this));

        } else if (data != null) {
            // This branch covers gallery results and any other result that comes with data.
            Utils.showFilterProgressDialog(this);
            if (requestCode == 2) {
                // ImageGalleryActivity returns the chosen image as a Parcelable Uri under the
                // "uri" extra.
                mSelectedImageUri = data.getParcelableExtra("uri");
                if (mSelectedImageUri != null) {
                    try {
                        // The path string only serves the emptiness check below; decoding reads
                        // mSelectedImageUri itself.
                        mSelectedImagePath = mSelectedImageUri.getPath();
                    } catch (Exception e) {
                        runOnUiThread(() -> Toast.makeText(this, getResources().getString(R.string.cannot_access_files_from_this_resource), Toast.LENGTH_SHORT).show());
                    }
                } else
                    runOnUiThread(() -> Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show());
            } else mSelectedImagePath = mSelectedOutputPath;

            if (mSelectedImagePath != null && !mSelectedImagePath.isEmpty()) {
                onPhotoTakenApp();
            }
            // The progress dialog is hidden here even when decoding was skipped; onPhotoTakenApp
            // also hides it before starting the next screen.
            runOnUiThread(() -> Utils.hideFilterProgressDialog(this));
        } else Log.e("TAG", "");
    }

    /**
     * Decodes mSelectedImageUri and routes the bitmap to the next screen on the UI thread. If the
     * bitmap is null, nothing is started, and any exception is printed rather than shown.
     */
    private void onPhotoTakenApp() {
        try {

            Bitmap bitmap;
            if (!isCameraClicked) {
                // Gallery images are resampled to screenWidth, while camera captures are decoded
                // within both screenWidth and screenHeight.
                bitmap = ImageUtils.getResampleImageBitmap(mSelectedImageUri, this, screenWidth);
            } else
                bitmap = Constants.getBitmapFromUri(this, mSelectedImageUri, screenWidth, screenHeight);

            if (bitmap != null)
                runOnUiThread(() -> {
                    // Background removal receives its bitmap through GetterSetters. Every other
                    // feature goes to the editor through the static selectedBitmap, with
                    // selectedFeature passed as an extra.
                    if (openFeatureType == OpenFeatureType.F_GALLERY_BG_REMOVE) {
                        GetterSetters.setBgRemovedBitmap(bitmap);
                        Utils.hideFilterProgressDialog(this);
                        startActivity(new Intent(this, ManualBgRemoverActivity.class));
                    } else {
                        selectedBitmap = bitmap;
                        Intent intentEdit = new Intent(getApplicationContext(), EditImageActivity.class);
                        intentEdit.putExtra(Constants.KEY_SELECTED_FEATURE, selectedFeature);
                        Utils.hideFilterProgressDialog(this);
                        startActivity(intentEdit);
                    }
                });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The privacy policy dialog is shown on every resume until the "agreed" preference reads true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!SharedPrefs.read(MainActivityNew_V_A.this, "agreed", false)) {
            Utils.showPrivacyPolicyDialog(this);
        }
    }

    /**
     * Prepares a capture file, records its path, and passes its FileProvider Uri as EXTRA_OUTPUT.
     * The read and write grant flags let the camera app write to it. The resolveActivity check
     * means nothing happens when no camera app exists, instead of an exception being thrown.
     */
    public void openCamera() {
        try {
            isCameraClicked = true;
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File imageFile = createImageFile();
            Uri outputFileUri = FileProvider.getUriForFile(getApplicationContext(), "com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers.provider", imageFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (cameraIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                startActivityForResult(cameraIntent, 1);
            }
        } catch (Exception e) {
            // Failures such as FileProvider rejecting the path are shown to the user as a toast
            // with the exception message.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * The anime maker starts from the interstitial callback and receives no extras.
     */
    public void openAnime() {
        try {
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                Intent intent = new Intent(MainActivityNew_V_A.this, AnimeMakerActivity.class);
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

    /**
     * Back press asks for confirmation instead of leaving. Confirming marks
     * AppOpenManager.isShowingOtherAd and then finishAffinity closes this task's activities;
     * cancelling or dismissing keeps the screen open.
     */
    @Override
    public void onBackPressed() {
        Utils.showBackDiscardDialog(this, getResources().getString(R.string.exit_app),
                getResources().getString(R.string.do_you_want_to_exit_app),
                getResources().getString(R.string.yes),
                getResources().getString(R.string.no),
                new Utils.CustomDialogInterface() {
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
     * Finishing after starting ThankYouActivity removes this screen from the back stack.
     */
    public void showGoodBye() {
        Intent intent = new Intent(MainActivityNew_V_A.this, ThankYouActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Pulses a view by scaling both axes to half size over 1000 ms and back, repeating
     * indefinitely; both animators start together so the axes stay in step.
     */
    public static void Boom(View btn) {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(btn, "scaleX", 0.5f);
        scaleDownX.setRepeatMode(ValueAnimator.REVERSE);
        scaleDownX.setRepeatCount(ValueAnimator.INFINITE);
        scaleDownX.setDuration(1000);

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(btn, "scaleY", 0.5f);
        scaleDownY.setRepeatMode(ValueAnimator.REVERSE);
        scaleDownY.setRepeatCount(ValueAnimator.INFINITE);
        scaleDownY.setDuration(1000);

        scaleDownX.start();
        scaleDownY.start();
    }

    /**
     * The dialog is made non-cancelable, so back press and outside taps are ignored and only its
     * button closes it. That button also stores the "got_it" flag so the notice is not shown
     * again.
     */
    private void showPermissionMsgDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_Alert);
        dialog.setContentView(R.layout.permission_dialog);
        final Button btn = dialog.findViewById(R.id.btn);

        btn.setOnClickListener(view -> {
            dialog.dismiss();
            SharedPrefs.write(MainActivityNew_V_A.this, "got_it", true);
        });

        dialog.show();
        dialog.setCancelable(false);
    }

    private File createImageFile() {
        File imageFile;
        // The directory sits under the app's internal files dir, and mkdirs creates any missing
        // parent folders.
        File directory = new File(getApplication().getFilesDir(), "Android/data/com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers/CamPic/");
        directory.mkdirs();
        imageFile = null;

        try {
            // The fixed file name means every capture targets the same path, replacing the
            // previous one.
            imageFile = new File(directory, "SelfieApp");
            // imageFile is assigned before any call that can throw, so a File is returned even when
            // createNewFile() fails.
            if (imageFile.exists()) imageFile.delete();
            else imageFile.createNewFile();
            // onActivityResult reads this path when the camera returns with code 1.
            mSelectedOutputPath = imageFile.getAbsolutePath();

        } catch (IOException e) {
            // On an IOException the error is toasted, and the method still returns the File
            // object.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        return imageFile;
    }

}
