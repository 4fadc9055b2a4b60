/*
 * Binds the activity_main_new_v_a layout. The inflate overloads build the tree and pass its root
 * to bind. bind looks up 20 child views by id in a fixed order, turns the one under adsContainer
 * into a nested LayoutAdBannerBinding, and fills public final fields. Either every field is set or
 * bind throws a NullPointerException naming the first absent view. getRoot and rootLayout return
 * the same root object.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralredor.apps.R;

public final class ActivityMainNewVABinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same cast root in rootLayout as well.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field, viewShineEffect and viewTryFaceFiltersSlider are plain View, so any view class at
   * their ids is accepted. Every other lookup throws ClassCastException on assignment if the view
   * found is of a different class.
   */
  @NonNull
  public final View admobNativeContainer;

  /**
   * A nested binding rather than a view. Only the object returned by LayoutAdBannerBinding.bind
   * for the adsContainer view is kept.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final CardView cvTryNowAnime;

  @NonNull
  public final CardView cvTryNowMask;

  @NonNull
  public final AppCompatImageView ivMenuMain;

  @NonNull
  public final LinearLayoutCompat llBeautyMain;

  @NonNull
  public final LinearLayoutCompat llCameraMain;

  @NonNull
  public final LinearLayoutCompat llCollageMain;

  @NonNull
  public final LinearLayoutCompat llEditMain;

  @NonNull
  public final LinearLayoutCompat llGalleryMain;

  @NonNull
  public final LinearLayoutCompat llLiveCameraFiltersMain;

  @NonNull
  public final LottieAnimationView lottieAnimeCard;

  @NonNull
  public final LottieAnimationView lottieBgRemoverCard;

  @NonNull
  public final LottieAnimationView lottieRemoveAds;

  @NonNull
  public final LottieAnimationView lottieTopSlider;

  @NonNull
  public final RelativeLayout nati;

  /**
   * Filled from the cast root instead of a lookup, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView tvTryNow;

  @NonNull
  public final LinearLayoutCompat viewNativeWhite;

  @NonNull
  public final View viewShineEffect;

  @NonNull
  public final View viewTryFaceFiltersSlider;

  /**
   * Private, so bind is the only way to build one. bind's final call must list its arguments in
   * this exact order.
   */
  private ActivityMainNewVABinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View admobNativeContainer, @NonNull LayoutAdBannerBinding adsContainer,
      @NonNull CardView cvTryNowAnime, @NonNull CardView cvTryNowMask,
      @NonNull AppCompatImageView ivMenuMain, @NonNull LinearLayoutCompat llBeautyMain,
      @NonNull LinearLayoutCompat llCameraMain, @NonNull LinearLayoutCompat llCollageMain,
      @NonNull LinearLayoutCompat llEditMain, @NonNull LinearLayoutCompat llGalleryMain,
      @NonNull LinearLayoutCompat llLiveCameraFiltersMain,
      @NonNull LottieAnimationView lottieAnimeCard,
      @NonNull LottieAnimationView lottieBgRemoverCard,
      @NonNull LottieAnimationView lottieRemoveAds, @NonNull LottieAnimationView lottieTopSlider,
      @NonNull RelativeLayout nati, @NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatTextView tvTryNow, @NonNull LinearLayoutCompat viewNativeWhite,
      @NonNull View viewShineEffect, @NonNull View viewTryFaceFiltersSlider) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.cvTryNowAnime = cvTryNowAnime;
    this.cvTryNowMask = cvTryNowMask;
    this.ivMenuMain = ivMenuMain;
    this.llBeautyMain = llBeautyMain;
    this.llCameraMain = llCameraMain;
    this.llCollageMain = llCollageMain;
    this.llEditMain = llEditMain;
    this.llGalleryMain = llGalleryMain;
    this.llLiveCameraFiltersMain = llLiveCameraFiltersMain;
    this.lottieAnimeCard = lottieAnimeCard;
    this.lottieBgRemoverCard = lottieBgRemoverCard;
    this.lottieRemoveAds = lottieRemoveAds;
    this.lottieTopSlider = lottieTopSlider;
    this.nati = nati;
    this.rootLayout = rootLayout;
    this.tvTryNow = tvTryNow;
    this.viewNativeWhite = viewNativeWhite;
    this.viewShineEffect = viewShineEffect;
    this.viewTryFaceFiltersSlider = viewTryFaceFiltersSlider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows ViewBinding's View return type to the layout's LinearLayoutCompat root.
    return rootView;
  }

  @NonNull
  public static ActivityMainNewVABinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewVABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done separately below, so bind always receives the
    // layout root itself. Passing parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_main_new_v_a, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewVABinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Success falls through to the constructor call. The first null exits the block to the throw,
    // and no later lookup runs.
    missingId: {
      id = R.id.admob_native_container;
      View admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      // Stays a plain View only until the null check passes, after which it goes to the nested
      // binding.
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception from LayoutAdBannerBinding.bind
      // surfaces ahead of a later missing view.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.cvTryNowAnime;
      CardView cvTryNowAnime = ViewBindings.findChildViewById(rootView, id);
      if (cvTryNowAnime == null) {
        break missingId;
      }

      id = R.id.cvTryNowMask;
      CardView cvTryNowMask = ViewBindings.findChildViewById(rootView, id);
      if (cvTryNowMask == null) {
        break missingId;
      }

      id = R.id.ivMenuMain;
      AppCompatImageView ivMenuMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMain == null) {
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

      id = R.id.llCollageMain;
      LinearLayoutCompat llCollageMain = ViewBindings.findChildViewById(rootView, id);
      if (llCollageMain == null) {
        break missingId;
      }

      id = R.id.llEditMain;
      LinearLayoutCompat llEditMain = ViewBindings.findChildViewById(rootView, id);
      if (llEditMain == null) {
        break missingId;
      }

      id = R.id.llGalleryMain;
      LinearLayoutCompat llGalleryMain = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryMain == null) {
        break missingId;
      }

      id = R.id.llLiveCameraFiltersMain;
      LinearLayoutCompat llLiveCameraFiltersMain = ViewBindings.findChildViewById(rootView, id);
      if (llLiveCameraFiltersMain == null) {
        break missingId;
      }

      id = R.id.lottieAnimeCard;
      LottieAnimationView lottieAnimeCard = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimeCard == null) {
        break missingId;
      }

      id = R.id.lottieBgRemoverCard;
      LottieAnimationView lottieBgRemoverCard = ViewBindings.findChildViewById(rootView, id);
      if (lottieBgRemoverCard == null) {
        break missingId;
      }

      id = R.id.lottieRemoveAds;
      LottieAnimationView lottieRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (lottieRemoveAds == null) {
        break missingId;
      }

      id = R.id.lottieTopSlider;
      LottieAnimationView lottieTopSlider = ViewBindings.findChildViewById(rootView, id);
      if (lottieTopSlider == null) {
        break missingId;
      }

      id = R.id.nati;
      RelativeLayout nati = ViewBindings.findChildViewById(rootView, id);
      if (nati == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id still holds R.id.nati. The cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvTryNow;
      AppCompatTextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
        break missingId;
      }

      id = R.id.viewNativeWhite;
      LinearLayoutCompat viewNativeWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeWhite == null) {
        break missingId;
      }

      id = R.id.viewShineEffect;
      View viewShineEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewShineEffect == null) {
        break missingId;
      }

      id = R.id.viewTryFaceFiltersSlider;
      View viewTryFaceFiltersSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewTryFaceFiltersSlider == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's. Many arguments share a type, such as
      // LinearLayoutCompat, LottieAnimationView or View, so a swapped pair still compiles but puts
      // the wrong views in those fields.
      return new ActivityMainNewVABinding((LinearLayoutCompat) rootView, admobNativeContainer,
          binding_adsContainer, cvTryNowAnime, cvTryNowMask, ivMenuMain, llBeautyMain, llCameraMain,
          llCollageMain, llEditMain, llGalleryMain, llLiveCameraFiltersMain, lottieAnimeCard,
          lottieBgRemoverCard, lottieRemoveAds, lottieTopSlider, nati, rootLayout, tvTryNow,
          viewNativeWhite, viewShineEffect, viewTryFaceFiltersSlider);
    }
    // For example, if every view before tvTryNow is found but tvTryNow is not, id is R.id.tvTryNow
    // when the block exits, and the message ends in package:id/tvTryNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
