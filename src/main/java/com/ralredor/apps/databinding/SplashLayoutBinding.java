/*
 * Binds the splash_layout screen. Its views include the drawing canvas (a SplashView), a
 * background image, a blur number picker, a brush seek bar, undo/redo, close/save buttons, shape
 * and draw tabs, a RecyclerView, a loading overlay and an ad banner container. The root is a
 * ConstraintLayout and is also exposed as parent. bind resolves seventeen children in a fixed
 * order and fails on the first missing one. The ad container is wrapped in a nested
 * LayoutAdBannerBinding.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.ralredor.apps.R;
import com.ralredor.apps.features.splash.SplashView;

public final class SplashLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built from the view under the adsContainer id; the banner's own children
     * are reached through it.
     */
    @NonNull
    public final LayoutAdBannerBinding adsContainer;

    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final ElegantNumberButton blurNumber;

    @NonNull
    public final SeekBar brushIntensity;

    @NonNull
    public final ConstraintLayout confirmToolbar;

    @NonNull
    public final TextView draw;

    @NonNull
    public final LinearLayout drawLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgSave;

    @NonNull
    public final RelativeLayout layoutSplash;

    @NonNull
    public final RelativeLayout loadingView;

    /**
     * The root itself, not a child found by id. It is the same object getRoot returns, and it is
     * unrelated to the parent argument of inflate.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final ImageView redo;

    @NonNull
    public final RecyclerView rvSplashView;

    @NonNull
    public final TextView shape;

    /**
     * A custom view type; bind assigns the lookup result to this type, so the view under the
     * splashView id must be a SplashView.
     */
    @NonNull
    public final SplashView splashView;

    @NonNull
    public final ImageView undo;

    private SplashLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LayoutAdBannerBinding adsContainer,
                                @NonNull ImageView backgroundView,
                                @NonNull ElegantNumberButton blurNumber,
                                @NonNull SeekBar brushIntensity,
                                @NonNull ConstraintLayout confirmToolbar, @NonNull TextView draw,
                                @NonNull LinearLayout drawLayout,
                                @NonNull FrameLayout frameLayout, @NonNull ImageView imgClose,
                                @NonNull ImageView imgSave, @NonNull RelativeLayout layoutSplash,
                                @NonNull RelativeLayout loadingView,
                                @NonNull ConstraintLayout parent, @NonNull ImageView redo,
                                @NonNull RecyclerView rvSplashView, @NonNull TextView shape,
                                @NonNull SplashView splashView, @NonNull ImageView undo) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.backgroundView = backgroundView;
        this.blurNumber = blurNumber;
        this.brushIntensity = brushIntensity;
        this.confirmToolbar = confirmToolbar;
        this.draw = draw;
        this.drawLayout = drawLayout;
        this.frameLayout = frameLayout;
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.layoutSplash = layoutSplash;
        this.loadingView = loadingView;
        this.parent = parent;
        this.redo = redo;
        this.rvSplashView = rvSplashView;
        this.shape = shape;
        this.splashView = splashView;
        this.undo = undo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params. Attaching happens
        // below only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.splash_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first absent view. If
        // brushIntensity is missing, draw and every later lookup are skipped and the message names
        // brushIntensity.
        missingId: {
            id = R.id.adsContainer;
            // Checked as a plain View first, so a missing banner container is reported through
            // this method's own error path before the nested bind sees it.
            View adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }
            // The banner is bound before the remaining lookups, so its bind runs even if a later
            // required view turns out to be missing.
            LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

            id = R.id.backgroundView;
            ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.blurNumber;
            ElegantNumberButton blurNumber = ViewBindings.findChildViewById(rootView, id);
            if (blurNumber == null) {
                break missingId;
            }

            id = R.id.brushIntensity;
            SeekBar brushIntensity = ViewBindings.findChildViewById(rootView, id);
            if (brushIntensity == null) {
                break missingId;
            }

            id = R.id.confirmToolbar;
            ConstraintLayout confirmToolbar = ViewBindings.findChildViewById(rootView, id);
            if (confirmToolbar == null) {
                break missingId;
            }

            id = R.id.draw;
            TextView draw = ViewBindings.findChildViewById(rootView, id);
            if (draw == null) {
                break missingId;
            }

            id = R.id.drawLayout;
            LinearLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgSave;
            ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.layoutSplash;
            RelativeLayout layoutSplash = ViewBindings.findChildViewById(rootView, id);
            if (layoutSplash == null) {
                break missingId;
            }

            id = R.id.loadingView;
            RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Taken from the root by cast, with no lookup, so it cannot break the block. Its place
            // between loadingView and redo only follows the field order. A root of another type
            // throws ClassCastException here, before redo is checked.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.redo;
            ImageView redo = ViewBindings.findChildViewById(rootView, id);
            if (redo == null) {
                break missingId;
            }

            id = R.id.rvSplashView;
            RecyclerView rvSplashView = ViewBindings.findChildViewById(rootView, id);
            if (rvSplashView == null) {
                break missingId;
            }

            id = R.id.shape;
            TextView shape = ViewBindings.findChildViewById(rootView, id);
            if (shape == null) {
                break missingId;
            }

            id = R.id.splashView;
            // The search result is assigned straight to SplashView, so the view under this id must
            // be a SplashView or a subclass.
            SplashView splashView = ViewBindings.findChildViewById(rootView, id);
            if (splashView == null) {
                break missingId;
            }

            id = R.id.undo;
            ImageView undo = ViewBindings.findChildViewById(rootView, id);
            if (undo == null) {
                break missingId;
            }

            // rootView is cast again for the root field. Both parent and rootView end up referring
            // to the same ConstraintLayout.
            return new SplashLayoutBinding((ConstraintLayout) rootView, binding_adsContainer,
                    backgroundView, blurNumber, brushIntensity, confirmToolbar, draw, drawLayout,
                    frameLayout, imgClose, imgSave, layoutSplash, loadingView, parent, redo,
                    rvSplashView, shape, splashView, undo);
        }
        // Every break above ends here. getResourceName turns the numeric id into its name so the
        // exception says which of the seventeen looked-up views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
