/*
 * Gives typed access to the views of the dialog_saving_image layout through final fields. Either
 * inflate overload inflates the layout and passes its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind resolves each required id in a fixed order and wraps the
 * adsContainer include in a LayoutAdBannerBinding. It then builds the instance through the private
 * constructor, so every field is non-null once an instance exists.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class DialogSavingImageBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the type narrowed from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View admobNativeContainer;

  /**
   * Holds the binding built from the view under R.id.adsContainer, not that view itself.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final LinearLayoutCompat llAdsContent;

  @NonNull
  public final LinearLayoutCompat llSkipAd;

  @NonNull
  public final RelativeLayout nati;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSavingImageBinding(@NonNull RelativeLayout rootView,
      @NonNull View admobNativeContainer, @NonNull LayoutAdBannerBinding adsContainer,
      @NonNull LinearLayoutCompat llAdsContent, @NonNull LinearLayoutCompat llSkipAd,
      @NonNull RelativeLayout nati, @NonNull ProgressBar simpleProgressBar,
      @NonNull AppCompatTextView tvCounter, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.llAdsContent = llAdsContent;
    this.llSkipAd = llSkipAd;
    this.nati = nati;
    this.simpleProgressBar = simpleProgressBar;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached here, so layout params come from parent while
    // attaching stays under the flag; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_saving_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavingImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it naming the missing view; if only
      // tvCounter is absent, six checks pass and the message names tvCounter.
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
      // Runs only after the null check, so the nested bind never receives null.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.llAdsContent;
      LinearLayoutCompat llAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (llAdsContent == null) {
        break missingId;
      }

      id = R.id.llSkipAd;
      LinearLayoutCompat llSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (llSkipAd == null) {
        break missingId;
      }

      id = R.id.nati;
      RelativeLayout nati = ViewBindings.findChildViewById(rootView, id);
      if (nati == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      AppCompatTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws even though all children
      // were found.
      return new DialogSavingImageBinding((RelativeLayout) rootView, admobNativeContainer,
          binding_adsContainer, llAdsContent, llSkipAd, nati, simpleProgressBar, tvCounter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
