/*
 * Binds the bottom_sheet layout. The inflate overloads build the tree, and bind finds four
 * required children under a ConstraintLayout root: one CardView and three text views. It returns
 * them as final fields of an immutable holder. If an id is missing, bind throws a
 * NullPointerException naming that id, so a binding is never created with an unset field.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * agreeBtn is a CardView found by the layout id agree_btn, which is written in snake case while
   * the field is in camel case.
   */
  @NonNull
  public final CardView agreeBtn;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView textView;

  private BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull CardView agreeBtn,
      @NonNull TextView privacyText, @NonNull TextView termsText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.privacyText = privacyText;
    this.termsText = termsText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * parent always supplies layout params, whether or not the root is attached.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The error path reports the name from the layout, for example agree_btn, not the Java field
      // name.
      id = R.id.agree_btn;
      CardView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // Unlike the other three ids, textView keeps the same spelling in the layout and the field.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point. A root that is not a ConstraintLayout still
      // throws ClassCastException during this cast.
      return new BottomSheetBinding((ConstraintLayout) rootView, agreeBtn, privacyText, termsText,
          textView);
    }
    // getResourceName turns the id left by the failed lookup into its package:id/entry name, for
    // example ending in id/terms_text if that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
