/*
 * Binds dialog_privacy_policy, a FrameLayout root with four AppCompatTextViews. bind resolves
 * tvAgreeAndStart, tvAgreePolicyMsg, tvNotNow and tvPrivacyPolicy in that order. The first one not
 * found ends the labeled block, and its resource name goes into a NullPointerException. Otherwise
 * all four are stored in final fields.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAgreeAndStart;

  @NonNull
  public final AppCompatTextView tvAgreePolicyMsg;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  private DialogPrivacyPolicyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAgreeAndStart, @NonNull AppCompatTextView tvAgreePolicyMsg,
      @NonNull AppCompatTextView tvNotNow, @NonNull AppCompatTextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.tvAgreeAndStart = tvAgreeAndStart;
    this.tvAgreePolicyMsg = tvAgreePolicyMsg;
    this.tvNotNow = tvNotNow;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated FrameLayout rather than the parent.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvAgreeAndStart;
      AppCompatTextView tvAgreeAndStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAndStart == null) {
        break missingId;
      }

      id = R.id.tvAgreePolicyMsg;
      AppCompatTextView tvAgreePolicyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePolicyMsg == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      // If only tvNotNow is missing, the first two lookups succeed and id is left at
      // R.id.tvNotNow. tvPrivacyPolicy is never searched.
      AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new DialogPrivacyPolicyBinding((FrameLayout) rootView, tvAgreeAndStart, tvAgreePolicyMsg,
          tvNotNow, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
