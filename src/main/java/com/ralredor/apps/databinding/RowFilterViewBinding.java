/*
 * Binds the row_filter_view layout to typed fields: a circular image, a second image view, a name
 * label and the ConstraintLayout root. Callers get an instance either by inflating the layout or
 * by handing an inflated root to bind. Both routes end in bind, which checks each required child
 * in a fixed order and throws on the first one absent. The fields are final, so an instance always
 * points at the same views.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralredor.apps.R;

public final class RowFilterViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularImageView imgFilterView;

    @NonNull
    public final AppCompatImageView ivAdFeatureIcon;

    @NonNull
    public final TextView txtFilterName;

    /**
     * Not a separate child: bind sets it to the root itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout wrapFilterItem;

    private RowFilterViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull CircularImageView imgFilterView,
                                 @NonNull AppCompatImageView ivAdFeatureIcon,
                                 @NonNull TextView txtFilterName,
                                 @NonNull ConstraintLayout wrapFilterItem) {
        this.rootView = rootView;
        this.imgFilterView = imgFilterView;
        this.ivAdFeatureIcon = ivAdFeatureIcon;
        this.txtFilterName = txtFilterName;
        this.wrapFilterItem = wrapFilterItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand just below, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.row_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFilterViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order imgFilterView, ivAdFeatureIcon, txtFilterName. The labeled
        // block sends any failure to the shared throw with id still set to the view that was not
        // found.
        missingId: {
            id = R.id.imgFilterView;
            // The lookup searches the views below rootView, not rootView itself, which is why the
            // wrapper field below is taken from the root by cast instead.
            CircularImageView imgFilterView = ViewBindings.findChildViewById(rootView, id);
            if (imgFilterView == null) {
                break missingId;
            }

            id = R.id.ivAdFeatureIcon;
            AppCompatImageView ivAdFeatureIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAdFeatureIcon == null) {
                break missingId;
            }

            id = R.id.txtFilterName;
            TextView txtFilterName = ViewBindings.findChildViewById(rootView, id);
            if (txtFilterName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is some other type. No id check is
            // needed since the root is always present.
            ConstraintLayout wrapFilterItem = (ConstraintLayout) rootView;

            return new RowFilterViewBinding((ConstraintLayout) rootView, imgFilterView,
                    ivAdFeatureIcon, txtFilterName, wrapFilterItem);
        }
        // Resolves the numeric id to its resource name so the exception names the missing view,
        // e.g. the txtFilterName id, rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
