/*
 * Builds the list of collage layouts for a given number of pictures from the PLANS table. Each
 * plan is first added as a PuzzleLayout with the flag false, then again with the flag true, unless
 * sameCells matches a layout already in the list.
 */
package com.ralredor.apps.features.puzzle;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage templates for each number of pictures (2 to 9): each row plan is offered as rows
 * and, when that differs, as columns.
 */
public class PuzzleUtils {
    /**
     * Indexed by pieceCount - 2. The numbers in each plan add up to that count, e.g. {1, 2, 1} for
     * 4 pictures.
     */
    private static final int[][][] PLANS = {
            {{2}, {1, 1}},
            {{3}, {1, 2}, {2, 1}},
            {{2, 2}, {1, 3}, {3, 1}, {1, 2, 1}},
            {{2, 3}, {3, 2}, {2, 1, 2}, {1, 2, 2}},
            {{3, 3}, {2, 2, 2}, {1, 2, 3}, {3, 1, 2}},
            {{3, 1, 3}, {2, 3, 2}, {2, 2, 3}, {3, 4}},
            {{4, 4}, {3, 2, 3}, {2, 2, 2, 2}, {2, 3, 3}},
            {{3, 3, 3}, {2, 3, 4}, {4, 1, 4}, {2, 2, 2, 3}},
    };

    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        // Counts outside 2..9 give an empty list, so there is never an index into PLANS out of
        // range.
        if (pieceCount < 2 || pieceCount > 9) {
            return layouts;
        }
        for (int[] plan : PLANS[pieceCount - 2]) {
            layouts.add(new PuzzleLayout(plan, false));
        }
        for (int[] plan : PLANS[pieceCount - 2]) {
            PuzzleLayout columns = new PuzzleLayout(plan, true);
            boolean known = false;
            // The list checked grows as flagged layouts are added, so a flagged layout equal to an
            // earlier flagged one is skipped too.
            for (PuzzleLayout layout : layouts) {
                known |= layout.sameCells(columns);
            }
            if (!known) {
                layouts.add(columns);
            }
        }
        return layouts;
    }
}
