/*
 * Binds R.layout.item_aspect_ratio, a RelativeLayout root with one required ImageView,
 * aspect_ratio_preview. inflate builds the tree and bind looks the preview up beneath the root,
 * throwing NullPointerException with the resource name if it is absent.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class ItemAspectRatioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child stored; the root itself is reachable through getRoot.
   */
  @NonNull
  public final ImageView aspectRatioPreview;

  private ItemAspectRatioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aspectRatioPreview) {
    this.rootView = rootView;
    this.aspectRatioPreview = aspectRatioPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root. Attaching is done by hand only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectRatioBinding bind(@NonNull View rootView) {
    ImageView aspectRatioPreview = ViewBindings.findChildViewById(rootView, R.id.aspect_ratio_preview);
    if (aspectRatioPreview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.aspect_ratio_preview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast makes a root that is not a RelativeLayout fail with ClassCastException.
    return new ItemAspectRatioBinding((RelativeLayout) rootView, aspectRatioPreview);
  }
}
