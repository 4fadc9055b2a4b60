/*
 * Wraps the keyboard_popup layout, whose root is a FrameLayout, in typed fields: the inflate
 * overloads build the view tree and hand it to bind, which wraps it.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralredor.apps.R;

public final class KeyboardPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout keyResizeContainer;

  private KeyboardPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout keyResizeContainer) {
    this.rootView = rootView;
    this.keyResizeContainer = keyResizeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; when attachToParent is true the root
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.keyboard_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new KeyboardPopupBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
