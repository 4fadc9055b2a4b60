/*
 * Binds the row_piece_tools layout: an icon and a label inside a ConstraintLayout root. inflate
 * builds the view tree and passes it to bind. bind finds both children by id, failing with a
 * NullPointerException that names the first missing one. Unlike the editing-tools row, no field
 * exposes the root other than getRoot.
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

public final class RowPieceToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgToolIcon;

    @NonNull
    public final TextView txtTool;

    private RowPieceToolsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView imgToolIcon, @NonNull TextView txtTool) {
        this.rootView = rootView;
        this.imgToolIcon = imgToolIcon;
        this.txtTool = txtTool;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPieceToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPieceToolsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it below, and only
        // when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.row_piece_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPieceToolsBinding bind(@NonNull View rootView) {
        int id;
        // If imgToolIcon is absent the block exits at once and txtTool is never looked up. The
        // message then names imgToolIcon, because id still holds it.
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

            // The root is cast without a lookup, so a root that is not a ConstraintLayout fails
            // here with ClassCastException instead of the missing-view error.
            return new RowPieceToolsBinding((ConstraintLayout) rootView, imgToolIcon, txtTool);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
