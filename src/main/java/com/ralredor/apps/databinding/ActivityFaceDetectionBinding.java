/*
 * Inflates the activity_face_detection_ layout and holds its root, a nested ad-banner binding and
 * twelve further view fields, one of which is the root itself. bind resolves the child ids in a
 * fixed order, wraps adsContainer in a LayoutAdBannerBinding, and reuses the root as frameMain
 * instead of looking it up. It returns a binding only when every id is found; otherwise it throws
 * an exception naming the first missing id. The app type CameraGLSurfaceView and the library type
 * CarouselRecyclerview are bound the same way as standard widgets.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.ralredor.apps.R;
import com.ralredor.apps.live_camera_stickers.camera.CameraGLSurfaceView;

public final class ActivityFaceDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final AppCompatImageView faceFacingSwitch;

  @NonNull
  public final CameraGLSurfaceView facePreview;

  @NonNull
  public final FrameLayout flCapturedImageLayout;

  @NonNull
  public final LinearLayoutCompat frameMain;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivCapturedImage;

  @NonNull
  public final AppCompatImageView ivRetakePicture;

  @NonNull
  public final CarouselRecyclerview recyclerView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOK;

  /**
   * The root arrives twice, once as rootView and once as frameMain.
   */
  private ActivityFaceDetectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAdBannerBinding adsContainer, @NonNull AppCompatImageView faceFacingSwitch,
      @NonNull CameraGLSurfaceView facePreview, @NonNull FrameLayout flCapturedImageLayout,
      @NonNull LinearLayoutCompat frameMain, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCapture, @NonNull AppCompatImageView ivCapturedImage,
      @NonNull AppCompatImageView ivRetakePicture, @NonNull CarouselRecyclerview recyclerView,
      @NonNull RecyclerView rvCategories, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvOK) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.faceFacingSwitch = faceFacingSwitch;
    this.facePreview = facePreview;
    this.flCapturedImageLayout = flCapturedImageLayout;
    this.frameMain = frameMain;
    this.ivBack = ivBack;
    this.ivCapture = ivCapture;
    this.ivCapturedImage = ivCapturedImage;
    this.ivRetakePicture = ivRetakePicture;
    this.recyclerView = recyclerView;
    this.rvCategories = rvCategories;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given a container's layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_detection_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups stop at the first miss. For example, if face_preview is absent, adsContainer and
    // face_facingSwitch are found, id holds R.id.face_preview, and the message names it.
    missingId: {
      id = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // The nested binding is built from its container before the remaining lookups run.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.face_facingSwitch;
      AppCompatImageView faceFacingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (faceFacingSwitch == null) {
        break missingId;
      }

      id = R.id.face_preview;
      CameraGLSurfaceView facePreview = ViewBindings.findChildViewById(rootView, id);
      if (facePreview == null) {
        break missingId;
      }

      id = R.id.flCapturedImageLayout;
      FrameLayout flCapturedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCapturedImageLayout == null) {
        break missingId;
      }

      // This step has no lookup and no id update; the root itself is cast. A root that is not a
      // LinearLayoutCompat throws ClassCastException here, before ivBack is searched, and the
      // exception skips the missing-id message entirely.
      LinearLayoutCompat frameMain = (LinearLayoutCompat) rootView;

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

      id = R.id.recyclerView;
      CarouselRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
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

      // The same cast already succeeded at frameMain, so by this point it cannot fail.
      return new ActivityFaceDetectionBinding((LinearLayoutCompat) rootView, binding_adsContainer,
          faceFacingSwitch, facePreview, flCapturedImageLayout, frameMain, ivBack, ivCapture,
          ivCapturedImage, ivRetakePicture, recyclerView, rvCategories, tvCancel, tvOK);
    }
    // Turns the failing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
