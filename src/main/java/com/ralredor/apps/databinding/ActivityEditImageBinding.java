/*
 * Gives typed, final references to the views of the activity_edit_image layout, so code can reach
 * each child without doing its own lookups. Callers either use an inflate overload, which inflates
 * the layout, optionally adds it to a parent and passes the new root to bind, or call bind on a
 * tree already built from that layout. bind checks each required child by id in turn and throws a
 * NullPointerException naming the first one that is absent. Only when every child is present does
 * it call the private constructor to store them. The object keeps no other state, and getRoot
 * returns the top LinearLayout of that same tree.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralredor.apps.R;
import com.ralredor.apps.features.sticker.adapter.RecyclerTabLayout;
import com.ralredor.apps.photoeditor.PhotoEditorView;

/**
 * Every instance comes from bind, because the constructor is private, so an existing object always
 * holds non-null references to every listed child. getRoot meets the ViewBinding contract by
 * returning the outer LinearLayout.
 */
public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind gets it by casting the view it was
   * given, never by looking it up by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Holds the same object as rootView_: bind casts the root once for this field and passes the
   * root, cast again, for rootView_, so both fields point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout activitylayout;

  @NonNull
  public final ImageView addNewSticker;

  @NonNull
  public final ImageView addNewText;

  @NonNull
  public final ConstraintLayout adjustControl;

  @NonNull
  public final ConstraintLayout adjustLayout;

  @NonNull
  public final SeekBar adjustLevel;

  /**
   * A nested binding rather than a view, built by LayoutAdBannerBinding.bind from the child whose
   * id is adsContainer; the banner's own views are reached through it.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  /**
   * Field names are the ids in camelCase, so this field comes from the id brush_blur. The same
   * rule gives guidelineBottomBar, recyclerTabLayout, stickerViewpaper, wrapPhotoView and
   * wrapperNtbHorizontal from their underscored ids.
   */
  @NonNull
  public final TextView brushBlur;

  @NonNull
  public final ConstraintLayout brushLayout;

  @NonNull
  public final TextView brushMagic;

  @NonNull
  public final ConstraintLayout brushMenu;

  @NonNull
  public final SeekBar brushSize;

  @NonNull
  public final ImageView compareAdjust;

  @NonNull
  public final ImageView compareFilter;

  @NonNull
  public final ImageView compareOverlay;

  @NonNull
  public final TextView draw;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id. The more
   * specific fields instead fail in bind with a ClassCastException if the layout uses an unrelated
   * class for their id.
   */
  @NonNull
  public final View dumyView;

  @NonNull
  public final ImageView erase;

  @NonNull
  public final SeekBar eraseSize;

  @NonNull
  public final AppCompatImageView exitEditMode;

  @NonNull
  public final ConstraintLayout filterControl;

  @NonNull
  public final SeekBar filterIntensity;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Guidelines are looked up and required like any other child, so removing one from the layout
   * makes bind throw even though a guideline only serves to position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottomBar;

  @NonNull
  public final ImageView imgCloseAdjust;

  @NonNull
  public final ImageView imgCloseBrush;

  @NonNull
  public final ImageView imgCloseFilter;

  @NonNull
  public final ImageView imgCloseOverlay;

  @NonNull
  public final ImageView imgCloseSticker;

  @NonNull
  public final ImageView imgCloseText;

  @NonNull
  public final ImageView imgSaveAdjust;

  @NonNull
  public final ImageView imgSaveBrush;

  @NonNull
  public final ImageView imgSaveFilter;

  @NonNull
  public final ImageView imgSaveOverlay;

  @NonNull
  public final ImageView imgSaveSticker;

  @NonNull
  public final ImageView imgSaveText;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ConstraintLayout overlayControl;

  @NonNull
  public final SeekBar overlayIntensity;

  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * Declared with the app's own PhotoEditorView class, so the view with this id in the layout must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * Also an app class, from the sticker adapter package; the same class rule as for
   * photoEditorView applies.
   */
  @NonNull
  public final RecyclerTabLayout recyclerTabLayout;

  @NonNull
  public final ImageView redo;

  /**
   * Callers reading this field get an inner ConstraintLayout, while the private rootView_ is the
   * outer LinearLayout; code that needs the whole screen must go through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdjustView;

  @NonNull
  public final RecyclerView rvColorBush;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final RecyclerView rvMagicBush;

  @NonNull
  public final RecyclerView rvOverlayView;

  @NonNull
  public final AppCompatImageView save;

  @NonNull
  public final ConstraintLayout saveControl;

  @NonNull
  public final SeekBar stickerAlpha;

  @NonNull
  public final ConstraintLayout stickerControl;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final ViewPager stickerViewpaper;

  @NonNull
  public final ConstraintLayout textControl;

  @NonNull
  public final TextView txtCurrentTool;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final RelativeLayout wrapPhotoView;

  @NonNull
  public final LinearLayout wrapStickerList;

  @NonNull
  public final FrameLayout wrapperNtbHorizontal;

  /**
   * Only bind calls this, after every lookup has succeeded, so it performs no checks of its own.
   * The parameters are positional and many share a type, such as the twelve imgClose and imgSave
   * ImageViews, so swapping two arguments in the call from bind still compiles but binds the wrong
   * views.
   */
  private ActivityEditImageBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout activitylayout, @NonNull ImageView addNewSticker,
      @NonNull ImageView addNewText, @NonNull ConstraintLayout adjustControl,
      @NonNull ConstraintLayout adjustLayout, @NonNull SeekBar adjustLevel,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull TextView brushBlur,
      @NonNull ConstraintLayout brushLayout, @NonNull TextView brushMagic,
      @NonNull ConstraintLayout brushMenu, @NonNull SeekBar brushSize,
      @NonNull ImageView compareAdjust, @NonNull ImageView compareFilter,
      @NonNull ImageView compareOverlay, @NonNull TextView draw, @NonNull View dumyView,
      @NonNull ImageView erase, @NonNull SeekBar eraseSize,
      @NonNull AppCompatImageView exitEditMode, @NonNull ConstraintLayout filterControl,
      @NonNull SeekBar filterIntensity, @NonNull ConstraintLayout filterLayout,
      @NonNull Guideline guideline, @NonNull Guideline guidelineBottomBar,
      @NonNull ImageView imgCloseAdjust, @NonNull ImageView imgCloseBrush,
      @NonNull ImageView imgCloseFilter, @NonNull ImageView imgCloseOverlay,
      @NonNull ImageView imgCloseSticker, @NonNull ImageView imgCloseText,
      @NonNull ImageView imgSaveAdjust, @NonNull ImageView imgSaveBrush,
      @NonNull ImageView imgSaveFilter, @NonNull ImageView imgSaveOverlay,
      @NonNull ImageView imgSaveSticker, @NonNull ImageView imgSaveText,
      @NonNull RelativeLayout loadingView, @NonNull ConstraintLayout overlayControl,
      @NonNull SeekBar overlayIntensity, @NonNull ConstraintLayout overlayLayout,
      @NonNull PhotoEditorView photoEditorView, @NonNull RecyclerTabLayout recyclerTabLayout,
      @NonNull ImageView redo, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAdjustView, @NonNull RecyclerView rvColorBush,
      @NonNull RecyclerView rvConstraintTools, @NonNull RecyclerView rvFilterView,
      @NonNull RecyclerView rvMagicBush, @NonNull RecyclerView rvOverlayView,
      @NonNull AppCompatImageView save, @NonNull ConstraintLayout saveControl,
      @NonNull SeekBar stickerAlpha, @NonNull ConstraintLayout stickerControl,
      @NonNull ConstraintLayout stickerLayout, @NonNull ViewPager stickerViewpaper,
      @NonNull ConstraintLayout textControl, @NonNull TextView txtCurrentTool,
      @NonNull ImageView undo, @NonNull RelativeLayout wrapPhotoView,
      @NonNull LinearLayout wrapStickerList, @NonNull FrameLayout wrapperNtbHorizontal) {
    // Plain stores with no calls on the views, so building the object has no effect on the view
    // tree.
    this.rootView_ = rootView_;
    this.activitylayout = activitylayout;
    this.addNewSticker = addNewSticker;
    this.addNewText = addNewText;
    this.adjustControl = adjustControl;
    this.adjustLayout = adjustLayout;
    this.adjustLevel = adjustLevel;
    this.adsContainer = adsContainer;
    this.brushBlur = brushBlur;
    this.brushLayout = brushLayout;
    this.brushMagic = brushMagic;
    this.brushMenu = brushMenu;
    this.brushSize = brushSize;
    this.compareAdjust = compareAdjust;
    this.compareFilter = compareFilter;
    this.compareOverlay = compareOverlay;
    this.draw = draw;
    this.dumyView = dumyView;
    this.erase = erase;
    this.eraseSize = eraseSize;
    this.exitEditMode = exitEditMode;
    this.filterControl = filterControl;
    this.filterIntensity = filterIntensity;
    this.filterLayout = filterLayout;
    this.guideline = guideline;
    this.guidelineBottomBar = guidelineBottomBar;
    this.imgCloseAdjust = imgCloseAdjust;
    this.imgCloseBrush = imgCloseBrush;
    this.imgCloseFilter = imgCloseFilter;
    this.imgCloseOverlay = imgCloseOverlay;
    this.imgCloseSticker = imgCloseSticker;
    this.imgCloseText = imgCloseText;
    this.imgSaveAdjust = imgSaveAdjust;
    this.imgSaveBrush = imgSaveBrush;
    this.imgSaveFilter = imgSaveFilter;
    this.imgSaveOverlay = imgSaveOverlay;
    this.imgSaveSticker = imgSaveSticker;
    this.imgSaveText = imgSaveText;
    this.loadingView = loadingView;
    this.overlayControl = overlayControl;
    this.overlayIntensity = overlayIntensity;
    this.overlayLayout = overlayLayout;
    this.photoEditorView = photoEditorView;
    this.recyclerTabLayout = recyclerTabLayout;
    this.redo = redo;
    this.rootView = rootView;
    this.rvAdjustView = rvAdjustView;
    this.rvColorBush = rvColorBush;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.rvMagicBush = rvMagicBush;
    this.rvOverlayView = rvOverlayView;
    this.save = save;
    this.saveControl = saveControl;
    this.stickerAlpha = stickerAlpha;
    this.stickerControl = stickerControl;
    this.stickerLayout = stickerLayout;
    this.stickerViewpaper = stickerViewpaper;
    this.textControl = textControl;
    this.txtCurrentTool = txtCurrentTool;
    this.undo = undo;
    this.wrapPhotoView = wrapPhotoView;
    this.wrapStickerList = wrapStickerList;
    this.wrapperNtbHorizontal = wrapperNtbHorizontal;
  }

  /**
   * Returns the outer LinearLayout that was handed to bind, the view under which every bound child
   * was found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Delegates with no parent and attachToParent false, so the new tree gets no layout params from
   * a parent and is left detached; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    // Adding happens before bind runs, so if bind then throws, the root stays inside the parent.
    // attachToParent true needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are searched for under rootView, so passing a view from some other layout ends in
   * the missing-view exception for the first listed id that tree lacks.
   */
  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block has two exits: the return at its end when all lookups succeed, or a break
    // to the code after it, which always throws.
    missingId: {
      // No lookup is needed for the root itself. This cast runs before any id is set, so a root of
      // another class escapes as a ClassCastException instead of the missing-view message below.
      LinearLayout activitylayout = (LinearLayout) rootView;

      // Example: if the layout had no view with id addNewSticker, id would still hold
      // R.id.addNewSticker at the break, none of the later lookups would run, and the message
      // would name that id alone.
      id = R.id.addNewSticker;
      // The return type of findChildViewById is inferred from this local, so a view with this id
      // but of an unrelated class throws a ClassCastException here instead of breaking out; only a
      // null result takes the missing-view path.
      ImageView addNewSticker = ViewBindings.findChildViewById(rootView, id);
      if (addNewSticker == null) {
        break missingId;
      }

      id = R.id.addNewText;
      ImageView addNewText = ViewBindings.findChildViewById(rootView, id);
      if (addNewText == null) {
        break missingId;
      }

      // Checks run in the same order as the field declarations, so when several views are missing,
      // only the first of them in that order is reported.
      id = R.id.adjustControl;
      ConstraintLayout adjustControl = ViewBindings.findChildViewById(rootView, id);
      if (adjustControl == null) {
        break missingId;
      }

      id = R.id.adjustLayout;
      ConstraintLayout adjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustLayout == null) {
        break missingId;
      }

      id = R.id.adjustLevel;
      SeekBar adjustLevel = ViewBindings.findChildViewById(rootView, id);
      if (adjustLevel == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to the nested binding rather than stored; the
      // null check confirms only that the container itself exists.
      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // This call sits inside the block but outside the break path, so any exception it throws
      // passes straight out of this bind instead of reaching the message built below.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.brush_blur;
      TextView brushBlur = ViewBindings.findChildViewById(rootView, id);
      if (brushBlur == null) {
        break missingId;
      }

      id = R.id.brushLayout;
      ConstraintLayout brushLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushLayout == null) {
        break missingId;
      }

      id = R.id.brush_magic;
      TextView brushMagic = ViewBindings.findChildViewById(rootView, id);
      if (brushMagic == null) {
        break missingId;
      }

      id = R.id.brushMenu;
      ConstraintLayout brushMenu = ViewBindings.findChildViewById(rootView, id);
      if (brushMenu == null) {
        break missingId;
      }

      id = R.id.brushSize;
      SeekBar brushSize = ViewBindings.findChildViewById(rootView, id);
      if (brushSize == null) {
        break missingId;
      }

      id = R.id.compareAdjust;
      ImageView compareAdjust = ViewBindings.findChildViewById(rootView, id);
      if (compareAdjust == null) {
        break missingId;
      }

      id = R.id.compareFilter;
      ImageView compareFilter = ViewBindings.findChildViewById(rootView, id);
      if (compareFilter == null) {
        break missingId;
      }

      id = R.id.compareOverlay;
      ImageView compareOverlay = ViewBindings.findChildViewById(rootView, id);
      if (compareOverlay == null) {
        break missingId;
      }

      id = R.id.draw;
      TextView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.dumyView;
      View dumyView = ViewBindings.findChildViewById(rootView, id);
      if (dumyView == null) {
        break missingId;
      }

      id = R.id.erase;
      ImageView erase = ViewBindings.findChildViewById(rootView, id);
      if (erase == null) {
        break missingId;
      }

      id = R.id.eraseSize;
      SeekBar eraseSize = ViewBindings.findChildViewById(rootView, id);
      if (eraseSize == null) {
        break missingId;
      }

      id = R.id.exitEditMode;
      AppCompatImageView exitEditMode = ViewBindings.findChildViewById(rootView, id);
      if (exitEditMode == null) {
        break missingId;
      }

      id = R.id.filterControl;
      ConstraintLayout filterControl = ViewBindings.findChildViewById(rootView, id);
      if (filterControl == null) {
        break missingId;
      }

      id = R.id.filterIntensity;
      SeekBar filterIntensity = ViewBindings.findChildViewById(rootView, id);
      if (filterIntensity == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_bar;
      Guideline guidelineBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomBar == null) {
        break missingId;
      }

      id = R.id.imgCloseAdjust;
      ImageView imgCloseAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAdjust == null) {
        break missingId;
      }

      id = R.id.imgCloseBrush;
      ImageView imgCloseBrush = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBrush == null) {
        break missingId;
      }

      id = R.id.imgCloseFilter;
      ImageView imgCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseFilter == null) {
        break missingId;
      }

      id = R.id.imgCloseOverlay;
      ImageView imgCloseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOverlay == null) {
        break missingId;
      }

      id = R.id.imgCloseSticker;
      ImageView imgCloseSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSticker == null) {
        break missingId;
      }

      id = R.id.imgCloseText;
      ImageView imgCloseText = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseText == null) {
        break missingId;
      }

      id = R.id.imgSaveAdjust;
      ImageView imgSaveAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveAdjust == null) {
        break missingId;
      }

      id = R.id.imgSaveBrush;
      ImageView imgSaveBrush = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveBrush == null) {
        break missingId;
      }

      id = R.id.imgSaveFilter;
      ImageView imgSaveFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveFilter == null) {
        break missingId;
      }

      id = R.id.imgSaveOverlay;
      ImageView imgSaveOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveOverlay == null) {
        break missingId;
      }

      id = R.id.imgSaveSticker;
      ImageView imgSaveSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveSticker == null) {
        break missingId;
      }

      id = R.id.imgSaveText;
      ImageView imgSaveText = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.overlayControl;
      ConstraintLayout overlayControl = ViewBindings.findChildViewById(rootView, id);
      if (overlayControl == null) {
        break missingId;
      }

      id = R.id.overlayIntensity;
      SeekBar overlayIntensity = ViewBindings.findChildViewById(rootView, id);
      if (overlayIntensity == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.recycler_tab_layout;
      RecyclerTabLayout recyclerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabLayout == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.rootView;
      // This local is named rootView_ only because the parameter already uses the name rootView.
      // It is the child ConstraintLayout with id rootView and becomes the rootView field, which is
      // a different view from getRoot().
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvAdjustView;
      RecyclerView rvAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjustView == null) {
        break missingId;
      }

      id = R.id.rvColorBush;
      RecyclerView rvColorBush = ViewBindings.findChildViewById(rootView, id);
      if (rvColorBush == null) {
        break missingId;
      }

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.rvMagicBush;
      RecyclerView rvMagicBush = ViewBindings.findChildViewById(rootView, id);
      if (rvMagicBush == null) {
        break missingId;
      }

      id = R.id.rvOverlayView;
      RecyclerView rvOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (rvOverlayView == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveControl;
      ConstraintLayout saveControl = ViewBindings.findChildViewById(rootView, id);
      if (saveControl == null) {
        break missingId;
      }

      id = R.id.stickerAlpha;
      SeekBar stickerAlpha = ViewBindings.findChildViewById(rootView, id);
      if (stickerAlpha == null) {
        break missingId;
      }

      id = R.id.stickerControl;
      ConstraintLayout stickerControl = ViewBindings.findChildViewById(rootView, id);
      if (stickerControl == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      ConstraintLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.sticker_viewpaper;
      ViewPager stickerViewpaper = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewpaper == null) {
        break missingId;
      }

      id = R.id.textControl;
      ConstraintLayout textControl = ViewBindings.findChildViewById(rootView, id);
      if (textControl == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.wrap_photo_view;
      RelativeLayout wrapPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (wrapPhotoView == null) {
        break missingId;
      }

      id = R.id.wrapStickerList;
      LinearLayout wrapStickerList = ViewBindings.findChildViewById(rootView, id);
      if (wrapStickerList == null) {
        break missingId;
      }

      // This is the last check: reaching the return below means every listed child was found with
      // its declared class.
      id = R.id.wrapper_ntb_horizontal;
      FrameLayout wrapperNtbHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (wrapperNtbHorizontal == null) {
        break missingId;
      }

      // The first two arguments are the same cast root, filling rootView_ and activitylayout. The
      // argument list must follow the constructor's parameter order exactly.
      return new ActivityEditImageBinding((LinearLayout) rootView, activitylayout, addNewSticker,
          addNewText, adjustControl, adjustLayout, adjustLevel, binding_adsContainer, brushBlur,
          brushLayout, brushMagic, brushMenu, brushSize, compareAdjust, compareFilter, compareOverlay,
          draw, dumyView, erase, eraseSize, exitEditMode, filterControl, filterIntensity,
          filterLayout, guideline, guidelineBottomBar, imgCloseAdjust, imgCloseBrush, imgCloseFilter,
          imgCloseOverlay, imgCloseSticker, imgCloseText, imgSaveAdjust, imgSaveBrush, imgSaveFilter,
          imgSaveOverlay, imgSaveSticker, imgSaveText, loadingView, overlayControl, overlayIntensity,
          overlayLayout, photoEditorView, recyclerTabLayout, redo, rootView_, rvAdjustView,
          rvColorBush, rvConstraintTools, rvFilterView, rvMagicBush, rvOverlayView, save, saveControl,
          stickerAlpha, stickerControl, stickerLayout, stickerViewpaper, textControl, txtCurrentTool,
          undo, wrapPhotoView, wrapStickerList, wrapperNtbHorizontal);
    }
    // The numeric id is turned into its resource name so the error names the view, for example
    // "com.ralredor.apps:id/undo" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a successful bind never looks up resource names. The
    // exception is an unchecked NullPointerException, so callers are not forced to handle it, and
    // both inflate overloads pass it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
