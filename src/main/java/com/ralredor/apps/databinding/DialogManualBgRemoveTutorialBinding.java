/*
 * Binds dialog_manual_bg_remove_tutorial, a LinearLayoutCompat root holding three
 * AppCompatImageViews, an AppCompatTextView and a plain View under viewShineEffect. inflate builds
 * the tree and bind resolves the five children in the order ivCircleT, ivOffsetT, ivPinchT,
 * tvGotIt, viewShineEffect. It stops at the first absent one with a NullPointerException naming
 * that id.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class DialogManualBgRemoveTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCircleT;

  @NonNull
  public final AppCompatImageView ivOffsetT;

  @NonNull
  public final AppCompatImageView ivPinchT;

  @NonNull
  public final AppCompatTextView tvGotIt;

  @NonNull
  public final View viewShineEffect;

  private DialogManualBgRemoveTutorialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCircleT, @NonNull AppCompatImageView ivOffsetT,
      @NonNull AppCompatImageView ivPinchT, @NonNull AppCompatTextView tvGotIt,
      @NonNull View viewShineEffect) {
    this.rootView = rootView;
    this.ivCircleT = ivCircleT;
    this.ivOffsetT = ivOffsetT;
    this.ivPinchT = ivPinchT;
    this.tvGotIt = tvGotIt;
    this.viewShineEffect = viewShineEffect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualBgRemoveTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualBgRemoveTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the inflated LinearLayoutCompat rather than the
    // parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_manual_bg_remove_tutorial, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualBgRemoveTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivCircleT;
      AppCompatImageView ivCircleT = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleT == null) {
        break missingId;
      }

      id = R.id.ivOffsetT;
      AppCompatImageView ivOffsetT = ViewBindings.findChildViewById(rootView, id);
      if (ivOffsetT == null) {
        break missingId;
      }

      id = R.id.ivPinchT;
      AppCompatImageView ivPinchT = ViewBindings.findChildViewById(rootView, id);
      if (ivPinchT == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      AppCompatTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.viewShineEffect;
      // Because this field is typed View, whatever view carries the id satisfies the lookup. Only
      // its absence, not its class, can fail binding here.
      View viewShineEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewShineEffect == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new DialogManualBgRemoveTutorialBinding((LinearLayoutCompat) rootView, ivCircleT,
          ivOffsetT, ivPinchT, tvGotIt, viewShineEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
