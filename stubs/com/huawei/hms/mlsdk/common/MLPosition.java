// Stand-in for the Huawei ML Kit (HMS mlsdk), which cannot be had here: a point of a detected
// face, in pixels of the analysed frame.
package com.huawei.hms.mlsdk.common;

public class MLPosition {

    private final Float x;
    private final Float y;

    public MLPosition(Float x, Float y) {
        this.x = x;
        this.y = y;
    }

    public Float getX() {
        return x;
    }

    public Float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "MLPosition(" + x + ", " + y + ")";
    }
}
