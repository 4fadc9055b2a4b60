package com.ralredor.apps.features.puzzle;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * One picture of the collage with its quarter-turn rotation and flips; it fills its cell
 * centre-cropped.
 */
public class PuzzlePiece {
    private final Bitmap original;
    private Bitmap bitmap;
    int rotation;
    boolean flipHorizontal;
    boolean flipVertical;

    public PuzzlePiece(Bitmap bitmap) {
        this.original = bitmap;
        this.bitmap = bitmap;
    }

    public Bitmap getOriginal() {
        return original;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Shows another version of the picture (e.g. filtered); the turn and flips stay. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Maps the bitmap into cell: turned, then flipped as seen, then centre-cropped. */
    public Matrix getMatrix(RectF cell) {
        boolean sideways = rotation % 180 != 0;
        float w = sideways ? bitmap.getHeight() : bitmap.getWidth();
        float h = sideways ? bitmap.getWidth() : bitmap.getHeight();
        float scale = Math.max(cell.width() / w, cell.height() / h);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postRotate(rotation);
        matrix.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
        matrix.postScale(scale, scale);
        matrix.postTranslate(cell.centerX(), cell.centerY());
        return matrix;
    }
}
