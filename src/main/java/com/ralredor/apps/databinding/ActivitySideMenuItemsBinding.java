/*
 * Gives typed access to the views of the side menu layout, so callers need no lookups of their
 * own. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * finds each required child by ID, wraps the two banner containers in LayoutAdBannerBinding
 * objects and passes everything to the private constructor. A missing child ends bind with an
 * exception rather than a partly filled binding, so once a binding exists every public field
 * refers to a view inside the tree that getRoot returns.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

/**
 * Instances come only from bind, because the constructor is private, and each one belongs to a
 * single inflated tree.
 */
public final class ActivitySideMenuItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final View admobNativeContainer;

  /**
   * Holds a nested binding rather than the raw view, so the banner's own children are reached
   * through it; bind builds it from the view with ID adsContainer.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final LayoutAdBannerBinding adsContainerBig;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCustomAd;

  @NonNull
  public final LinearLayoutCompat llExit;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat llRateUs;

  @NonNull
  public final LinearLayoutCompat llRemoveAds;

  @NonNull
  public final LinearLayoutCompat llShareApp;

  /**
   * Refers to the same object as the root returned by getRoot, because bind casts the root itself
   * for this field instead of looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat mainActivity;

  @NonNull
  public final RelativeLayout nati;

  private ActivitySideMenuItemsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout actionBar, @NonNull View admobNativeContainer,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull LayoutAdBannerBinding adsContainerBig,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCustomAd,
      @NonNull LinearLayoutCompat llExit, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LinearLayoutCompat llPrivacyPolicy, @NonNull LinearLayoutCompat llRateUs,
      @NonNull LinearLayoutCompat llRemoveAds, @NonNull LinearLayoutCompat llShareApp,
      @NonNull LinearLayoutCompat mainActivity, @NonNull RelativeLayout nati) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.adsContainerBig = adsContainerBig;
    this.ivBack = ivBack;
    this.ivCustomAd = ivCustomAd;
    this.llExit = llExit;
    this.llFeedback = llFeedback;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRateUs = llRateUs;
    this.llRemoveAds = llRemoveAds;
    this.llShareApp = llShareApp;
    this.mainActivity = mainActivity;
    this.nati = nati;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from it, while false
    // keeps the root detached, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.activity_side_menu_items, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideMenuItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. For example, a layout without llFeedback breaks after six views were found; the
    // message names llFeedback and those six views are dropped.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.admob_native_container;
      View admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // The nested binding is made as soon as its container is found, so it is ready when the
      // constructor is called.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.adsContainerBig;
      View adsContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBig == null) {
        break missingId;
      }
      LayoutAdBannerBinding binding_adsContainerBig = LayoutAdBannerBinding.bind(adsContainerBig);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCustomAd;
      AppCompatImageView ivCustomAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAd == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayoutCompat llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayoutCompat llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llRateUs;
      LinearLayoutCompat llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.llRemoveAds;
      LinearLayoutCompat llRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayoutCompat llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat; no ID is
      // looked up here, so this step cannot take the missing-view path.
      LinearLayoutCompat mainActivity = (LinearLayoutCompat) rootView;

      id = R.id.nati;
      RelativeLayout nati = ViewBindings.findChildViewById(rootView, id);
      if (nati == null) {
        break missingId;
      }

      return new ActivitySideMenuItemsBinding((LinearLayoutCompat) rootView, actionBar,
          admobNativeContainer, binding_adsContainer, binding_adsContainerBig, ivBack, ivCustomAd,
          llExit, llFeedback, llPrivacyPolicy, llRateUs, llRemoveAds, llShareApp, mainActivity,
          nati);
    }
    // Reached only through a break; getResourceName turns the stored ID into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
