/*
 * Binds R.layout.insta_layout, a ConstraintLayout root with eighteen required children. inflate
 * builds the tree and passes its root to bind. bind searches the children in field order and
 * assembles the binding through the private constructor only when every one is present. One child,
 * adsContainer, is not stored as a view: bind wraps it in its own LayoutAdBannerBinding, so this
 * binding nests another. The first missing child ends the search and raises NullPointerException
 * carrying its resource name.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class InstaLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, private and returned by getRoot; every other field is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the adsContainer view rather than the view itself, so that child's
   * contents are read through it.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final TextView background;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final TextView border;

  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final RecyclerView fixedRatioList;

  @NonNull
  public final RelativeLayout handler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout instagramPadding;

  @NonNull
  public final ImageView instagramPhoto;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final SeekBar paddingInsta;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final ConstraintLayout ratioLayout;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final FrameLayout wrapInstagram;

  /**
   * Takes every child already resolved and non-null. It performs no lookups, which is why it is
   * private and reached only from bind.
   */
  private InstaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull TextView background,
      @NonNull ImageView blurView, @NonNull TextView border,
      @NonNull ConstraintLayout confirmToolbar, @NonNull RecyclerView fixedRatioList,
      @NonNull RelativeLayout handler, @NonNull ImageView imgClose, @NonNull ImageView imgSave,
      @NonNull LinearLayout instagramPadding, @NonNull ImageView instagramPhoto,
      @NonNull RelativeLayout loadingView, @NonNull SeekBar paddingInsta, @NonNull TextView ratio,
      @NonNull ConstraintLayout ratioLayout, @NonNull RecyclerView rvBackground,
      @NonNull RecyclerView rvColors, @NonNull FrameLayout wrapInstagram) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.background = background;
    this.blurView = blurView;
    this.border = border;
    this.confirmToolbar = confirmToolbar;
    this.fixedRatioList = fixedRatioList;
    this.handler = handler;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.instagramPadding = instagramPadding;
    this.instagramPhoto = instagramPhoto;
    this.loadingView = loadingView;
    this.paddingInsta = paddingInsta;
    this.ratio = ratio;
    this.ratioLayout = ratioLayout;
    this.rvBackground = rvBackground;
    this.rvColors = rvColors;
    this.wrapInstagram = wrapInstagram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is added afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.insta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A break skips the return below, so the only way out without a binding is the throw after the
    // block.
    missingId: {
      id = R.id.adsContainer;
      // Typed as plain View because it is only handed on to LayoutAdBannerBinding.bind below.
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so any exception from the nested bind propagates ahead
      // of a later missing child here.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.background;
      TextView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blurView;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.fixed_ratio_list;
      RecyclerView fixedRatioList = ViewBindings.findChildViewById(rootView, id);
      if (fixedRatioList == null) {
        break missingId;
      }

      id = R.id.handler;
      RelativeLayout handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.instagramPadding;
      LinearLayout instagramPadding = ViewBindings.findChildViewById(rootView, id);
      if (instagramPadding == null) {
        break missingId;
      }

      id = R.id.instagramPhoto;
      ImageView instagramPhoto = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhoto == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The view with id paddingInsta must be a SeekBar, or the assignment throws
      // ClassCastException rather than the missing-view error.
      id = R.id.paddingInsta;
      SeekBar paddingInsta = ViewBindings.findChildViewById(rootView, id);
      if (paddingInsta == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.ratioLayout;
      ConstraintLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.rv_background;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.wrapInstagram;
      FrameLayout wrapInstagram = ViewBindings.findChildViewById(rootView, id);
      if (wrapInstagram == null) {
        break missingId;
      }

      // Reached only when all eighteen children were found. Several arguments share a type, such
      // as the four ImageViews, so swapping two would still compile but wire the wrong views; the
      // order must follow the constructor's parameters.
      return new InstaLayoutBinding((ConstraintLayout) rootView, binding_adsContainer, background,
          blurView, border, confirmToolbar, fixedRatioList, handler, imgClose, imgSave,
          instagramPadding, instagramPhoto, loadingView, paddingInsta, ratio, ratioLayout,
          rvBackground, rvColors, wrapInstagram);
    }
    // id holds the failing child's constant. For example, if rv_colors is absent after every
    // earlier lookup succeeds, the message ends in the rv_colors entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
