/*
 * Gives typed access to the views of the dialog_smart_rate layout, whose root is a LinearLayout.
 * Both inflate overloads hand the inflated root to bind, which looks up twelve required ids in
 * declaration order and wraps the adsContainer include in a LayoutAdBannerBinding. The instance is
 * constructed only when none is missing. The five star ImageViews are separate fields, star1 to
 * star5, matching ids star_1 to star_5.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralredor.apps.R;

public final class DialogSmartRateBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View admobNativeContainer;

  /**
   * The nested binding created from the view under R.id.adsContainer; the raw view is not kept.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout nati;

  /**
   * The star views are found by searching the whole root, not through this field.
   */
  @NonNull
  public final LinearLayout scaleRatingBar;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSubmit;

  private DialogSmartRateBinding(@NonNull LinearLayout rootView,
      @NonNull View admobNativeContainer, @NonNull LayoutAdBannerBinding adsContainer,
      @NonNull LottieAnimationView lottie, @NonNull RelativeLayout nati,
      @NonNull LinearLayout scaleRatingBar, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull TextView tvLater, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.lottie = lottie;
    this.nati = nati;
    this.scaleRatingBar = scaleRatingBar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvLater = tvLater;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so parent can supply layout params without being
    // changed; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_smart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartRateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it names the absent view; for
      // example, if star_3 is missing, seven lookups succeed and the exception reports star_3.
      id = R.id.admob_native_container;
      View admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // Wrapped only after the null check and before the remaining lookups, so the nested bind
      // never sees null.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.nati;
      RelativeLayout nati = ViewBindings.findChildViewById(rootView, id);
      if (nati == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar;
      LinearLayout scaleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all twelve lookups have
      // succeeded.
      return new DialogSmartRateBinding((LinearLayout) rootView, admobNativeContainer,
          binding_adsContainer, lottie, nati, scaleRatingBar, star1, star2, star3, star4, star5,
          tvLater, tvSubmit);
    }
    // Only reachable through a break; the numeric id is turned into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
