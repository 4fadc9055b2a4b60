/*
 * Binds the activity_main_new layout. The inflate overloads build the view tree and pass its root
 * to bind. bind runs 24 id lookups in a fixed order, wraps the view under adsContainer in a
 * LayoutAdBannerBinding, and stores every result with the root in public final fields. The caller
 * gets either a binding with no null field or a NullPointerException naming the first view, in
 * that order, that could not be found. The root is held twice: privately for getRoot and publicly
 * as rootLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.ralredor.apps.R;

public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind puts this same object in rootLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout actionBar;

  /**
   * Typed as plain View, so any class of view carrying admob_native_container is accepted. The
   * typed fields require the view at their id to be of their declared class.
   */
  @NonNull
  public final View admobNativeContainer;

  /**
   * Holds a nested binding, not a view. bind passes the view found at R.id.adsContainer to
   * LayoutAdBannerBinding.bind and keeps only the returned object.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final AppCompatImageView ivBackgroundMain;

  @NonNull
  public final AppCompatImageView ivBorderMain;

  @NonNull
  public final AppCompatImageView ivDarkMode;

  @NonNull
  public final AppCompatImageView ivLayoutMain;

  @NonNull
  public final AppCompatImageView ivMakeUpMain;

  @NonNull
  public final AppCompatImageView ivMenuMain;

  @NonNull
  public final LinearLayoutCompat llAnimeMain;

  @NonNull
  public final LinearLayoutCompat llBeautyMain;

  @NonNull
  public final LinearLayoutCompat llCameraMain;

  @NonNull
  public final LinearLayoutCompat llCelebrityMain;

  @NonNull
  public final LinearLayoutCompat llCollageMain;

  @NonNull
  public final LinearLayoutCompat llGalleryMain;

  @NonNull
  public final LinearLayoutCompat llJokerMain;

  @NonNull
  public final LinearLayoutCompat llLiveCameraFiltersMain;

  @NonNull
  public final LinearLayoutCompat llRateUsMain;

  @NonNull
  public final LinearLayoutCompat llZombieMain;

  @NonNull
  public final LottieAnimationView lottieLiveCameraFilters;

  @NonNull
  public final LottieAnimationView lottieRemoveAds;

  @NonNull
  public final RelativeLayout nati;

  /**
   * Not filled by a lookup; bind assigns the cast root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat viewNativeWhite;

  /**
   * Private, so instances come only from bind. The arguments are stored unchanged, and bind's
   * final call must pass them in exactly this parameter order.
   */
  private ActivityMainNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout actionBar, @NonNull View admobNativeContainer,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull ImageSlider imageSlider,
      @NonNull AppCompatImageView ivBackgroundMain, @NonNull AppCompatImageView ivBorderMain,
      @NonNull AppCompatImageView ivDarkMode, @NonNull AppCompatImageView ivLayoutMain,
      @NonNull AppCompatImageView ivMakeUpMain, @NonNull AppCompatImageView ivMenuMain,
      @NonNull LinearLayoutCompat llAnimeMain, @NonNull LinearLayoutCompat llBeautyMain,
      @NonNull LinearLayoutCompat llCameraMain, @NonNull LinearLayoutCompat llCelebrityMain,
      @NonNull LinearLayoutCompat llCollageMain, @NonNull LinearLayoutCompat llGalleryMain,
      @NonNull LinearLayoutCompat llJokerMain, @NonNull LinearLayoutCompat llLiveCameraFiltersMain,
      @NonNull LinearLayoutCompat llRateUsMain, @NonNull LinearLayoutCompat llZombieMain,
      @NonNull LottieAnimationView lottieLiveCameraFilters,
      @NonNull LottieAnimationView lottieRemoveAds, @NonNull RelativeLayout nati,
      @NonNull LinearLayoutCompat rootLayout, @NonNull LinearLayoutCompat viewNativeWhite) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.imageSlider = imageSlider;
    this.ivBackgroundMain = ivBackgroundMain;
    this.ivBorderMain = ivBorderMain;
    this.ivDarkMode = ivDarkMode;
    this.ivLayoutMain = ivLayoutMain;
    this.ivMakeUpMain = ivMakeUpMain;
    this.ivMenuMain = ivMenuMain;
    this.llAnimeMain = llAnimeMain;
    this.llBeautyMain = llBeautyMain;
    this.llCameraMain = llCameraMain;
    this.llCelebrityMain = llCelebrityMain;
    this.llCollageMain = llCollageMain;
    this.llGalleryMain = llGalleryMain;
    this.llJokerMain = llJokerMain;
    this.llLiveCameraFiltersMain = llLiveCameraFiltersMain;
    this.llRateUsMain = llRateUsMain;
    this.llZombieMain = llZombieMain;
    this.lottieLiveCameraFilters = lottieLiveCameraFilters;
    this.lottieRemoveAds = lottieRemoveAds;
    this.nati = nati;
    this.rootLayout = rootLayout;
    this.viewNativeWhite = viewNativeWhite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root narrowed to LinearLayoutCompat, in place of the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added to parent by hand below, so bind
    // sees the same root in both cases. Passing parent still lets the inflater create layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. The first null jumps past the constructor to the throw, so
    // later views are never looked up.
    missingId: {
      id = R.id.action_bar;
      // The generic lookup result is cast to the local's declared type on assignment. A view of a
      // different class at this id therefore throws ClassCastException rather than the
      // missing-view error.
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
      // Kept as a plain View only long enough to hand it to the nested binding. The null check
      // comes first, so the nested bind never receives null.
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // Runs as soon as adsContainer is found, ahead of the remaining lookups. Anything
      // LayoutAdBannerBinding.bind throws therefore surfaces before a later missing id could be
      // reported.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivBackgroundMain;
      AppCompatImageView ivBackgroundMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundMain == null) {
        break missingId;
      }

      id = R.id.ivBorderMain;
      AppCompatImageView ivBorderMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderMain == null) {
        break missingId;
      }

      id = R.id.ivDarkMode;
      AppCompatImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkMode == null) {
        break missingId;
      }

      id = R.id.ivLayoutMain;
      AppCompatImageView ivLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutMain == null) {
        break missingId;
      }

      id = R.id.ivMakeUpMain;
      AppCompatImageView ivMakeUpMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeUpMain == null) {
        break missingId;
      }

      id = R.id.ivMenuMain;
      AppCompatImageView ivMenuMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMain == null) {
        break missingId;
      }

      id = R.id.llAnimeMain;
      LinearLayoutCompat llAnimeMain = ViewBindings.findChildViewById(rootView, id);
      if (llAnimeMain == null) {
        break missingId;
      }

      id = R.id.llBeautyMain;
      LinearLayoutCompat llBeautyMain = ViewBindings.findChildViewById(rootView, id);
      if (llBeautyMain == null) {
        break missingId;
      }

      id = R.id.llCameraMain;
      LinearLayoutCompat llCameraMain = ViewBindings.findChildViewById(rootView, id);
      if (llCameraMain == null) {
        break missingId;
      }

      id = R.id.llCelebrityMain;
      LinearLayoutCompat llCelebrityMain = ViewBindings.findChildViewById(rootView, id);
      if (llCelebrityMain == null) {
        break missingId;
      }

      id = R.id.llCollageMain;
      LinearLayoutCompat llCollageMain = ViewBindings.findChildViewById(rootView, id);
      if (llCollageMain == null) {
        break missingId;
      }

      id = R.id.llGalleryMain;
      LinearLayoutCompat llGalleryMain = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryMain == null) {
        break missingId;
      }

      id = R.id.llJokerMain;
      LinearLayoutCompat llJokerMain = ViewBindings.findChildViewById(rootView, id);
      if (llJokerMain == null) {
        break missingId;
      }

      id = R.id.llLiveCameraFiltersMain;
      LinearLayoutCompat llLiveCameraFiltersMain = ViewBindings.findChildViewById(rootView, id);
      if (llLiveCameraFiltersMain == null) {
        break missingId;
      }

      id = R.id.llRateUsMain;
      LinearLayoutCompat llRateUsMain = ViewBindings.findChildViewById(rootView, id);
      if (llRateUsMain == null) {
        break missingId;
      }

      id = R.id.llZombieMain;
      LinearLayoutCompat llZombieMain = ViewBindings.findChildViewById(rootView, id);
      if (llZombieMain == null) {
        break missingId;
      }

      id = R.id.lottieLiveCameraFilters;
      LottieAnimationView lottieLiveCameraFilters = ViewBindings.findChildViewById(rootView, id);
      if (lottieLiveCameraFilters == null) {
        break missingId;
      }

      id = R.id.lottieRemoveAds;
      LottieAnimationView lottieRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (lottieRemoveAds == null) {
        break missingId;
      }

      id = R.id.nati;
      RelativeLayout nati = ViewBindings.findChildViewById(rootView, id);
      if (nati == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated and still names nati. The cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.viewNativeWhite;
      LinearLayoutCompat viewNativeWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeWhite == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list. Many share the type LinearLayoutCompat
      // or AppCompatImageView, so swapping two of them still compiles but would put the wrong
      // views in those fields.
      return new ActivityMainNewBinding((LinearLayoutCompat) rootView, actionBar,
          admobNativeContainer, binding_adsContainer, imageSlider, ivBackgroundMain, ivBorderMain,
          ivDarkMode, ivLayoutMain, ivMakeUpMain, ivMenuMain, llAnimeMain, llBeautyMain,
          llCameraMain, llCelebrityMain, llCollageMain, llGalleryMain, llJokerMain,
          llLiveCameraFiltersMain, llRateUsMain, llZombieMain, lottieLiveCameraFilters,
          lottieRemoveAds, nati, rootLayout, viewNativeWhite);
    }
    // getResourceName returns the full package:type/entry form. For example, if llZombieMain is
    // missing after every earlier view was found, the message ends in package:id/llZombieMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
