/*
 * Inflates activity_goodbye and exposes its RelativeLayout root and four child views as final
 * fields. bind looks up ad_layout, admob_native_container, tv_thankyou_2 and tv_thankyou_container
 * in that order. It throws at the first id that is absent, so a returned binding never holds a
 * null view.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class ActivityGoodbyeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Typed as plain View, so callers must cast it themselves to use any subclass methods.
   */
  @NonNull
  public final View admobNativeContainer;

  @NonNull
  public final TextView tvThankyou2;

  @NonNull
  public final LinearLayout tvThankyouContainer;

  /**
   * Unlike the other bindings here, the root is typed RelativeLayout, and getRoot returns that
   * type.
   */
  private ActivityGoodbyeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull View admobNativeContainer,
      @NonNull TextView tvThankyou2, @NonNull LinearLayout tvThankyouContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.admobNativeContainer = admobNativeContainer;
    this.tvThankyou2 = tvThankyou2;
    this.tvThankyouContainer = tvThankyouContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodbyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodbyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent needs a non-null parent,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_goodbye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodbyeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // For example, if tv_thankyou_2 is missing, two lookups succeed, id holds R.id.tv_thankyou_2,
    // and the message names that id.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.admob_native_container;
      View admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.tv_thankyou_2;
      TextView tvThankyou2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThankyou2 == null) {
        break missingId;
      }

      id = R.id.tv_thankyou_container;
      LinearLayout tvThankyouContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvThankyouContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ActivityGoodbyeBinding((RelativeLayout) rootView, adLayout, admobNativeContainer,
          tvThankyou2, tvThankyouContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
