/*
 * Holds typed references to the views of the row_editing_tools layout: an icon, a label and the
 * ConstraintLayout root. Both inflate methods funnel into bind, which looks up each required child
 * by id. If a child is missing, bind throws with that id's resource name. An instance never
 * changes after construction.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class RowEditingToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgToolIcon;

    @NonNull
    public final TextView txtTool;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so
     * it cannot be reported missing.
     */
    @NonNull
    public final ConstraintLayout wrapTool;

    private RowEditingToolsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView imgToolIcon, @NonNull TextView txtTool,
                                   @NonNull ConstraintLayout wrapTool) {
        this.rootView = rootView;
        this.imgToolIcon = imgToolIcon;
        this.txtTool = txtTool;
        this.wrapTool = wrapTool;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the row from parent's
        // layout params without adding it. The add happens only when attachToParent is true, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.row_editing_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEditingToolsBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to one error path, and id keeps the last id tried. If
        // imgToolIcon is found but txtTool is not, the message names txtTool.
        missingId: {
            id = R.id.imgToolIcon;
            ImageView imgToolIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgToolIcon == null) {
                break missingId;
            }

            id = R.id.txtTool;
            TextView txtTool = ViewBindings.findChildViewById(rootView, id);
            if (txtTool == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; the same
            // cast is repeated for rootView in the constructor call below.
            ConstraintLayout wrapTool = (ConstraintLayout) rootView;

            return new RowEditingToolsBinding((ConstraintLayout) rootView, imgToolIcon, txtTool,
                    wrapTool);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
