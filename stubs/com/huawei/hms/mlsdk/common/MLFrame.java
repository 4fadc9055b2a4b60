// Stand-in for the Huawei ML Kit (HMS mlsdk), which cannot be had here. An MLFrame holds the
// image to analyse as a Bitmap, converted from an NV21 camera buffer (fromByteBuffer) and turned
// clockwise by the property's quadrant (0, 90, 180 or 270 degrees) so the image is upright.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

/**
 * This stub builds a frame only from an NV21 byte buffer and rejects every other format, while the
 * HMS MLFrame can also be made straight from a Bitmap with fromBitmap.
 */
public class MLFrame {

    public static final int SCREEN_FIRST_QUADRANT = 0;

    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The buffer must hold an NV21 image of the property's width and height. */
    public static MLFrame fromByteBuffer(ByteBuffer byteBuffer, Property property) {
        if (property.formatType != Property.IMAGE_FORMAT_NV21) {
            throw new IllegalArgumentException("Only NV21 buffers are supported, got format " + property.formatType);
        }
        int width = property.width;
        int height = property.height;
        byte[] nv21 = new byte[width * height * 3 / 2];
        ByteBuffer source = byteBuffer.duplicate();
        source.rewind();
        source.get(nv21);
        Bitmap bitmap = Bitmap.createBitmap(nv21ToArgb(nv21, width, height), width, height, Bitmap.Config.ARGB_8888);
        int degrees = 90 * (property.quadrant & 3);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return new MLFrame(bitmap);
    }

    public Bitmap readBitmap() {
        return bitmap;
    }

    private static int[] nv21ToArgb(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int row = 0; row < height; row++) {
            int uvRow = frameSize + (row >> 1) * width;
            for (int col = 0; col < width; col++) {
                int y = nv21[row * width + col] & 0xff;
                int uvIndex = uvRow + (col & ~1);
                int v = (nv21[uvIndex] & 0xff) - 128;
                int u = (nv21[uvIndex + 1] & 0xff) - 128;
                int r = clamp(Math.round(y + 1.402f * v));
                int g = clamp(Math.round(y - 0.344f * u - 0.714f * v));
                int b = clamp(Math.round(y + 1.772f * u));
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }

    private static int clamp(int channel) {
        return channel < 0 ? 0 : Math.min(channel, 255);
    }

    public static class Property {

        public static final int IMAGE_FORMAT_NV21 = ImageFormat.NV21;

        private final int formatType;
        private final int width;
        private final int height;
        private final int quadrant;

        private Property(int formatType, int width, int height, int quadrant) {
            this.formatType = formatType;
            this.width = width;
            this.height = height;
            this.quadrant = quadrant;
        }

        public static class Creator {
            private int formatType = IMAGE_FORMAT_NV21;
            private int width;
            private int height;
            private int quadrant = SCREEN_FIRST_QUADRANT;

            public Creator() {
            }

            public Creator setFormatType(int formatType) {
                this.formatType = formatType;
                return this;
            }

            public Creator setWidth(int width) {
                this.width = width;
                return this;
            }

            public Creator setHeight(int height) {
                this.height = height;
                return this;
            }

            public Creator setQuadrant(int quadrant) {
                this.quadrant = quadrant;
                return this;
            }

            public Property create() {
                return new Property(formatType, width, height, quadrant);
            }
        }
    }
}
