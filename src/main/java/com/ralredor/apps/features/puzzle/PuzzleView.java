/*
 * Draws piece i of the pieces list into cell i of the current layout, clipped to a rounded
 * rectangle, then paints the stickers over them with a shared alpha. selectedIndex is shared by
 * drawing, tap handling and the rotate and flip calls. Nothing is drawn and taps select nothing
 * until setPuzzleLayout has been called. Touch handling works in three steps: a press grabs the
 * topmost sticker under the finger, moves drag it, and on release, if no sticker was grabbed, the
 * tapped cell is selected.
 */
package com.ralredor.apps.features.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage: draws each picture in its cell of the current template, with the spacing and
 * corner radius of the border tools over the view's background; a tap selects a piece (tapping
 * it again or a gap drops the selection). Stickers lie on top and can be dragged.
 */
public class PuzzleView extends View {

    /**
     * Called from select on every change, including the -1 from clearSelection and from tapping
     * the selected piece again.
     */
    public interface OnPieceSelectedListener {
        /** index of the selected piece, or -1 when none is. */
        void onPieceSelected(int index);
    }

    public static class Sticker {
        final Bitmap bitmap;
        float centerX, centerY, scale;

        Sticker(Bitmap bitmap, float centerX, float centerY, float scale) {
            this.bitmap = bitmap;
            this.centerX = centerX;
            this.centerY = centerY;
            this.scale = scale;
        }

        RectF bounds() {
            // These are half sizes. A 300 px wide bitmap at scale 0.5 reaches 75 px on each side
            // of centerX.
            float w = bitmap.getWidth() * scale / 2f, h = bitmap.getHeight() * scale / 2f;
            return new RectF(centerX - w, centerY - h, centerX + w, centerY + h);
        }
    }

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final List<Sticker> stickers = new ArrayList<>();
    private float piecePadding;
    private float pieceRadius;
    private int stickerAlpha = 255;
    /**
     * -1 means nothing is selected. The rotate and flip calls then do nothing.
     */
    private int selectedIndex = -1;
    private OnPieceSelectedListener onPieceSelectedListener;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker draggedSticker;
    /**
     * Last pointer position. It is updated on every move so that each drag step adds only the
     * distance since the previous event.
     */
    private float downX, downY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(Color.parseColor("#FF4081"));
        // The 3 dp frame width is converted to pixels with the screen density.
        selectedPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        invalidate();
    }

    /**
     * Pieces are appended, not replaced. Pieces beyond the layout's cell count are kept but not
     * drawn.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            pieces.add(new PuzzlePiece(bitmap));
        }
        invalidate();
    }

    public List<PuzzlePiece> getPieces() {
        return pieces;
    }

    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    public void setPieceRadius(float pieceRadius) {
        this.pieceRadius = pieceRadius;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public void clearSelection() {
        select(-1);
    }

    private void select(int index) {
        selectedIndex = index;
        invalidate();
        if (onPieceSelectedListener != null) {
            onPieceSelectedListener.onPieceSelected(index);
        }
    }

    /** Turns the selected piece a quarter clockwise. */
    public void rotateSelected() {
        if (selectedIndex >= 0) {
            PuzzlePiece piece = pieces.get(selectedIndex);
            // For example, 270 + 90 wraps to 0.
            piece.rotation = (piece.rotation + 90) % 360;
            invalidate();
        }
    }

    public void flipSelectedHorizontally() {
        if (selectedIndex >= 0) {
            // XOR with true toggles the flag.
            pieces.get(selectedIndex).flipHorizontal ^= true;
            invalidate();
        }
    }

    public void flipSelectedVertically() {
        if (selectedIndex >= 0) {
            pieces.get(selectedIndex).flipVertical ^= true;
            invalidate();
        }
    }

    /** Puts a sticker in the middle, a third of the collage's width wide. */
    public void addSticker(Bitmap bitmap) {
        // Before layout the width is 0, so the fallback of three times the bitmap width gives a
        // scale of exactly 1. Once laid out, a 900 px view and a 150 px bitmap give scale 2, a 300
        // px sticker.
        float width = getWidth() > 0 ? getWidth() : bitmap.getWidth() * 3f;
        float height = getHeight() > 0 ? getHeight() : bitmap.getHeight() * 3f;
        stickers.add(new Sticker(bitmap, width / 2f, height / 2f, width / 3f / bitmap.getWidth()));
        invalidate();
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setStickerAlpha(int alpha) {
        stickerAlpha = alpha;
        invalidate();
    }

    /** The collage as one bitmap of the view's size, without the selection frame. */
    public Bitmap createBitmap() {
        // The field is cleared directly rather than through select, so the listener is not told.
        // The view must already be laid out, because Bitmap.createBitmap rejects a zero size.
        int keep = selectedIndex;
        selectedIndex = -1;
        Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(result));
        selectedIndex = keep;
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        // With fewer pieces than cells, the extra cells stay empty.
        int count = Math.min(puzzleLayout.getAreaCount(), pieces.size());
        for (int i = 0; i < count; i++) {
            RectF cell = puzzleLayout.getCellRect(i, getWidth(), getHeight(), piecePadding);
            // A cell with no width or height is skipped, with no clip and no frame.
            if (cell.width() <= 0 || cell.height() <= 0) {
                continue;
            }
            Path clip = new Path();
            clip.addRoundRect(cell, pieceRadius, pieceRadius, Path.Direction.CW);
            // save and restore limit the clip to this piece. The frame below is drawn after the
            // restore, so its stroke is not cut off at the cell edge.
            canvas.save();
            canvas.clipPath(clip);
            PuzzlePiece piece = pieces.get(i);
            canvas.drawBitmap(piece.getBitmap(), piece.getMatrix(cell), bitmapPaint);
            canvas.restore();
            if (i == selectedIndex) {
                canvas.drawRoundRect(cell, pieceRadius, pieceRadius, selectedPaint);
            }
        }
        // The paint is shared with the pieces, so it is reset to 255 afterwards, which keeps the
        // next frame's pieces opaque.
        bitmapPaint.setAlpha(stickerAlpha);
        for (Sticker sticker : stickers) {
            Matrix matrix = new Matrix();
            // Scaling comes before the translation, so the scaled bitmap fills bounds exactly.
            matrix.postScale(sticker.scale, sticker.scale);
            RectF bounds = sticker.bounds();
            matrix.postTranslate(bounds.left, bounds.top);
            canvas.drawBitmap(sticker.bitmap, matrix, bitmapPaint);
        }
        bitmapPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                draggedSticker = null;
                // Searching from the end picks the sticker drawn last, which is the one on top.
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).bounds().contains(downX, downY)) {
                        draggedSticker = stickers.get(i);
                        break;
                    }
                }
                // Returning true on the press is what makes the view receive the moves and the
                // release that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedSticker != null) {
                    // If the pointer goes from x 100 to 110, the sticker centre moves 10 px.
                    draggedSticker.centerX += event.getX() - downX;
                    draggedSticker.centerY += event.getY() - downY;
                    downX = event.getX();
                    downY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Any press and release that did not grab a sticker counts as a tap, even if the
                // finger moved.
                if (draggedSticker == null && puzzleLayout != null) {
                    int index = puzzleLayout.findCell(event.getX(), event.getY(), getWidth(), getHeight(), piecePadding);
                    // A cell with no piece behind it counts as no selection.
                    if (index >= pieces.size()) {
                        index = -1;
                    }
                    // Tapping the selected index again gives -1, so the same tap both selects and
                    // deselects.
                    select(index == selectedIndex ? -1 : index);
                    performClick();
                }
                draggedSticker = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
