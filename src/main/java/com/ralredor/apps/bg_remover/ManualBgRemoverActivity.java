/*
 * Erases parts of a picture to transparency by replaying brush strokes onto a mutable copy.
 * onCreate keeps an untouched original and a working bitmap with a Canvas, and the canvas must
 * exist before any touch arrives. onBrushTouch turns finger events into Stroke objects in picture
 * pixels and erases into the working bitmap as the finger moves. strokes holds every stroke in
 * force and undone holds the ones that redo can bring back. Undo cannot restore pixels that were
 * cleared, so it rebuilds the picture from the original. Done passes a frozen copy of the result
 * on.
 */
package com.ralredor.apps.bg_remover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.Utils;
import com.ralredor.apps.activities.WaterMarkActivity;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.databinding.ActivityManualBgRemoverBinding;
import com.ralredor.apps.utils.GetterSetters;

import java.util.ArrayList;
import java.util.List;

/**
 * Manual background remover: the picked photo (GetterSetters.getBgRemovedBitmap) is erased to
 * transparent under the brush while one finger drags; two fingers zoom and pan. Strokes can be
 * undone, redone or all reset, and Done hands the cut-out to WaterMarkActivity to be saved.
 */
public class ManualBgRemoverActivity extends BaseActivity {

    /** One drag of the brush: its points and diameter, both in picture pixels. */
    static final class Stroke {
        /**
         * Fixed when the stroke starts, so zooming during the drag does not change the width of
         * the stroke.
         */
        final float width;
        final List<PointF> points = new ArrayList<>();

        Stroke(float width) {
            this.width = width;
        }
    }

    private ActivityManualBgRemoverBinding binding;
    /**
     * Never drawn on; redraw copies it back into working.
     */
    private Bitmap original;
    /**
     * Mutable bitmap shown by the view; the brush clears its pixels in place.
     */
    private Bitmap working;
    private Canvas canvas;
    private final Paint eraseLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraseDot = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Strokes in drawing order that are currently applied to working; a newly finished stroke
     * empties undone, so redo only ever follows undo.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    /**
     * Null when no drag is in progress, including after a pinch cancels it, so the MOVE and UP
     * events that follow are ignored.
     */
    private Stroke current;
    /**
     * True from ACTION_DOWN until the first point is drawn.
     */
    private boolean pending;
    private float density;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManualBgRemoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bitmap picked = GetterSetters.getBgRemovedBitmap();
        if (picked == null) {
            finish();
            return;
        }
        // A new ARGB_8888 bitmap, so later changes to the shared picked bitmap leave this copy
        // alone.
        original = picked.copy(Bitmap.Config.ARGB_8888, false);
        // Canvas needs a mutable bitmap and throws IllegalStateException for an immutable one.
        working = original.copy(Bitmap.Config.ARGB_8888, true);
        // A decoded JPEG is marked opaque; the erased pixels must count as transparent.
        working.setHasAlpha(true);
        canvas = new Canvas(working);
        binding.drawingImageView.setImageBitmap(working);

        // CLEAR sets covered pixels to fully transparent whatever the paint colour, which is what
        // makes these paints erase.
        PorterDuffXfermode clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        eraseLine.setXfermode(clear);
        eraseLine.setStyle(Paint.Style.STROKE);
        // Round caps and joins let consecutive segments meet without gaps and make the ends match
        // the round dot drawn for the first point.
        eraseLine.setStrokeCap(Paint.Cap.ROUND);
        eraseLine.setStrokeJoin(Paint.Join.ROUND);
        eraseDot.setXfermode(clear);
        eraseDot.setStyle(Paint.Style.FILL);

        density = getResources().getDisplayMetrics().density;
        // The initial brush size and offset come from the bars' current progress, since no change
        // callback fires until the user moves a bar.
        binding.brushContainingView.setBrushSize(brushSize(binding.sbWidth.getProgress()));
        binding.brushContainingView.setOffset(brushOffset(binding.sbOffset.getProgress()));
        binding.sbWidth.setOnSeekBarChangeListener(new BrushSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushContainingView.setBrushSize(brushSize(progress));
                binding.brushContainingView.showPreview();
            }
        });
        binding.sbOffset.setOnSeekBarChangeListener(new BrushSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.brushContainingView.setOffset(brushOffset(progress));
                binding.brushContainingView.showPreview();
            }
        });

        binding.drawingImageView.setOnBrushTouchListener(this::onBrushTouch);
        onClick(binding.ivBack, v -> onBackPressed());
        binding.llUndo.setOnClickListener(v -> undo());
        binding.ivUndo.setOnClickListener(v -> undo());
        binding.llRedo.setOnClickListener(v -> redo());
        binding.ivRedo.setOnClickListener(v -> redo());
        onClick(binding.ivReset, v -> reset());
        onClick(binding.ivInfo, v -> Utils.showManualBgRemoveTutorialDialog(this));
        onClick(binding.ivDone, v -> done());
        updateUndoRedo();

        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, binding.admobBanner);
        // The tutorial opens on its own while the stored flag is unset, which the read defaults to
        // false.
        if (!SharedPrefs.read(this, "is_tutorial_shown", false)) {
            Utils.showManualBgRemoveTutorialDialog(this);
        }
    }

    /** The icon and the label cell around it both act as the button. */
    private static void onClick(View icon, View.OnClickListener listener) {
        icon.setOnClickListener(listener);
        ((View) icon.getParent()).setOnClickListener(listener);
    }

    /**
     * At least 10 dp wide; for example, progress 20 at density 2 gives (10 + 20) * 2 = 60 px.
     */
    private float brushSize(int progress) {
        return (10 + progress) * density;
    }

    /**
     * For example, progress 10 at density 3 gives 10 * 2 * 3 = 60 px.
     */
    private float brushOffset(int progress) {
        return progress * 2 * density;
    }

    private void onBrushTouch(int action, float x, float y) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                binding.brushContainingView.showAt(x, y);
                // Converts the on-screen brush size to picture pixels; a 60 px brush at scale 2
                // erases 30 picture pixels, matching what the user sees at that zoom.
                current = new Stroke(binding.brushContainingView.getBrushSize() / binding.drawingImageView.getCurrentScale());
                current.points.add(brushPoint(x, y));
                // Nothing is erased until the finger moves or lifts: a second finger may follow
                // to pinch instead.
                pending = true;
                break;
            case MotionEvent.ACTION_MOVE:
                binding.brushContainingView.showAt(x, y);
                if (current != null) {
                    // Draws the held first dot before the first segment, so the start of the
                    // stroke is erased too.
                    erasePending();
                    current.points.add(brushPoint(x, y));
                    // Only the newest segment is drawn, because the earlier ones are already
                    // cleared in working.
                    drawSegment(current, current.points.size() - 1);
                    binding.drawingImageView.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                binding.brushContainingView.hide();
                if (current != null) {
                    erasePending();
                    endStroke();
                }
                break;
            default:
                // A second finger starting a pinch: a stroke not yet drawn is dropped, a drawn one
                // is kept as it is.
                binding.brushContainingView.hide();
                if (current != null && !pending) {
                    endStroke();
                }
                // Clearing current makes the later MOVE and UP events of this gesture do nothing
                // until the next ACTION_DOWN.
                current = null;
                break;
        }
    }

    /** The picture point under the brush centre for a finger at view point (x, y). */
    private PointF brushPoint(float x, float y) {
        return binding.drawingImageView.toImagePoint(x, binding.brushContainingView.brushY(y));
    }

    private void erasePending() {
        if (pending) {
            pending = false;
            drawSegment(current, 0);
            binding.drawingImageView.invalidate();
        }
    }

    private void endStroke() {
        strokes.add(current);
        undone.clear();
        current = null;
        updateUndoRedo();
    }

    private void drawSegment(Stroke stroke, int index) {
        PointF p = stroke.points.get(index);
        // The first point is a filled circle with the stroke's diameter, so a tap without movement
        // still erases. Each later point is a line from the point before it.
        if (index == 0) {
            canvas.drawCircle(p.x, p.y, stroke.width / 2f, eraseDot);
        } else {
            PointF previous = stroke.points.get(index - 1);
            // The shared paint serves strokes of different widths, so the width is set for every
            // segment.
            eraseLine.setStrokeWidth(stroke.width);
            canvas.drawLine(previous.x, previous.y, p.x, p.y, eraseLine);
        }
    }

    private void drawStroke(Stroke stroke) {
        for (int i = 0; i < stroke.points.size(); i++) {
            drawSegment(stroke, i);
        }
    }

    /** Rebuilds the picture from the original and the strokes still in force. */
    private void redraw() {
        // drawBitmap with a null paint blends over the existing pixels, so erased areas would stay
        // transparent unless the bitmap is cleared first.
        working.eraseColor(Color.TRANSPARENT);
        canvas.drawBitmap(original, 0, 0, null);
        for (Stroke stroke : strokes) {
            drawStroke(stroke);
        }
        binding.drawingImageView.invalidate();
    }

    private void undo() {
        if (strokes.isEmpty()) {
            return;
        }
        // Cleared pixels cannot be brought back directly, so undo rebuilds from the original and
        // replays the remaining strokes.
        undone.add(strokes.remove(strokes.size() - 1));
        redraw();
        updateUndoRedo();
    }

    private void redo() {
        if (undone.isEmpty()) {
            return;
        }
        Stroke stroke = undone.remove(undone.size() - 1);
        strokes.add(stroke);
        // Drawing only this stroke is enough, because CLEAR gives the same pixels whatever the
        // order the strokes are applied in.
        drawStroke(stroke);
        binding.drawingImageView.invalidate();
        updateUndoRedo();
    }

    private void reset() {
        strokes.clear();
        undone.clear();
        redraw();
        binding.drawingImageView.fitImage();
        updateUndoRedo();
    }

    private void updateUndoRedo() {
        // Dims the undo and redo cells to 0.4 when there is nothing to undo or redo; they stay
        // clickable, and undo and redo then return early.
        binding.llUndo.setAlpha(strokes.isEmpty() ? 0.4f : 1f);
        binding.llRedo.setAlpha(undone.isEmpty() ? 0.4f : 1f);
    }

    private void done() {
        // An immutable copy is handed on, so the result passed forward is fixed while this
        // screen's working bitmap can still change.
        GetterSetters.setCapturedBitmapToSave(working.copy(Bitmap.Config.ARGB_8888, false));
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
            startActivity(new Intent(this, WaterMarkActivity.class));
            return null;
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; only onDiscardClick finishes the screen, and it does
        // so from the showInterstitial callback.
        Utils.showBackDiscardDialog(this,
                getResources().getString(R.string.dialog_discard_title),
                getResources().getString(R.string.discard_changes),
                getResources().getString(R.string.discard),
                getResources().getString(R.string.txt_cancel),
                new Utils.CustomDialogInterface() {
                    @Override
                    public void onDiscardClick() {
                        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(ManualBgRemoverActivity.this, () -> {
                            finish();
                            return null;
                        });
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
     * Subclasses supply only onProgressChanged; this class handles the touch start and stop for
     * both brush bars.
     */
    private abstract class BrushSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The preview stays only while the bar is being dragged.
            binding.brushContainingView.hide();
        }
    }
}
