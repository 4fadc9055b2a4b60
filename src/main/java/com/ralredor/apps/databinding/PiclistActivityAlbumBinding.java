/*
 * Binds the album activity layout, a FrameLayout root with twelve required views. These are two
 * GridViews, a HorizontalScrollView, two LinearLayouts, a RelativeLayout loading view, three
 * TextViews, a back icon, admob_native_container and adsContainer. bind resolves them in field
 * order and stops at the first missing id. adsContainer is the root of an included layout, so bind
 * hands that subtree to LayoutAdBannerBinding.bind and stores the returned binding rather than the
 * view. Callers then reach every view through final fields with no further lookups.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class PiclistActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required like every other child: bind fails if no view with the id aaaaa exists under the
   * root.
   */
  @NonNull
  public final TextView aaaaa;

  /**
   * Kept as a plain View, so callers that need a container API must cast it themselves.
   */
  @NonNull
  public final View admobNativeContainer;

  /**
   * Holds a nested binding for the included layout, not a View; that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutAdBannerBinding adsContainer;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final GridView gridViewAlbum;

  @NonNull
  public final GridView gridViewListAlbum;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView txtTotalImage;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private PiclistActivityAlbumBinding(@NonNull FrameLayout rootView, @NonNull TextView aaaaa,
      @NonNull View admobNativeContainer, @NonNull LayoutAdBannerBinding adsContainer,
      @NonNull TextView btnDone, @NonNull GridView gridViewAlbum,
      @NonNull GridView gridViewListAlbum, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView icBack, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutListItemSelect, @NonNull RelativeLayout loadingView,
      @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.aaaaa = aaaaa;
    this.admobNativeContainer = admobNativeContainer;
    this.adsContainer = adsContainer;
    this.btnDone = btnDone;
    this.gridViewAlbum = gridViewAlbum;
    this.gridViewListAlbum = gridViewListAlbum;
    this.horizontalScrollView = horizontalScrollView;
    this.icBack = icBack;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.loadingView = loadingView;
    this.txtTotalImage = txtTotalImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so it returns this layout's FrameLayout root, which
    // bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.piclist_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistActivityAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aaaaa;
      TextView aaaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaaa == null) {
        break missingId;
      }

      id = R.id.admob_native_container;
      // Looked up as a plain View, so any view type under this id is accepted.
      View admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      // Looked up as a View because it is only passed on to LayoutAdBannerBinding.bind below,
      // which returns the typed holder for that included subtree.
      View adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so the included layout is examined
      // before btnDone and the later views are searched.
      LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.gridViewAlbum;
      // gridViewAlbum and gridViewListAlbum are both GridViews under separate ids. Each needs its
      // own lookup, because matching by type alone could not tell them apart.
      GridView gridViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbum == null) {
        break missingId;
      }

      id = R.id.gridViewListAlbum;
      GridView gridViewListAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListAlbum == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Both grids share a type, so swapping
      // gridViewAlbum and gridViewListAlbum here would still compile but would bind the wrong
      // views.
      return new PiclistActivityAlbumBinding((FrameLayout) rootView, aaaaa, admobNativeContainer,
          binding_adsContainer, btnDone, gridViewAlbum, gridViewListAlbum, horizontalScrollView,
          icBack, layoutBottom, layoutListItemSelect, loadingView, txtTotalImage);
    }
    // Example: if every view up to icBack is found but layoutBottom is missing, id was last set to
    // R.id.layoutBottom, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
