/*
 * Binds the adapter_load_images layout, a CardView root containing one AppCompatImageView under
 * the id ivImageView. Both inflate paths go through bind, which returns the binding or throws a
 * NullPointerException naming ivImageView when that child is absent.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

/** @noinspection ALL*/
public final class AdapterLoadImagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImageView;

  private AdapterLoadImagesBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImageView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached view with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; adding the view is done below, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_load_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoadImagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.ivImageView;
      AppCompatImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      // The cast to CardView comes after the lookup, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new AdapterLoadImagesBinding((CardView) rootView, ivImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
