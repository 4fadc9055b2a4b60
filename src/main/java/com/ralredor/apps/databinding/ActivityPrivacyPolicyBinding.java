/*
 * Gives typed access to the views of the activity_privacy_policy layout: a text view named abc, a
 * back button, and an included banner layout that is wrapped in its own LayoutAdBannerBinding.
 * Both inflate methods end in bind, which looks up the three children by id and builds the binding
 * only when all of them exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView abc;

  /**
   * Held as a nested binding rather than a bare View, so callers reach the included layout's own
   * views through this field.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView abc,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.abc = abc;
    this.adsContainer = adsContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.abc;
      TextView abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before ivBack is checked, so an
      // exception thrown by LayoutAdBannerBinding.bind propagates from here instead of producing
      // the missing-id message below.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityPrivacyPolicyBinding((LinearLayoutCompat) rootView, abc,
          binding_adsContainer, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
