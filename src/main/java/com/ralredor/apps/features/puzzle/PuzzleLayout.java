package com.ralredor.apps.features.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage template: cells given in the unit square, laid out in rows (or, transposed, in
 * columns) that are split evenly. getCellRect maps a cell into a view with the given spacing, so
 * the outer border and the gap between two cells are both one spacing wide.
 */
public class PuzzleLayout {
    private final List<RectF> cells = new ArrayList<>();

    public PuzzleLayout(int[] rowCounts, boolean columns) {
        for (int row = 0; row < rowCounts.length; row++) {
            for (int col = 0; col < rowCounts[row]; col++) {
                float rowStart = (float) row / rowCounts.length;
                float rowEnd = (float) (row + 1) / rowCounts.length;
                float colStart = (float) col / rowCounts[row];
                float colEnd = (float) (col + 1) / rowCounts[row];
                cells.add(columns ? new RectF(rowStart, colStart, rowEnd, colEnd)
                        : new RectF(colStart, rowStart, colEnd, rowEnd));
            }
        }
    }

    public int getAreaCount() {
        return cells.size();
    }

    /** The cell's rectangle inside width x height, inset so every gap is spacing wide. */
    public RectF getCellRect(int index, float width, float height, float spacing) {
        RectF unit = cells.get(index);
        float half = spacing / 2f;
        float innerW = width - spacing;
        float innerH = height - spacing;
        RectF rect = new RectF(half + unit.left * innerW, half + unit.top * innerH,
                half + unit.right * innerW, half + unit.bottom * innerH);
        rect.inset(half, half);
        return rect;
    }

    /** Index of the cell holding the point, or -1 (also for points in the gaps). */
    public int findCell(float x, float y, float width, float height, float spacing) {
        for (int i = 0; i < cells.size(); i++) {
            if (getCellRect(i, width, height, spacing).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    boolean sameCells(PuzzleLayout other) {
        return cells.size() == other.cells.size() && cells.containsAll(other.cells);
    }
}
