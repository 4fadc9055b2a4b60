/*
 * Gives typed access to the views of the activity_remove_ads layout: weekly, monthly and yearly
 * package rows with their selection ticks and price texts, purchase and subscription cards, close
 * and continue controls, and an included banner wrapped in a LayoutAdBannerBinding. Both inflate
 * methods end in bind, which runs twenty id lookups in a fixed order and stops at the first one
 * that fails. The root is cast to LinearLayoutCompat partway through that sequence and stored
 * twice, as rootView and as mainActivity. A binding is built only when every lookup succeeds, and
 * its fields never change afterwards.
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

/**
 * Every field is final and set once by the private constructor, which only bind calls, so no field
 * of an existing instance is ever null.
 */
public final class ActivityRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding for the included banner layout; its inner views are reached through this
   * object rather than through a raw View.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final AppCompatImageView ivMonthlySelectedTick;

  @NonNull
  public final AppCompatImageView ivWeeklySelectedTick;

  @NonNull
  public final AppCompatImageView ivYearlySelectedTick;

  @NonNull
  public final LinearLayoutCompat llAlreadyPurchasedCard;

  @NonNull
  public final LinearLayoutCompat llClose;

  @NonNull
  public final LinearLayoutCompat llMonthlyPkg;

  @NonNull
  public final LinearLayoutCompat llPurchaseCard;

  @NonNull
  public final LinearLayoutCompat llRemoveAdsSubscribe;

  @NonNull
  public final LinearLayoutCompat llSubscriptions;

  @NonNull
  public final LinearLayoutCompat llUnSubscribe;

  @NonNull
  public final LinearLayoutCompat llWeeklyPkg;

  @NonNull
  public final LinearLayoutCompat llYearlyPkg;

  /**
   * Not found by a child lookup: bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mainActivity;

  @NonNull
  public final AppCompatTextView tvContinueWithAds;

  @NonNull
  public final AppCompatTextView tvPriceBeforeDiscount;

  @NonNull
  public final AppCompatTextView tvPriceMonthly;

  @NonNull
  public final AppCompatTextView tvPriceWeekly;

  @NonNull
  public final AppCompatTextView tvPriceWeeklyWithoutDiscount;

  @NonNull
  public final AppCompatTextView tvPriceYearly;

  @NonNull
  public final AppCompatTextView tvPriceYearlyWithoutDiscount;

  /**
   * Receives the root twice, as rootView and as mainActivity, and both arguments come from casting
   * the one view that bind was given.
   */
  private ActivityRemoveAdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAdBannerBinding adsContainer,
      @NonNull AppCompatImageView ivMonthlySelectedTick,
      @NonNull AppCompatImageView ivWeeklySelectedTick,
      @NonNull AppCompatImageView ivYearlySelectedTick,
      @NonNull LinearLayoutCompat llAlreadyPurchasedCard, @NonNull LinearLayoutCompat llClose,
      @NonNull LinearLayoutCompat llMonthlyPkg, @NonNull LinearLayoutCompat llPurchaseCard,
      @NonNull LinearLayoutCompat llRemoveAdsSubscribe, @NonNull LinearLayoutCompat llSubscriptions,
      @NonNull LinearLayoutCompat llUnSubscribe, @NonNull LinearLayoutCompat llWeeklyPkg,
      @NonNull LinearLayoutCompat llYearlyPkg, @NonNull LinearLayoutCompat mainActivity,
      @NonNull AppCompatTextView tvContinueWithAds,
      @NonNull AppCompatTextView tvPriceBeforeDiscount, @NonNull AppCompatTextView tvPriceMonthly,
      @NonNull AppCompatTextView tvPriceWeekly,
      @NonNull AppCompatTextView tvPriceWeeklyWithoutDiscount,
      @NonNull AppCompatTextView tvPriceYearly,
      @NonNull AppCompatTextView tvPriceYearlyWithoutDiscount) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.ivMonthlySelectedTick = ivMonthlySelectedTick;
    this.ivWeeklySelectedTick = ivWeeklySelectedTick;
    this.ivYearlySelectedTick = ivYearlySelectedTick;
    this.llAlreadyPurchasedCard = llAlreadyPurchasedCard;
    this.llClose = llClose;
    this.llMonthlyPkg = llMonthlyPkg;
    this.llPurchaseCard = llPurchaseCard;
    this.llRemoveAdsSubscribe = llRemoveAdsSubscribe;
    this.llSubscriptions = llSubscriptions;
    this.llUnSubscribe = llUnSubscribe;
    this.llWeeklyPkg = llWeeklyPkg;
    this.llYearlyPkg = llYearlyPkg;
    this.mainActivity = mainActivity;
    this.tvContinueWithAds = tvContinueWithAds;
    this.tvPriceBeforeDiscount = tvPriceBeforeDiscount;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceWeeklyWithoutDiscount = tvPriceWeeklyWithoutDiscount;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPriceYearlyWithoutDiscount = tvPriceYearlyWithoutDiscount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the inflater derive the
    // root's layout params from parent; attaching is done by hand next. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the failing id, which
    // the code after the block turns into the error message; the return inside is reached only
    // when nothing broke out.
    missingId: {
      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // The included view is bound immediately after it is found, so an exception from
      // LayoutAdBannerBinding.bind surfaces here, before any of the later ids are looked up.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.ivMonthlySelectedTick;
      AppCompatImageView ivMonthlySelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlySelectedTick == null) {
        break missingId;
      }

      id = R.id.ivWeeklySelectedTick;
      AppCompatImageView ivWeeklySelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklySelectedTick == null) {
        break missingId;
      }

      id = R.id.ivYearlySelectedTick;
      AppCompatImageView ivYearlySelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivYearlySelectedTick == null) {
        break missingId;
      }

      id = R.id.llAlreadyPurchasedCard;
      LinearLayoutCompat llAlreadyPurchasedCard = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyPurchasedCard == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayoutCompat llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llMonthlyPkg;
      LinearLayoutCompat llMonthlyPkg = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyPkg == null) {
        break missingId;
      }

      id = R.id.llPurchaseCard;
      LinearLayoutCompat llPurchaseCard = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseCard == null) {
        break missingId;
      }

      id = R.id.llRemoveAdsSubscribe;
      LinearLayoutCompat llRemoveAdsSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAdsSubscribe == null) {
        break missingId;
      }

      id = R.id.llSubscriptions;
      LinearLayoutCompat llSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptions == null) {
        break missingId;
      }

      id = R.id.llUnSubscribe;
      LinearLayoutCompat llUnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llUnSubscribe == null) {
        break missingId;
      }

      id = R.id.llWeeklyPkg;
      LinearLayoutCompat llWeeklyPkg = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyPkg == null) {
        break missingId;
      }

      id = R.id.llYearlyPkg;
      LinearLayoutCompat llYearlyPkg = ViewBindings.findChildViewById(rootView, id);
      if (llYearlyPkg == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a missing child among the thirteen earlier
      // lookups is reported first. A root of the wrong type fails with ClassCastException only
      // after those thirteen succeed, and the remaining seven ids are never checked.
      LinearLayoutCompat mainActivity = (LinearLayoutCompat) rootView;

      // Example: with every view present except tvPriceMonthly, execution passes this check and
      // the next one, then breaks at tvPriceMonthly, and the message names that id.
      id = R.id.tvContinueWithAds;
      AppCompatTextView tvContinueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithAds == null) {
        break missingId;
      }

      id = R.id.tvPriceBeforeDiscount;
      AppCompatTextView tvPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      AppCompatTextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      AppCompatTextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeeklyWithoutDiscount;
      AppCompatTextView tvPriceWeeklyWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeeklyWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceYearly;
      AppCompatTextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tvPriceYearlyWithoutDiscount;
      AppCompatTextView tvPriceYearlyWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyWithoutDiscount == null) {
        break missingId;
      }

      // Reaching this line means all twenty lookups succeeded; repeating the cast cannot fail
      // here, because the same cast already passed above.
      return new ActivityRemoveAdsBinding((LinearLayoutCompat) rootView, binding_adsContainer,
          ivMonthlySelectedTick, ivWeeklySelectedTick, ivYearlySelectedTick,
          llAlreadyPurchasedCard, llClose, llMonthlyPkg, llPurchaseCard, llRemoveAdsSubscribe,
          llSubscriptions, llUnSubscribe, llWeeklyPkg, llYearlyPkg, mainActivity,
          tvContinueWithAds, tvPriceBeforeDiscount, tvPriceMonthly, tvPriceWeekly,
          tvPriceWeeklyWithoutDiscount, tvPriceYearly, tvPriceYearlyWithoutDiscount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
