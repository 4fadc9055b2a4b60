/*
 * Gives typed access to the views of the splash layout, including its privacy policy block,
 * progress views and ad containers. inflate builds the tree from the layout resource and hands the
 * root to bind. bind looks up each required child by ID, wraps the banner container in a
 * LayoutAdBannerBinding and passes everything to the private constructor. A missing child ends
 * bind with an exception rather than a partly filled binding. The root appears twice: once
 * privately, for getRoot, and once through the public field named rootView.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralredor.apps.R;

/**
 * Instances come only from bind, because the constructor is private, and each one belongs to a
 * single inflated tree.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final View admobNativeContainer;

  /**
   * Holds a nested binding rather than the raw view, so the banner's children are reached through
   * it.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final CardView agreeBtn;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat llProgressAds;

  @NonNull
  public final LottieAnimationView lottieSplash;

  @NonNull
  public final TextView privacyText;

  /**
   * Despite the name matching bind's parameter, this is the layout root itself, the same object
   * that getRoot returns, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView titleSplash;

  @NonNull
  public final View viewBlackTop;

  /**
   * rootView_ is the layout root stored for getRoot, and rootView fills the public rootView field.
   * bind passes the same view for both.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout abc,
      @NonNull RelativeLayout adLayout, @NonNull View admobNativeContainer,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull CardView agreeBtn,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull LinearLayoutCompat llProgressAds,
      @NonNull LottieAnimationView lottieSplash, @NonNull TextView privacyText,
      @NonNull RelativeLayout rootView, @NonNull ProgressBar simpleProgressBar,
      @NonNull TextView termsText, @NonNull TextView textView, @NonNull ImageView titleSplash,
      @NonNull View viewBlackTop) {
    this.rootView_ = rootView_;
    this.abc = abc;
    this.adLayout = adLayout;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.agreeBtn = agreeBtn;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.llProgressAds = llProgressAds;
    this.lottieSplash = lottieSplash;
    this.privacyText = privacyText;
    this.rootView = rootView;
    this.simpleProgressBar = simpleProgressBar;
    this.termsText = termsText;
    this.textView = textView;
    this.titleSplash = titleSplash;
    this.viewBlackTop = viewBlackTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private root field; as bind supplies them, it is the same object as the public
    // rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the root
    // detached, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. For example, a layout without terms_text breaks after ten lookups succeeded; the
    // message names terms_text and the found views are dropped.
    missingId: {
      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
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
      // The nested binding is made once its container is found, so it is ready when the
      // constructor is called.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.agree_btn;
      CardView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llProgressAds;
      LinearLayoutCompat llProgressAds = ViewBindings.findChildViewById(rootView, id);
      if (llProgressAds == null) {
        break missingId;
      }

      id = R.id.lottieSplash;
      LottieAnimationView lottieSplash = ViewBindings.findChildViewById(rootView, id);
      if (lottieSplash == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; no ID is looked
      // up, so this step cannot take the missing-view path.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_splash;
      ImageView titleSplash = ViewBindings.findChildViewById(rootView, id);
      if (titleSplash == null) {
        break missingId;
      }

      id = R.id.viewBlackTop;
      View viewBlackTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackTop == null) {
        break missingId;
      }

      // The first argument fills the private root and the local rootView_ fills the public
      // rootView field; both are the same view cast twice.
      return new ActivitySplashBinding((RelativeLayout) rootView, abc, adLayout,
          admobNativeContainer, binding_adsContainer, agreeBtn, clPrivacyPolicy, llProgressAds,
          lottieSplash, privacyText, rootView_, simpleProgressBar, termsText, textView, titleSplash,
          viewBlackTop);
    }
    // Reached only through a break; getResourceName turns the stored ID into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
