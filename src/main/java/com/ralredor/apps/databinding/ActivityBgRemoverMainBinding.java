/*
 * Inflates activity_bg_remover_main and exposes its root and five child views as final fields.
 * Both inflate overloads end in bind, which looks up admob_banner, cvRemoveAutoBg,
 * cvRemoveManualBg, icBack and imageView in that order. bind throws at the first id that is
 * absent, so a returned binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class ActivityBgRemoverMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout admobBanner;

  @NonNull
  public final CardView cvRemoveAutoBg;

  @NonNull
  public final CardView cvRemoveManualBg;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView imageView;

  private ActivityBgRemoverMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout admobBanner, @NonNull CardView cvRemoveAutoBg,
      @NonNull CardView cvRemoveManualBg, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.admobBanner = admobBanner;
    this.cvRemoveAutoBg = cvRemoveAutoBg;
    this.cvRemoveManualBg = cvRemoveManualBg;
    this.icBack = icBack;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgRemoverMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgRemoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. A true attachToParent needs a non-null
    // parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_bg_remover_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgRemoverMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the exact view that failed. For
      // example, a layout without icBack passes three lookups, stops there, and the message names
      // icBack.
      id = R.id.admob_banner;
      FrameLayout admobBanner = ViewBindings.findChildViewById(rootView, id);
      if (admobBanner == null) {
        break missingId;
      }

      id = R.id.cvRemoveAutoBg;
      CardView cvRemoveAutoBg = ViewBindings.findChildViewById(rootView, id);
      if (cvRemoveAutoBg == null) {
        break missingId;
      }

      id = R.id.cvRemoveManualBg;
      CardView cvRemoveManualBg = ViewBindings.findChildViewById(rootView, id);
      if (cvRemoveManualBg == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new ActivityBgRemoverMainBinding((LinearLayoutCompat) rootView, admobBanner,
          cvRemoveAutoBg, cvRemoveManualBg, icBack, imageView);
    }
    // The message carries the full resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
