/*
 * Follows a picture through WaterMarkActivity's two save buttons to SaveAndShareActivity, then
 * inspects the written file and the share intents. The picture comes either from the editor or
 * straight from GetterSetters. Pixels are checked by decoding the saved path, so the mark's place
 * and colour, and the lossless save, are proven on the file rather than on the view. Share buttons
 * are checked through AppRunner.external, the list of intents that leave the app, after the
 * package manager has been told which share targets exist.
 */
package com.ralredor.apps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;


import com.ralredor.apps.AppRunner;
import com.ralredor.apps.BuildConfig;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.utils.GetterSetters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** J15: WaterMarkActivity saves the picture to a file and SaveAndShareActivity shows and shares it. */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkSaveShareTest {

    /**
     * A colour far from black and white, so a picture pixel can be told apart from the mark's dark
     * box.
     */
    private static final int GREEN = Color.rgb(0, 200, 0);
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test gets its own runner and its own list
     * of sent intents.
     */
    private final AppRunner runner = new AppRunner();

    /**
     * Builds an opaque ARGB_8888 bitmap of one colour. ARGB_8888 keeps the alpha channel that the
     * lossless test relies on.
     */
    private static Bitmap filled(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Saves the picture handed over through GetterSetters by the given button; returns the share screen. */
    private Activity saveFromWaterMark(int button) {
        // The activity reads its picture from GetterSetters, so callers must set it before this
        // call.
        Activity waterMark = runner.start(WaterMarkActivity.class);
        waterMark.findViewById(button).performClick();
        // runUntil may return another activity if the share screen does not arrive within 12000
        // ms. The callers' own assertions then catch that.
        return runner.runUntil(SaveAndShareActivity.class, 12000);
    }

    @Test
    public void editorSaveWithMarkWritesFileAndSharesIt() {
        // The editor takes its picture from the home's static selectedBitmap, so it is set before
        // the editor starts.
        MainActivityNew_V_A.selectedBitmap = filled(700, 400, GREEN);
        runner.start(new Intent(app, EditImageActivity.class).putExtra(Constants.KEY_SELECTED_FEATURE, Constants.NONE_SELECTED));
        // run(300) lets the editor lay out before its save button is clicked.
        runner.run(300).findViewById(R.id.save).performClick();
        Activity waterMark = runner.runUntil(WaterMarkActivity.class, 6000);
        assertTrue(waterMark instanceof WaterMarkActivity);
        // The picture keeps a readable share of the default screen beside the buttons and the banner.
        assertTrue(runner.run(500).findViewById(R.id.ivMainImage).getHeight() >= 100);
        waterMark.findViewById(R.id.llSaveWithWaterMark).performClick();
        Activity share = runner.runUntil(SaveAndShareActivity.class, 12000);
        assertTrue(share instanceof SaveAndShareActivity);

        // The share screen receives the file path as the "path" extra and shows the same string in
        // its path view.
        String path = share.getIntent().getStringExtra("path");
        assertEquals(path, ((TextView) share.findViewById(R.id.path)).getText().toString());
        assertNotNull(((ImageView) share.findViewById(R.id.preview)).getDrawable());
        Bitmap saved = decode(path);
        int w = saved.getWidth();
        int h = saved.getHeight();
        // Pixel (10, 10) is far from the mark, so it must still be the exact source green.
        assertEquals(GREEN, saved.getPixel(10, 10));
        // The mark (320x80, from w/2+5, h-150) is a half-transparent black box behind its words.
        int p = saved.getPixel(w / 2 + 5 + 20, h - 150 + 40);
        // Half-transparent black over green halves the green channel from 200 to about 100, and
        // red stays 0. The delta of 3 allows for rounding.
        assertEquals(0, Color.red(p));
        assertEquals(100, Color.green(p), 3);
        // Five pixels above the box's top edge lie outside the mark and are untouched.
        assertEquals(GREEN, saved.getPixel(w / 2 + 5 + 20, h - 150 - 5));

        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.whatsapp", "com.whatsapp.Share"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.whatsapp", "com.whatsapp.Share"), filter);
        share.findViewById(R.id.btnWhatsApp).performClick();
        runner.run(100);
        // The last external intent is the share. It is addressed straight to the target package,
        // carries the image as a content URI under the app's provider authority, and grants read
        // permission so the receiver can open it.
        Intent sent = runner.external.get(runner.external.size() - 1);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(BuildConfig.APPLICATION_ID + ".provider", stream.getAuthority());
        // Only the file name is compared, because the provider maps the file to a path of its own.
        assertTrue(stream.getPath().endsWith(new File(path).getName()));
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void saveWithoutMarkKeepsEveryPixelAndTransparency() {
        Bitmap picture = filled(700, 400, GREEN);
        // One transparent corner pixel shows whether the save keeps alpha. sameAs then compares
        // the size, the config and every pixel with the original.
        picture.setPixel(699, 0, Color.TRANSPARENT);
        GetterSetters.setCapturedBitmapToSave(picture);
        Activity share = saveFromWaterMark(R.id.llSaveWithoutWaterMark);
        Bitmap saved = decode(share.getIntent().getStringExtra("path"));
        assertTrue(saved.sameAs(picture));
    }

    /** Decodes through a stream: BitmapFactory.decodeFile needs java.io opened to Robolectric. */
    private static Bitmap decode(String path) {
        // try-with-resources closes the stream. An IOException becomes an AssertionError, so
        // callers need no throws clause.
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void shareScreenButtons() {
        GetterSetters.setCapturedBitmapToSave(filled(200, 100, Color.BLUE));
        Activity share = saveFromWaterMark(R.id.llSaveWithoutWaterMark);

        // An app that is not installed gets a notice instead of an intent.
        share.findViewById(R.id.btnInstagram).performClick();
        // This target app is not registered, so the click only shows a toast built from
        // share_not_installed and no intent leaves the app.
        assertEquals(app.getString(R.string.share_not_installed, "Instagram"), ShadowToast.getTextOfLatestToast());
        assertTrue(runner.external.isEmpty());

        share.findViewById(R.id.btnShareMore).performClick();
        runner.run(100);
        // Share-more wraps an ACTION_SEND with no package in a chooser, so the user picks the app.
        // Index 0 is the first intent sent, since the previous click sent none.
        Intent chooser = runner.external.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNull(send.getPackage());

        // The new-picture button goes back to the home within 300 ms.
        share.findViewById(R.id.btn_new).performClick();
        assertTrue(runner.run(300) instanceof MainActivityNew_V_A);
    }
}
