/*
 * Gives typed, ready-made references to the views of the activity_manual_bg_remover layout, so
 * callers avoid repeated id lookups. Both inflate methods end in bind, and a caller may also call
 * bind directly on a root it already has. bind finds the fifteen child views by id and builds a
 * binding only when every one is present; the root itself must be a LinearLayoutCompat because
 * bind casts it. Once built, the binding's fields never change, and getRoot returns the top-level
 * view to show or attach.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance exists only after all required views were found.
 */
public final class ActivityManualBgRemoverBinding implements ViewBinding {
  /**
   * The same object bind received as its argument, narrowed to LinearLayoutCompat; it is also what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout admobBanner;

  @NonNull
  public final BrushImageView brushContainingView;

  @NonNull
  public final TouchImageView drawingImageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivRedo;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final AppCompatImageView ivUndo;

  @NonNull
  public final LinearLayoutCompat llRedo;

  @NonNull
  public final LinearLayoutCompat llTopBar;

  @NonNull
  public final LinearLayoutCompat llUndo;

  @NonNull
  public final RelativeLayout rlImageViewContainer;

  @NonNull
  public final SeekBar sbOffset;

  @NonNull
  public final SeekBar sbWidth;

  /**
   * Private, so instances come only through bind, which has already checked that no argument is
   * null.
   */
  private ActivityManualBgRemoverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout admobBanner, @NonNull BrushImageView brushContainingView,
      @NonNull TouchImageView drawingImageView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDone, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivRedo, @NonNull AppCompatImageView ivReset,
      @NonNull AppCompatImageView ivUndo, @NonNull LinearLayoutCompat llRedo,
      @NonNull LinearLayoutCompat llTopBar, @NonNull LinearLayoutCompat llUndo,
      @NonNull RelativeLayout rlImageViewContainer, @NonNull SeekBar sbOffset,
      @NonNull SeekBar sbWidth) {
    this.rootView = rootView;
    this.admobBanner = admobBanner;
    this.brushContainingView = brushContainingView;
    this.drawingImageView = drawingImageView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivInfo = ivInfo;
    this.ivRedo = ivRedo;
    this.ivReset = ivReset;
    this.ivUndo = ivUndo;
    this.llRedo = llRedo;
    this.llTopBar = llTopBar;
    this.llUndo = llUndo;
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
  public static ActivityManualBgRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the inflater build the
    // root's layout params from parent; attaching is then done by hand in the next step. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_manual_bg_remover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBgRemoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed,
    // so the code after the block can name it; reaching the return inside means all fifteen
    // lookups succeeded.
    missingId: {
      id = R.id.admob_banner;
      // If R.id.admob_banner is absent, execution breaks here, none of the later ids are searched,
      // and the error message names admob_banner.
      FrameLayout admobBanner = ViewBindings.findChildViewById(rootView, id);
      if (admobBanner == null) {
        break missingId;
      }

      id = R.id.brushContainingView;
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

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      AppCompatImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivReset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      AppCompatImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.llRedo;
      LinearLayoutCompat llRedo = ViewBindings.findChildViewById(rootView, id);
      if (llRedo == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayoutCompat llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.llUndo;
      LinearLayoutCompat llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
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

      // The cast throws ClassCastException when the supplied root is not a LinearLayoutCompat,
      // even if every child was found.
      return new ActivityManualBgRemoverBinding((LinearLayoutCompat) rootView, admobBanner,
          brushContainingView, drawingImageView, ivBack, ivDone, ivInfo, ivRedo, ivReset, ivUndo,
          llRedo, llTopBar, llUndo, rlImageViewContainer, sbOffset, sbWidth);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
