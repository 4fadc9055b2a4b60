/*
 * Binds the save-and-share screen: a back button and a new button, a row of share targets, a
 * preview image inside a card, a path label, a toolbar and an ad banner container. The root is a
 * LinearLayoutCompat. bind resolves sixteen children by id in a fixed order and stops at the first
 * one absent. The ad container is wrapped in its own LayoutAdBannerBinding, so its inner views are
 * reached through that object. Callers use the public final fields after inflate or bind returns.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;

public final class SaveAndShareLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds a nested binding, not the raw view. bind builds it from the view found under the
     * adsContainer id, so the banner's own children are reached through this object.
     */
    @NonNull
    public final LayoutAdBannerBinding adsContainer;

    @NonNull
    public final AppCompatImageView btnBackShare;

    @NonNull
    public final ImageView btnFacebook;

    @NonNull
    public final ImageView btnGmail;

    @NonNull
    public final ImageView btnInstagram;

    @NonNull
    public final ImageView btnMessenger;

    @NonNull
    public final AppCompatImageView btnNew;

    @NonNull
    public final ImageView btnShareMore;

    @NonNull
    public final ImageView btnTwitter;

    @NonNull
    public final ImageView btnWallpaper;

    @NonNull
    public final ImageView btnWhatsApp;

    /**
     * Looked up under the img_final_card id; the field name is the camel-case form of that id, as
     * with btnNew and btn_new.
     */
    @NonNull
    public final CardView imgFinalCard;

    @NonNull
    public final TextView path;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final RelativeLayout toolBarShare;

    private SaveAndShareLayoutBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull LayoutAdBannerBinding adsContainer,
                                      @NonNull AppCompatImageView btnBackShare,
                                      @NonNull ImageView btnFacebook,
                                      @NonNull ImageView btnGmail,
                                      @NonNull ImageView btnInstagram,
                                      @NonNull ImageView btnMessenger,
                                      @NonNull AppCompatImageView btnNew,
                                      @NonNull ImageView btnShareMore,
                                      @NonNull ImageView btnTwitter,
                                      @NonNull ImageView btnWallpaper,
                                      @NonNull ImageView btnWhatsApp,
                                      @NonNull CardView imgFinalCard, @NonNull TextView path,
                                      @NonNull ImageView preview,
                                      @NonNull LinearLayout shareLayout,
                                      @NonNull RelativeLayout toolBarShare) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.btnBackShare = btnBackShare;
        this.btnFacebook = btnFacebook;
        this.btnGmail = btnGmail;
        this.btnInstagram = btnInstagram;
        this.btnMessenger = btnMessenger;
        this.btnNew = btnNew;
        this.btnShareMore = btnShareMore;
        this.btnTwitter = btnTwitter;
        this.btnWallpaper = btnWallpaper;
        this.btnWhatsApp = btnWhatsApp;
        this.imgFinalCard = imgFinalCard;
        this.path = path;
        this.preview = preview;
        this.shareLayout = shareLayout;
        this.toolBarShare = toolBarShare;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the inflated root as a LinearLayoutCompat, the type bind casts it to.
        return rootView;
    }

    @NonNull
    public static SaveAndShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveAndShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the inflater only borrows parent's layout params. Attaching is
        // done on the next lines, which need a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.save_and_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveAndShareLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the first view
        // not found. If btnGmail is missing, for example, the later lookups are skipped and the
        // message names btnGmail.
        missingId: {
            id = R.id.adsContainer;
            // Typed as plain View because it is only passed on to LayoutAdBannerBinding.bind. The
            // null check comes first so a missing container is reported by this method, not passed
            // on as null.
            View adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }
            // The banner is bound here, before the remaining lookups, so whatever that bind call
            // does with the banner's children happens before this method checks the buttons.
            LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

            id = R.id.btnBackShare;
            AppCompatImageView btnBackShare = ViewBindings.findChildViewById(rootView, id);
            if (btnBackShare == null) {
                break missingId;
            }

            id = R.id.btnFacebook;
            ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btnGmail;
            ImageView btnGmail = ViewBindings.findChildViewById(rootView, id);
            if (btnGmail == null) {
                break missingId;
            }

            id = R.id.btnInstagram;
            ImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
            if (btnInstagram == null) {
                break missingId;
            }

            id = R.id.btnMessenger;
            ImageView btnMessenger = ViewBindings.findChildViewById(rootView, id);
            if (btnMessenger == null) {
                break missingId;
            }

            // The id is btn_new while the field is btnNew; renaming either side means keeping this
            // line in step.
            id = R.id.btn_new;
            AppCompatImageView btnNew = ViewBindings.findChildViewById(rootView, id);
            if (btnNew == null) {
                break missingId;
            }

            id = R.id.btnShareMore;
            ImageView btnShareMore = ViewBindings.findChildViewById(rootView, id);
            if (btnShareMore == null) {
                break missingId;
            }

            id = R.id.btnTwitter;
            ImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
            if (btnTwitter == null) {
                break missingId;
            }

            id = R.id.btnWallpaper;
            ImageView btnWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (btnWallpaper == null) {
                break missingId;
            }

            id = R.id.btnWhatsApp;
            ImageView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsApp == null) {
                break missingId;
            }

            // Typed as CardView, so the view under img_final_card must be a CardView or a subclass
            // of it for the generic lookup's result to be assigned here.
            id = R.id.img_final_card;
            CardView imgFinalCard = ViewBindings.findChildViewById(rootView, id);
            if (imgFinalCard == null) {
                break missingId;
            }

            id = R.id.path;
            TextView path = ViewBindings.findChildViewById(rootView, id);
            if (path == null) {
                break missingId;
            }

            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.shareLayout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.toolBarShare;
            RelativeLayout toolBarShare = ViewBindings.findChildViewById(rootView, id);
            if (toolBarShare == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since the lookup only searches below it. A
            // root of another type throws ClassCastException here, after all sixteen lookups have
            // succeeded.
            return new SaveAndShareLayoutBinding((LinearLayoutCompat) rootView,
                    binding_adsContainer, btnBackShare, btnFacebook, btnGmail, btnInstagram,
                    btnMessenger, btnNew, btnShareMore, btnTwitter, btnWallpaper, btnWhatsApp,
                    imgFinalCard, path, preview, shareLayout, toolBarShare);
        }
        // Shared exit for every break above. The numeric id is resolved to its resource name so
        // the exception text says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
