/*
 * Binds the sticker_item layout, whose RelativeLayout root holds two AppCompatImageView children.
 * bind looks up ivAdFeatureIcon and then txtVpItemList, and takes stickerWrapper from the root
 * itself. It throws with the name of the first missing ID; both inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdFeatureIcon;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final RelativeLayout stickerWrapper;

  @NonNull
  public final AppCompatImageView txtVpItemList;

  private StickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAdFeatureIcon, @NonNull RelativeLayout stickerWrapper,
      @NonNull AppCompatImageView txtVpItemList) {
    this.rootView = rootView;
    this.ivAdFeatureIcon = ivAdFeatureIcon;
    this.stickerWrapper = stickerWrapper;
    this.txtVpItemList = txtVpItemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root, not the parent, comes back. Attaching happens on
    // the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Every break jumps past the return to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.ivAdFeatureIcon;
      AppCompatImageView ivAdFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFeatureIcon == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, before txtVpItemList is checked.
      RelativeLayout stickerWrapper = (RelativeLayout) rootView;

      id = R.id.txt_vp_item_list;
      AppCompatImageView txtVpItemList = ViewBindings.findChildViewById(rootView, id);
      if (txtVpItemList == null) {
        break missingId;
      }

      return new StickerItemBinding((RelativeLayout) rootView, ivAdFeatureIcon, stickerWrapper,
          txtVpItemList);
    }
    // getResourceName converts the failed int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
