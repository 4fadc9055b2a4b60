/*
 * Wraps the add_text_dialog222 layout. Its root is a ConstraintLayout and no child views are
 * required. The inflate overloads build the tree, and bind only null-checks and casts the root, so
 * the binding holds one view under two names.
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

public final class AddTextDialog222Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private AddTextDialog222Binding(@NonNull ConstraintLayout rootView,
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
  public static AddTextDialog222Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialog222Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params. When attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.add_text_dialog222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialog222Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException before any binding is built if the given view is not a
    // ConstraintLayout.
    ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

    return new AddTextDialog222Binding((ConstraintLayout) rootView, relativeLayout);
  }
}
