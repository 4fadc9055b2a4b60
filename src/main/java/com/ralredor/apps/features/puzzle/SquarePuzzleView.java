/*
 * Draws a square thumbnail of a PuzzleLayout. onMeasure cuts the view down to the smaller of its
 * measured sides. onDraw asks the layout for each area's rectangle at the view's size and gap, and
 * fills each one as a rounded block. Both setters store their value and request a redraw, so they
 * can be called in any order.
 */
package com.ralredor.apps.features.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A square preview of a collage template for the layout list: its cells as filled blocks, in the
 * accent colour when selected.
 */
public class SquarePuzzleView extends View {
    private PuzzleLayout puzzleLayout;
    /**
     * Only chooses the fill colour in onDraw: true gives the pink accent, false gives grey.
     */
    private boolean needDrawLine;
    /**
     * One Paint is reused for every draw, and its colour is set again at the start of each onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquarePuzzleView(Context context) {
        this(context, null);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured 300 x 200 becomes 200 x 200.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until a layout is set the view stays blank.
        if (puzzleLayout == null) {
            return;
        }
        // The gap and corner radius scale with the width. A 320 px view gets a spacing of 20 and a
        // corner radius of 10.
        float spacing = getWidth() / 16f;
        paint.setColor(needDrawLine ? Color.parseColor("#FF4081") : Color.parseColor("#9E9E9E"));
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            RectF cell = puzzleLayout.getCellRect(i, getWidth(), getHeight(), spacing);
            canvas.drawRoundRect(cell, spacing / 2f, spacing / 2f, paint);
        }
    }
}
