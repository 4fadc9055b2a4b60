/*
 * Binds crop_layout, a ConstraintLayout root holding a CropImageView and a ratio RecyclerView. It
 * also holds flip, rotate, close and save ImageViews, a toolbar, a loading RelativeLayout, a
 * Guideline and an included ad banner. inflate builds the tree and passes it to bind, which looks
 * up eleven children in a fixed order. bind either returns a binding holding all of them or throws
 * a NullPointerException naming the first id not found. The ad slot is exposed as a nested
 * LayoutAdBannerBinding built from the view found under adsContainer.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;
import com.ralredor.apps.R;

public final class CropLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final RecyclerView fixedRatioList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView hFlip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final ImageView vFlip;

  private CropLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull ConstraintLayout confirmToolbar,
      @NonNull CropImageView cropView, @NonNull RecyclerView fixedRatioList,
      @NonNull Guideline guideline, @NonNull ImageView hFlip, @NonNull ImageView imgClose,
      @NonNull ImageView imgSave, @NonNull RelativeLayout loadingView, @NonNull ImageView rotate,
      @NonNull ImageView vFlip) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.confirmToolbar = confirmToolbar;
    this.cropView = cropView;
    this.fixedRatioList = fixedRatioList;
    this.guideline = guideline;
    this.hFlip = hFlip;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.loadingView = loadingView;
    this.rotate = rotate;
    this.vFlip = vFlip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // the parent, which bind requires. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.crop_layout, parent, false);
    if (attachToParent) {
      // A null parent is only allowed when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // The included layout is bound right after its lookup. If LayoutAdBannerBinding.bind throws,
      // it does so before confirmToolbar or any later id is checked.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.crop_view;
      // If crop_view and imgSave were both absent, the break here leaves id at R.id.crop_view, so
      // the exception names only that one and imgSave is never searched.
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.fixed_ratio_list;
      RecyclerView fixedRatioList = ViewBindings.findChildViewById(rootView, id);
      if (fixedRatioList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.h_flip;
      ImageView hFlip = ViewBindings.findChildViewById(rootView, id);
      if (hFlip == null) {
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

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.v_flip;
      ImageView vFlip = ViewBindings.findChildViewById(rootView, id);
      if (vFlip == null) {
        break missingId;
      }

      // Every lookup above has succeeded here. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new CropLayoutBinding((ConstraintLayout) rootView, binding_adsContainer,
          confirmToolbar, cropView, fixedRatioList, guideline, hFlip, imgClose, imgSave,
          loadingView, rotate, vFlip);
    }
    // getResourceName returns the full package:type/entry form, so a missing crop view yields a
    // message ending in :id/crop_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
