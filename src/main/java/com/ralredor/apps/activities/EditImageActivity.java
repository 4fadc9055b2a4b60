/*
 * Runs a one-tool-at-a-time editing session over PhotoEditorView. onCreate wires every panel once
 * through the setUp methods. Picking a tool runs its open method, which resets that panel's
 * settings and names it in openPanel; onToolSelected then shows the panel and records the tool in
 * currentTool. While a tool is open, its settings rebuild a preview from the kept bitmap, and
 * closePanel either commits that preview or ends the paint or sticker session. currentTool is also
 * the gate for starting another tool, for undo and redo, and for what back and save do.
 */
package com.ralredor.apps.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.BillingUtil;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.databinding.ActivityEditImageBinding;
import com.ralredor.apps.features.sticker.adapter.StickerPagerAdapter;
import com.ralredor.apps.features.sticker.adapter.TopTabEditAdapter;
import com.ralredor.apps.filters.FilterListener;
import com.ralredor.apps.filters.FilterUtils;
import com.ralredor.apps.filters.FilterViewAdapter;
import com.ralredor.apps.models.StickersObjectClass;
import com.ralredor.apps.photoeditor.ColorAdapter;
import com.ralredor.apps.photoeditor.ImageEffects;
import com.ralredor.apps.photoeditor.ImageListAdapter;
import com.ralredor.apps.photoeditor.OptionAdapter;
import com.ralredor.apps.photoeditor.PhotoEditorView;
import com.ralredor.apps.photoeditor.PhotoEditorView.PaintMode;
import com.ralredor.apps.tools.EditingToolsAdapter;
import com.ralredor.apps.tools.Helper;
import com.ralredor.apps.tools.ToolType;
import com.ralredor.apps.utils.AssetUtils;
import com.ralredor.apps.utils.GetterSetters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * The photo editor. It opens with the bitmap its caller handed over, shows it in the
 * PhotoEditorView and offers the tools of EditingToolsAdapter's photo set. Each tool opens its
 * panel in place of the tool strip; the panel's OK keeps the change as a new version (undo/redo
 * step through them), its close drops it. Save hands the photo to WaterMarkActivity.
 */
public class EditImageActivity extends BaseActivity implements EditingToolsAdapter.OnItemSelected, FilterListener {

    /**
     * Same order as adjustLevels and the three arguments of FilterUtils.adjustConfig;
     * OptionAdapter reports indices into this array.
     */
    private static final String[] ADJUST_NAMES = {"Brightness", "Contrast", "Saturation"};
    private static final int[] ADJUST_ICONS = {R.drawable.editor_ic_brightness, R.drawable.editor_ic_contrast,
            R.drawable.editor_ic_saturation};
    /** Crop ratios as width, height; 0:0 keeps the photo's own shape. */
    private static final String[] CROP_NAMES = {"Original", "1:1", "4:5", "4:3", "3:4", "16:9", "9:16"};
    /**
     * Matched to CROP_NAMES by index, so both arrays must keep the same length and order.
     */
    private static final int[][] CROP_RATIOS = {{0, 0}, {1, 1}, {4, 5}, {4, 3}, {3, 4}, {16, 9}, {9, 16}};
    /**
     * Turned into bitmaps once in setUpBrush; openBrush picks the first as the default magic
     * brush.
     */
    private static final int[] MAGIC_BRUSHES = {R.drawable.editor_magic_1, R.drawable.editor_magic_2,
            R.drawable.editor_magic_3, R.drawable.editor_magic_4, R.drawable.editor_magic_5};

    private ActivityEditImageBinding binding;
    private PhotoEditorView photoEditorView;
    /**
     * toolPanel is the one panel shared by Crop, Fit, Mosaic, Blur and Splash. toolButtons holds
     * the rotate and flip buttons, shown only for Crop.
     */
    private View toolPanel, toolButtons;
    private RecyclerView rvToolOptions;
    private SeekBar toolLevel;

    /**
     * NONE means no panel is open. Any other value blocks new tools and undo/redo, and makes back
     * and save close the panel first.
     */
    private ToolType currentTool = ToolType.NONE;
    /**
     * Set by each open method before onToolSelected makes it visible, and hidden again by
     * closePanel.
     */
    private View openPanel;

    /**
     * Empty means no filter is chosen, which gives no preview at all.
     */
    private String filterConfig = "";
    /**
     * Reset to 50 each time Adjust opens. All three go into every preview, so moving one keeps the
     * others.
     */
    private final int[] adjustLevels = {50, 50, 50};
    /**
     * Which entry of adjustLevels the single seek bar edits.
     */
    private int adjustIndex = 0;
    /**
     * Null until an overlay is picked; until then, intensity changes show nothing.
     */
    private Bitmap overlayBitmap;
    private List<Bitmap> magicBitmaps;
    /** Crop: the kept photo turned and flipped so far; the chosen ratio is cut from it. */
    private Bitmap cropSource;
    /**
     * Index into CROP_RATIOS, reset to Original on each Crop opening.
     */
    private int cropRatioIndex = 0;
    private int fitColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        photoEditorView = binding.photoEditorView;
        toolPanel = findViewById(R.id.toolPanel);
        rvToolOptions = findViewById(R.id.rvToolOptions);
        toolButtons = findViewById(R.id.toolButtons);
        toolLevel = findViewById(R.id.toolLevel);

        // With no bitmap, the editor shows a message and finishes before any tool is wired.
        Bitmap bitmap = handedOverBitmap();
        if (bitmap == null) {
            Toast.makeText(this, R.string.editor_no_image, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        photoEditorView.setImageSource(bitmap);

        binding.rvConstraintTools.setAdapter(new EditingToolsAdapter(this));
        binding.exitEditMode.setOnClickListener(v -> onBackPressed());
        // Undo and redo move the kept version, so the buttons are refreshed for the new position.
        binding.undo.setOnClickListener(v -> {
            photoEditorView.undo();
            updateUndoRedo();
        });
        binding.redo.setOnClickListener(v -> {
            photoEditorView.redo();
            updateUndoRedo();
        });
        binding.save.setOnClickListener(v -> saveImage());
        // Run once here so the buttons match the view's history from the start.
        updateUndoRedo();

        // Each panel's listeners are wired once here; the open methods only reset values when a
        // tool is opened.
        setUpFilter();
        setUpAdjust();
        setUpOverlay();
        setUpBrush();
        setUpSticker();
        setUpToolPanel();

        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, null);
    }

    /** The bitmap handed over by the screen that opened the editor, as told by the intent's extra. */
    private Bitmap handedOverBitmap() {
        Intent intent = getIntent();
        // Sources are checked in this order, so the anime-maker flag wins if several extras are
        // set.
        if (intent.getBooleanExtra(Constants.KEY_IS_FROM_ANIME_MAKER, false)) {
            return AnimeMakerActivity.AnimeCompanion.getBitmapCaptured();
        }
        if (intent.getBooleanExtra(Constants.KEY_IS_FROM_LIVE_CAMERA_STICKERS, false)) {
            return GetterSetters.getCapturedBitmapToSave();
        }
        // Only the key's presence matters here, not its value.
        if (intent.hasExtra(Constants.KEY_SELECTED_FEATURE)) {
            // Both homes hand over through their own field; the one taken is emptied so a later
            // pick on the other home is not hidden by it.
            Bitmap bitmap = MainActivityNew_V_A.selectedBitmap;
            if (bitmap != null) {
                MainActivityNew_V_A.selectedBitmap = null;
                return bitmap;
            }
            // May still be null, which makes onCreate finish.
            bitmap = MainActivityNew.selectedBitmap;
            MainActivityNew.selectedBitmap = null;
            return bitmap;
        }
        return null;
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        // Ignored while another tool's panel is open.
        if (currentTool != ToolType.NONE) {
            return;
        }
        switch (toolType) {
            case FILTER:
                openFilter();
                break;
            case ADJUST:
                openAdjust();
                break;
            case OVERLAY:
                openOverlay();
                break;
            case BRUSH:
                openBrush();
                break;
            case STICKER:
                openSticker();
                break;
            case CROP:
            case INSTA:
            case MOSAIC:
            case BLUR:
            case SPLASH:
                openToolPanel(toolType);
                break;
            // Unlisted tools return before currentTool changes, so nothing opens.
            default:
                return;
        }
        // Set after the open method has filled openPanel; openToolPanel sets it earlier for its
        // own preview.
        currentTool = toolType;
        // The title comes from the enum name, so MOSAIC becomes Mosaic; INSTA is shown as Fit.
        binding.txtCurrentTool.setText(toolType == ToolType.INSTA ? "Fit"
                : toolType.name().charAt(0) + toolType.name().substring(1).toLowerCase(Locale.ROOT));
        binding.wrapperNtbHorizontal.setVisibility(View.GONE);
        openPanel.setVisibility(View.VISIBLE);
        // currentTool is no longer NONE, so this disables undo and redo.
        updateUndoRedo();
    }

    /** Closes the open tool: keep makes its change the new version, otherwise it is dropped. */
    private void closePanel(boolean keep) {
        // Paint and sticker tools keep their work inside a view session; every other tool has only
        // a preview bitmap.
        switch (currentTool) {
            case BRUSH:
            case SPLASH:
                photoEditorView.endPaint(keep);
                break;
            case STICKER:
                photoEditorView.endStickers(keep);
                break;
            default:
                Bitmap preview = photoEditorView.getPreview();
                // Commits only a preview that is a different object from the kept bitmap. Crop on
                // Original with no turn or flip previews the kept bitmap itself, so no new version
                // is made.
                if (keep && preview != null && preview != photoEditorView.getCurrentBitmap()) {
                    photoEditorView.commit(preview);
                } else {
                    // When dropping, or with nothing to keep, the preview is cleared so the kept
                    // version shows again.
                    photoEditorView.setPreview(null);
                }
                break;
        }
        // Clears a compare press that may still be active when the panel closes.
        photoEditorView.setShowOriginal(false);
        openPanel.setVisibility(View.GONE);
        binding.wrapperNtbHorizontal.setVisibility(View.VISIBLE);
        binding.txtCurrentTool.setText(R.string.editor_title);
        // Reset before updateUndoRedo so the buttons re-enable.
        currentTool = ToolType.NONE;
        updateUndoRedo();
    }

    /** Undo and redo work between tools only, and only when there is a version to go to. */
    private void updateUndoRedo() {
        boolean canUndo = currentTool == ToolType.NONE && photoEditorView.canUndo();
        boolean canRedo = currentTool == ToolType.NONE && photoEditorView.canRedo();
        binding.undo.setEnabled(canUndo);
        binding.undo.setAlpha(canUndo ? 1f : 0.4f);
        binding.redo.setEnabled(canRedo);
        binding.redo.setAlpha(canRedo ? 1f : 0.4f);
    }

    /** While pressed, the photo is shown without the open tool's change. */
    @SuppressLint("ClickableViewAccessibility")
    private void setUpCompare(ImageView compare) {
        compare.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                photoEditorView.setShowOriginal(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                photoEditorView.setShowOriginal(false);
            }
            // Consuming the down event makes the up or cancel arrive here, so the original is not
            // left showing after release.
            return true;
        });
    }

    /** Featured or locked things, while nothing is bought: premium, or a rewarded ad and then go. */
    static void askPremium(Activity activity, Runnable onUnlocked) {
        Utils.showWatchAdPremiumDialog(activity, new Utils.WatchAdPremiumInterface() {
            @Override
            public void onGetPremiumClick() {
                // Buying opens the subscription screen without running onUnlocked.
                activity.startActivity(new Intent(activity, SubscriptionsActivity.class));
            }

            @Override
            public void onWatchAdClick() {
                MyAdManagerRunTimeLoad.INSTANCE.showRewardedAdPreloaded(activity, rewarded -> {
                    // The action runs only after a completed reward; skipping the ad leaves the
                    // item locked.
                    if (rewarded) {
                        onUnlocked.run();
                    }
                    // The callback is a Kotlin function, so it must return Unit.
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onDialogDismiss() {
            }
        });
    }

    private void setUpFilter() {
        binding.imgSaveFilter.setOnClickListener(v -> closePanel(true));
        binding.imgCloseFilter.setOnClickListener(v -> closePanel(false));
        binding.filterIntensity.setOnSeekBarChangeListener(new SeekBarListener(progress -> updateFilterPreview()));
        setUpCompare(binding.compareFilter);
    }

    private void openFilter() {
        // Filter thumbnails come from a 112x112 center crop of the kept bitmap, so they reflect
        // edits kept earlier.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photoEditorView.getCurrentBitmap(), 112, 112);
        binding.rvFilterView.setAdapter(new FilterViewAdapter(FilterUtils.getLstBitmapWithFilter(thumbnail), this,
                this, FilterUtils.FILTERS));
        // No filter is active when the panel opens, so the preview starts as the kept photo.
        filterConfig = "";
        binding.filterIntensity.setProgress(100);
        openPanel = binding.filterLayout;
    }

    @Override
    public void onFilterSelected(String config, boolean isFeatured) {
        if (isFeatured) {
            askPremium(this, () -> applyFilter(config));
        } else {
            applyFilter(config);
        }
    }

    private void applyFilter(String config) {
        filterConfig = config;
        // Each newly chosen filter starts at full strength.
        binding.filterIntensity.setProgress(100);
        updateFilterPreview();
    }

    private void updateFilterPreview() {
        // Always filters the kept bitmap, not the previous preview, so strength changes do not
        // stack; progress 60 gives strength 0.6.
        photoEditorView.setPreview(filterConfig.isEmpty() ? null : FilterUtils.getBitmapWithFilter(
                photoEditorView.getCurrentBitmap(), filterConfig, binding.filterIntensity.getProgress() / 100f));
    }

    private void setUpAdjust() {
        binding.imgSaveAdjust.setOnClickListener(v -> closePanel(true));
        binding.imgCloseAdjust.setOnClickListener(v -> closePanel(false));
        // Choosing Brightness, Contrast or Saturation moves the seek bar to that option's stored
        // level.
        binding.rvAdjustView.setAdapter(new OptionAdapter(ADJUST_NAMES, ADJUST_ICONS, index -> {
            adjustIndex = index;
            binding.adjustLevel.setProgress(adjustLevels[index]);
        }));
        binding.adjustLevel.setOnSeekBarChangeListener(new SeekBarListener(progress -> {
            adjustLevels[adjustIndex] = progress;
            // Built from the kept bitmap each time, so the three levels replace earlier previews
            // rather than piling on them.
            photoEditorView.setPreview(FilterUtils.getBitmapWithFilter(photoEditorView.getCurrentBitmap(),
                    FilterUtils.adjustConfig(adjustLevels[0], adjustLevels[1], adjustLevels[2])));
        }));
        setUpCompare(binding.compareAdjust);
    }

    private void openAdjust() {
        adjustLevels[0] = adjustLevels[1] = adjustLevels[2] = 50;
        adjustIndex = 0;
        ((OptionAdapter) binding.rvAdjustView.getAdapter()).setSelectedIndex(0);
        binding.adjustLevel.setProgress(50);
        // No preview until a level is moved, so pressing OK right away keeps nothing.
        photoEditorView.setPreview(null);
        openPanel = binding.adjustLayout;
    }

    private void setUpOverlay() {
        binding.imgSaveOverlay.setOnClickListener(v -> closePanel(true));
        binding.imgCloseOverlay.setOnClickListener(v -> closePanel(false));
        List<Bitmap> overlays = new ArrayList<>();
        // Overlays that fail to load are left out, so adapter positions index this filtered list.
        for (String path : AssetUtils.lstOverlays()) {
            Bitmap overlay = AssetUtils.loadBitmapFromAssets(this, path);
            if (overlay != null) {
                overlays.add(overlay);
            }
        }
        binding.rvOverlayView.setAdapter(new ImageListAdapter(overlays, index -> {
            overlayBitmap = overlays.get(index);
            updateOverlayPreview();
        }));
        binding.overlayIntensity.setOnSeekBarChangeListener(new SeekBarListener(progress -> updateOverlayPreview()));
        setUpCompare(binding.compareOverlay);
    }

    private void openOverlay() {
        overlayBitmap = null;
        ((ImageListAdapter) binding.rvOverlayView.getAdapter()).setSelectedIndex(RecyclerView.NO_POSITION);
        binding.overlayIntensity.setProgress(50);
        openPanel = binding.overlayLayout;
    }

    private void updateOverlayPreview() {
        if (overlayBitmap != null) {
            photoEditorView.setPreview(ImageEffects.blendOverlay(photoEditorView.getCurrentBitmap(), overlayBitmap,
                    binding.overlayIntensity.getProgress() / 100f));
        }
    }

    private void setUpBrush() {
        binding.imgSaveBrush.setOnClickListener(v -> closePanel(true));
        binding.imgCloseBrush.setOnClickListener(v -> closePanel(false));
        binding.draw.setOnClickListener(v -> setBrushMode(PaintMode.DRAW));
        binding.brushBlur.setOnClickListener(v -> setBrushMode(PaintMode.BLUR));
        binding.brushMagic.setOnClickListener(v -> setBrushMode(PaintMode.MAGIC));
        binding.erase.setOnClickListener(v -> setBrushMode(PaintMode.ERASE));
        binding.rvColorBush.setAdapter(new ColorAdapter(0, photoEditorView::setBrushColor));
        magicBitmaps = new ArrayList<>();
        for (int magic : MAGIC_BRUSHES) {
            magicBitmaps.add(Helper.drawableToBitmap(magic));
        }
        binding.rvMagicBush.setAdapter(new ImageListAdapter(magicBitmaps,
                index -> photoEditorView.setMagicBitmap(magicBitmaps.get(index))));
        // Sizes are 4 dp plus the progress, converted to pixels, so 0 still paints at 4 dp and 10
        // paints at 14 dp.
        binding.brushSize.setOnSeekBarChangeListener(new SeekBarListener(progress ->
                photoEditorView.setBrushSize(Constants.dpToPx(this, 4 + progress))));
        binding.eraseSize.setOnSeekBarChangeListener(new SeekBarListener(progress ->
                photoEditorView.setEraseSize(Constants.dpToPx(this, 4 + progress))));
    }

    private void openBrush() {
        // Starts the paint session that closePanel ends with endPaint.
        photoEditorView.startPaint(PaintMode.DRAW);
        // Pushes the default colour, the seek bars' current sizes and the first magic brush into
        // the view for the new session.
        photoEditorView.setBrushColor(ColorAdapter.COLORS[0]);
        photoEditorView.setBrushSize(Constants.dpToPx(this, 4 + binding.brushSize.getProgress()));
        photoEditorView.setEraseSize(Constants.dpToPx(this, 4 + binding.eraseSize.getProgress()));
        photoEditorView.setMagicBitmap(magicBitmaps.get(0));
        ((ImageListAdapter) binding.rvMagicBush.getAdapter()).setSelectedIndex(0);
        // Also resets the mode buttons and which size bar and list are shown.
        setBrushMode(PaintMode.DRAW);
        openPanel = binding.brushLayout;
    }

    private void setBrushMode(PaintMode mode) {
        photoEditorView.setPaintMode(mode);
        binding.draw.setSelected(mode == PaintMode.DRAW);
        binding.brushBlur.setSelected(mode == PaintMode.BLUR);
        binding.brushMagic.setSelected(mode == PaintMode.MAGIC);
        binding.erase.setSelected(mode == PaintMode.ERASE);
        // Colours appear only for Draw and brush images only for Magic; Erase uses its own size
        // bar instead of the brush one.
        binding.rvColorBush.setVisibility(mode == PaintMode.DRAW ? View.VISIBLE : View.GONE);
        binding.rvMagicBush.setVisibility(mode == PaintMode.MAGIC ? View.VISIBLE : View.GONE);
        binding.brushSize.setVisibility(mode == PaintMode.ERASE ? View.GONE : View.VISIBLE);
        binding.eraseSize.setVisibility(mode == PaintMode.ERASE ? View.VISIBLE : View.GONE);
    }

    private void setUpSticker() {
        binding.imgSaveSticker.setOnClickListener(v -> closePanel(true));
        binding.imgCloseSticker.setOnClickListener(v -> closePanel(false));
        binding.stickerViewpaper.setAdapter(new StickerPagerAdapter(this::onStickerSelected));
        binding.recyclerTabLayout.setUpWithAdapter(new TopTabEditAdapter(binding.stickerViewpaper, this));
        // Reopens the sticker list to add another sticker.
        binding.addNewSticker.setOnClickListener(v -> binding.wrapStickerList.setVisibility(View.VISIBLE));
        binding.stickerAlpha.setOnSeekBarChangeListener(new SeekBarListener(photoEditorView::setStickerAlpha));
    }

    private void openSticker() {
        binding.wrapStickerList.setVisibility(View.VISIBLE);
        // Starts at full opacity; the alpha bar feeds the view directly.
        binding.stickerAlpha.setProgress(255);
        openPanel = binding.stickerLayout;
    }

    private void onStickerSelected(StickersObjectClass sticker) {
        // Locked stickers need a purchase or a watched rewarded ad before they are placed.
        if (sticker.isLocked() && !BillingUtil.INSTANCE.isPurchased()) {
            askPremium(this, () -> placeSticker(sticker));
        } else {
            placeSticker(sticker);
        }
    }

    private void placeSticker(StickersObjectClass sticker) {
        Bitmap bitmap = AssetUtils.loadBitmapFromAssets(this, sticker.getPath());
        // A sticker that fails to load adds nothing and leaves the list open.
        if (bitmap != null) {
            photoEditorView.addSticker(bitmap);
            // Each placed sticker resets the alpha bar to full and hides the list.
            binding.stickerAlpha.setProgress(255);
            binding.wrapStickerList.setVisibility(View.GONE);
        }
    }

    private void setUpToolPanel() {
        findViewById(R.id.imgSaveTool).setOnClickListener(v -> closePanel(true));
        findViewById(R.id.imgCloseTool).setOnClickListener(v -> closePanel(false));
        toolLevel.setOnSeekBarChangeListener(new SeekBarListener(progress -> updateToolPreview()));
        // Turns and flips accumulate on cropSource, so the chosen ratio is cut from the turned
        // photo. These buttons show only for Crop.
        findViewById(R.id.rotate).setOnClickListener(v -> {
            cropSource = ImageEffects.rotate90(cropSource);
            updateToolPreview();
        });
        findViewById(R.id.hFlip).setOnClickListener(v -> {
            cropSource = ImageEffects.flip(cropSource, true);
            updateToolPreview();
        });
        findViewById(R.id.vFlip).setOnClickListener(v -> {
            cropSource = ImageEffects.flip(cropSource, false);
            updateToolPreview();
        });
    }

    private void openToolPanel(ToolType toolType) {
        // Set here, ahead of onToolSelected, because updateToolPreview below switches on it.
        currentTool = toolType;
        toolButtons.setVisibility(toolType == ToolType.CROP ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE, so the panel keeps its height for Crop.
        toolLevel.setVisibility(toolType == ToolType.CROP ? View.INVISIBLE : View.VISIBLE);
        rvToolOptions.setVisibility(toolType == ToolType.CROP || toolType == ToolType.INSTA ? View.VISIBLE : View.GONE);
        switch (toolType) {
            case CROP:
                // Crop starts from the kept photo with no turn or flip.
                cropSource = photoEditorView.getCurrentBitmap();
                cropRatioIndex = 0;
                // One icon is used for every ratio name.
                rvToolOptions.setAdapter(new OptionAdapter(CROP_NAMES,
                        new int[]{R.drawable.editor_ic_ratio}, index -> {
                    cropRatioIndex = index;
                    updateToolPreview();
                }));
                break;
            case INSTA:
                fitColor = Color.WHITE;
                rvToolOptions.setAdapter(new ColorAdapter(ColorAdapter.WHITE_INDEX, color -> {
                    fitColor = color;
                    updateToolPreview();
                }));
                // Fit starts at level 25, which becomes a third argument of 5 after
                // updateToolPreview divides by 5.
                toolLevel.setProgress(25);
                break;
            case SPLASH:
                // Splash is a paint session, ended like Brush by closePanel.
                photoEditorView.startPaint(PaintMode.SPLASH);
                toolLevel.setProgress(20);
                break;
            default:
                // Mosaic and Blur start at level 30.
                toolLevel.setProgress(30);
                break;
        }
        // Shows the starting preview at once; Crop on Original previews the kept bitmap itself.
        updateToolPreview();
        openPanel = toolPanel;
    }

    /** Redoes the open tool's change from the kept photo and the panel's settings. */
    private void updateToolPreview() {
        // Every tool except Crop works on the kept bitmap, so moving the seek bar never compounds.
        Bitmap photo = photoEditorView.getCurrentBitmap();
        int longer = Math.max(photo.getWidth(), photo.getHeight());
        int level = toolLevel.getProgress();
        switch (currentTool) {
            case CROP:
                int[] ratio = CROP_RATIOS[cropRatioIndex];
                // Original (0:0) shows cropSource uncut but still turned and flipped.
                photoEditorView.setPreview(ratio[0] == 0 ? cropSource : ImageEffects.cropToRatio(cropSource, ratio[0], ratio[1]));
                break;
            case INSTA:
                photoEditorView.setPreview(ImageEffects.fitSquare(photo, fitColor, level / 5));
                break;
            case MOSAIC:
                // Block size scales with the longer side: 4000 px at level 30 gives 120. 500 px at
                // level 3 gives 1, which is raised to the minimum of 2.
                photoEditorView.setPreview(ImageEffects.pixelate(photo, Math.max(2, longer * level / 1000)));
                break;
            case BLUR:
                // Half the mosaic's scale: 4000 px at level 30 gives 60, and the value never drops
                // below 1.
                photoEditorView.setPreview(ImageEffects.blur(photo, Math.max(1, longer * level / 2000)));
                break;
            case SPLASH:
                // Splash makes no preview; its level sets the brush size, 4 dp plus the level.
                photoEditorView.setBrushSize(Constants.dpToPx(this, 4 + level));
                break;
            default:
                break;
        }
    }

    private void saveImage() {
        if (currentTool != ToolType.NONE) {
            // An open tool's change is kept, not dropped, before saving.
            closePanel(true);
        }
        // The result is handed over through GetterSetters, not the intent.
        GetterSetters.setCapturedBitmapToSave(photoEditorView.getCurrentBitmap());
        // WaterMarkActivity opens in the interstitial's callback; the editor is not finished.
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
            startActivity(new Intent(this, WaterMarkActivity.class));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        if (currentTool != ToolType.NONE) {
            // Back first closes an open tool, dropping its change.
            closePanel(false);
            return;
        }
        Utils.showBackDiscardDialog(this, getString(R.string.dialog_discard_title), getString(R.string.discard_changes),
                getString(R.string.discard), getString(R.string.txt_cancel), new Utils.CustomDialogInterface() {
                    @Override
                    public void onDiscardClick() {
                        // Only the discard choice finishes; cancel or dismiss keeps editing.
                        finish();
                    }

                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onDialogDismiss() {
                    }
                });
    }
}
