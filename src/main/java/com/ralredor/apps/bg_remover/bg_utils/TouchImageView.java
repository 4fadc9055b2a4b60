package com.ralredor.apps.bg_remover.bg_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo of the manual background remover: fitted to the view, pinched with two fingers to
 * zoom and dragged with two fingers to pan. One-finger touches go to the brush listener, in view
 * coordinates; map them with {@link #toImagePoint}.
 */
public class TouchImageView extends AppCompatImageView {

    public interface OnBrushTouchListener {
        /** action is ACTION_DOWN, ACTION_MOVE, ACTION_UP or ACTION_CANCEL. */
        void onBrushTouch(int action, float x, float y);
    }

    private static final float MAX_ZOOM = 8f;

    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final float[] values = new float[9];
    private float fitScale = 1f;
    private OnBrushTouchListener brushTouchListener;

    /** True from a second finger going down until the last finger lifts: no brushing then. */
    private boolean multiTouch;
    private boolean needBase;
    private float lastDistance;
    private final PointF lastMid = new PointF();

    private final Paint checkerPaint = new Paint();
    private final RectF imageRect = new RectF();

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        // A grey and white checkerboard shows through where the picture is transparent.
        int cell = Math.round(8 * getResources().getDisplayMetrics().density);
        Bitmap tile = Bitmap.createBitmap(2 * cell, 2 * cell, Bitmap.Config.ARGB_8888);
        tile.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(tile);
        Paint grey = new Paint();
        grey.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, cell, cell, grey);
        canvas.drawRect(cell, cell, 2 * cell, 2 * cell, grey);
        checkerPaint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (d != null) {
            imageRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(imageRect);
            canvas.drawRect(imageRect, checkerPaint);
        }
        super.onDraw(canvas);
    }

    public void setOnBrushTouchListener(OnBrushTouchListener listener) {
        brushTouchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable old = getDrawable();
        super.setImageDrawable(drawable);
        // A new picture of another size is fitted again; redrawing the same bitmap keeps the zoom.
        if (drawable != null && (old == null || old.getIntrinsicWidth() != drawable.getIntrinsicWidth()
                || old.getIntrinsicHeight() != drawable.getIntrinsicHeight())) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Shows the whole picture centred in the view. */
    public void fitImage() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        fitScale = Math.min(getWidth() / dw, getHeight() / dh);
        matrix.setScale(fitScale, fitScale);
        matrix.postTranslate((getWidth() - dw * fitScale) / 2f, (getHeight() - dh * fitScale) / 2f);
        setImageMatrix(matrix);
    }

    /** Picture pixels per view pixel is 1 / this. */
    public float getCurrentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** The picture coordinates under the view point (x, y). */
    public PointF toImagePoint(float x, float y) {
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                brush(MotionEvent.ACTION_DOWN, event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!multiTouch) {
                    multiTouch = true;
                    brush(MotionEvent.ACTION_CANCEL, event);
                }
                needBase = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                needBase = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!multiTouch) {
                    brush(MotionEvent.ACTION_MOVE, event);
                } else if (event.getPointerCount() >= 2) {
                    pinch(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!multiTouch) {
                    brush(MotionEvent.ACTION_UP, event);
                }
                multiTouch = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!multiTouch) {
                    brush(MotionEvent.ACTION_CANCEL, event);
                }
                multiTouch = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void brush(int action, MotionEvent event) {
        if (brushTouchListener != null) {
            brushTouchListener.onBrushTouch(action, event.getX(0), event.getY(0));
        }
    }

    /**
     * Zooms by the change of the first two fingers' distance about their midpoint, and pans by the
     * midpoint's move, so the picture point between the fingers stays between them.
     */
    private void pinch(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float distance = (float) Math.hypot(dx, dy);
        float midX = (event.getX(0) + event.getX(1)) / 2f;
        float midY = (event.getY(0) + event.getY(1)) / 2f;
        if (!needBase && lastDistance > 0) {
            float current = getCurrentScale();
            float target = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, current * distance / lastDistance));
            float factor = target / current;
            matrix.postScale(factor, factor, lastMid.x, lastMid.y);
            matrix.postTranslate(midX - lastMid.x, midY - lastMid.y);
            setImageMatrix(matrix);
        }
        needBase = false;
        lastDistance = distance;
        lastMid.set(midX, midY);
    }
}
