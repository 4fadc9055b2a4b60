/*
 * Drives the MainActivityNew home under Robolectric with helpers from HomeSteps: answered runs
 * before each start, allow is called with the permissions before the actions that need them, and
 * tap and started return records of activities the home started. Tests check each tile's target
 * activity and string extra, the camera round trip through a content URI into EditImageActivity,
 * the permissions requested on two SDK levels, the dark-mode toggle with its stored preference,
 * and the camera/gallery sheet. Several tests change process-wide state, the SDK level, night mode
 * and the ad-loaded flag, and reset it before they end.
 */
package com.ralredor.apps.activities;

import static com.ralredor.apps.activities.HomeSteps.allow;
import static com.ralredor.apps.activities.HomeSteps.answered;
import static com.ralredor.apps.activities.HomeSteps.app;
import static com.ralredor.apps.activities.HomeSteps.started;
import static com.ralredor.apps.activities.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.AppOpenManager;
import com.ralredor.apps.custom_gallery.ImageGalleryActivity;
import com.ralredor.apps.features.puzzle.photopicker.activity.PickImageActivity;
import com.ralredor.apps.live_camera_stickers.FaceDetectionActivity;
import com.ralredor.apps.utils.PermissionUtilsKt;
import com.ralredor.apps.utils.PreferenceUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;

/** J4 and J13: the home MainActivityNew, its presets, dark mode, permissions and camera capture. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewTest {

    /**
     * The permissions the home requests on the default level, in this order; the permissions test
     * compares them as an ordered list.
     */
    private static final String[] ALL = {Manifest.permission.CAMERA,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES};

    @Test
    public void eachTileOpensItsScreenWithItsPreset() {
        answered(true, true);
        allow(ALL);
        Activity home = new AppRunner().start(MainActivityNew.class);
        // Each row holds a view id, the activity class it must start and the expected string
        // extra, where null means the extra is absent.
        Object[][] tiles = {
                {R.id.ivMenuMain, SideMenuItemsActivity.class, null},
                {R.id.lottieRemoveAds, SubscriptionsActivity.class, null},
                {R.id.llCollageMain, PickImageActivity.class, Constants.NONE_SELECTED},
                {R.id.ivLayoutMain, PickImageActivity.class, Constants.LAYOUT_SELECTED},
                {R.id.ivBackgroundMain, PickImageActivity.class, Constants.BACKGROUND_SELECTED},
                {R.id.ivBorderMain, PickImageActivity.class, Constants.BORDER_SELECTED},
                {R.id.llBeautyMain, ImageGalleryActivity.class, null},
                {R.id.llGalleryMain, ImageGalleryActivity.class, null},
                {R.id.ivMakeUpMain, ImageGalleryActivity.class, null},
                {R.id.llLiveCameraFiltersMain, FaceDetectionActivity.class, "none"},
                {R.id.llCelebrityMain, FaceDetectionActivity.class, "celebrity"},
                {R.id.llJokerMain, FaceDetectionActivity.class, "joker"},
                {R.id.llZombieMain, FaceDetectionActivity.class, "zombie"},
                {R.id.llAnimeMain, AnimeMakerActivity.class, null},
        };
        for (Object[] tile : tiles) {
            Intent intent = tap(home, (int) tile[0]).intent;
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            // FaceDetectionActivity is read through the "category" extra and every other target
            // through KEY_SELECTED_FEATURE.
            String extra = tile[1] == FaceDetectionActivity.class ? "category" : Constants.KEY_SELECTED_FEATURE;
            assertEquals(tile[2], intent.getStringExtra(extra));
        }
    }

    @Test
    public void cameraShotGoesToTheEditor() throws Exception {
        answered(true, true);
        // Registers an activity that handles ACTION_IMAGE_CAPTURE in the default category, so the
        // home's capture intent resolves to a handler.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(camera, filter);
        AppRunner runner = new AppRunner();
        // Reaches home the way a user does: the splash runs 6500 ms, R.id.abc is tapped, then 5000
        // ms more.
        runner.start(SplashActivity.class);
        runner.run(6500);
        runner.front().findViewById(R.id.abc).performClick();
        runner.run(5000);
        Activity home = runner.front();
        assertTrue(home instanceof MainActivityNew);

        allow(ALL);
        home.findViewById(R.id.llCameraMain).performClick();
        runner.run(100);
        // The last intent the runner recorded as leaving the app must be the capture request.
        Intent capture = runner.external.get(runner.external.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The shot's output is a content URI under the app's own provider authority, not a file
        // path.
        assertEquals("content", output.getScheme());
        assertEquals("com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers.provider", output.getAuthority());

        Bitmap shot = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFFE91E63);
        // Writes a 60x40 pink PNG to the URI the home handed out.
        try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result intent is null, so the home has to read the shot from the output URI it chose
        // itself.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        IntentForResult editor = started(home);
        assertEquals(EditImageActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(60, MainActivityNew.selectedBitmap.getWidth());
        // Width 60 and the pink centre pixel show that selectedBitmap was decoded from the written
        // PNG.
        assertEquals(0xFFE91E63, MainActivityNew.selectedBitmap.getPixel(30, 20));

        // Again with no app-open ad loaded: the editor opens once.
        AppOpenManager.isAdLoaded.setValue(false);
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(EditImageActivity.class.getName(), started(home).intent.getComponent().getClassName());
        AppOpenManager.isAdLoaded.setValue(true);
        // Restoring the flag must not start anything further, so the editor was started only once.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void permissionsAskedFollowTheSdkLevel() {
        answered(true, true);
        Activity home = new AppRunner().start(MainActivityNew.class);
        tap(home, R.id.llGalleryMain);
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        // On the default level, the gallery tile asks for all three permissions in ALL's order.
        assertEquals(Arrays.asList(ALL), Arrays.asList(asked));
        allow(ALL);
        // Result codes of 0 are PERMISSION_GRANTED; the request code must match the one the home
        // used.
        home.onRequestPermissionsResult(Constants.MY_PERMISSIONS_REQUEST_CODE, asked, new int[]{0, 0, 0});
        assertEquals(ImageGalleryActivity.class.getName(), started(home).intent.getComponent().getClassName());
        // The shared permission helper wants the same on this level.
        AppCompatActivity compat = (AppCompatActivity) home;
        // The launcher is registered under the key "permissions" only to call the helper, whose
        // check must pass with everything in ALL allowed.
        assertTrue(PermissionUtilsKt.hasPermissions(compat, compat.getActivityResultRegistry()
                .register("permissions", new ActivityResultContracts.RequestMultiplePermissions(), granted -> { })));

        // Forcing SDK_INT down to S_V2 switches the request to CAMERA plus WRITE_EXTERNAL_STORAGE.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            tap(home, R.id.llGalleryMain);
            asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
            assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Arrays.asList(asked));
            allow(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            home.onRequestPermissionsResult(Constants.MY_PERMISSIONS_REQUEST_CODE, asked, new int[]{0, 0});
            assertEquals(ImageGalleryActivity.class.getName(), started(home).intent.getComponent().getClassName());
        } finally {
            // Runs even if an assertion fails, so later tests in the same process don't inherit
            // level S_V2.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void darkModeIsToggledStoredAndAppliedAtStart() {
        answered(true, true);
        // A night-mode change recreates every live activity: forget those left by earlier tests.
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        // Starting in light mode makes the tap below switch to night.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AppRunner runner = new AppRunner();
        runner.start(MainActivityNew.class).findViewById(R.id.ivDarkMode).performClick();
        runner.run(500);
        // One tap both stores KEY_DARK_MODE_PREF as true and sets the default night mode to YES,
        // which gives the dark background.
        assertTrue(PreferenceUtility.getBoolPreference(app(), PreferenceUtility.PREF_NAME,
                PreferenceUtility.KEY_DARK_MODE_PREF, false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(0xFF15151F, backgroundOf(runner.front()));

        // A freshly started home shows the dark background and an icon drawn in 0xFF263238; a
        // second tap returns to light mode and the icon turns yellow.
        Activity again = new AppRunner().start(MainActivityNew.class);
        assertEquals(0xFF15151F, backgroundOf(again));
        ImageView icon = again.findViewById(R.id.ivDarkMode);
        assertEquals(0xFF263238, Utils.drawableToBitmap(icon.getDrawable()).getPixel(24, 24));
        icon.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(0xFFFFEB3B, Utils.drawableToBitmap(icon.getDrawable()).getPixel(24, 24));
    }

    private static int backgroundOf(Activity home) {
        // The cast needs root_layout's background to be a ColorDrawable and throws otherwise.
        return ((ColorDrawable) home.findViewById(R.id.root_layout).getBackground()).getColor();
    }

    @Test
    public void photoSheetOffersCameraAndGallery() {
        answered(true, true);
        allow(ALL);
        MainActivityNew home = (MainActivityNew) new AppRunner().start(MainActivityNew.class);
        home.showCameraGalleryDialog();
        // The record returned here is ignored; only the one after the gallery tap is checked.
        started(home);
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        // While the sheet is open, the image slider is hidden, and it is visible again once
        // gallery has been chosen.
        assertEquals(View.GONE, home.findViewById(R.id.image_slider).getVisibility());
        sheet.getView().findViewById(R.id.gallery_item).performClick();
        IntentForResult gallery = started(home);
        assertEquals(ImageGalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The gallery is started for a result with request code 2.
        assertEquals(2, gallery.requestCode);
        assertEquals(View.VISIBLE, home.findViewById(R.id.image_slider).getVisibility());
    }
}
