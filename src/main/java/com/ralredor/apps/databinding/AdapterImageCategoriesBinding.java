/*
 * Binds the adapter_image_categories layout, whose LinearLayoutCompat root holds a single required
 * AppCompatTextView, tvTextView. inflate produces the root, and bind either returns a binding
 * holding that text view or throws a NullPointerException naming its id.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

/** @noinspection ALL*/
public final class AdapterImageCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTextView;

  private AdapterImageCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTextView) {
    this.rootView = rootView;
    this.tvTextView = tvTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the view is added to it only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static AdapterImageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_image_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageCategoriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.tvTextView;
      AppCompatTextView tvTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView == null) {
        break missingId;
      }

      // The root cast runs after the lookup succeeds, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new AdapterImageCategoriesBinding((LinearLayoutCompat) rootView, tvTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
