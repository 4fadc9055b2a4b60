/*
 * Runs a collage session in three stages. onCreate wires the panels and reads the picked paths,
 * loadPieces decodes them on a background thread, and onPiecesLoaded builds the layouts, filter
 * thumbnails and blurred backgrounds from whatever decoded. Opening a tool through openPanel
 * snapshots every panel setting into the saved fields; closePanel either keeps the current state
 * or writes those snapshots back. currentMode, NONE when no panel is open, decides what back and
 * save do and whether the piece controls may show.
 */
package com.ralredor.apps.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.BillingUtil;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.databinding.PuzzleLayoutBinding;
import com.ralredor.apps.features.puzzle.BackgroundAdapter;
import com.ralredor.apps.features.puzzle.PieceToolsAdapter;
import com.ralredor.apps.features.puzzle.PuzzleAdapter;
import com.ralredor.apps.features.puzzle.PuzzleLayout;
import com.ralredor.apps.features.puzzle.PuzzlePiece;
import com.ralredor.apps.features.puzzle.PuzzleUtils;
import com.ralredor.apps.features.puzzle.PuzzleView;
import com.ralredor.apps.features.puzzle.photopicker.activity.PickImageActivity;
import com.ralredor.apps.features.sticker.adapter.StickerPagerAdapter;
import com.ralredor.apps.features.sticker.adapter.TopTabEditAdapter;
import com.ralredor.apps.filters.FilterListener;
import com.ralredor.apps.filters.FilterUtils;
import com.ralredor.apps.filters.FilterViewAdapter;
import com.ralredor.apps.models.StickersObjectClass;
import com.ralredor.apps.tools.EditingToolsAdapter;
import com.ralredor.apps.tools.ToolType;
import com.ralredor.apps.utils.AssetUtils;
import com.ralredor.apps.utils.GetterSetters;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The collage editor: the pictures picked in PickImageActivity in the cells of a template, with
 * the Layout, Border, Ratio, Filter, Sticker and Bg tools. Each tool's panel keeps its changes on
 * OK and drops them on X; save hands the rendered collage to WaterMarkActivity.
 */
public class PuzzleViewActivity extends BaseActivity implements EditingToolsAdapter.OnItemSelected,
        FilterListener, PuzzleView.OnPieceSelectedListener {

    /** Aspect ratios of the Ratio tool, as ConstraintLayout ratios (width:height). */
    private static final String[] RATIOS = {"1:1", "4:5", "3:4", "2:3", "9:16", "16:9", "3:2", "4:3"};
    /**
     * Passed as both the width and height target to getBitmapFromUri for each picture.
     */
    private static final int MAX_PIECE_SIZE = 1024;
    /**
     * Solid colours for the Bg tool's Color tab.
     */
    private static final int[] BACKGROUND_COLORS = {Color.WHITE, Color.BLACK, 0xFFF44336, 0xFFFF9800,
            0xFFFFEB3B, 0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63, 0xFF795548, 0xFF9E9E9E};

    private PuzzleLayoutBinding binding;
    private PuzzleView puzzleView;
    /**
     * Templates for the number of decoded pieces; empty until loading finishes.
     */
    private List<PuzzleLayout> puzzleLayouts = new ArrayList<>();
    private PuzzleAdapter puzzleAdapter;
    private PieceToolsAdapter ratioAdapter;
    private FilterViewAdapter filterViewAdapter;
    private ToolType currentMode = ToolType.NONE;
    /**
     * Which tool to open once pieces load; NONE_SELECTED opens none.
     */
    private String selectedFeature = Constants.NONE_SELECTED;

    // What the open panel started from, put back by its close button.
    private int layoutIndex, savedLayoutIndex;
    private int ratioIndex, savedRatioIndex;
    private String filterConfig = "", savedFilterConfig = "";
    private int savedFilterIndex;
    /**
     * savedStickerCount marks where stickers added in the panel begin, so closing without keep can
     * drop them.
     */
    private int savedPadding, savedRadius, savedStickerCount, savedStickerAlpha;
    private Drawable savedBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeFullScreen();
        binding = PuzzleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        puzzleView = binding.puzzleView;

        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, null);

        // Without the extra, the NONE_SELECTED default stays.
        if (getIntent().getStringExtra(Constants.KEY_SELECTED_FEATURE) != null) {
            selectedFeature = getIntent().getStringExtra(Constants.KEY_SELECTED_FEATURE);
        }
        ArrayList<String> paths = getIntent().getStringArrayListExtra(PickImageActivity.KEY_DATA_RESULT);

        binding.rvConstraintTools.setAdapter(new EditingToolsAdapter(this, true));
        binding.rvPieceControl.setAdapter(new PieceToolsAdapter(this::onPieceTool));
        puzzleView.setOnPieceSelectedListener(this);

        binding.exitEditMode.setOnClickListener(v -> onBackPressed());
        binding.save.setOnClickListener(v -> saveCollage());
        setUpLayoutPanel();
        setUpBackgroundPanel();
        setUpStickerPanel();

        binding.imgSaveLayout.setOnClickListener(v -> closePanel(true));
        binding.imgCloseLayout.setOnClickListener(v -> closePanel(false));
        binding.imgSaveFilter.setOnClickListener(v -> closePanel(true));
        binding.imgCloseFilter.setOnClickListener(v -> closePanel(false));
        binding.imgSaveSticker.setOnClickListener(v -> closePanel(true));
        binding.imgCloseSticker.setOnClickListener(v -> closePanel(false));
        binding.imgSaveBackground.setOnClickListener(v -> closePanel(true));
        binding.imgCloseBackground.setOnClickListener(v -> closePanel(false));

        // A missing list loads nothing, giving zero pieces.
        loadPieces(paths == null ? new ArrayList<>() : paths);
    }

    /** Decodes the pictures off the main thread, then lays them out and opens the wanted tool. */
    private void loadPieces(List<String> paths) {
        binding.loadingView.setVisibility(View.VISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());
        // Decoding runs off the main thread; views are touched only in the posted callback.
        new Thread(() -> {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (String path : paths) {
                Bitmap bitmap = Constants.getBitmapFromUri(this, Uri.fromFile(new File(path)), MAX_PIECE_SIZE, MAX_PIECE_SIZE);
                // Unreadable pictures are skipped, so the collage can have fewer pieces than
                // paths.
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
            handler.post(() -> {
                // Skips the UI work if the screen is already closing.
                if (isFinishing()) {
                    return;
                }
                binding.loadingView.setVisibility(View.GONE);
                onPiecesLoaded(bitmaps);
            });
        }).start();
    }

    private void onPiecesLoaded(List<Bitmap> bitmaps) {
        puzzleView.addPieces(bitmaps);
        // Layouts depend on the count, so a picture that failed to decode changes the offered
        // templates.
        puzzleLayouts = PuzzleUtils.getPuzzleLayouts(bitmaps.size());
        if (!puzzleLayouts.isEmpty()) {
            // The first template is applied; with no templates, the view is given none.
            puzzleView.setPuzzleLayout(puzzleLayouts.get(0));
        }
        puzzleAdapter = new PuzzleAdapter(puzzleLayouts, (puzzleLayout, position) -> {
            // Remembered so a cancelled Layout panel can restore the template.
            layoutIndex = position;
            puzzleView.setPuzzleLayout(puzzleLayout);
        });
        binding.puzzleList.setAdapter(puzzleAdapter);

        // With no pieces, filterViewAdapter stays null and the Blur tab gets no adapter.
        if (!bitmaps.isEmpty()) {
            // The thumbnail is 96 px wide with the first picture's aspect, so 1024x768 gives
            // 96x72.
            Bitmap thumbnail = Bitmap.createScaledBitmap(bitmaps.get(0), 96, 96 * bitmaps.get(0).getHeight() / bitmaps.get(0).getWidth(), true);
            filterViewAdapter = new FilterViewAdapter(FilterUtils.getLstBitmapWithFilter(thumbnail), this,
                    this, FilterUtils.FILTERS);
            binding.rvFilterView.setAdapter(filterViewAdapter);

            List<Drawable> blurred = new ArrayList<>();
            for (Bitmap bitmap : bitmaps) {
                blurred.add(new BitmapDrawable(getResources(), blur(bitmap)));
            }
            binding.backgroundList.setAdapter(new BackgroundAdapter(blurred, this::setCollageBackground));
        }

        // Opened after loading, so openPanel's snapshot sees the loaded state.
        if (Constants.LAYOUT_SELECTED.equals(selectedFeature)) {
            onToolSelected(ToolType.LAYOUT);
        } else if (Constants.BORDER_SELECTED.equals(selectedFeature)) {
            onToolSelected(ToolType.BORDER);
        } else if (Constants.BACKGROUND_SELECTED.equals(selectedFeature)) {
            onToolSelected(ToolType.BACKGROUND);
        }
    }

    /** A soft copy of the picture: shrunk to a few pixels and drawn back up smoothly. */
    private static Bitmap blur(Bitmap bitmap) {
        int width = 16;
        // A 1024x768 picture shrinks to 16x12 and comes back at 128x96; very wide pictures keep at
        // least one row.
        int height = Math.max(1, 16 * bitmap.getHeight() / bitmap.getWidth());
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // Smooth upscaling of the tiny copy gives the soft look.
        return Bitmap.createScaledBitmap(small, width * 8, height * 8, true);
    }

    private void setUpLayoutPanel() {
        binding.tvChangeLayout.setOnClickListener(v -> showLayoutTab(ToolType.LAYOUT));
        binding.tvChangeBorder.setOnClickListener(v -> showLayoutTab(ToolType.BORDER));
        binding.tvChangeRatio.setOnClickListener(v -> showLayoutTab(ToolType.RATIO));

        // Border and corner seek bars are in dp, converted to pixels for the view.
        binding.skBorder.setOnSeekBarChangeListener(new SeekBarListener(progress ->
                puzzleView.setPiecePadding(Constants.dpToPx(this, progress))));
        binding.skBorderRadius.setOnSeekBarChangeListener(new SeekBarListener(progress ->
                puzzleView.setPieceRadius(Constants.dpToPx(this, progress))));

        ratioAdapter = new PieceToolsAdapter(RATIOS, position -> {
            ratioIndex = position;
            // The adapter's highlight is set by hand on each pick.
            ratioAdapter.setSelectedIndex(position);
            applyRatio(RATIOS[position]);
        });
        // Only highlights the first ratio; no ratio is applied here.
        ratioAdapter.setSelectedIndex(0);
        binding.radioLayout.setAdapter(ratioAdapter);
    }

    private void applyRatio(String ratio) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) puzzleView.getLayoutParams();
        // A dimensionRatio such as 4:5 makes ConstraintLayout size the view to that shape; setting
        // the params back triggers the relayout.
        params.dimensionRatio = ratio;
        puzzleView.setLayoutParams(params);
    }

    private void setUpBackgroundPanel() {
        List<Drawable> colors = new ArrayList<>();
        for (int color : BACKGROUND_COLORS) {
            colors.add(new ColorDrawable(color));
        }
        binding.colorList.setAdapter(new BackgroundAdapter(colors, this::setCollageBackground));
        binding.tvColor.setOnClickListener(v -> showBackgroundTab(false));
        binding.tvBlur.setOnClickListener(v -> showBackgroundTab(true));
    }

    private void setCollageBackground(Drawable drawable) {
        // Uses a new drawable from the constant state, so the view does not share the instance
        // shown in the list.
        puzzleView.setBackground(drawable.getConstantState().newDrawable(getResources()));
    }

    private void setUpStickerPanel() {
        binding.stickerViewpaper.setAdapter(new StickerPagerAdapter(this::addSticker));
        binding.recyclerTabLayout.setUpWithAdapter(new TopTabEditAdapter(binding.stickerViewpaper, this));
        binding.stickerAlpha.setOnSeekBarChangeListener(new SeekBarListener(puzzleView::setStickerAlpha));
        binding.addNewSticker.setOnClickListener(v -> binding.wrapStickerList.setVisibility(View.VISIBLE));
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        // Layout, Border and Ratio share one panel and differ only in the tab shown; other tool
        // types do nothing.
        switch (toolType) {
            case LAYOUT:
            case BORDER:
            case RATIO:
                openPanel(toolType, binding.changeLayoutLayout);
                showLayoutTab(toolType);
                break;
            case FILTER:
                openPanel(toolType, binding.filterLayout);
                break;
            case STICKER:
                openPanel(toolType, binding.stickerLayout);
                binding.wrapStickerList.setVisibility(View.VISIBLE);
                break;
            case BACKGROUND:
                openPanel(toolType, binding.changeBackgroundLayout);
                showBackgroundTab(false);
                break;
        }
    }

    private void addSticker(StickersObjectClass sticker) {
        if (sticker.isLocked() && !BillingUtil.INSTANCE.isPurchased()) {
            // After premium or a reward, retries with an unlocked copy of the sticker so the check
            // passes.
            EditImageActivity.askPremium(this, () -> addSticker(new StickersObjectClass(sticker.getPath(), false)));
            return;
        }
        // A sticker that fails to load adds nothing and leaves the list open.
        Bitmap bitmap = AssetUtils.loadBitmapFromAssets(this, sticker.getPath());
        if (bitmap != null) {
            puzzleView.addSticker(bitmap);
            binding.wrapStickerList.setVisibility(View.GONE);
        }
    }

    private void openPanel(ToolType toolType, View panel) {
        currentMode = toolType;
        puzzleView.clearSelection();
        // Snapshot of everything any panel can change, whichever panel opens; closePanel(false)
        // puts these back.
        savedLayoutIndex = layoutIndex;
        savedRatioIndex = ratioIndex;
        savedPadding = binding.skBorder.getProgress();
        savedRadius = binding.skBorderRadius.getProgress();
        savedFilterConfig = filterConfig;
        // 0 when there are no pieces and therefore no filter adapter.
        savedFilterIndex = filterViewAdapter == null ? 0 : filterViewAdapter.selectedFilterIndex;
        savedStickerCount = puzzleView.getStickers().size();
        savedStickerAlpha = binding.stickerAlpha.getProgress();
        savedBackground = puzzleView.getBackground();
        // Hides the main tool strip while a panel is open.
        binding.layoutControl.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    /** Hides the open panel; without keep, puts back what the panel changed. */
    private void closePanel(boolean keep) {
        if (!keep) {
            // Restores the template only when it changed and the saved index is still in range.
            if (layoutIndex != savedLayoutIndex && savedLayoutIndex < puzzleLayouts.size()) {
                layoutIndex = savedLayoutIndex;
                puzzleView.setPuzzleLayout(puzzleLayouts.get(layoutIndex));
                puzzleAdapter.setSelectedIndex(layoutIndex);
            }
            if (ratioIndex != savedRatioIndex) {
                ratioIndex = savedRatioIndex;
                ratioAdapter.setSelectedIndex(ratioIndex);
                applyRatio(RATIOS[ratioIndex]);
            }
            binding.skBorder.setProgress(savedPadding);
            binding.skBorderRadius.setProgress(savedRadius);
            // Reapplies the saved filter from each piece's original and moves the list highlight
            // back.
            if (!filterConfig.equals(savedFilterConfig)) {
                applyFilter(savedFilterConfig);
                filterViewAdapter.selectedFilterIndex = savedFilterIndex;
                filterViewAdapter.notifyDataSetChanged();
            }
            List<PuzzleView.Sticker> stickers = puzzleView.getStickers();
            // Drops stickers past the count saved at opening: with 2 then and 5 now, entries 2 to
            // 4 are cleared.
            stickers.subList(savedStickerCount, stickers.size()).clear();
            binding.stickerAlpha.setProgress(savedStickerAlpha);
            puzzleView.setBackground(savedBackground);
        }
        // With keep, nothing is restored; in both cases every panel is hidden and the tool strip
        // returns.
        currentMode = ToolType.NONE;
        binding.changeLayoutLayout.setVisibility(View.GONE);
        binding.filterLayout.setVisibility(View.GONE);
        binding.stickerLayout.setVisibility(View.GONE);
        binding.changeBackgroundLayout.setVisibility(View.GONE);
        binding.layoutControl.setVisibility(View.VISIBLE);
        // Redraws so restored pieces and stickers show.
        puzzleView.invalidate();
    }

    private void showLayoutTab(ToolType tab) {
        binding.puzzleList.setVisibility(tab == ToolType.LAYOUT ? View.VISIBLE : View.GONE);
        binding.changeBorder.setVisibility(tab == ToolType.BORDER ? View.VISIBLE : View.GONE);
        binding.radioLayout.setVisibility(tab == ToolType.RATIO ? View.VISIBLE : View.GONE);
        highlightTab(binding.tvChangeLayout, tab == ToolType.LAYOUT);
        highlightTab(binding.tvChangeBorder, tab == ToolType.BORDER);
        highlightTab(binding.tvChangeRatio, tab == ToolType.RATIO);
    }

    private void showBackgroundTab(boolean blur) {
        binding.colorList.setVisibility(blur ? View.GONE : View.VISIBLE);
        binding.backgroundList.setVisibility(blur ? View.VISIBLE : View.GONE);
        highlightTab(binding.tvColor, !blur);
        highlightTab(binding.tvBlur, blur);
    }

    private void highlightTab(TextView tab, boolean selected) {
        // The selected tab is drawn in the accent colour, the others in a fixed grey.
        tab.setTextColor(selected ? getResources().getColor(R.color.colorAccent) : Color.parseColor("#B0BEC5"));
    }

    @Override
    public void onFilterSelected(String config, boolean isFeatured) {
        if (isFeatured) {
            EditImageActivity.askPremium(this, () -> applyFilter(config));
        } else {
            applyFilter(config);
        }
    }

    /** Applies the filter to every piece, each from its original picture. */
    private void applyFilter(String config) {
        filterConfig = config;
        for (PuzzlePiece piece : puzzleView.getPieces()) {
            // Filters each piece from its original, so switching filters never stacks; an empty
            // config restores the originals.
            piece.setBitmap(config.isEmpty() ? piece.getOriginal() : FilterUtils.getBitmapWithFilter(piece.getOriginal(), config));
        }
        puzzleView.invalidate();
    }

    @Override
    public void onPieceSelected(int index) {
        // Piece controls show only when a piece is selected (index 0 or more) and no panel is
        // open.
        binding.rvPieceControl.setVisibility(index >= 0 && currentMode == ToolType.NONE ? View.VISIBLE : View.GONE);
    }

    private void onPieceTool(int position) {
        // The adapter position maps into PIECE_TOOLS; each action applies to the selected piece.
        switch (PieceToolsAdapter.PIECE_TOOLS[position]) {
            case ROTATE:
                puzzleView.rotateSelected();
                break;
            case H_FLIP:
                puzzleView.flipSelectedHorizontally();
                break;
            case V_FLIP:
                puzzleView.flipSelectedVertically();
                break;
        }
    }

    private void saveCollage() {
        if (currentMode != ToolType.NONE) {
            // An open panel's changes are kept before the collage is rendered.
            closePanel(true);
        }
        // The render is taken with no piece selected.
        puzzleView.clearSelection();
        // Handed to WaterMarkActivity through GetterSetters, not the intent.
        GetterSetters.setCapturedBitmapToSave(puzzleView.createBitmap());
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
            startActivity(new Intent(this, WaterMarkActivity.class));
            return null;
        });
    }

    @Override
    public void onBackPressed() {
        if (currentMode != ToolType.NONE) {
            // Back first cancels an open panel, restoring its snapshot.
            closePanel(false);
            return;
        }
        Utils.showBackDiscardDialog(this, getString(R.string.exit_from_here),
                getString(R.string.are_you_sure_exit_from_here), getString(R.string.yes),
                getString(R.string.no), new Utils.CustomDialogInterface() {
                    @Override
                    public void onDiscardClick() {
                        // Confirming exit shows an interstitial and finishes in its callback.
                        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(PuzzleViewActivity.this, () -> {
                            finish();
                            return null;
                        });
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
