/*
 * Binds the boobs_instruction layout. The inflate overloads build the tree and pass its root to
 * bind. bind requires three children under a ConstraintLayout root: an image, a text view and a
 * DegreeSeekBar. It returns a holder with final references to them, or throws naming the first id
 * it could not find.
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
import com.ralredor.apps.filters.DegreeSeekBar;

public final class BoobsInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boobs;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final DegreeSeekBar control;

  private BoobsInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boobs,
      @NonNull TextView btnDone, @NonNull DegreeSeekBar control) {
    this.rootView = rootView;
    this.boobs = boobs;
    this.btnDone = btnDone;
    this.control = control;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoobsInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoobsInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, is done afterwards,
    // so the returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.boobs_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoobsInstructionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Checks run in the order boobs, btnDone, control. If boobs is missing, the message names it,
    // and the other two ids are never looked up.
    missingId: {
      id = R.id.boobs;
      ImageView boobs = ViewBindings.findChildViewById(rootView, id);
      if (boobs == null) {
        break missingId;
      }

      id = R.id.btnDone;
      // btnDone is typed as TextView, so any TextView subclass placed under this id is accepted.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.control;
      // The view found under control must be a DegreeSeekBar or a subclass of it, or the
      // assignment throws ClassCastException.
      DegreeSeekBar control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root only. A root of another class throws even
      // after all three children have been found.
      return new BoobsInstructionBinding((ConstraintLayout) rootView, boobs, btnDone, control);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
