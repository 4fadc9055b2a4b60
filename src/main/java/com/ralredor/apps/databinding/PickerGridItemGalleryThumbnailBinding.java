/*
 * Binds the gallery thumbnail grid item, a CustomSquareFrameLayout root holding a
 * CustomSquareImageView. inflate builds the tree and delegates to bind, which requires the
 * thumbnail_image child and otherwise throws a NullPointerException naming it.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;
import com.ralredor.apps.custom_gallery.CustomSquareFrameLayout;
import com.ralredor.apps.custom_gallery.CustomSquareImageView;

public final class PickerGridItemGalleryThumbnailBinding implements ViewBinding {
  @NonNull
  private final CustomSquareFrameLayout rootView;

  /**
   * The same object as rootView, published as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final CustomSquareFrameLayout root;

  @NonNull
  public final CustomSquareImageView thumbnailImage;

  private PickerGridItemGalleryThumbnailBinding(@NonNull CustomSquareFrameLayout rootView,
      @NonNull CustomSquareFrameLayout root, @NonNull CustomSquareImageView thumbnailImage) {
    this.rootView = rootView;
    this.root = root;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public CustomSquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerGridItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerGridItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so the returned view is the item root, which bind
    // then casts to CustomSquareFrameLayout.
    View root = inflater.inflate(R.layout.picker_grid_item_gallery_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerGridItemGalleryThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnail_image;
      CustomSquareImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // This one instance fills both the private rootView and the public root field. The cast
      // throws ClassCastException if the layout root is another type.
      CustomSquareFrameLayout root = (CustomSquareFrameLayout) rootView;

      return new PickerGridItemGalleryThumbnailBinding((CustomSquareFrameLayout) rootView, root, thumbnailImage);
    }
    // Only the single break above leads here, so id is always R.id.thumbnail_image at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
