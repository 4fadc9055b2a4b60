/*
 * Binds dialog_discard_changes_new, a RelativeLayout root with four AppCompatTextViews, a native
 * ad container, a nested RelativeLayout nati and an included ad banner. Both inflate overloads end
 * in bind, which checks seven ids in declaration order. bind throws a NullPointerException naming
 * the first id not found; otherwise it returns a binding whose fields stay fixed.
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

public final class DialogDiscardChangesNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View admobNativeContainer;

  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final RelativeLayout nati;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDiscard;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogDiscardChangesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View admobNativeContainer, @NonNull LayoutAdBannerBinding adsContainer,
      @NonNull RelativeLayout nati, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvDiscard,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.nati = nati;
    this.tvCancel = tvCancel;
    this.tvDetails = tvDetails;
    this.tvDiscard = tvDiscard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardChangesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardChangesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's own root for bind rather than the
    // parent. Passing parent still gives the root that parent's layout params.
    View root = inflater.inflate(R.layout.dialog_discard_changes_new, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardChangesNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.admob_native_container;
      // This id is checked first. A layout lacking both admob_native_container and tvTitle
      // therefore throws naming admob_native_container, because the break skips every later
      // lookup.
      View admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // Binding the included banner happens before nati and the text views are looked up. Any
      // exception from LayoutAdBannerBinding.bind appears ahead of a later missing id.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.nati;
      RelativeLayout nati = ViewBindings.findChildViewById(rootView, id);
      if (nati == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      AppCompatTextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogDiscardChangesNewBinding((RelativeLayout) rootView, admobNativeContainer,
          binding_adsContainer, nati, tvCancel, tvDetails, tvDiscard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
