/*
 * Names the tool identifiers that tool lists attach to their entries and that selection callbacks
 * such as EditingToolsAdapter's pass back on a tap.
 */
package com.ralredor.apps.tools;

public enum ToolType {
    NONE, BRUSH, FILTER, EMOJI, CROP, STICKER, ADJUST, OVERLAY,
    INSTA, SPLASH, BLUR, MOSAIC, LAYOUT, BORDER, RATIO, BACKGROUND,
    ROTATE, H_FLIP, V_FLIP, REPLACE,
    PIECE, COLOR, BLEND
}
