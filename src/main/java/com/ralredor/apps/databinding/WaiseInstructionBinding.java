/*
 * Binds the waise_instruction layout, a ConstraintLayout root holding the boobs ImageView and the
 * btnDone TextView. bind looks them up in that order and throws on the first one absent. The
 * inflate overloads inflate the layout and pass its root to bind.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class WaiseInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boobs;

  @NonNull
  public final TextView btnDone;

  /**
   * Private; an instance exists only after bind has found both children.
   */
  private WaiseInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boobs,
      @NonNull TextView btnDone) {
    this.rootView = rootView;
    this.boobs = boobs;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiseInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiseInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root is returned. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.waise_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiseInstructionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break skips the constructor call and leaves id set to the lookup that failed, e.g.
    // R.id.btnDone when only boobs was found.
    missingId: {
      id = R.id.boobs;
      ImageView boobs = ViewBindings.findChildViewById(rootView, id);
      if (boobs == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new WaiseInstructionBinding((ConstraintLayout) rootView, boobs, btnDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
