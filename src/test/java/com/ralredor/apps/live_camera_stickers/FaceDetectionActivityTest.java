/*
 * Starts the live camera stickers screen as the home's Joker tile does and follows it through
 * category selection, sticker locks, carousel taps, capture and OK into the editor. The captured
 * bitmap is read back through GetterSetters, which holds it between the camera screen and the
 * editor. The second test checks the placement maths in CameraGLSurfaceView.stickerRect for a
 * mirrored and an unmirrored preview.
 */
package com.ralredor.apps.live_camera_stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.activities.EditImageActivity;
import com.ralredor.apps.live_camera_stickers.camera.CameraGLSurfaceView;
import com.ralredor.apps.utils.GetterSetters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: the live camera stickers screen, and where a sticker goes over a face. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectionActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void jokerCategoryStickersCaptureAndOkReachTheEditor() {
        AppRunner runner = new AppRunner();
        // As the home's Joker tile starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceDetectionActivity.class);
        intent.putExtra("category", "joker");
        FaceDetectionActivity activity = (FaceDetectionActivity) runner.start(intent);
        // Gives the screen half a second of run time to lay out its lists before view holders are
        // looked up.
        runner.run(500);

        RecyclerView categories = activity.findViewById(R.id.rvCategories);
        // Position 1 of the category list is Joker, and the extra must select it while position 0
        // stays unselected.
        TextView joker = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTextView);
        assertEquals("Joker", joker.getText().toString());
        assertTrue(joker.isSelected());
        assertFalse(categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTextView).isSelected());
        RecyclerView stickers = activity.findViewById(R.id.recyclerView);
        assertEquals(18, stickers.getAdapter().getItemCount());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) stickers.getAdapter();
        // Rebinding one holder for each of the 18 positions reads every lock without depending on
        // which rows are laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(stickers, 0);
        for (int i = 0; i < 18; i++) {
            adapter.bindViewHolder(holder, i);
            // Every third sticker shows the lock: positions 2, 5, 8 and so on up to 17.
            assertEquals("sticker " + i, i % 3 == 2, holder.itemView.findViewById(R.id.ivLocked).getVisibility() == View.VISIBLE);
        }
        CameraGLSurfaceView preview = activity.findViewById(R.id.face_preview);
        // The first sticker loads from folder 1, and the tap below shows position 1 loading folder
        // 2.
        assertEquals("stickers/joker/1", preview.folderPath);

        // A tap on another sticker turns the carousel to it and loads it; a tap on the selected one captures.
        stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
        runner.run(1500);
        assertEquals("stickers/joker/2", preview.folderPath);
        assertFalse(activity.findViewById(R.id.flCapturedImageLayout).getVisibility() == View.VISIBLE);
        // Cleared so that the non-null check below proves this capture set it.
        GetterSetters.setCapturedBitmapToSave(null);
        stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Polls in 50 ms slices, at most 100 of them, until the captured-image layout appears.
        for (int i = 0; i < 100 && activity.findViewById(R.id.flCapturedImageLayout).getVisibility() != View.VISIBLE; i++) {
            runner.runUntil(EditImageActivity.class, 50);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flCapturedImageLayout).getVisibility());
        assertNotNull(GetterSetters.getCapturedBitmapToSave());
        // The capture has the preview's width.
        assertEquals(preview.getWidth(), GetterSetters.getCapturedBitmapToSave().getWidth());

        activity.findViewById(R.id.tvOK).performClick();
        // OK opens the editor with the live-camera flag set and finishes the camera screen.
        assertTrue(runner.runUntil(EditImageActivity.class, 3000) instanceof EditImageActivity);
        assertTrue(runner.front().getIntent().getBooleanExtra(Constants.KEY_IS_FROM_LIVE_CAMERA_STICKERS, false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stickerCoversTheFaceInTheMirroredCoveringPreview() {
        // A 480x640 upright frame covering a 1080x1920 view is scaled by 3 and cut 180 px each side.
        Rect face = new Rect(100, 200, 300, 420);
        RectF mirrored = CameraGLSurfaceView.stickerRect(face, 64, 64, 480, 640, 1080, 1920, true);
        // Face x 100..300 scales to 300..900 and, after the 180 px cut, becomes 120..720;
        // mirroring across the 1080 px width gives 360..960. Face y 200..420 becomes 600..1260,
        // centred on 930, and a square sticker 600 wide is also 600 tall, giving 630..1230.
        assertEquals(new RectF(360, 630, 960, 1230), mirrored);
        RectF plain = CameraGLSurfaceView.stickerRect(face, 64, 32, 480, 640, 1080, 1920, false);
        // Unmirrored, x stays 120..720. The 64x32 sticker keeps its 2:1 shape at the face's 600 px
        // width, so it is 300 tall, centred on 930, giving 780..1080.
        assertEquals(new RectF(120, 780, 720, 1080), plain);
    }
}
