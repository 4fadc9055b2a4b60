/*
 * Wraps the add_text_dialog layout, whose root is a ConstraintLayout with no required children.
 * The inflate overloads build the tree, and bind checks for null, casts the root and exposes it
 * both through getRoot and as relativeLayout.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralredor.apps.R;

public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root itself, not a child, so changes made through relativeLayout affect the
   * view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private AddTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException, not with the
    // NullPointerException thrown above.
    ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

    return new AddTextDialogBinding((ConstraintLayout) rootView, relativeLayout);
  }
}
