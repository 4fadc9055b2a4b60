/*
 * Opens the rate dialog from MainActivityNew's Rate us tile and checks each answer: two stars are
 * thanked and stored on submit, submit without a star animates the stars, Later closes without
 * storing, and four stars store the flag and open the Play Store page. The is_rated flag is read
 * straight from the rate_prefs preferences, and star colours are sampled from each star's
 * drawable.
 */
package com.ralredor.apps.activities;

import static com.ralredor.apps.activities.HomeSteps.answered;
import static com.ralredor.apps.activities.HomeSteps.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.dialog.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J6: the rate dialog from the home's Rate us tile: stars, submit, later, the rated flag. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    /**
     * Star ids in order, so index i is star i + 1.
     */
    private static final int[] STARS = {R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5};

    private Activity home;

    private Dialog open() {
        // The home hides its image slider while the dialog is open and shows it again once the
        // dialog closes.
        home.findViewById(R.id.llRateUsMain).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.image_slider).getVisibility());
        return ShadowDialog.getLatestDialog();
    }

    private static boolean rated() {
        return app().getSharedPreferences("rate_prefs", 0).getBoolean("is_rated", false);
    }

    private static int colour(Dialog dialog, int star) {
        // Renders the star's current drawable and samples point (24, 24), where a filled and an
        // empty star differ.
        return Utils.drawableToBitmap(((ImageView) dialog.findViewById(star)).getDrawable()).getPixel(24, 24);
    }

    @Test
    public void lowRatingIsThankedAndStored() {
        answered(true, true);
        home = new AppRunner().start(MainActivityNew.class);
        Dialog dialog = open();
        dialog.findViewById(R.id.star_2).performClick();
        for (int i = 0; i < STARS.length; i++) {
            // Picking star 2 fills the first two stars with one colour and leaves the other three
            // in another.
            assertEquals(i < 2 ? 0xFFFFC107 : 0xFFBDBDBD, colour(dialog, STARS[i]));
        }
        dialog.findViewById(R.id.tv_submit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(rated());
        assertEquals("Thanks for rating us.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.image_slider).getVisibility());
    }

    @Test
    public void starBranches() {
        answered(true, true);
        home = new AppRunner().start(MainActivityNew.class);
        Dialog dialog = open();
        View stars = dialog.findViewById(R.id.scaleRatingBar);
        // Clears any animation first, so the check below sees only the one that submit without a
        // rating starts.
        stars.clearAnimation();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertNotNull(stars.getAnimation());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(rated());
        assertNull(shadowOf(home).getNextStartedActivity());

        dialog = open();
        // A four-star pick needs no submit: it fills the star, closes the dialog, stores the flag
        // and opens the store.
        dialog.findViewById(R.id.star_4).performClick();
        assertEquals(0xFFFFC107, colour(dialog, R.id.star_4));
        assertFalse(dialog.isShowing());
        assertTrue(rated());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
    }

    @Test
    public void laterClosesOnceAndAnAddedListenerClosesNothing() {
        answered(true, true);
        home = new AppRunner().start(MainActivityNew.class);
        int[] discarded = {0};
        // The third argument is called when Later dismisses; the counter records how often.
        RateDialog dialog = new RateDialog(home, false, () -> discarded[0]++);
        dialog.show();
        // Replacing the dismiss listener after show must not stop Later from closing the dialog or
        // from calling the callback exactly once.
        dialog.setOnDismissListener(d -> { });
        assertTrue(dialog.isShowing());
        assertEquals(0, discarded[0]);
        dialog.findViewById(R.id.tv_later).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, discarded[0]);
    }
}
