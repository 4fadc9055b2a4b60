/*
 * Gives typed access to the root ConstraintLayout of the splash_view layout and to its two image
 * children, ivAdFeatureIcon and splash. Both inflate overloads end in bind, which finds each child
 * by ID and then either builds the binding or throws, naming the first view that is absent.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.ralredor.apps.R;

public final class SplashViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdFeatureIcon;

  @NonNull
  public final RoundedImageView splash;

  /**
   * Private, so an instance can only come from bind, after every required child has been found.
   */
  private SplashViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdFeatureIcon, @NonNull RoundedImageView splash) {
    this.rootView = rootView;
    this.ivAdFeatureIcon = ivAdFeatureIcon;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root.
    // attachToParent then adds that root by hand, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break leaves this labeled block and skips the return. It reaches the throw with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.ivAdFeatureIcon;
      AppCompatImageView ivAdFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFeatureIcon == null) {
        break missingId;
      }

      id = R.id.splash;
      RoundedImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SplashViewBinding((ConstraintLayout) rootView, ivAdFeatureIcon, splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
