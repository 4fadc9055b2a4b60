/*
 * Binds the shadow_adapter layout, a ConstraintLayout holding one TextView. inflate creates the
 * tree and bind checks that the text view exists, throwing with its resource name if it does not.
 * wrapperFontItem and getRoot return the same root object.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class ShadowAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fontItem;

    /**
     * Same instance as rootView: bind assigns it from the cast root, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout wrapperFontItem;

    private ShadowAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fontItem,
                                 @NonNull ConstraintLayout wrapperFontItem) {
        this.rootView = rootView;
        this.fontItem = fontItem;
        this.wrapperFontItem = wrapperFontItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShadowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShadowAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent supplies layout params only. The view is added to
        // parent by hand just below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.shadow_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShadowAdapterBinding bind(@NonNull View rootView) {
        // With one required child there is no labeled block. The failure is thrown right here, and
        // the message can only name font_item.
        int id = R.id.font_item;
        TextView fontItem = ViewBindings.findChildViewById(rootView, id);
        if (fontItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException, after the text
        // view was already found.
        ConstraintLayout wrapperFontItem = (ConstraintLayout) rootView;

        return new ShadowAdapterBinding((ConstraintLayout) rootView, fontItem, wrapperFontItem);
    }
}
