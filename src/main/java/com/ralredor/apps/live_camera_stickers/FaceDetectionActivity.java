/*
 * Runs a live camera screen whose camera gets an HMS ML face analyzer and whose surface view shows
 * the sticker picked from two horizontal lists. onCreate wires the views and builds the category
 * list and sticker carousel. It then takes the camera from the surface view and gives it the
 * analyzer. Picking a category rebuilds the carousel, and each selected sticker becomes a folder
 * path on the view. Capturing copies the rendered surface into a bitmap, shows it for review and
 * stores it in GetterSetters, which the OK button checks before opening EditImageActivity. Several
 * actions run only as callbacks passed to the ad manager.
 */
package com.ralredor.apps.live_camera_stickers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.PixelCopy;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzerSetting;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.ralredor.apps.Constants;
import com.ralredor.apps.Globals;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.activities.EditImageActivity;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.live_camera_stickers.adapters.StickersAdapter;
import com.ralredor.apps.live_camera_stickers.adapters.StickersCategoriesAdapter;
import com.ralredor.apps.live_camera_stickers.camera.CameraGLSurfaceView;
import com.ralredor.apps.live_camera_stickers.camera.EGLCamera;
import com.ralredor.apps.live_camera_stickers.models.StickerCategoriesModelClass;
import com.ralredor.apps.live_camera_stickers.models.StickersModelClass;
import com.ralredor.apps.utils.GetterSetters;

import java.util.ArrayList;

/**
 * Live camera preview with face detection, drawing the selected sticker over detected faces
 * and letting the user capture the result.
 */
public final class FaceDetectionActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, StickersAdapter.OnItemClickListener, StickersCategoriesAdapter.OnItemClickListener {
    private static final String TAG = "FaceDetectionActivity";
    private CameraGLSurfaceView mCameraView;
    /**
     * Bundle key under which drawFacePoints survives recreation; onSaveInstanceState writes it and
     * initializeMlKitAndCamera reads it.
     */
    private static final String OPEN_STATUS = "open_status";
    /**
     * Passed to showFacePoints once during setup; the only value this class gives it besides false
     * is one restored from a saved bundle.
     */
    private boolean drawFacePoints = false;
    private EGLCamera eglCamera = null;
    /**
     * onCreate replaces this with the framework bundle, which is null on a first launch, so later
     * reads must null-check it.
     */
    private Bundle savedInstanceState = new Bundle();
    private AppCompatImageView ivCapturedImage, ivCapture, ivRetakePicture;
    private CarouselRecyclerview recyclerView;
    /**
     * Lock flag of the sticker last tapped in the carousel; takePhoto reads it to choose the
     * rewarded-ad path.
     */
    private boolean isStickerLocked = false;
    /**
     * Carousel index of the current sticker, reset to 0 whenever a category's adapter is built;
     * onItemClick compares a tap against it to tell a capture tap from a scroll tap.
     */
    private int selectedStickerPosition = 0;
    private RecyclerView rvCategories;
    /**
     * The intent extra "category" overrides this; any value that setStickerCategoriesAdapter does
     * not match, "none" included, opens the first category.
     */
    private String defaultOpenCategory = "none";
    private ArrayList<StickerCategoriesModelClass> categories = new ArrayList<>();
    private FrameLayout flCapturedImageLayout;
    private AppCompatTextView tvCancel, tvOK;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that initializeMlKitAndCamera, called later in this method, can restore
        // drawFacePoints.
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_face_detection_);
        context = this;
        AppCompatImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        ivCapturedImage = findViewById(R.id.ivCapturedImage);
        mCameraView = findViewById(R.id.face_preview);
        recyclerView = findViewById(R.id.recyclerView);
        rvCategories = findViewById(R.id.rvCategories);
        ivCapture = findViewById(R.id.ivCapture);
        flCapturedImageLayout = findViewById(R.id.flCapturedImageLayout);
        tvCancel = findViewById(R.id.tvCancel);
        ivRetakePicture = findViewById(R.id.ivRetakePicture);
        tvOK = findViewById(R.id.tvOK);

        // Read before setStickerCategoriesAdapter below, because that method picks the starting
        // category from defaultOpenCategory.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            defaultOpenCategory = extras.getString("category", defaultOpenCategory);
        }

        rvCategories.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Must follow the layout managers above; it sets adapters on both lists and loads the
        // first sticker into the camera view.
        setStickerCategoriesAdapter();

        AppCompatImageView facingSwitch = findViewById(R.id.face_facingSwitch);
        facingSwitch.setOnClickListener(v -> {
            // Inside the ad manager's callback, the camera is switched first and the preview is
            // then restarted on the view's surface texture; failures are only logged.
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                eglCamera.switchCamera();
                if (mCameraView != null) {
                    try {
                        eglCamera.startPreview(mCameraView.getSurfaceTexture());
                    } catch (Exception e) {
                        Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
                    }
                }
                return null;
            });
        });

        // With a single camera there is nothing to switch to, so the button is hidden.
        if (Camera.getNumberOfCameras() == 1) {
            facingSwitch.setVisibility(View.GONE);
        } else {
            facingSwitch.setVisibility(View.VISIBLE);
        }
        // eglCamera is fetched only in this call, so the handlers that use it depend on this call
        // having succeeded.
        initializeMlKitAndCamera();
        tvCancel.setOnClickListener(view -> MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
            flCapturedImageLayout.setVisibility(View.GONE);
            return null;
        }));
        ivCapture.setOnClickListener(view -> {
            try {
                takePhoto();
            } catch (Exception e) {
                Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
            }
        });
        // The intent carries only the flag, and the image stays in GetterSetters; this activity
        // finishes once the next one is started.
        tvOK.setOnClickListener(view -> {
            if (GetterSetters.getCapturedBitmapToSave() == null) {
                Toast.makeText(context, "Unable to find or create bitmap image.", Toast.LENGTH_SHORT).show();
            } else {
                MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                    Intent intent = new Intent(this, EditImageActivity.class);
                    intent.putExtra(Constants.KEY_IS_FROM_LIVE_CAMERA_STICKERS, true);
                    startActivity(intent);
                    finish();
                    return null;
                });
            }
        });
        // Retake only hides the review layer; the stored bitmap stays in GetterSetters until the
        // next capture replaces it.
        ivRetakePicture.setOnClickListener(view -> flCapturedImageLayout.setVisibility(View.GONE));
    }

    private void takePhoto() {
        // Each capture gets its own thread for the PixelCopy callback, and the callback quits it
        // whether or not the copy succeeded; a request that throws quits it in the catch below.
        final HandlerThread handlerThread = new HandlerThread("PixelCopier");
        try {
            // The bitmap matches the view's current size: at 1080 by 1920 with four bytes per
            // ARGB_8888 pixel it takes about 8.3 MB. A view not yet laid out has zero size, which
            // makes createBitmap throw into the catch below.
            Bitmap bitmap = Bitmap.createBitmap(mCameraView.getWidth(), mCameraView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            // The thread must be started before getLooper is called for the Handler below, because
            // getLooper returns null for a thread that has not started.
            handlerThread.start();
            // Copy the GL surface contents into the bitmap on a background thread
            PixelCopy.request(mCameraView, bitmap, (copyResult) -> {
                if (copyResult == PixelCopy.SUCCESS) {
                    Log.e(TAG, bitmap.toString());
                    // The callback runs on the copier thread, so the view updates are posted to
                    // the UI thread.
                    runOnUiThread(() -> {
                        ivCapturedImage.setImageBitmap(bitmap);
                        // For a locked sticker an analytics event is logged and a rewarded ad is
                        // shown, whose callback also reveals the review layer and stores the
                        // bitmap.
                        if (isStickerLocked) {
                            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventCaptureImageButtonClickInAdModeLiveStickers);
                            MyAdManagerRunTimeLoad.INSTANCE.showRewardedAdPreloaded(this, (isEarned) -> {
                                flCapturedImageLayout.setVisibility(View.VISIBLE);
                                GetterSetters.setCapturedBitmapToSave(bitmap);
                                return null;
                            });
                        }
                        flCapturedImageLayout.setVisibility(View.VISIBLE);
                        GetterSetters.setCapturedBitmapToSave(bitmap);
                    });
                } else {
                    Toast.makeText(context, "Failed to copyPixels: " + copyResult, Toast.LENGTH_LONG).show();
                }
                handlerThread.quitSafely();
            }, new Handler(handlerThread.getLooper()));
        } catch (Exception e) {
            handlerThread.quitSafely();
            Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
        }
    }

    private void initializeMlKitAndCamera() {
        try {
            // The camera object comes from the surface view; this activity keeps only a reference
            // for switching, preview and release.
            eglCamera = mCameraView.getEGLCamera();

            // Null on a first launch, which leaves drawFacePoints false.
            if (savedInstanceState != null) {
                drawFacePoints = savedInstanceState.getBoolean(OPEN_STATUS);
            }

            // The analyzer is built once and handed to eglCamera; if anything here throws, the
            // failure is only logged and eglCamera may be left without a detector.
            MLFaceAnalyzerSetting setting = new MLFaceAnalyzerSetting.Factory()
                    .setFeatureType(2)
                    .setShapeType(MLFaceAnalyzerSetting.TYPE_SHAPES)
                    .allowTracing(1)
                    .create();
            MLFaceAnalyzer faceAnalyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer(setting);
            eglCamera.setDetector(faceAnalyzer);

            mCameraView.showFacePoints(drawFacePoints);
        } catch (Exception e) {
            Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            eglCamera.switchCamera();
            if (mCameraView != null) {
                eglCamera.startPreview(mCameraView.getSurfaceTexture());
            }
        } catch (Exception e) {
            Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // Saved before the super call so that the value is in the bundle the framework keeps.
            outState.putBoolean(OPEN_STATUS, drawFacePoints);
        } catch (Exception e) {
            Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A banner is requested on every resume, with no callback.
        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; if eglCamera was never set, the resulting
        // NullPointerException is caught and logged.
        try {
            eglCamera.releaseCamera();
        } catch (Exception e) {
            Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
        }
    }

    /**
     * The third argument is the number of stickers in each folder, and the order of this list
     * fixes the indexes used below.
     */
    private void setStickerCategoriesAdapter() {
        categories.add(new StickerCategoriesModelClass("Top Trending", "shapes", 26));
        categories.add(new StickerCategoriesModelClass("Joker", "joker", 18));
        categories.add(new StickerCategoriesModelClass("Party Mask", "party_mask", 18));
        categories.add(new StickerCategoriesModelClass("Zombies", "zombies", 24));
        categories.add(new StickerCategoriesModelClass("Celebrities", "celebrities", 15));
        categories.add(new StickerCategoriesModelClass("Face Masks", "face_mask", 47));
        categories.add(new StickerCategoriesModelClass("Emojis", "emojis", 31));
        categories.add(new StickerCategoriesModelClass("Eye Mask", "eye_mask", 25));
        categories.add(new StickerCategoriesModelClass("Gas Mask", "gas_mask", 26));
        categories.add(new StickerCategoriesModelClass("Glasses", "glasses", 33));
        categories.add(new StickerCategoriesModelClass("Hair", "hair", 43));
        categories.add(new StickerCategoriesModelClass("Beard", "beard", 25));
        categories.add(new StickerCategoriesModelClass("Mustaches", "mustaches", 36));

        // Example: the extra "zombie" gives index 3, the Zombies entry with folder zombies and 24
        // stickers. "zombies" or any other text falls back to 0, which is Top Trending in folder
        // shapes.
        int defaultSelectedCategory = 0;
        if (defaultOpenCategory.equalsIgnoreCase("joker")) {
            defaultSelectedCategory = 1;
        } else if (defaultOpenCategory.equalsIgnoreCase("zombie")) {
            defaultSelectedCategory = 3;
        } else if (defaultOpenCategory.equalsIgnoreCase("celebrity")) {
            defaultSelectedCategory = 4;
        }

        rvCategories.setAdapter(new StickersCategoriesAdapter(context, defaultSelectedCategory, categories, this));
        // The carousel is filled for the default category before the category list scrolls to it.
        setStickersAdapter(categories.get(defaultSelectedCategory).getTotalStickers(), categories.get(defaultSelectedCategory).getFolderName());
        rvCategories.smoothScrollToPosition(defaultSelectedCategory);
    }

    /**
     * Rebuilds the carousel for one category and shows its first sticker; the select listener
     * keeps selectedStickerPosition and the camera view in step as the user scrolls.
     */
    private void setStickersAdapter(int count, String folderName) {
        ArrayList<StickersModelClass> list = getStickersList(count, folderName);
        recyclerView.setAdapter(new StickersAdapter(context, list, this));
        recyclerView.set3DItem(false);
        recyclerView.setInfinite(false);
        recyclerView.setAlpha(false);
        recyclerView.setFlat(false);
        recyclerView.setIntervalRatio(1);
        recyclerView.setIsScrollingEnabled(true);
        selectedStickerPosition = 0;
        recyclerView.smoothScrollToPosition(selectedStickerPosition);
        loadSticker(folderName, selectedStickerPosition);
        // The listener captures folderName, so each call replaces it with a listener bound to the
        // newly chosen category.
        recyclerView.setItemSelectListener(position -> {
            selectedStickerPosition = position;
            loadSticker(folderName, position);
        });
    }

    @Override
    public void onCategoryItemClick(View view, int position) {
        // Switching category waits for the ad manager's callback, and the new carousel starts at
        // sticker 0.
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
            setStickersAdapter(categories.get(position).getTotalStickers(), categories.get(position).getFolderName());
            loadSticker(categories.get(position).getFolderName(), 0);
            return null;
        });
    }

    @Override
    public void onItemClick(View view, int position, String category, boolean isAdChecked) {
        // The tapped item's flag sets the lock state and the capture icon even when the tap only
        // scrolls to it.
        if (isAdChecked) {
            isStickerLocked = true;
            ivCapture.setImageDrawable(getResources().getDrawable(R.drawable.ic_capture_image_ad));
        } else {
            isStickerLocked = false;
            ivCapture.setImageDrawable(getResources().getDrawable(R.drawable.ic_capture_image));
        }
        // A tap on the already selected sticker captures a photo; any other tap scrolls the
        // carousel toward it.
        if (selectedStickerPosition == position) {
            try {
                takePhoto();
            } catch (Exception e) {
                Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    private void loadSticker(String category, int selectedPosition) {
        try {
            // Sticker folders are numbered from 1, so carousel position 0 in the joker category
            // maps to stickers/joker/1.
            mCameraView.folderPath = "stickers/" + category + "/" + (selectedPosition + 1);
            mCameraView.updateView();
        } catch (Exception e) {
            Log.d(TAG, "liveCameraStickers: " + "openCamera cameraId: " + e.getMessage());
        }
    }

    /**
     * Example: a count of 18 marks indexes 2, 5, 8, 11, 14 and 17 as locked, six in all, which the
     * carousel shows as its third, sixth and ninth stickers and so on.
     */
    private ArrayList<StickersModelClass> getStickersList(int count, String directoryName) {
        ArrayList<StickersModelClass> stickers = new ArrayList<>();

        // Every third sticker is ad-locked
        for (int i = 0; i < count; i++) {
            boolean isAdCheck = (i % 3 == 2);
            stickers.add(new StickersModelClass(directoryName, isAdCheck));
        }

        return stickers;
    }
}
