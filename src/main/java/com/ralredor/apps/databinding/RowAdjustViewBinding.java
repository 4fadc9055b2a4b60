/*
 * Binds the row_adjust_view layout, whose root is a LinearLayout holding an ImageView and a
 * TextView, to typed fields. inflate builds the tree and hands it to bind, which either returns a
 * fully filled binding or throws an exception naming the first absent id.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class RowAdjustViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView toolName;

    /**
     * Same object as rootView, obtained by casting the root in bind rather than by lookup.
     */
    @NonNull
    public final LinearLayout wrapAdjust;

    private RowAdjustViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                 @NonNull TextView toolName, @NonNull LinearLayout wrapAdjust) {
        this.rootView = rootView;
        this.icon = icon;
        this.toolName = toolName;
        this.wrapAdjust = wrapAdjust;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAdjustViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAdjustViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates unattached and adds root to parent by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.row_adjust_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAdjustViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // icon is checked before tool_name, so if both are absent the message names icon.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tool_name;
            TextView toolName = ViewBindings.findChildViewById(rootView, id);
            if (toolName == null) {
                break missingId;
            }

            // A cast rather than a lookup, because findChildViewById searches only below the root;
            // a root that is not a LinearLayout throws ClassCastException here, before any binding
            // exists.
            LinearLayout wrapAdjust = (LinearLayout) rootView;

            return new RowAdjustViewBinding((LinearLayout) rootView, icon, toolName, wrapAdjust);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
