/*
 * Binds R.layout.fragment_custom_gallery, whose RelativeLayout root holds nine required children
 * of several widget types, among them a RecyclerView, a GridView and a ProgressBar. inflate
 * creates the tree and forwards its root to bind. bind looks each child up by id in field order
 * and builds the binding through the private constructor only when all nine are present. The
 * fields are final and public, so after one bind callers reach the widgets directly without
 * further lookups.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class FragmentCustomGalleryBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final RecyclerView folderRecyclerview;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final GridView imagesGridview;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llAlbumChangePhotosFolder;

  @NonNull
  public final ProgressBar progressBar1;

  private FragmentCustomGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnClose, @NonNull ImageButton btnOk,
      @NonNull RecyclerView folderRecyclerview, @NonNull RelativeLayout footer,
      @NonNull TextView headertext, @NonNull GridView imagesGridview, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llAlbumChangePhotosFolder, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.folderRecyclerview = folderRecyclerview;
    this.footer = footer;
    this.headertext = headertext;
    this.imagesGridview = imagesGridview;
    this.imgArrow = imgArrow;
    this.llAlbumChangePhotosFolder = llAlbumChangePhotosFolder;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: inflates detached, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new root; with true it would return
    // parent, and bind would search the wrong view. Adding to parent is then done explicitly, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups stop at the first null. If footer is missing, headertext through progressBar1 are
    // never searched and the error names footer only.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.folder_recyclerview;
      RecyclerView folderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (folderRecyclerview == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.images_gridview;
      GridView imagesGridview = ViewBindings.findChildViewById(rootView, id);
      if (imagesGridview == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llAlbumChangePhotosFolder;
      LinearLayout llAlbumChangePhotosFolder = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumChangePhotosFolder == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Runs only after all nine lookups return non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentCustomGalleryBinding((RelativeLayout) rootView, btnClose, btnOk,
          folderRecyclerview, footer, headertext, imagesGridview, imgArrow, llAlbumChangePhotosFolder,
          progressBar1);
    }
    // getResourceName turns the int id into its package:type/name text for the message; it is read
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
