/*
 * Wraps the photo-picker fragment layout, whose root is a LinearLayout, and hands out typed
 * references to its eight identified child views. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every child by id and only then builds the instance through the private constructor. All
 * fields are final and set once, so a holder stays tied to one view tree.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobBanner;

  @NonNull
  public final FrameLayout admobBannerContainer;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView directIcon;

  @NonNull
  public final FrameLayout fbBanner;

  @NonNull
  public final TextView folder;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final LinearLayout wrapFolder;

  /**
   * Private so that instances come only from bind, which has already rejected every null child
   * before calling it.
   */
  private PickerFragmentPhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobBanner, @NonNull FrameLayout admobBannerContainer,
      @NonNull FrameLayout adsContainer, @NonNull ImageView directIcon,
      @NonNull FrameLayout fbBanner, @NonNull TextView folder, @NonNull RecyclerView rvPhotos,
      @NonNull LinearLayout wrapFolder) {
    this.rootView = rootView;
    this.admobBanner = admobBanner;
    this.admobBannerContainer = admobBannerContainer;
    this.adsContainer = adsContainer;
    this.directIcon = directIcon;
    this.fbBanner = fbBanner;
    this.folder = folder;
    this.rvPhotos = rvPhotos;
    this.wrapFolder = wrapFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout params from, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the
    // layout root rather than the parent. The parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.__picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id at the
    // first view not found. The lookup order decides which name is reported when several are
    // missing.
    missingId: {
      id = R.id.admob_banner;
      FrameLayout admobBanner = ViewBindings.findChildViewById(rootView, id);
      if (admobBanner == null) {
        break missingId;
      }

      id = R.id.admob_banner_container;
      FrameLayout admobBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerContainer == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.directIcon;
      ImageView directIcon = ViewBindings.findChildViewById(rootView, id);
      if (directIcon == null) {
        break missingId;
      }

      id = R.id.fb_banner;
      FrameLayout fbBanner = ViewBindings.findChildViewById(rootView, id);
      if (fbBanner == null) {
        break missingId;
      }

      id = R.id.folder;
      TextView folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.wrap_folder;
      LinearLayout wrapFolder = ViewBindings.findChildViewById(rootView, id);
      if (wrapFolder == null) {
        break missingId;
      }

      return new PickerFragmentPhotoPickerBinding((LinearLayout) rootView, admobBanner,
          admobBannerContainer, adsContainer, directIcon, fbBanner, folder, rvPhotos, wrapFolder);
    }
    // Example: with admob_banner found but admob_banner_container absent, id holds
    // R.id.admob_banner_container here, and the message ends with its resource name in the form
    // package:id/admob_banner_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
