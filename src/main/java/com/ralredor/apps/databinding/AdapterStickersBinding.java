/*
 * Binds the adapter_stickers layout, a FrameLayout root holding two AppCompatImageViews,
 * ivImageView and ivLocked. bind looks them up in that order, so when both are absent the error
 * names ivImageView. When both exist, it returns a binding holding the root and the two images.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

/** @noinspection ALL*/
public final class AdapterStickersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageView;

  @NonNull
  public final AppCompatImageView ivLocked;

  private AdapterStickersBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImageView, @NonNull AppCompatImageView ivLocked) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
    this.ivLocked = ivLocked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below, when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStickersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.ivImageView;
      AppCompatImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      // Reached only after ivImageView was found; a missing ivLocked leaves id as R.id.ivLocked
      // for the message below.
      id = R.id.ivLocked;
      AppCompatImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked == null) {
        break missingId;
      }

      // The cast to FrameLayout follows both lookups, so a root of another class throws
      // ClassCastException here.
      return new AdapterStickersBinding((FrameLayout) rootView, ivImageView, ivLocked);
    }
    // Maps the int id to a name of the form package:id/entry, for example one ending in
    // id/ivLocked, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
