/*
 * Binds the color_item layout, whose ConstraintLayout root holds one CircleView. Both inflate
 * overloads end in bind. bind either returns the binding or throws a NullPointerException that
 * names the missing id.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pavlospt.CircleView;
import com.ralredor.apps.R;

public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView color;

  @NonNull
  public final ConstraintLayout wrapperFontItem;

  private ColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleView color,
      @NonNull ConstraintLayout wrapperFontItem) {
    this.rootView = rootView;
    this.color = color;
    this.wrapperFontItem = wrapperFontItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated view rather than the parent, and bind
    // needs that view. The parent is still passed so the root gets that parent's layout params.
    View root = inflater.inflate(R.layout.color_item, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.color;
      CircleView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even
      // though the CircleView was found.
      ConstraintLayout wrapperFontItem = (ConstraintLayout) rootView;

      return new ColorItemBinding((ConstraintLayout) rootView, color, wrapperFontItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
