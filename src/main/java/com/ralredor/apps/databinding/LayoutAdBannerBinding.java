/*
 * Binds the layout_ad_banner layout. inflate creates the tree under an optional parent, and bind
 * looks up three FrameLayouts below a FrameLayout root in a fixed order, throwing
 * NullPointerException that names the first id it cannot find.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class LayoutAdBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout admobBanner;

  @NonNull
  public final FrameLayout admobBannerContainer;

  @NonNull
  public final FrameLayout fbBanner;

  private LayoutAdBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout admobBanner,
      @NonNull FrameLayout admobBannerContainer, @NonNull FrameLayout fbBanner) {
    this.rootView = rootView;
    this.admobBanner = admobBanner;
    this.admobBannerContainer = admobBannerContainer;
    this.fbBanner = fbBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; when attachToParent is true the root
    // is added afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.admob_banner;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and a null result means this tree lacks the view.
      FrameLayout admobBanner = ViewBindings.findChildViewById(rootView, id);
      if (admobBanner == null) {
        break missingId;
      }

      id = R.id.admob_banner_container;
      FrameLayout admobBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerContainer == null) {
        break missingId;
      }

      id = R.id.fb_banner;
      FrameLayout fbBanner = ViewBindings.findChildViewById(rootView, id);
      if (fbBanner == null) {
        break missingId;
      }

      return new LayoutAdBannerBinding((FrameLayout) rootView, admobBanner, admobBannerContainer,
          fbBanner);
    }
    // Example: if admob_banner is found but admob_banner_container is not, id still holds
    // R.id.admob_banner_container at the break, so the message names that resource and fb_banner
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
