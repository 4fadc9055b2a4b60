/*
 * Gives typed access to ten required views of the example_test layout under a LinearLayoutCompat
 * root. These include the app's own BrushImageView and TouchImageView classes, four
 * AppCompatImageViews and two SeekBars. Both inflate overloads end in bind, which resolves the ids
 * in declaration order and builds the instance only if every one is present. The binding only
 * holds references; the custom views' behaviour lives in their own classes.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;
import com.ralredor.apps.bg_remover.bg_utils.BrushImageView;
import com.ralredor.apps.bg_remover.bg_utils.TouchImageView;

public final class ExampleTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's BrushImageView, so the view under R.id.brushContainingView must be that
   * class or a subclass.
   */
  @NonNull
  public final BrushImageView brushContainingView;

  /**
   * Typed as TouchImageView, with the same requirement for the view under R.id.drawingImageView.
   */
  @NonNull
  public final TouchImageView drawingImageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivRedo;

  @NonNull
  public final AppCompatImageView ivUndo;

  @NonNull
  public final LinearLayoutCompat llTopBar;

  @NonNull
  public final RelativeLayout rlImageViewContainer;

  @NonNull
  public final SeekBar sbOffset;

  @NonNull
  public final SeekBar sbWidth;

  private ExampleTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BrushImageView brushContainingView, @NonNull TouchImageView drawingImageView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDone,
      @NonNull AppCompatImageView ivRedo, @NonNull AppCompatImageView ivUndo,
      @NonNull LinearLayoutCompat llTopBar, @NonNull RelativeLayout rlImageViewContainer,
      @NonNull SeekBar sbOffset, @NonNull SeekBar sbWidth) {
    this.rootView = rootView;
    this.brushContainingView = brushContainingView;
    this.drawingImageView = drawingImageView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llTopBar = llTopBar;
    this.rlImageViewContainer = rlImageViewContainer;
    this.sbOffset = sbOffset;
    this.sbWidth = sbWidth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but is not changed here; it is modified only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.example_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress; for example, if iv_undo is absent, five lookups pass and
      // the exception names R.id.iv_undo.
      id = R.id.brushContainingView;
      // findChildViewById is generic, so a view of another class under this id passes the null
      // check and throws ClassCastException on assignment instead of being reported as missing.
      BrushImageView brushContainingView = ViewBindings.findChildViewById(rootView, id);
      if (brushContainingView == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      TouchImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      AppCompatImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      AppCompatImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayoutCompat llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rl_image_view_container;
      RelativeLayout rlImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageViewContainer == null) {
        break missingId;
      }

      id = R.id.sb_offset;
      SeekBar sbOffset = ViewBindings.findChildViewById(rootView, id);
      if (sbOffset == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbWidth == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; the arguments follow the
      // constructor's parameter order.
      return new ExampleTestBinding((LinearLayoutCompat) rootView, brushContainingView,
          drawingImageView, ivBack, ivDone, ivRedo, ivUndo, llTopBar, rlImageViewContainer, sbOffset,
          sbWidth);
    }
    // Reached only by a break; the id's resource name makes the message point to the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
