/*
 * Gives typed access to the five required child views of the dialog_select_photo layout, under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each id in declaration
 * order and constructs the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View admobNativeContainer;

  @NonNull
  public final LinearLayoutCompat cameraItem;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final LinearLayoutCompat galleryItem;

  @NonNull
  public final RelativeLayout nati;

  private DialogSelectPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull View admobNativeContainer, @NonNull LinearLayoutCompat cameraItem,
      @NonNull AppCompatTextView cancel, @NonNull LinearLayoutCompat galleryItem,
      @NonNull RelativeLayout nati) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.cameraItem = cameraItem;
    this.cancel = cancel;
    this.galleryItem = galleryItem;
    this.nati = nati;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is added to it afterwards only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On a break, id still holds the id just tried; for example, with cancel absent, the first two
    // lookups succeed and the exception names R.id.cancel.
    missingId: {
      id = R.id.admob_native_container;
      View admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.camera_item;
      LinearLayoutCompat cameraItem = ViewBindings.findChildViewById(rootView, id);
      if (cameraItem == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallery_item;
      LinearLayoutCompat galleryItem = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem == null) {
        break missingId;
      }

      id = R.id.nati;
      RelativeLayout nati = ViewBindings.findChildViewById(rootView, id);
      if (nati == null) {
        break missingId;
      }

      // Casts the root, so bind throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new DialogSelectPhotoBinding((RelativeLayout) rootView, admobNativeContainer,
          cameraItem, cancel, galleryItem, nati);
    }
    // getResourceName yields the id's full resource name, in the package:id/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
