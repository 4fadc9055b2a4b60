/*
 * Binds mosaic_layout, a ConstraintLayout screen holding a MosaicView, two SeekBars, two
 * RecyclerViews, several ImageViews, a loading view and an included ad banner. inflate builds the
 * tree, and bind resolves each child in alphabetical field order, wrapping the banner in a nested
 * LayoutAdBannerBinding. The first missing view stops binding with a NullPointerException naming
 * its resource, so every field of a returned binding is non-null.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;
import com.ralredor.apps.features.mosaic.MosaicView;

public final class MosaicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the adsContainer view: its getRoot returns that view, and its three
   * banner FrameLayouts are resolved while this binding is built.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final SeekBar eraseSize;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final LinearLayout mosaicLayout;

  @NonNull
  public final SeekBar mosaicSize;

  @NonNull
  public final MosaicView mosaicView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final RecyclerView rvMagicBush;

  @NonNull
  public final RecyclerView rvMosaic;

  @NonNull
  public final TextView shape;

  @NonNull
  public final ImageView undo;

  private MosaicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull ImageView backgroundView,
      @NonNull ConstraintLayout confirmToolbar, @NonNull SeekBar eraseSize,
      @NonNull ImageView imgClose, @NonNull ImageView imgSave, @NonNull RelativeLayout loadingView,
      @NonNull LinearLayout mosaicLayout, @NonNull SeekBar mosaicSize,
      @NonNull MosaicView mosaicView, @NonNull ConstraintLayout parent, @NonNull ImageView redo,
      @NonNull RecyclerView rvMagicBush, @NonNull RecyclerView rvMosaic, @NonNull TextView shape,
      @NonNull ImageView undo) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.backgroundView = backgroundView;
    this.confirmToolbar = confirmToolbar;
    this.eraseSize = eraseSize;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.loadingView = loadingView;
    this.mosaicLayout = mosaicLayout;
    this.mosaicSize = mosaicSize;
    this.mosaicView = mosaicView;
    this.parent = parent;
    this.redo = redo;
    this.rvMagicBush = rvMagicBush;
    this.rvMosaic = rvMosaic;
    this.shape = shape;
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MosaicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MosaicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; when attachToParent is true the root
    // is added afterwards, so a null parent would make addView throw.
    View root = inflater.inflate(R.layout.mosaic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MosaicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // This runs right after adsContainer is found, so a banner child missing from the included
      // layout throws from the nested bind before backgroundView or any later view is checked.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.backgroundView;
      // Each lookup sets id first and then breaks on null, so id always holds the view just
      // searched for when the block is left.
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.eraseSize;
      SeekBar eraseSize = ViewBindings.findChildViewById(rootView, id);
      if (eraseSize == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mosaicLayout;
      LinearLayout mosaicLayout = ViewBindings.findChildViewById(rootView, id);
      if (mosaicLayout == null) {
        break missingId;
      }

      id = R.id.mosaicSize;
      SeekBar mosaicSize = ViewBindings.findChildViewById(rootView, id);
      if (mosaicSize == null) {
        break missingId;
      }

      id = R.id.mosaicView;
      MosaicView mosaicView = ViewBindings.findChildViewById(rootView, id);
      if (mosaicView == null) {
        break missingId;
      }

      // This is not a lookup: the root fills parent, so id is left unchanged, and a root that is
      // not a ConstraintLayout fails with ClassCastException before redo is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.rvMagicBush;
      RecyclerView rvMagicBush = ViewBindings.findChildViewById(rootView, id);
      if (rvMagicBush == null) {
        break missingId;
      }

      id = R.id.rvMosaic;
      RecyclerView rvMosaic = ViewBindings.findChildViewById(rootView, id);
      if (rvMosaic == null) {
        break missingId;
      }

      id = R.id.shape;
      TextView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // The binding is built only after every lookup passes, so a partly filled instance is never
      // returned.
      return new MosaicLayoutBinding((ConstraintLayout) rootView, binding_adsContainer,
          backgroundView, confirmToolbar, eraseSize, imgClose, imgSave, loadingView, mosaicLayout,
          mosaicSize, mosaicView, parent, redo, rvMagicBush, rvMosaic, shape, undo);
    }
    // Example: if every view through mosaicView is present but redo is absent, id equals R.id.redo
    // at the break, and the message is the prefix followed by that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
