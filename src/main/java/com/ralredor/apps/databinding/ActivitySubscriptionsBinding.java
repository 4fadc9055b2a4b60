/*
 * Holds direct references to the views of the activity_subscriptions layout so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which walks the root's descendants one
 * id at a time. If a view is absent, bind throws a NullPointerException naming the first such id;
 * otherwise it hands every found view to the private constructor. Because only bind can construct
 * an instance, each public field is non-null and fixed once the object exists. The adsContainer
 * slot stores a LayoutAdBannerBinding made from the found view, and mainActivity is the root
 * itself rather than a looked-up child.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralredor.apps.R;

/** @noinspection ALL*/
public final class ActivitySubscriptionsBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); bind casts the same object into mainActivity, so the two are one
   * view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the result of LayoutAdBannerBinding.bind applied to the view found under adsContainer,
   * not the found view itself.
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

  @NonNull
  public final LottieAnimationView lottiePromoBg;

  /**
   * Not looked up by id: bind assigns the cast root here, so this is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat mainActivity;

  @NonNull
  public final AppCompatTextView tvCancelAnyTime;

  @NonNull
  public final AppCompatTextView tvPriceMonthly;

  @NonNull
  public final AppCompatTextView tvPriceMonthlyWithoutDiscount;

  @NonNull
  public final AppCompatTextView tvPriceWeekly;

  @NonNull
  public final AppCompatTextView tvPriceWeeklyWithoutDiscount;

  @NonNull
  public final AppCompatTextView tvPriceYearly;

  @NonNull
  public final AppCompatTextView tvPriceYearlyWithoutDiscount;

  @NonNull
  public final AppCompatTextView tvSubscribedMonthly;

  @NonNull
  public final AppCompatTextView tvSubscribedWeekly;

  @NonNull
  public final AppCompatTextView tvSubscribedYearly;

  private ActivitySubscriptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull AppCompatImageView ivMonthlySelectedTick,
      @NonNull AppCompatImageView ivWeeklySelectedTick,
      @NonNull AppCompatImageView ivYearlySelectedTick,
      @NonNull LinearLayoutCompat llAlreadyPurchasedCard, @NonNull LinearLayoutCompat llClose,
      @NonNull LinearLayoutCompat llMonthlyPkg, @NonNull LinearLayoutCompat llPurchaseCard,
      @NonNull LinearLayoutCompat llRemoveAdsSubscribe,
      @NonNull LinearLayoutCompat llSubscriptions, @NonNull LinearLayoutCompat llUnSubscribe,
      @NonNull LinearLayoutCompat llWeeklyPkg, @NonNull LinearLayoutCompat llYearlyPkg,
      @NonNull LottieAnimationView lottiePromoBg, @NonNull LinearLayoutCompat mainActivity,
      @NonNull AppCompatTextView tvCancelAnyTime, @NonNull AppCompatTextView tvPriceMonthly,
      @NonNull AppCompatTextView tvPriceMonthlyWithoutDiscount,
      @NonNull AppCompatTextView tvPriceWeekly,
      @NonNull AppCompatTextView tvPriceWeeklyWithoutDiscount,
      @NonNull AppCompatTextView tvPriceYearly,
      @NonNull AppCompatTextView tvPriceYearlyWithoutDiscount,
      @NonNull AppCompatTextView tvSubscribedMonthly, @NonNull AppCompatTextView tvSubscribedWeekly,
      @NonNull AppCompatTextView tvSubscribedYearly) {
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
    this.lottiePromoBg = lottiePromoBg;
    this.mainActivity = mainActivity;
    this.tvCancelAnyTime = tvCancelAnyTime;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceMonthlyWithoutDiscount = tvPriceMonthlyWithoutDiscount;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceWeeklyWithoutDiscount = tvPriceWeeklyWithoutDiscount;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPriceYearlyWithoutDiscount = tvPriceYearlyWithoutDiscount;
    this.tvSubscribedMonthly = tvSubscribedMonthly;
    this.tvSubscribedWeekly = tvSubscribedWeekly;
    this.tvSubscribedYearly = tvSubscribedYearly;
  }

  /**
   * Returns the LinearLayoutCompat given to the constructor, narrowed from the View type that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached and gets no layout params from
   * any parent.
   */
  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater but with attachToRoot false, so the inflater can build layout
   * params from parent while this method decides about adding. The view is added only when
   * attachToParent is true, and a null parent then throws at addView. The add happens before bind,
   * so a bind failure leaves the view attached.
   */
  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout whose root must be a LinearLayoutCompat.
   */
  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Success returns from inside this block, so the statements after it run only after a break,
    // with id still holding the id whose lookup failed.
    missingId: {
      // id is set before each lookup rather than after, so a break leaves it naming the view that
      // was not found; for example, an absent llClose leaves id as R.id.llClose.
      id = R.id.adsContainer;
      // findChildViewById searches below the root and returns null when nothing matches; if
      // several descendants share an id, the first one found is used.
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so if it throws, no later view is
      // checked and its exception reaches the caller instead of this method's.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.ivMonthlySelectedTick;
      // The result is cast to the declared type at assignment, so a view with this id but a
      // different class throws ClassCastException instead of breaking out.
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

      id = R.id.lottiePromoBg;
      LottieAnimationView lottiePromoBg = ViewBindings.findChildViewById(rootView, id);
      if (lottiePromoBg == null) {
        break missingId;
      }

      // The cast happens here, between lookups, so a root that is not a LinearLayoutCompat fails
      // at this point with ClassCastException before any text view is checked.
      LinearLayoutCompat mainActivity = (LinearLayoutCompat) rootView;

      id = R.id.tvCancelAnyTime;
      AppCompatTextView tvCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      AppCompatTextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthlyWithoutDiscount;
      AppCompatTextView tvPriceMonthlyWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyWithoutDiscount == null) {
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

      id = R.id.tvSubscribedMonthly;
      AppCompatTextView tvSubscribedMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedMonthly == null) {
        break missingId;
      }

      id = R.id.tvSubscribedWeekly;
      AppCompatTextView tvSubscribedWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedWeekly == null) {
        break missingId;
      }

      id = R.id.tvSubscribedYearly;
      AppCompatTextView tvSubscribedYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedYearly == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly.
      return new ActivitySubscriptionsBinding((LinearLayoutCompat) rootView, binding_adsContainer,
          ivMonthlySelectedTick, ivWeeklySelectedTick, ivYearlySelectedTick,
          llAlreadyPurchasedCard, llClose, llMonthlyPkg, llPurchaseCard, llRemoveAdsSubscribe,
          llSubscriptions, llUnSubscribe, llWeeklyPkg, llYearlyPkg, lottiePromoBg, mainActivity,
          tvCancelAnyTime, tvPriceMonthly, tvPriceMonthlyWithoutDiscount, tvPriceWeekly,
          tvPriceWeeklyWithoutDiscount, tvPriceYearly, tvPriceYearlyWithoutDiscount,
          tvSubscribedMonthly, tvSubscribedWeekly, tvSubscribedYearly);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message ends in, for example, id/tvPriceWeekly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of inflate or bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
