/*
 * Binds layout_interst_ad_loading, a RelativeLayout root with two AppCompatTextViews and an
 * included ad banner. bind wraps the banner view in its own LayoutAdBannerBinding, so the nested
 * layout's three FrameLayouts must also be present for binding to succeed.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class LayoutInterstAdLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding made by LayoutAdBannerBinding.bind on the view with id adsContainer; its
   * getRoot returns that view.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutInterstAdLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterstAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterstAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; when attachToParent is true the root
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_interst_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterstAdLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // This runs before tvDetails and tvTitle are looked up, so a missing banner child throws
      // from the nested bind with that child's id even if the text views are also missing, and
      // adsContainer must be a FrameLayout.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutInterstAdLoadingBinding((RelativeLayout) rootView, binding_adsContainer,
          tvDetails, tvTitle);
    }
    // Example: with adsContainer and tvDetails present and tvTitle absent, id is R.id.tvTitle
    // here, and getResourceName turns it into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
