/*
 * Inflates the activity_anime_maker layout and keeps typed references to its views, so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads end in bind. bind resolves
 * twelve child ids in a fixed order, wraps the adsContainer view in its own LayoutAdBannerBinding,
 * and passes everything to the private constructor. Every field is final and set once, so a
 * binding never changes after it is built. If the layout lacks any of the ids, or its root is not
 * a LinearLayoutCompat, bind throws rather than returning a partial binding.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralredor.apps.R;

public final class ActivityAnimeMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final FrameLayout adsContainerBig;

  @NonNull
  public final FrameLayout flCapturedImageLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivCapturedImage;

  @NonNull
  public final AppCompatImageView ivRetakePicture;

  @NonNull
  public final LinearLayoutCompat llResultControls;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOK;

  /**
   * Private so that instances come only from bind, which has already checked every argument;
   * callers go through inflate or bind.
   */
  private ActivityAnimeMakerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull FrameLayout adsContainerBig,
      @NonNull FrameLayout flCapturedImageLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCapture, @NonNull AppCompatImageView ivCapturedImage,
      @NonNull AppCompatImageView ivRetakePicture, @NonNull LinearLayoutCompat llResultControls,
      @NonNull LottieAnimationView lottieLoading, @NonNull PreviewView previewView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOK) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsContainerBig = adsContainerBig;
    this.flCapturedImageLayout = flCapturedImageLayout;
    this.ivBack = ivBack;
    this.ivCapture = ivCapture;
    this.ivCapturedImage = ivCapturedImage;
    this.ivRetakePicture = ivRetakePicture;
    this.llResultControls = llResultControls;
    this.lottieLoading = lottieLoading;
    this.previewView = previewView;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimeMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent without adding it; when requested, the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_anime_maker, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root gives inflate and bind one lookup path and one failure
    // message.
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeMakerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. For example, if tvCancel is absent, the ten earlier lookups succeed, id holds
    // R.id.tvCancel, and the exception names it.
    missingId: {
      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the remaining ids
      // are checked.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.adsContainerBig;
      FrameLayout adsContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBig == null) {
        break missingId;
      }

      id = R.id.flCapturedImageLayout;
      FrameLayout flCapturedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCapturedImageLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      AppCompatImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivCapturedImage;
      AppCompatImageView ivCapturedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCapturedImage == null) {
        break missingId;
      }

      id = R.id.ivRetakePicture;
      AppCompatImageView ivRetakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivRetakePicture == null) {
        break missingId;
      }

      id = R.id.llResultControls;
      LinearLayoutCompat llResultControls = ViewBindings.findChildViewById(rootView, id);
      if (llResultControls == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      AppCompatTextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException even though every child was found.
      return new ActivityAnimeMakerBinding((LinearLayoutCompat) rootView, binding_adsContainer,
          adsContainerBig, flCapturedImageLayout, ivBack, ivCapture, ivCapturedImage,
          ivRetakePicture, llResultControls, lottieLoading, previewView, tvCancel, tvOK);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which entry the
    // layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field: no path returns a binding that holds a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
