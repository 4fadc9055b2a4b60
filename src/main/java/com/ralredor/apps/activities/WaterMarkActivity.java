/*
 * Shows a captured bitmap from GetterSetters and lets the user save it to a file, either with a
 * watermark image drawn on it or unchanged; on success it opens SaveAndShareActivity with the
 * saved path. A click disables both save buttons and shows an ad through MyAdManagerRunTimeLoad.
 * The ad's callback then shows a saving dialog and starts SaveBitmapAsFile, which writes newBitmap
 * in the background and later hides the dialog. newBitmap is the shared state: the watermark path
 * replaces it with a composited copy, while the plain path first resets it to currentBitmap. A
 * static helper feeds a video's samples through a MediaCodec encoder, draws a bitmap over each
 * output, and muxes the result to MP4.
 */
package com.ralredor.apps.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.utils.FileUtils;
import com.ralredor.apps.utils.GetterSetters;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.wysaid.myUtils.ImageUtil;

/**
 * The activity is its own click listener for both save buttons. isSaveBtnClicked links onClick to
 * onResume so that the resume which follows a save's ad does not reload the banner.
 */
public class WaterMarkActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayoutCompat llSaveWithWaterMark, llSaveWithoutWaterMark;
    /**
     * currentBitmap keeps the capture as received, while newBitmap is what SaveBitmapAsFile writes
     * and may be replaced by a watermarked copy.
     */
    private Bitmap newBitmap, currentBitmap;
    /**
     * Used only by the log lines in overlayBitmapOnVideo.
     */
    private static final String TAG = "VideoOverlayUtil";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_mark);

        AppCompatImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> onBackPressed());
        AppCompatImageView ivMainImage = findViewById(R.id.ivMainImage);
        llSaveWithWaterMark = findViewById(R.id.llSaveWithWaterMark);
        llSaveWithoutWaterMark = findViewById(R.id.llSaveWithoutWaterMark);

        llSaveWithWaterMark.setOnClickListener(this);
        llSaveWithoutWaterMark.setOnClickListener(this);

        currentBitmap = GetterSetters.getCapturedBitmapToSave();
        // Both fields start as the same object; addWaterMarkOnImage draws into a new bitmap, so
        // currentBitmap keeps the unmarked pixels.
        newBitmap = currentBitmap;

        ivMainImage.setImageBitmap(newBitmap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A save click sets the flag before its ad opens. On the resume after that ad, the flag is
        // cleared and the banner is left alone; any other resume loads and shows the big banner.
        if (isSaveBtnClicked) {
            isSaveBtnClicked = false;
        } else {
            MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this,null);
            findViewById(R.id.bannerViewNew).setVisibility(View.VISIBLE);
            MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(this, findViewById(R.id.bannerViewNew));
        }
    }

    @Override
    public void onBackPressed() {
        // The banner is hidden while the dialog is up; onDialogDismiss shows it again, and
        // discarding keeps it hidden.
        findViewById(R.id.bannerViewNew).setVisibility(View.GONE);
        Utils.showBackDiscardDialog(WaterMarkActivity.this,
                getResources().getString(R.string.discard_changes),
                getResources().getString(R.string.dialog_discard_title),
                getResources().getString(R.string.discard),
                getResources().getString(R.string.txt_cancel),
                new Utils.CustomDialogInterface() {
                    @Override
                    public void onDiscardClick() {
                        // Discard waits 500 ms, then finish runs only as the callback passed to
                        // showInterstitial.
                        new Handler().postDelayed(() -> {
                            findViewById(R.id.bannerViewNew).setVisibility(View.GONE);
                            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(WaterMarkActivity.this, () -> {
                                finish();
                                return null;
                            });
                        }, 500);
                    }

                    @Override
                    public void onDialogDismiss() {
                        findViewById(R.id.bannerViewNew).setVisibility(View.VISIBLE);
                        MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(WaterMarkActivity.this, findViewById(R.id.bannerViewNew));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * Set by onClick and cleared by the next onResume.
     */
    private boolean isSaveBtnClicked = false;

    @Override
    public void onClick(View v) {
        // Set before either branch runs, so onResume skips the banner. Both buttons are re-enabled
        // 1000 ms later in every case, so clicks during that window reach no handler.
        this.isSaveBtnClicked = true;
        if (v == llSaveWithWaterMark) {
            llSaveWithoutWaterMark.setEnabled(false);
            llSaveWithWaterMark.setEnabled(false);
            saveImageWithWatermark();
        }

        if (v == llSaveWithoutWaterMark) {
            llSaveWithoutWaterMark.setEnabled(false);
            llSaveWithWaterMark.setEnabled(false);
            saveImageWithoutWatermark();
        }
        new Handler().postDelayed(() -> {
            llSaveWithWaterMark.setEnabled(true);
            llSaveWithoutWaterMark.setEnabled(true);
        }, 1000);
    }

    private void saveImageWithWatermark() {
        // Waits 300 ms, then runs the save only inside the callback given to showInterstitial. An
        // exception thrown while starting the ad is shown as a toast.
        new Handler().postDelayed(() -> {
            try {
                if (newBitmap != null) {
                    findViewById(R.id.bannerViewNew).setVisibility(View.GONE);
                }
                MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                    Utils.showSavingImageDialog(WaterMarkActivity.this, false, null);
                    findViewById(R.id.bannerViewNew).setVisibility(View.GONE);
                    // Compositing runs on a one-thread executor, away from the main thread. Every
                    // failure path hides the saving dialog so it does not stay open: a null bitmap
                    // before or after compositing, or any exception.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(() -> {
                        try {
                            if (newBitmap != null) {
                                newBitmap = addWaterMarkOnImage(newBitmap);
                                if (newBitmap != null) {
                                    // Starts only after newBitmap has been replaced by the
                                    // watermarked copy, so the task writes the marked image.
                                    new SaveBitmapAsFile().execute();
                                } else {
                                    Utils.hideSavingDialog(() -> {

                                    });
                                }
                            } else {
                                Utils.hideSavingDialog(() -> {

                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.hideSavingDialog(() -> {
                            });
                        }
                    });
                    // The thread ends once the save above has run.
                    executor.shutdown();
                    return null;
                });
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, 300);

    }

    private void saveImageWithoutWatermark() {
        new Handler().postDelayed(() -> {
            // Restores the unmarked capture, so an earlier watermarked save does not carry over
            // into this one.
            newBitmap = currentBitmap;
            findViewById(R.id.bannerViewNew).setVisibility(View.GONE);
            // The save runs inside the rewarded ad's callback whatever isReward holds.
            MyAdManagerRunTimeLoad.INSTANCE.showRewardedAdPreloaded(this, isReward -> {
                Utils.showSavingImageDialog(WaterMarkActivity.this, false, null);
                findViewById(R.id.bannerViewNew).setVisibility(View.GONE);
                new SaveBitmapAsFile().execute();
                return null;
            });
        }, 300);

    }

    /**
     * Returns a new bitmap with the source's size and config. The source is drawn at the origin,
     * then the watermark resource is scaled to 320x80 and drawn with its left edge at w/2+5 and
     * its top at h-150. For example, a 1080x1920 image gets the mark over x 545..865 and y
     * 1770..1850. Any exception while drawing yields null.
     */
    private Bitmap addWaterMarkOnImage(Bitmap lastMergedBitmap) {
        int w, h;
        w = lastMergedBitmap.getWidth();
        h = lastMergedBitmap.getHeight();
        Bitmap.Config config = lastMergedBitmap.getConfig();

        Bitmap bmOverlay = Bitmap.createBitmap(w, h, config);
        Canvas canvas;
        try {
            canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(lastMergedBitmap, 0, 0, null);
            Bitmap markImageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.water_mark_text_img);
            Bitmap resizedMarkImageBitmap = Bitmap.createScaledBitmap(markImageBitmap, 320, 80, false);
            canvas.drawBitmap(resizedMarkImageBitmap, w / 2 + 5, h - 150, null);
            return bmOverlay;
        } catch (Exception e) {
            e.printStackTrace();
            bmOverlay = null;
        }
        return bmOverlay;

    }


    /**
     * Reads the activity's newBitmap when the task runs, not when it is constructed. Writes it off
     * the main thread and hands the resulting path, or null, to the main thread.
     */
    class SaveBitmapAsFile extends AsyncTask<Void, String, String> {

        public SaveBitmapAsFile() {

        }

        @Override
        public void onPreExecute() {
            findViewById(R.id.bannerViewNew).setVisibility(View.GONE);
        }

        @Override
        public String doInBackground(Void... voids) {
            // The current time formatted with English locale is passed to FileUtils.saveImage
            // together with the bitmap.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            String timeStamp = timeStampFormat.format(new Date());

            File file = null;
            try {
                // A null bitmap or an IOException both produce null, which onPostExecute reports
                // as a toast.
                if (newBitmap == null) return null;
                file = FileUtils.saveImage(WaterMarkActivity.this, newBitmap, timeStamp);
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String savedPath) {
            // Keeps the saving dialog up for a further 3000 ms. The toast or the start of
            // SaveAndShareActivity runs only in the callback that hides the dialog.
            new Handler().postDelayed(() -> {
                Utils.hideSavingDialog(() -> {
                    if (savedPath == null) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                    } else {
                        Intent shareIntent = new Intent(WaterMarkActivity.this, SaveAndShareActivity.class);
                        shareIntent.putExtra("path", savedPath);
                        startActivity(shareIntent);
                    }
                });
            }, 3000);
        }
    }

    /**
     * Builds an MP4 path under ImageUtil.getPath() named after the current millisecond time, as
     * rec_<millis>.mp4.
     */
    private String getOutputPath() {
        return ImageUtil.getPath() + "/rec_" +
                System.currentTimeMillis() + ".mp4";
    }

    /**
     * Samples from the first video track go into an encoder created for that track's MIME type and
     * configured with its format. Each encoder output is copied into a width-by-height ARGB_8888
     * bitmap, overlayBitmap is drawn at the origin, and the pixels are written as one muxer sample
     * with the encoder's BufferInfo. IOException is only logged, so callers get no success or
     * failure signal.
     */
    public static void overlayBitmapOnVideo(String videoPath, Bitmap overlayBitmap, String outputPath) {
        try {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(videoPath);

            // getVideoTrackIndex returns -1 when no track is video, which fails like an unreadable
            // file.
            int videoTrackIndex = getVideoTrackIndex(extractor);
            if (videoTrackIndex < 0) {
                throw new IOException("no video track in " + videoPath);
            }
            extractor.selectTrack(videoTrackIndex);

            MediaFormat format = extractor.getTrackFormat(videoTrackIndex);
            int width = format.getInteger(MediaFormat.KEY_WIDTH);
            int height = format.getInteger(MediaFormat.KEY_HEIGHT);

            MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            MediaCodec encoder = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            // These arrays are indexed by the indices returned from dequeueInputBuffer and
            // dequeueOutputBuffer below.
            ByteBuffer[] inputBuffers = encoder.getInputBuffers();
            ByteBuffer[] outputBuffers = encoder.getOutputBuffers();

            boolean allInputExtracted = false;
            boolean allInputDecoded = false;
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            Canvas canvas = new Canvas();
            int muxerTrackIndex = -1;

            // Each pass feeds at most one input sample and then polls once for output, so input
            // and output proceed in step.
            while (!allInputDecoded) {
                if (!allInputExtracted) {
                    // A timeout of -1 blocks until an input buffer is free. A negative
                    // readSampleData result marks the end of the track and queues an empty buffer
                    // flagged END_OF_STREAM.
                    int inputBufferIndex = encoder.dequeueInputBuffer(-1);
                    if (inputBufferIndex >= 0) {
                        ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                        if (sampleSize < 0) {
                            encoder.queueInputBuffer(inputBufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            allInputExtracted = true;
                        } else {
                            encoder.queueInputBuffer(inputBufferIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }

                if (!allInputDecoded) {
                    // A timeout of 0 only polls. Negative codes other than
                    // INFO_OUTPUT_FORMAT_CHANGED fall through, and the loop goes back to feeding
                    // input.
                    int outputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 0);
                    if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The muxer's track is the encoder's output, and it starts before the
                        // first sample is written.
                        muxerTrackIndex = muxer.addTrack(encoder.getOutputFormat());
                        muxer.start();
                    } else if (outputBufferIndex >= 0) {
                        ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                        // The slice is taken before position and limit are reset, so it spans the
                        // buffer's position and limit as they were when dequeued.
                        ByteBuffer buffer = outputBuffer.slice();
                        outputBuffer.position(0);
                        outputBuffer.limit(bufferInfo.size);

                        // Two bitmaps are made per frame. The first receives the output pixels
                        // plus the overlay, then it is drawn onto a blank second bitmap whose
                        // pixels become the sample. The buffer is width*height*4 bytes; 1280x720,
                        // for example, gives 3,686,400 bytes.
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.copyPixelsFromBuffer(buffer);
                        canvas.setBitmap(bitmap);
                        canvas.drawBitmap(overlayBitmap, 0, 0, null);

                        Bitmap overlayedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        canvas.setBitmap(overlayedBitmap);
                        canvas.drawBitmap(bitmap, 0, 0, null);

                        ByteBuffer overlayedBuffer = ByteBuffer.allocate(width * height * 4);
                        overlayedBitmap.copyPixelsToBuffer(overlayedBuffer);
                        // flip sets the limit to the bytes copied and the position to 0, so the
                        // muxer reads the whole frame.
                        overlayedBuffer.flip();

                        muxer.writeSampleData(muxerTrackIndex, overlayedBuffer, bufferInfo);
                        encoder.releaseOutputBuffer(outputBufferIndex, false);

                        // The loop ends only when an output buffer carrying END_OF_STREAM has been
                        // written.
                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            allInputDecoded = true;
                        }
                    }
                }
            }

            // Cleanup runs only after the loop completes. An IOException thrown earlier skips
            // these releases.
            extractor.release();
            encoder.stop();
            encoder.release();
            muxer.stop();
            muxer.release();

            // Bitmap overlay successful
            Log.e(TAG, "overlay bitmap on video: true");
        } catch (IOException e) {
            Log.e(TAG, "Failed to overlay bitmap on video: " + e.getMessage());
        }
    }

    /**
     * Scans tracks in order and returns the first whose MIME type starts with video/, or -1 if
     * none does. For tracks audio/mp4a-latm then video/avc, it returns 1.
     */
    private static int getVideoTrackIndex(MediaExtractor extractor) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/")) {
                return i;
            }
        }
        return -1;
    }

}
