/*
 * Wraps the activity_image_gallery layout. Both inflate overloads turn the layout resource into a
 * view tree and hand the root to bind. bind finds the four required children by id and keeps them,
 * with the root, in final fields. The caller gets either a fully populated binding or a
 * NullPointerException naming the first child that is absent.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class ActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout admobBanner;

  @NonNull
  public final View admobNativeContainer;

  @NonNull
  public final FrameLayout galleryFragmentContainer;

  private ActivityImageGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull FrameLayout admobBanner,
      @NonNull View admobNativeContainer, @NonNull FrameLayout galleryFragmentContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.admobBanner = admobBanner;
    this.admobNativeContainer = admobNativeContainer;
    this.galleryFragmentContainer = galleryFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the root by hand means bind always works
    // on the root itself. The parent is still passed so the inflater can build layout params for
    // the root. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block while id still holds that child's id, so only
    // a complete set of four reaches the return.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.admob_banner;
      FrameLayout admobBanner = ViewBindings.findChildViewById(rootView, id);
      if (admobBanner == null) {
        break missingId;
      }

      id = R.id.admob_native_container;
      View admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.gallery_fragment_container;
      FrameLayout galleryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root class throws
      // ClassCastException here.
      return new ActivityImageGalleryBinding((LinearLayout) rootView, adLayout, admobBanner,
          admobNativeContainer, galleryFragmentContainer);
    }
    // For example, if ad_layout is found but admob_banner is not, id is R.id.admob_banner and the
    // message ends in a name like package:id/admob_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
