/*
 * Keeps up to ten versions in a list with an index into it. commit trims undone versions, while
 * undo and redo only move the index. onDraw shows getShownBitmap, which picks the original, the
 * paint copy, the preview or the kept version in that order. Painting runs startPaint, then touch
 * segments through paintSegment onto workCanvas, then endPaint, which commits or drops the copy.
 * Stickers stay in their own list until endStickers draws them into a new version. Both onDraw and
 * onTouchEvent rebuild the fit-centre matrix first, so drawing and touches share one mapping
 * between view and photo pixels.
 */
package com.ralredor.apps.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the photo being edited, fitted and centred, and keeps its kept versions for undo and
 * redo. While a tool is open it shows that tool's preview, lets the finger paint (brush, blur,
 * magic stamps, erase, splash) on a working copy, and carries stickers that can be moved and
 * pinched to size. All painting and sticker positions are in photo pixels.
 */
public class PhotoEditorView extends View {

    public enum PaintMode {NONE, DRAW, BLUR, MAGIC, ERASE, SPLASH}

    /** A sticker over the photo: its picture, where it sits (picture to photo pixels), opacity. */
    public static class Sticker {
        public final Bitmap bitmap;
        public final Matrix matrix = new Matrix();
        public int alpha = 255;

        Sticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Maps the photo point back through the inverse matrix into the sticker's own pixels and
         * tests the bitmap bounds. Example: a 200 x 200 picture scaled by 0.5 and moved by (100,
         * 100); photo point (150, 150) maps to (100, 100), which is inside.
         */
        boolean contains(float photoX, float photoY) {
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            float[] point = {photoX, photoY};
            inverse.mapPoints(point);
            return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
        }
    }

    /**
     * commit drops the oldest version once the list would grow past this.
     */
    private static final int MAX_HISTORY = 10;

    private final List<Bitmap> history = new ArrayList<>();
    /**
     * -1 means no photo is set yet. onDraw and onTouchEvent do nothing then, and getCurrentBitmap
     * must not be called before setImageSource.
     */
    private int historyIndex = -1;
    private Bitmap preview;
    private boolean showOriginal;

    private PaintMode paintMode = PaintMode.NONE;
    /**
     * Non-null only between startPaint and endPaint; while set, it is what the view shows and what
     * strokes change.
     */
    private Bitmap workBitmap;
    private Canvas workCanvas;
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Built on the first switch to BLUR and cleared by endPaint, so one blur serves a whole
     * painting session.
     */
    private Bitmap blurredPhoto;
    private Bitmap magicBitmap;
    private int brushColor = 0xFFFF4081;
    private float brushSize = 20;
    private float eraseSize = 20;
    /**
     * Previous touch point in photo pixels, shared by painting and sticker dragging. sinceStamp is
     * the stroke distance since the last magic stamp.
     */
    private float lastX, lastY, sinceStamp;

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    /**
     * Finger spread and sticker matrix taken when a second finger lands; pinch scaling is measured
     * against both.
     */
    private float startDistance;
    private final Matrix startMatrix = new Matrix();

    private final Matrix photoToView = new Matrix();
    private final Matrix viewToPhoto = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Starts the edit with this photo as its first kept version. */
    public void setImageSource(Bitmap bitmap) {
        history.clear();
        history.add(bitmap);
        historyIndex = 0;
        preview = null;
        invalidate();
    }

    /** The photo as last kept. */
    public Bitmap getCurrentBitmap() {
        return history.get(historyIndex);
    }

    /** Keeps bitmap as the new version; versions undone before are dropped. */
    public void commit(Bitmap bitmap) {
        // Drops the undone versions past the index. Example: [A, B, C] at index 1, then commit D,
        // gives [A, B, D] at index 2.
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1);
        }
        history.add(bitmap);
        // One removal is enough: with ten versions at index 9, an eleventh drops the first and the
        // index stays 9.
        if (history.size() > MAX_HISTORY) {
            history.remove(0);
        }
        historyIndex = history.size() - 1;
        preview = null;
        invalidate();
    }

    public boolean canUndo() {
        return historyIndex > 0;
    }

    public boolean canRedo() {
        return historyIndex < history.size() - 1;
    }

    public void undo() {
        // Only the index moves, so redo can return to these bitmaps until the next commit.
        if (canUndo()) {
            historyIndex--;
            invalidate();
        }
    }

    public void redo() {
        if (canRedo()) {
            historyIndex++;
            invalidate();
        }
    }

    /** Shows bitmap in place of the kept photo until cleared or kept; null clears. */
    public void setPreview(Bitmap bitmap) {
        preview = bitmap;
        invalidate();
    }

    public Bitmap getPreview() {
        return preview;
    }

    /** While true the kept photo is shown, without the open tool's change. */
    public void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
        invalidate();
    }

    /** The bitmap now on screen, before stickers. */
    public Bitmap getShownBitmap() {
        // The original view wins over a paint session, which wins over a preview.
        if (showOriginal) {
            return getCurrentBitmap();
        }
        if (workBitmap != null) {
            return workBitmap;
        }
        return preview != null ? preview : getCurrentBitmap();
    }

    /** Starts painting on a copy of the kept photo; for SPLASH the copy starts grey. */
    public void startPaint(PaintMode mode) {
        Bitmap photo = getCurrentBitmap();
        // The copy is mutable, as a Canvas requires. The kept version stays untouched, so
        // endPaint(false) can simply drop the copy.
        workBitmap = mode == PaintMode.SPLASH ? ImageEffects.grey(photo) : photo.copy(Bitmap.Config.ARGB_8888, true);
        workCanvas = new Canvas(workBitmap);
        setPaintMode(mode);
    }

    public void setPaintMode(PaintMode mode) {
        paintMode = mode;
        if (mode == PaintMode.BLUR && blurredPhoto == null) {
            // The second argument is the photo width / 60, but at least 2: a 1200 px wide photo
            // gives 20, a 90 px one gives 2.
            blurredPhoto = ImageEffects.blur(getCurrentBitmap(), Math.max(2, getCurrentBitmap().getWidth() / 60));
        }
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    /** Brush width in screen pixels. */
    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setEraseSize(float size) {
        eraseSize = size;
    }

    public void setMagicBitmap(Bitmap bitmap) {
        magicBitmap = bitmap;
    }

    /** Ends painting: keep makes the painted copy the new version, otherwise it is dropped. */
    public void endPaint(boolean keep) {
        // workBitmap itself goes into the history, so the field is cleared rather than painted on
        // further.
        if (workBitmap != null && keep) {
            commit(workBitmap);
        }
        workBitmap = null;
        workCanvas = null;
        blurredPhoto = null;
        paintMode = PaintMode.NONE;
        invalidate();
    }

    /** Paints one stroke piece from (x0, y0) to (x1, y1), in photo pixels, with the current mode. */
    public void paintSegment(float x0, float y0, float x1, float y1) {
        if (workCanvas == null) {
            return;
        }
        float scale = viewScale();
        // The shader is cleared first so DRAW does not inherit the previous mode's shader.
        brushPaint.setShader(null);
        // Sizes are in screen pixels and are divided by the fit scale: a 2000 px photo in a 1000
        // px view has scale 0.5, so size 20 paints 40 photo pixels wide.
        brushPaint.setStrokeWidth(brushSize / scale);
        switch (paintMode) {
            case DRAW:
                brushPaint.setColor(brushColor);
                break;
            case BLUR:
                // The shader reads the blurred photo at the same photo coordinates, so the stroke
                // reveals the blur under the finger.
                brushPaint.setShader(new BitmapShader(blurredPhoto, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                break;
            case ERASE:
                brushPaint.setStrokeWidth(eraseSize / scale);
                // Painting the kept photo back over the copy undoes earlier strokes under the
                // finger, using the erase size.
                brushPaint.setShader(new BitmapShader(getCurrentBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                break;
            case SPLASH:
                // Over the grey copy, this brings back the kept photo's colour where the finger
                // goes.
                brushPaint.setShader(new BitmapShader(getCurrentBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                break;
            case MAGIC:
                // Stamps need spacing rather than a line, so MAGIC returns before the drawLine
                // below.
                stampAlong(x0, y0, x1, y1, brushSize / scale);
                invalidate();
                return;
            default:
                return;
        }
        // Makes every stroke opaque, which also overrides any alpha in brushColor.
        brushPaint.setAlpha(255);
        workCanvas.drawLine(x0, y0, x1, y1, brushPaint);
        invalidate();
    }

    /** Stamps the magic picture, size by size, every size along the line. */
    private void stampAlong(float x0, float y0, float x1, float y1, float size) {
        if (magicBitmap == null) {
            return;
        }
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        // A zero-length segment, as sent on touch-down, stamps once at the point and leaves
        // sinceStamp as it was.
        if (length == 0) {
            stamp(x1, y1, size);
            return;
        }
        // sinceStamp carries the spacing across segments. Example: size 10, sinceStamp 0 and
        // length 25 stamp at 10 and 20 and leave 5; a following segment of length 8 stamps at 5
        // and leaves 3.
        float travelled = size - sinceStamp;
        while (travelled <= length) {
            float t = travelled / length;
            stamp(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t, size);
            travelled += size;
        }
        sinceStamp = length - (travelled - size);
    }

    private void stamp(float x, float y, float size) {
        float half = size / 2;
        // The whole picture is scaled into a size-by-size square centred on the point, so a
        // non-square picture is stretched.
        workCanvas.drawBitmap(magicBitmap, null, new RectF(x - half, y - half, x + half, y + half), bitmapPaint);
    }

    /** Places bitmap in the middle of the photo, a third of the photo's shorter side wide. */
    public Sticker addSticker(Bitmap bitmap) {
        Bitmap photo = getCurrentBitmap();
        Sticker sticker = new Sticker(bitmap);
        // Example: a 1200 x 900 photo gives size 300; a 600 x 400 picture scales by 0.5 to 300 x
        // 200 and moves to (450, 350).
        float size = Math.min(photo.getWidth(), photo.getHeight()) / 3f;
        float scale = size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((photo.getWidth() - bitmap.getWidth() * scale) / 2f,
                (photo.getHeight() - bitmap.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        return sticker;
    }

    /** Sets the opacity (0..255) of the sticker last touched or added. */
    public void setStickerAlpha(int alpha) {
        if (currentSticker != null) {
            currentSticker.alpha = alpha;
            invalidate();
        }
    }

    /** Ends the sticker tool: keep draws the stickers into a new version; they leave the view. */
    public void endStickers(boolean keep) {
        if (keep && !stickers.isEmpty()) {
            // The sticker matrices are already in photo pixels, so they draw straight into the
            // mutable copy.
            Bitmap result = getCurrentBitmap().copy(Bitmap.Config.ARGB_8888, true);
            drawStickers(new Canvas(result));
            commit(result);
        }
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            bitmapPaint.setAlpha(sticker.alpha);
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, bitmapPaint);
        }
        // bitmapPaint also draws the photo and the magic stamps, so its alpha goes back to opaque.
        bitmapPaint.setAlpha(255);
    }

    private float viewScale() {
        Bitmap photo = getCurrentBitmap();
        // Before layout the view has no size; returning 1 avoids dividing by zero.
        if (getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) getWidth() / photo.getWidth(), (float) getHeight() / photo.getHeight());
    }

    private void updateMatrix() {
        Bitmap shown = getShownBitmap();
        // The smaller ratio keeps the whole bitmap visible, with equal margins left over. Example:
        // 2000 x 1000 in a 1080 x 1920 view gives scale 0.54, a drawn size of 1080 x 540 and a
        // shift of 690 down.
        float scale = Math.min((float) getWidth() / shown.getWidth(), (float) getHeight() / shown.getHeight());
        photoToView.setScale(scale, scale);
        photoToView.postTranslate((getWidth() - shown.getWidth() * scale) / 2f, (getHeight() - shown.getHeight() * scale) / 2f);
        photoToView.invert(viewToPhoto);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (historyIndex < 0) {
            return;
        }
        updateMatrix();
        canvas.save();
        // After concat, drawing is in photo pixels, so the photo goes at 0,0 and the stickers use
        // their matrices unchanged.
        canvas.concat(photoToView);
        canvas.drawBitmap(getShownBitmap(), 0, 0, bitmapPaint);
        drawStickers(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no photo, or with no paint mode and no stickers, View's default handling takes the
        // event.
        if (historyIndex < 0 || (paintMode == PaintMode.NONE && stickers.isEmpty())) {
            return super.onTouchEvent(event);
        }
        updateMatrix();
        float[] point = {event.getX(), event.getY()};
        viewToPhoto.mapPoints(point);
        // Painting takes priority; stickers do not move while a paint mode is on.
        if (paintMode != PaintMode.NONE) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = point[0];
                    lastY = point[1];
                    // A new stroke restarts the stamp spacing, and its zero-length segment marks
                    // the touch point.
                    sinceStamp = 0;
                    paintSegment(lastX, lastY, lastX, lastY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    paintSegment(lastX, lastY, point[0], point[1]);
                    lastX = point[0];
                    lastY = point[1];
                    break;
                default:
                    break;
            }
            // Consuming every event keeps the rest of the gesture coming to this view.
            return true;
        }
        return moveSticker(event, point);
    }

    /** One finger drags the touched sticker; a second finger scales it by the change in spread. */
    private boolean moveSticker(MotionEvent event, float[] point) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The search runs from the end, so the sticker drawn last, which is on top, wins.
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(point[0], point[1])) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                lastX = point[0];
                lastY = point[1];
                // When no sticker is hit, false lets the gesture go elsewhere, and Android sends
                // no more of its events here.
                return currentSticker != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only when exactly two fingers are down; the spread and matrix at that moment
                // become the base for scaling.
                if (currentSticker != null && event.getPointerCount() == 2) {
                    startDistance = spread(event);
                    startMatrix.set(currentSticker.matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) {
                    return false;
                }
                // startDistance 0 means no pinch has begun or a finger has risen, and falls back
                // to dragging.
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    float scale = spread(event) / startDistance;
                    float[] middle = {(event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2};
                    viewToPhoto.mapPoints(middle);
                    // Each move starts from the saved matrix, so scaling does not compound:
                    // fingers going from 200 apart to 300 give 1.5 times the start size, about
                    // their midpoint.
                    currentSticker.matrix.set(startMatrix);
                    currentSticker.matrix.postScale(scale, scale, middle[0], middle[1]);
                } else {
                    currentSticker.matrix.postTranslate(point[0] - lastX, point[1] - lastY);
                    lastX = point[0];
                    lastY = point[1];
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0;
                // If finger 0 lifted, finger 1 remains, otherwise finger 0 does. Starting from its
                // point keeps the sticker from jumping on the next move.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                float[] rest = {event.getX(remaining), event.getY(remaining)};
                viewToPhoto.mapPoints(rest);
                lastX = rest[0];
                lastY = rest[1];
                return true;
            default:
                return currentSticker != null;
        }
    }

    private static float spread(MotionEvent event) {
        // Distance between the first two fingers in view pixels; only the ratio of two spreads is
        // used, so the units cancel.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
