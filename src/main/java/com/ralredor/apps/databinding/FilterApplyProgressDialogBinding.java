/*
 * Gives typed access to the single ivImageView child of the filter_apply_progress_dialog layout,
 * whose root is a LinearLayoutCompat; inflate passes the inflated root to bind, which throws if
 * that child is missing.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class FilterApplyProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImageView;

  private FilterApplyProgressDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImageView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterApplyProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterApplyProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as the source of layout params during inflation; attaching requires
    // attachToParent to be true and parent to be non-null.
    View root = inflater.inflate(R.layout.filter_apply_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterApplyProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With one lookup, any break means ivImageView was absent, so the message always names it.
    missingId: {
      id = R.id.ivImageView;
      AppCompatImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new FilterApplyProgressDialogBinding((LinearLayoutCompat) rootView, ivImageView);
    }
    // getResourceName converts the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
