/*
 * Drives the MainActivityNew_V_A home under Robolectric, with the notice and privacy answers and
 * the runtime permissions set through HomeSteps before each start. Tile taps go through
 * HomeSteps.tap, which lets the home's delays pass and returns the started intent with its request
 * code. Gallery results are fed back with receiveResult to check what the home decodes and opens
 * next. Dialog tests read the dialogs the home shows from Utils' static fields or ShadowDialog,
 * and AppRunner reports which activity is in front as screens open and close.
 */
package com.ralredor.apps.activities;

import static com.ralredor.apps.activities.HomeSteps.app;
import static com.ralredor.apps.activities.HomeSteps.allow;
import static com.ralredor.apps.activities.HomeSteps.answered;
import static com.ralredor.apps.activities.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.Utils;
import com.ralredor.apps.bg_remover.ManualBgRemoverActivity;
import com.ralredor.apps.custom_gallery.ImageGalleryActivity;
import com.ralredor.apps.features.puzzle.photopicker.activity.PickImageActivity;
import com.ralredor.apps.live_camera_stickers.FaceDetectionActivity;
import com.ralredor.apps.utils.GetterSetters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J3: the home MainActivityNew_V_A, its tiles, notices, dialogs and the picked-image handoff. */
@RunWith(RobolectricTestRunner.class)
public class HomeVATest {

    /**
     * The three permissions the home asks for, in the order it asks; deniedPermissionsOpenNothing
     * compares the request against this array, so the order matters there.
     */
    private static final String[] ALL = {Manifest.permission.CAMERA,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES};

    @Test
    public void eachTileOpensItsScreen() {
        answered(true, true);
        allow(ALL);
        Activity home = new AppRunner().start(MainActivityNew_V_A.class);
        // Each row is view id, expected started class, expected request code; -1 is the code a
        // plain startActivity reports, while 1001 and 2 are the codes the home passes when it
        // expects a result back.
        Object[][] tiles = {
                {R.id.ivMenuMain, SideMenuItemsActivity.class, -1},
                {R.id.lottieRemoveAds, SubscriptionsActivity.class, -1},
                {R.id.llCollageMain, PickImageActivity.class, 1001},
                {R.id.llBeautyMain, ImageGalleryActivity.class, 2},
                {R.id.llEditMain, ImageGalleryActivity.class, 2},
                {R.id.llGalleryMain, ImageGalleryActivity.class, 2},
                {R.id.lottieBgRemoverCard, ImageGalleryActivity.class, 2},
                {R.id.llCameraMain, FaceDetectionActivity.class, -1},
                {R.id.llLiveCameraFiltersMain, FaceDetectionActivity.class, -1},
                {R.id.viewTryFaceFiltersSlider, FaceDetectionActivity.class, -1},
                {R.id.lottieAnimeCard, AnimeMakerActivity.class, -1},
        };
        for (Object[] tile : tiles) {
            IntentForResult started = tap(home, (int) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), started.intent.getComponent().getClassName());
            // Both sides are boxed Integers here, so assertEquals compares their values through
            // equals.
            assertEquals(tile[2], started.requestCode);
            if (tile[1] == FaceDetectionActivity.class) {
                assertEquals("none", started.intent.getStringExtra("category"));
            }
            if (tile[1] == PickImageActivity.class) {
                // The collage picker is asked for two to nine images, with no feature preselected.
                assertEquals(2, started.intent.getIntExtra("KEY_LIMIT_MIN_IMAGE", 0));
                assertEquals(9, started.intent.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
                assertEquals(Constants.NONE_SELECTED, started.intent.getStringExtra(Constants.KEY_SELECTED_FEATURE));
            }
        }
    }

    @Test
    public void galleryPickIsDecodedForTheEditorOrTheBgRemover() throws Exception {
        answered(true, true);
        allow(ALL);
        Activity home = new AppRunner().start(MainActivityNew_V_A.class);

        IntentForResult gallery = tap(home, R.id.llEditMain);
        // Answers the gallery's request as if it returned a picked 40x30 file; the home reads the
        // uri extra, decodes it into the static selectedBitmap and starts the editor.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putExtra("uri", HomeSteps.png("pick.png", 40, 30)));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Constants.NONE_SELECTED, editor.getStringExtra(Constants.KEY_SELECTED_FEATURE));
        Bitmap picked = MainActivityNew_V_A.selectedBitmap;
        assertEquals(40, picked.getWidth());
        // (20, 15) is the centre of the 40x30 image, so a full decode keeps HomeSteps.png's fill
        // colour there.
        assertEquals(0xFF2196F3, picked.getPixel(20, 15));

        gallery = tap(home, R.id.lottieBgRemoverCard);
        // Same handoff from the background-remover tile: the decoded 24x24 pick goes to
        // GetterSetters and the manual remover opens instead of the editor.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putExtra("uri", HomeSteps.png("cut.png", 24, 24)));
        Intent remover = shadowOf(home).getNextStartedActivity();
        assertEquals(ManualBgRemoverActivity.class.getName(), remover.getComponent().getClassName());
        assertEquals(24, GetterSetters.getBgRemovedBitmap().getHeight());
    }

    @Test
    public void deniedPermissionsOpenNothing() {
        answered(true, true);
        Activity home = new AppRunner().start(MainActivityNew_V_A.class);
        // Without allow(), Robolectric records the permission request as a started intent with
        // this action, so tap returns it rather than a screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(home, R.id.llGalleryMain).intent.getAction());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(ALL), Arrays.asList(asked));
        // Grant result 0 means granted and -1 denied; denying only the second permission,
        // notifications, is enough for the home to open nothing.
        home.onRequestPermissionsResult(Constants.MY_PERMISSIONS_REQUEST_CODE, asked, new int[]{0, -1, 0});
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void permissionNoticeStaysUntilGotIt() {
        // got_it false and agreed true, so only the permission notice is due at start.
        answered(false, true);
        new AppRunner().start(MainActivityNew_V_A.class);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The notice's btn must both close the dialog and persist got_it.
        notice.findViewById(R.id.btn).performClick();
        assertFalse(notice.isShowing());
        assertTrue(SharedPrefs.read(app(), "got_it", false));
    }

    @Test
    public void privacyDialogComesBackOnEachResumeUntilAgreed() {
        answered(true, false);
        AppRunner runner = new AppRunner();
        Activity home = runner.start(MainActivityNew_V_A.class);
        Dialog privacy = Utils.customDialogPrivacyPolicy;
        assertTrue(privacy.isShowing());
        // Not now does not dismiss the dialog; it only reveals the message asking for agreement.
        privacy.findViewById(R.id.tvNotNow).performClick();
        assertTrue(privacy.isShowing());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tvAgreePolicyMsg).getVisibility());

        privacy.findViewById(R.id.tvPrivacyPolicy).performClick();
        // The policy screen opens after a delay, so the runner advances 500 ms before checking
        // which activity is in front.
        runner.run(500);
        assertTrue(runner.front() instanceof PrivacyPolicy);
        assertEquals(home.getString(R.string.privacy_policy_text),
                ((TextView) runner.front().findViewById(R.id.abc)).getText().toString());
        runner.front().findViewById(R.id.ivBack).performClick();
        runner.run(500);
        // Returning from the policy screen resumes the home, which shows the dialog again while
        // agreed is still false.
        assertTrue(runner.front() == home && Utils.customDialogPrivacyPolicy.isShowing());

        Utils.customDialogPrivacyPolicy.findViewById(R.id.tvAgreeAndStart).performClick();
        assertTrue(SharedPrefs.read(app(), "agreed", false));
        // Leaving for the side menu and backing out forces another resume; with agreed now stored
        // the dialog must stay hidden.
        home.findViewById(R.id.ivMenuMain).performClick();
        runner.run(500);
        runner.front().onBackPressed();
        runner.run(500);
        assertTrue(runner.front() == home && !Utils.customDialogPrivacyPolicy.isShowing());
    }

    @Test
    public void exitDialogYesEndsTheApp() {
        answered(true, true);
        AppRunner runner = new AppRunner();
        Activity home = runner.start(MainActivityNew_V_A.class);
        // Back on the home asks before leaving, using the shared discard dialog with the exit
        // text.
        home.onBackPressed();
        Dialog exit = Utils.customDialogDiscard;
        assertEquals(home.getString(R.string.do_you_want_to_exit_app),
                ((TextView) exit.findViewById(R.id.tvDetails)).getText().toString());
        exit.findViewById(R.id.tvDiscard).performClick();
        runner.run(200);
        // After Yes and 200 ms no activity is left in front, so the home has finished.
        assertNull(runner.front());
    }
}
