/*
 * Gives typed access to the two LinearLayoutCompat children, llGetPremium and llWatchAd, of the
 * dialog_watch_ad_premium layout, whose root is also a LinearLayoutCompat. inflate hands the
 * inflated root to bind, which finds both ids or throws.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class DialogWatchAdPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llGetPremium;

  @NonNull
  public final LinearLayoutCompat llWatchAd;

  private DialogWatchAdPremiumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llGetPremium, @NonNull LinearLayoutCompat llWatchAd) {
    this.rootView = rootView;
    this.llGetPremium = llGetPremium;
    this.llWatchAd = llWatchAd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchAdPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchAdPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, provides layout params only; adding the root to it happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_watch_ad_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchAdPremiumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If llGetPremium is found but llWatchAd is not, id was last set to R.id.llWatchAd, and that
      // is the name in the exception.
      id = R.id.llGetPremium;
      LinearLayoutCompat llGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (llGetPremium == null) {
        break missingId;
      }

      id = R.id.llWatchAd;
      LinearLayoutCompat llWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAd == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat.
      return new DialogWatchAdPremiumBinding((LinearLayoutCompat) rootView, llGetPremium, llWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
