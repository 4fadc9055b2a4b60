/*
 * Gives typed access to the eleven child views of the activity_water_mark layout through final
 * fields that bind fills once. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each id in turn. If one is absent, bind throws a NullPointerException naming the
 * first such id. adsContainer is stored as a LayoutAdBannerBinding built from the found view.
 * admobNativeContainer is held as a plain View, so a caller must cast it to use anything beyond
 * View.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

/** @noinspection ALL*/
public final class ActivityWaterMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the snake_case id admob_native_container, and imgFinalCard likewise under
   * img_final_card, so search resources by those ids, not by the field names.
   */
  @NonNull
  public final View admobNativeContainer;

  /**
   * The nested binding returned by LayoutAdBannerBinding.bind, not the raw view.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final RelativeLayout bannerView;

  @NonNull
  public final FrameLayout bannerViewNew;

  @NonNull
  public final CardView imgFinalCard;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMainImage;

  @NonNull
  public final LinearLayoutCompat llSaveWithWaterMark;

  @NonNull
  public final LinearLayoutCompat llSaveWithoutWaterMark;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RelativeLayout toolBarShare;

  /**
   * Private, so an instance exists only after bind has found all eleven children.
   */
  private ActivityWaterMarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View admobNativeContainer, @NonNull LayoutAdBannerBinding adsContainer,
      @NonNull RelativeLayout bannerView, @NonNull FrameLayout bannerViewNew,
      @NonNull CardView imgFinalCard, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMainImage, @NonNull LinearLayoutCompat llSaveWithWaterMark,
      @NonNull LinearLayoutCompat llSaveWithoutWaterMark, @NonNull FrameLayout nativeAdView,
      @NonNull RelativeLayout toolBarShare) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.bannerView = bannerView;
    this.bannerViewNew = bannerViewNew;
    this.imgFinalCard = imgFinalCard;
    this.ivBack = ivBack;
    this.ivMainImage = ivMainImage;
    this.llSaveWithWaterMark = llSaveWithWaterMark;
    this.llSaveWithoutWaterMark = llSaveWithoutWaterMark;
    this.nativeAdView = nativeAdView;
    this.toolBarShare = toolBarShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent serves the inflater for layout params only; the view is added to it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, but here the cast occurs only in the return, after all
   * eleven lookups succeed.
   */
  @NonNull
  public static ActivityWaterMarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id naming the absent view, for
      // example R.id.bannerView when no such child exists.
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
      // Runs before the later lookups; if it throws, that exception propagates instead of this
      // method's.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.bannerView;
      RelativeLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerViewNew;
      FrameLayout bannerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewNew == null) {
        break missingId;
      }

      id = R.id.img_final_card;
      CardView imgFinalCard = ViewBindings.findChildViewById(rootView, id);
      if (imgFinalCard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      AppCompatImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.llSaveWithWaterMark;
      LinearLayoutCompat llSaveWithWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (llSaveWithWaterMark == null) {
        break missingId;
      }

      id = R.id.llSaveWithoutWaterMark;
      LinearLayoutCompat llSaveWithoutWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (llSaveWithoutWaterMark == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.toolBarShare;
      RelativeLayout toolBarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolBarShare == null) {
        break missingId;
      }

      return new ActivityWaterMarkBinding((LinearLayoutCompat) rootView, admobNativeContainer,
          binding_adsContainer, bannerView, bannerViewNew, imgFinalCard, ivBack, ivMainImage,
          llSaveWithWaterMark, llSaveWithoutWaterMark, nativeAdView, toolBarShare);
    }
    // Converts the failing id into a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
