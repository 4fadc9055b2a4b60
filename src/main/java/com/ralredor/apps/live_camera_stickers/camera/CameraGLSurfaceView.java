/*
 * Renders the camera preview and face stickers with OpenGL ES 2, one frame per request: new camera
 * frames, new faces, sticker changes and point toggles each call redraw, which asks for a single
 * onDrawFrame. onSurfaceCreated builds the textures, the three programs and a SurfaceTexture, then
 * hands that texture to EGLCamera on the UI thread so the preview starts. onSurfaceChanged records
 * the view size that every mapping needs. onDrawFrame draws the preview quad, uploads a changed
 * sticker, then blends one sticker quad per face and, if enabled, its points. previewRect, toView
 * and stickerRect map frame coordinates to view pixels, and drawQuad and drawPoints turn view
 * pixels into clip space.
 */
package com.ralredor.apps.live_camera_stickers.camera;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLPosition;
import com.huawei.hms.mlsdk.face.MLFace;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The live camera view: an OpenGL ES 2 surface that draws the camera preview from its
 * SurfaceTexture, scaled to cover the view, and the sticker image of folderPath (the first image
 * in the asset folder stickers/&lt;category&gt;/&lt;n&gt;) over each face the detector reports, and
 * the face points when asked. Without OpenGL ES 2 it stays black and no camera is opened.
 */
public class CameraGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener, EGLCamera.FaceListener {

    private static final String TAG = "CameraGLSurfaceView";

    /**
     * Shared by all three programs: positions arrive already in clip space, and texture
     * coordinates pass through uTexMatrix. That lets the camera program apply the SurfaceTexture
     * transform while the sticker program passes the identity. gl_PointSize matters only for the
     * GL_POINTS draw of the face points.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTexCoord;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  gl_PointSize = 8.0;\n"
                    + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
                    + "}\n";
    /**
     * Samples the external OES texture that the SurfaceTexture fills with camera frames; that
     * needs the extension line and a samplerExternalOES, since a plain sampler2D cannot read it.
     */
    private static final String CAMERA_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform samplerExternalOES uTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
                    + "}\n";
    private static final String STICKER_FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform sampler2D uTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
                    + "}\n";
    /**
     * Draws every face point in one fixed green and ignores texture coordinates.
     */
    private static final String POINT_FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = vec4(0.2, 1.0, 0.4, 1.0);\n"
                    + "}\n";
    /**
     * Column-major 4x4 identity, passed as uTexMatrix for the sticker so its texture coordinates
     * stay unchanged.
     */
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    /** The asset folder of the sticker to draw, e.g. "stickers/joker/1"; updateView loads it. */
    public String folderPath;

    private final EGLCamera eglCamera;
    private final boolean glAvailable;
    /**
     * These are written from the UI or detector thread and read on the GL thread, hence volatile;
     * stickerChanged tells the GL thread to upload sticker into stickerTexture on its next frame.
     */
    private volatile boolean drawFacePoints;
    private volatile Faces faces;
    private volatile Bitmap sticker;
    private volatile boolean stickerChanged;

    // GL thread state.
    private SurfaceTexture surfaceTexture;
    private int cameraTexture;
    private int stickerTexture;
    /**
     * Size of the bitmap now in stickerTexture. A value of 0 means no sticker, which skips the
     * sticker quad and keeps stickerRect from dividing by zero.
     */
    private int stickerWidth;
    private int stickerHeight;
    private int cameraProgram;
    private int stickerProgram;
    private int pointProgram;
    /**
     * Set by onSurfaceChanged; every view-pixel and clip-space mapping divides by these.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Filled each frame by getTransformMatrix with the SurfaceTexture's transform for the latest
     * camera image.
     */
    private final float[] texMatrix = new float[16];

    /**
     * Faces paired with the size and mirroring of the frame they were found in, so the renderer
     * maps them with that frame's geometry even after the camera switches or the preview size
     * changes. Fields are final and the object is replaced whole.
     */
    private static final class Faces {
        final SparseArray<MLFace> list;
        final int frameWidth;
        final int frameHeight;
        final boolean mirrored;

        Faces(SparseArray<MLFace> list, int frameWidth, int frameHeight, boolean mirrored) {
            this.list = list;
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            this.mirrored = mirrored;
        }
    }

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eglCamera = new EGLCamera(context);
        eglCamera.setFaceListener(this);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // reqGlEsVersion packs the major version in the high 16 bits, so 0x20000 is ES 2.0. Below
        // it no renderer is set, and redraw never calls requestRender.
        glAvailable = activityManager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
        if (glAvailable) {
            setEGLContextClientVersion(2);
            setRenderer(this);
            // Draws only when redraw asks: on a new camera frame, new faces, a sticker change or a
            // face-point toggle.
            setRenderMode(RENDERMODE_WHEN_DIRTY);
        } else {
            Log.w(TAG, "OpenGL ES 2 is not available: no camera preview");
            setBackgroundColor(Color.BLACK);
        }
    }

    public EGLCamera getEGLCamera() {
        return eglCamera;
    }

    /** The texture the camera preview goes to; null until the GL surface exists. */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void showFacePoints(boolean show) {
        drawFacePoints = show;
        redraw();
    }

    /** Loads the sticker of folderPath and draws it from the next frame on. */
    public void updateView() {
        // Decodes on the calling thread. A null folderPath clears the sticker, and stickerChanged
        // makes the GL thread replace the texture or zero its size on the next frame.
        sticker = folderPath == null ? null : loadStickerImage(getContext().getAssets(), folderPath);
        stickerChanged = true;
        redraw();
    }

    /** The first decodable image in an asset folder, or null. */
    public static Bitmap loadStickerImage(AssetManager assets, String folder) {
        try {
            String[] names = assets.list(folder);
            if (names == null) {
                return null;
            }
            // Sorted by name, so "first" means alphabetical: of 10.png and 2.png, 10.png comes
            // first.
            Arrays.sort(names);
            for (String name : names) {
                // Opening a sub-folder throws and a file that is not an image decodes to null;
                // both fall through to the next name.
                try (InputStream in = assets.open(folder + "/" + name)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        return bitmap;
                    }
                } catch (IOException e) {
                    // a sub-folder or unreadable entry: try the next one
                }
            }
        } catch (IOException e) {
            // Only a failure to list the folder gets here; the caller then gets null.
            Log.w(TAG, "no sticker in " + folder + ": " + e);
        }
        return null;
    }

    /** Where the upright camera frame shows in the view: scaled to cover it, centred. */
    public static RectF previewRect(int frameWidth, int frameHeight, int viewWidth, int viewHeight) {
        // Cover, not fit: the larger ratio fills both sides and the overflow is cut off evenly.
        // For example, a 720x1280 frame in a 1080x2160 view gives scale max(1.5, 1.6875) = 1.6875,
        // so 1215x2160 at left -67.5, top 0.
        float scale = Math.max(viewWidth / (float) frameWidth, viewHeight / (float) frameHeight);
        float width = frameWidth * scale;
        float height = frameHeight * scale;
        float left = (viewWidth - width) / 2f;
        float top = (viewHeight - height) / 2f;
        return new RectF(left, top, left + width, top + height);
    }

    /** A point of the frame in view pixels; the front camera's preview is shown mirrored. */
    public static PointF toView(float x, float y, int frameWidth, int frameHeight, int viewWidth, int viewHeight,
                                boolean mirrored) {
        RectF preview = previewRect(frameWidth, frameHeight, viewWidth, viewHeight);
        // Recovers the previewRect scale. Mirroring reflects x inside the frame before scaling, so
        // in the example above x = 100 maps to -67.5 + 620 x 1.6875 = 978.75.
        float scale = preview.width() / frameWidth;
        return new PointF(preview.left + (mirrored ? frameWidth - x : x) * scale, preview.top + y * scale);
    }

    /** The sticker's rectangle in the view: as wide as the face, in the sticker's proportions, centred on it. */
    public static RectF stickerRect(Rect face, int stickerWidth, int stickerHeight, int frameWidth, int frameHeight,
                                    int viewWidth, int viewHeight, boolean mirrored) {
        PointF a = toView(face.left, face.top, frameWidth, frameHeight, viewWidth, viewHeight, mirrored);
        PointF b = toView(face.right, face.bottom, frameWidth, frameHeight, viewWidth, viewHeight, mirrored);
        // Mirroring puts the face's left edge on the right, hence the abs. The face sets only the
        // width: a 200-pixel-wide face at scale 1.5 gives 300, and a 512x256 sticker then gets
        // height 150, centred on the face box's centre.
        float width = Math.abs(b.x - a.x);
        float height = width * stickerHeight / stickerWidth;
        float centerX = (a.x + b.x) / 2f;
        float centerY = (a.y + b.y) / 2f;
        return new RectF(centerX - width / 2f, centerY - height / 2f, centerX + width / 2f, centerY + height / 2f);
    }

    @Override
    public void onFaces(SparseArray<MLFace> list, int frameWidth, int frameHeight, boolean mirrored) {
        // Stored whole in one volatile write, so the GL thread sees the list and its frame size
        // together.
        faces = new Faces(list, frameWidth, frameHeight, mirrored);
        redraw();
    }

    /**
     * Called by the SurfaceTexture when the camera has queued a frame; updateTexImage latches it
     * later on the GL thread.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        redraw();
    }

    private void redraw() {
        if (glAvailable) {
            requestRender();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs again whenever the GL context is recreated, which discards all earlier textures and
        // programs, so everything is rebuilt here.
        int[] textures = new int[2];
        GLES20.glGenTextures(2, textures, 0);
        cameraTexture = textures[0];
        stickerTexture = textures[1];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexture);
        setLinearClamp(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, stickerTexture);
        setLinearClamp(GLES20.GL_TEXTURE_2D);
        // Forces the current sticker bitmap to be uploaded into the new texture on the next frame.
        stickerChanged = true;

        cameraProgram = program(CAMERA_FRAGMENT_SHADER);
        stickerProgram = program(STICKER_FRAGMENT_SHADER);
        pointProgram = program(POINT_FRAGMENT_SHADER);

        // The old SurfaceTexture was tied to a lost texture; it is released before the camera is
        // pointed at the new one.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        SurfaceTexture texture = new SurfaceTexture(cameraTexture);
        texture.setOnFrameAvailableListener(this);
        surfaceTexture = texture;
        // This callback runs on the GL thread, and post moves the camera call to the UI thread.
        // The lambda captures the local texture, so a later replacement does not change which one
        // is used.
        post(() -> eglCamera.startPreview(texture));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Latches the newest camera image into cameraTexture; this has to run on the GL thread
        // with the context current.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);

        int frameWidth = eglCamera.getFrameWidth();
        int frameHeight = eglCamera.getFrameHeight();
        // Zero while no camera is open (none found, switching or released). Skipping avoids
        // previewRect dividing by zero and leaves the view black.
        if (frameWidth > 0 && frameHeight > 0) {
            RectF preview = previewRect(frameWidth, frameHeight, viewWidth, viewHeight);
            drawQuad(cameraProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexture, preview, texMatrix, false);
        }

        // Clearing the flag before reading sticker means an updateView that lands in between is at
        // worst uploaded twice, never missed.
        if (stickerChanged) {
            stickerChanged = false;
            Bitmap bitmap = sticker;
            stickerWidth = bitmap == null ? 0 : bitmap.getWidth();
            stickerHeight = bitmap == null ? 0 : bitmap.getHeight();
            if (bitmap != null) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, stickerTexture);
                // With a null bitmap the old texture data stays, but stickerWidth 0 keeps it from
                // being drawn.
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            }
        }

        // Read once, so the whole loop uses one snapshot even if onFaces replaces it meanwhile.
        Faces current = faces;
        if (current == null || current.list == null) {
            return;
        }
        GLES20.glEnable(GLES20.GL_BLEND);
        // Source colour is added at full weight over the background scaled by one minus source
        // alpha, which suits colours already multiplied by alpha, as Android bitmaps store them.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        for (int i = 0; i < current.list.size(); i++) {
            MLFace face = current.list.valueAt(i);
            if (stickerWidth > 0) {
                RectF rect = stickerRect(face.getBorder(), stickerWidth, stickerHeight, current.frameWidth,
                        current.frameHeight, viewWidth, viewHeight, current.mirrored);
                drawQuad(stickerProgram, GLES20.GL_TEXTURE_2D, stickerTexture, rect, IDENTITY, true);
            }
            if (drawFacePoints) {
                drawPoints(face, current);
            }
        }
        // Blending is turned off again so the next frame's camera quad overwrites instead of
        // blending.
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    private void drawQuad(int program, int target, int texture, RectF rect, float[] matrix, boolean bitmapRows) {
        // Maps a view-pixel rectangle to clip space, where x runs -1..1 left to right and y runs
        // 1..-1 top to bottom: in a 1080-wide view, left 0 becomes -1 and 1080 becomes 1. Corners
        // go bottom-left, bottom-right, top-left, top-right, the order a two-triangle strip needs.
        float left = 2f * rect.left / viewWidth - 1f;
        float right = 2f * rect.right / viewWidth - 1f;
        float top = 1f - 2f * rect.top / viewHeight;
        float bottom = 1f - 2f * rect.bottom / viewHeight;
        float[] positions = {left, bottom, right, bottom, left, top, right, top};
        // A bitmap's first row is texture row 0; the camera texture follows GL (row 0 at the bottom).
        float[] texCoords = bitmapRows
                ? new float[]{0, 1, 1, 1, 0, 0, 1, 0}
                : new float[]{0, 0, 1, 0, 0, 1, 1, 1};
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        // Locations are looked up by name on every draw because the same code serves both textured
        // programs.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, matrix, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, floats(positions));
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, floats(texCoords));
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    private void drawPoints(MLFace face, Faces current) {
        List<MLPosition> points = face.getAllPoints();
        // Each point goes through the same frame-to-view mapping as the sticker, then to clip
        // space, and all are drawn in one GL_POINTS call sized by gl_PointSize.
        float[] positions = new float[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            PointF point = toView(points.get(i).getX(), points.get(i).getY(), current.frameWidth, current.frameHeight,
                    viewWidth, viewHeight, current.mirrored);
            positions[2 * i] = 2f * point.x / viewWidth - 1f;
            positions[2 * i + 1] = 1f - 2f * point.y / viewHeight;
        }
        GLES20.glUseProgram(pointProgram);
        int position = GLES20.glGetAttribLocation(pointProgram, "aPosition");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, floats(positions));
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, points.size());
        GLES20.glDisableVertexAttribArray(position);
    }

    /**
     * Linear filtering with edge clamping; the external OES target accepts only clamp-to-edge
     * wrapping.
     */
    private static void setLinearClamp(int target) {
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Links the shared vertex shader with one fragment shader; compile and link failures are only
     * logged.
     */
    private static int program(String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            Log.e(TAG, "program: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /**
     * glVertexAttribPointer needs a direct buffer in native byte order, and position is reset to 0
     * so GL reads from the first value.
     */
    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
