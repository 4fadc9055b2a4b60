/*
 * Binds the layout resource, a LinearLayout root holding two Buttons and a counter TextView, to
 * typed fields. inflate builds the tree, and bind resolves the children in order, throwing
 * NullPointerException with the resource name of the first missing one.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  /**
   * Holds the same object as rootView, since bind assigns the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView numberCounter;

  @NonNull
  public final Button subtractBtn;

  private LayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
      @NonNull LinearLayout layout, @NonNull TextView numberCounter,
      @NonNull Button subtractBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.layout = layout;
    this.numberCounter = numberCounter;
    this.subtractBtn = subtractBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; when attachToParent is true the root
    // is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // The root itself fills layout, so no lookup or missing-id check runs for it; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.number_counter;
      TextView numberCounter = ViewBindings.findChildViewById(rootView, id);
      if (numberCounter == null) {
        break missingId;
      }

      id = R.id.subtract_btn;
      Button subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      return new LayoutBinding((LinearLayout) rootView, addBtn, layout, numberCounter, subtractBtn);
    }
    // Example: with add_btn and number_counter present but subtract_btn absent, the third check
    // breaks with id equal to R.id.subtract_btn, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
