/*
 * Inflates activity_change_background and gathers the root and eight child views into one object
 * whose fields never change. The two inflate overloads feed bind, which resolves admob_banner,
 * flDrawNewPicture, icBack, ivImageViewBackground, ivSave, rvImageCategories, rvImages and
 * stickerView in that order. bind calls the private constructor only when all of them are present.
 * An absent id ends in a NullPointerException naming it, and a root that is not a
 * LinearLayoutCompat ends in a ClassCastException.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityChangeBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout admobBanner;

  @NonNull
  public final FrameLayout flDrawNewPicture;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivImageViewBackground;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final RecyclerView rvImageCategories;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final StickerView stickerView;

  /**
   * The argument order matches the field list and the order bind passes views in; adding a view
   * means changing all three together.
   */
  private ActivityChangeBackgroundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout admobBanner, @NonNull FrameLayout flDrawNewPicture,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivImageViewBackground,
      @NonNull AppCompatImageView ivSave, @NonNull RecyclerView rvImageCategories,
      @NonNull RecyclerView rvImages, @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.admobBanner = admobBanner;
    this.flDrawNewPicture = flDrawNewPicture;
    this.icBack = icBack;
    this.ivImageViewBackground = ivImageViewBackground;
    this.ivSave = ivSave;
    this.rvImageCategories = rvImageCategories;
    this.rvImages = rvImages;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, when requested, happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBackgroundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, with rvImages absent, the
    // six views before it are found, id holds R.id.rvImages, and the message names rvImages.
    missingId: {
      id = R.id.admob_banner;
      FrameLayout admobBanner = ViewBindings.findChildViewById(rootView, id);
      if (admobBanner == null) {
        break missingId;
      }

      id = R.id.flDrawNewPicture;
      FrameLayout flDrawNewPicture = ViewBindings.findChildViewById(rootView, id);
      if (flDrawNewPicture == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivImageViewBackground;
      AppCompatImageView ivImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewBackground == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rvImageCategories;
      RecyclerView rvImageCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvImageCategories == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, even after every child lookup has passed.
      return new ActivityChangeBackgroundBinding((LinearLayoutCompat) rootView, admobBanner,
          flDrawNewPicture, icBack, ivImageViewBackground, ivSave, rvImageCategories, rvImages,
          stickerView);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
