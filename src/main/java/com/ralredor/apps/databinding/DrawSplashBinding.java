/*
 * Gives typed access to the views of the draw_splash layout: btnDone, pinch and textView under a
 * ConstraintLayout root. inflate passes the inflated root to bind, which resolves the three ids in
 * that order and throws naming the first one absent.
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

public final class DrawSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView pinch;

  @NonNull
  public final TextView textView;

  private DrawSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageView pinch, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.pinch = pinch;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent as a source of layout params only; attaching is a separate step that
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.draw_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawSplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Declaration order decides which id is reported: with pinch and textView both absent, the
      // break after pinch fires first and only pinch is named.
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.pinch;
      ImageView pinch = ViewBindings.findChildViewById(rootView, id);
      if (pinch == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DrawSplashBinding((ConstraintLayout) rootView, btnDone, pinch, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
