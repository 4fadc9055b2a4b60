/*
 * Binds permission_dialog, a CardView root holding a Button and two LinearLayouts. inflate builds
 * the tree, and bind resolves btn, download and shareLinearLayout in that order, throwing
 * NullPointerException with the resource name of the first missing one.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout shareLinearLayout;

  private PermissionDialogBinding(@NonNull CardView rootView, @NonNull Button btn,
      @NonNull LinearLayout download, @NonNull LinearLayout shareLinearLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.download = download;
    this.shareLinearLayout = shareLinearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; when attachToParent is true the root
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn;
      // The lookup searches below the root, and the result is cast to the variable's type on
      // assignment, so a view of another class under this id throws ClassCastException.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.shareLinearLayout;
      LinearLayout shareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      // Example: if btn and download exist but shareLinearLayout does not, the third check breaks
      // with id equal to R.id.shareLinearLayout, so no binding is built and that id is reported.
      return new PermissionDialogBinding((CardView) rootView, btn, download, shareLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
