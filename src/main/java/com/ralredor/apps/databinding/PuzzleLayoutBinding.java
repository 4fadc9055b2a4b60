/*
 * Binds the views of the puzzle_layout resource to typed final fields, so callers reach each child
 * without findViewById calls or casts. Either inflate overload creates the view tree and hands it
 * to bind. bind looks up every required id under the root in a fixed order and passes the results
 * to the private constructor; it can also be called directly on a tree inflated elsewhere.
 * Construction is all or nothing: the first absent id aborts bind with an exception, so a returned
 * binding has every field filled. Two included banner sections are held as nested
 * LayoutAdBannerBinding objects, and the root ConstraintLayout is exposed both through getRoot and
 * as the puzzleLayout field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralredor.apps.R;
import com.ralredor.apps.features.puzzle.PuzzleView;
import com.ralredor.apps.features.sticker.adapter.RecyclerTabLayout;

/**
 * Holds references only: every field is set once in the constructor and nothing here reassigns or
 * clears it, so a kept binding keeps pointing at the same view objects for its whole life.
 */
public final class PuzzleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and marked NonNull because bind refuses to build a binding
     * when any lookup fails, so callers can dereference them without null checks.
     */
    @NonNull
    public final ImageView addNewSticker;

    @NonNull
    public final ImageView addNewText;

    /**
     * Not a view but a nested binding over the subtree with id adsContainer, built by
     * LayoutAdBannerBinding.bind; that subtree's root and children are reached through this
     * object.
     */
    @NonNull
    public final LayoutAdBannerBinding adsContainer;

    /**
     * A second, separate banner binding for the adsContainer1 id; it shares a type with
     * adsContainer but wraps a different subtree.
     */
    @NonNull
    public final LayoutAdBannerBinding adsContainer1;

    @NonNull
    public final RecyclerView backgroundList;

    @NonNull
    public final ConstraintLayout changeBackgroundLayout;

    @NonNull
    public final LinearLayout changeBorder;

    @NonNull
    public final ConstraintLayout changeLayoutLayout;

    @NonNull
    public final RecyclerView colorList;

    /**
     * Typed as AppCompatImageView, narrower than the ImageView fields, so the XML must declare
     * this id with AppCompatImageView or a subclass; a plain ImageView would fail the cast in
     * bind.
     */
    @NonNull
    public final AppCompatImageView exitEditMode;

    @NonNull
    public final ConstraintLayout filterControl;

    @NonNull
    public final ConstraintLayout filterLayout;

    /**
     * Guideline is a ConstraintLayout positioning helper rather than visible content, yet it is
     * required like every other field, so removing it from the XML makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView icBorder;

    @NonNull
    public final ImageView icPadding;

    @NonNull
    public final ImageView imgCloseBackground;

    @NonNull
    public final ImageView imgCloseFilter;

    @NonNull
    public final ImageView imgCloseLayout;

    @NonNull
    public final ImageView imgCloseSticker;

    @NonNull
    public final ImageView imgCloseText;

    @NonNull
    public final ImageView imgSaveBackground;

    @NonNull
    public final ImageView imgSaveFilter;

    @NonNull
    public final ImageView imgSaveLayout;

    @NonNull
    public final ImageView imgSaveSticker;

    @NonNull
    public final ImageView imgSaveText;

    @NonNull
    public final ConstraintLayout layoutBackground;

    @NonNull
    public final ConstraintLayout layoutControl;

    @NonNull
    public final RelativeLayout loadingView;

    /**
     * Same object as rootView, taken by casting the root rather than by lookup, so this field and
     * getRoot return one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout puzzleLayout;

    @NonNull
    public final RecyclerView puzzleList;

    /**
     * PuzzleView and RecyclerTabLayout are this app's own view classes; the XML must declare these
     * ids with exactly these classes or subclasses for the typed lookups in bind to succeed.
     */
    @NonNull
    public final PuzzleView puzzleView;

    @NonNull
    public final RecyclerView radianList;

    @NonNull
    public final RecyclerView radioLayout;

    @NonNull
    public final RecyclerTabLayout recyclerTabLayout;

    @NonNull
    public final RecyclerView rvConstraintTools;

    @NonNull
    public final RecyclerView rvFilterView;

    @NonNull
    public final RecyclerView rvPieceControl;

    @NonNull
    public final AppCompatImageView save;

    @NonNull
    public final ConstraintLayout saveControl;

    /**
     * bind only finds these SeekBar views; no range, progress or listener is set in this class, so
     * those come from the XML or from callers.
     */
    @NonNull
    public final SeekBar skBorder;

    @NonNull
    public final SeekBar skBorderRadius;

    @NonNull
    public final SeekBar stickerAlpha;

    @NonNull
    public final ConstraintLayout stickerControl;

    @NonNull
    public final ConstraintLayout stickerLayout;

    @NonNull
    public final ViewPager stickerViewpaper;

    @NonNull
    public final ConstraintLayout textControl;

    @NonNull
    public final TextView tvBlur;

    @NonNull
    public final TextView tvChangeBorder;

    @NonNull
    public final TextView tvChangeLayout;

    @NonNull
    public final TextView tvChangeRatio;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvRadian;

    @NonNull
    public final ConstraintLayout wrapPuzzleView;

    @NonNull
    public final LinearLayout wrapStickerList;

    @NonNull
    public final FrameLayout wrapperNtbHorizontal;

    /**
     * Private, so the only way to get an instance is bind, directly or through inflate, which has
     * already checked every argument for null. Many neighbouring parameters share a type, so
     * swapping two of them here or in the call from bind would still compile while wiring the
     * wrong views.
     */
    private PuzzleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addNewSticker,
                                @NonNull ImageView addNewText, @NonNull LayoutAdBannerBinding adsContainer,
                                @NonNull LayoutAdBannerBinding adsContainer1, @NonNull RecyclerView backgroundList,
                                @NonNull ConstraintLayout changeBackgroundLayout, @NonNull LinearLayout changeBorder,
                                @NonNull ConstraintLayout changeLayoutLayout, @NonNull RecyclerView colorList,
                                @NonNull AppCompatImageView exitEditMode, @NonNull ConstraintLayout filterControl,
                                @NonNull ConstraintLayout filterLayout, @NonNull Guideline guideline,
                                @NonNull ImageView icBorder, @NonNull ImageView icPadding,
                                @NonNull ImageView imgCloseBackground, @NonNull ImageView imgCloseFilter,
                                @NonNull ImageView imgCloseLayout, @NonNull ImageView imgCloseSticker,
                                @NonNull ImageView imgCloseText, @NonNull ImageView imgSaveBackground,
                                @NonNull ImageView imgSaveFilter, @NonNull ImageView imgSaveLayout,
                                @NonNull ImageView imgSaveSticker, @NonNull ImageView imgSaveText,
                                @NonNull ConstraintLayout layoutBackground, @NonNull ConstraintLayout layoutControl,
                                @NonNull RelativeLayout loadingView, @NonNull ConstraintLayout puzzleLayout,
                                @NonNull RecyclerView puzzleList, @NonNull PuzzleView puzzleView,
                                @NonNull RecyclerView radianList, @NonNull RecyclerView radioLayout,
                                @NonNull RecyclerTabLayout recyclerTabLayout,
                                @NonNull RecyclerView rvConstraintTools, @NonNull RecyclerView rvFilterView,
                                @NonNull RecyclerView rvPieceControl, @NonNull AppCompatImageView save,
                                @NonNull ConstraintLayout saveControl, @NonNull SeekBar skBorder,
                                @NonNull SeekBar skBorderRadius, @NonNull SeekBar stickerAlpha,
                                @NonNull ConstraintLayout stickerControl, @NonNull ConstraintLayout stickerLayout,
                                @NonNull ViewPager stickerViewpaper, @NonNull ConstraintLayout textControl,
                                @NonNull TextView tvBlur, @NonNull TextView tvChangeBorder,
                                @NonNull TextView tvChangeLayout, @NonNull TextView tvChangeRatio,
                                @NonNull TextView tvColor, @NonNull TextView tvRadian,
                                @NonNull ConstraintLayout wrapPuzzleView, @NonNull LinearLayout wrapStickerList,
                                @NonNull FrameLayout wrapperNtbHorizontal) {
        // Plain assignments with no copying or checks; all validation happens in bind before the
        // constructor runs.
        this.rootView = rootView;
        this.addNewSticker = addNewSticker;
        this.addNewText = addNewText;
        this.adsContainer = adsContainer;
        this.adsContainer1 = adsContainer1;
        this.backgroundList = backgroundList;
        this.changeBackgroundLayout = changeBackgroundLayout;
        this.changeBorder = changeBorder;
        this.changeLayoutLayout = changeLayoutLayout;
        this.colorList = colorList;
        this.exitEditMode = exitEditMode;
        this.filterControl = filterControl;
        this.filterLayout = filterLayout;
        this.guideline = guideline;
        this.icBorder = icBorder;
        this.icPadding = icPadding;
        this.imgCloseBackground = imgCloseBackground;
        this.imgCloseFilter = imgCloseFilter;
        this.imgCloseLayout = imgCloseLayout;
        this.imgCloseSticker = imgCloseSticker;
        this.imgCloseText = imgCloseText;
        this.imgSaveBackground = imgSaveBackground;
        this.imgSaveFilter = imgSaveFilter;
        this.imgSaveLayout = imgSaveLayout;
        this.imgSaveSticker = imgSaveSticker;
        this.imgSaveText = imgSaveText;
        this.layoutBackground = layoutBackground;
        this.layoutControl = layoutControl;
        this.loadingView = loadingView;
        this.puzzleLayout = puzzleLayout;
        this.puzzleList = puzzleList;
        this.puzzleView = puzzleView;
        this.radianList = radianList;
        this.radioLayout = radioLayout;
        this.recyclerTabLayout = recyclerTabLayout;
        this.rvConstraintTools = rvConstraintTools;
        this.rvFilterView = rvFilterView;
        this.rvPieceControl = rvPieceControl;
        this.save = save;
        this.saveControl = saveControl;
        this.skBorder = skBorder;
        this.skBorderRadius = skBorderRadius;
        this.stickerAlpha = stickerAlpha;
        this.stickerControl = stickerControl;
        this.stickerLayout = stickerLayout;
        this.stickerViewpaper = stickerViewpaper;
        this.textControl = textControl;
        this.tvBlur = tvBlur;
        this.tvChangeBorder = tvChangeBorder;
        this.tvChangeLayout = tvChangeLayout;
        this.tvChangeRatio = tvChangeRatio;
        this.tvColor = tvColor;
        this.tvRadian = tvRadian;
        this.wrapPuzzleView = wrapPuzzleView;
        this.wrapStickerList = wrapStickerList;
        this.wrapperNtbHorizontal = wrapperNtbHorizontal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, never a new view.
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_* attributes get no LayoutParams from a container;
     * the caller must place getRoot itself, for example through setContentView.
     */
    @NonNull
    public static PuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. The parent,
        // if any, only supplies LayoutParams, and attaching is done by hand below so that root
        // stays the layout's own root; with attachToRoot true, inflate would return the parent
        // instead.
        View root = inflater.inflate(R.layout.puzzle_layout, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // Binding happens after any addView, so if bind throws, root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout holding these ids. Each lookup result is
     * cast to the declared type, so a view that carries the right id but the wrong class throws
     * ClassCastException rather than being reported as missing.
     */
    @NonNull
    public static PuzzleLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A labeled block: break skips the return at its end and falls through to the throw below
        // it, so the return is the only normal exit. Example: if addNewSticker and addNewText are
        // found but adsContainer is not, the break leaves id equal to R.id.adsContainer.
        missingId: {
            id = R.id.addNewSticker;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns the first match in child order. If rootView is not a ViewGroup
            // it returns null, so this first lookup fails and addNewSticker is reported.
            ImageView addNewSticker = ViewBindings.findChildViewById(rootView, id);
            if (addNewSticker == null) {
                break missingId;
            }

            id = R.id.addNewText;
            ImageView addNewText = ViewBindings.findChildViewById(rootView, id);
            if (addNewText == null) {
                break missingId;
            }

            id = R.id.adsContainer;
            // Looked up as a plain View because the included layout's root may be of any type;
            // only its presence is checked here.
            View adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }
            // Delegates the included layout's own children to LayoutAdBannerBinding.bind; the
            // lookup for adsContainer1 runs only after this call returns.
            LayoutAdBannerBinding binding_adsContainer = LayoutAdBannerBinding.bind(adsContainer);

            id = R.id.adsContainer1;
            View adsContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer1 == null) {
                break missingId;
            }
            // Same two steps as for adsContainer, applied to the second included banner.
            LayoutAdBannerBinding binding_adsContainer1 = LayoutAdBannerBinding.bind(adsContainer1);

            id = R.id.backgroundList;
            RecyclerView backgroundList = ViewBindings.findChildViewById(rootView, id);
            if (backgroundList == null) {
                break missingId;
            }

            id = R.id.changeBackgroundLayout;
            ConstraintLayout changeBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeBackgroundLayout == null) {
                break missingId;
            }

            // Resource ids mix snake_case, as here, with camelCase such as changeBackgroundLayout,
            // while every field is camelCase; search the XML by the id written in these lookups,
            // not by the field name.
            id = R.id.change_border;
            LinearLayout changeBorder = ViewBindings.findChildViewById(rootView, id);
            if (changeBorder == null) {
                break missingId;
            }

            id = R.id.changeLayoutLayout;
            ConstraintLayout changeLayoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLayoutLayout == null) {
                break missingId;
            }

            id = R.id.colorList;
            RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
            if (colorList == null) {
                break missingId;
            }

            id = R.id.exitEditMode;
            AppCompatImageView exitEditMode = ViewBindings.findChildViewById(rootView, id);
            if (exitEditMode == null) {
                break missingId;
            }

            id = R.id.filterControl;
            ConstraintLayout filterControl = ViewBindings.findChildViewById(rootView, id);
            if (filterControl == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            // Required even though it draws nothing; renaming or deleting this id in the XML fails
            // binding here.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ic_border;
            ImageView icBorder = ViewBindings.findChildViewById(rootView, id);
            if (icBorder == null) {
                break missingId;
            }

            id = R.id.ic_padding;
            ImageView icPadding = ViewBindings.findChildViewById(rootView, id);
            if (icPadding == null) {
                break missingId;
            }

            id = R.id.imgCloseBackground;
            ImageView imgCloseBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseBackground == null) {
                break missingId;
            }

            id = R.id.imgCloseFilter;
            ImageView imgCloseFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseFilter == null) {
                break missingId;
            }

            id = R.id.imgCloseLayout;
            ImageView imgCloseLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseLayout == null) {
                break missingId;
            }

            id = R.id.imgCloseSticker;
            ImageView imgCloseSticker = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseSticker == null) {
                break missingId;
            }

            id = R.id.imgCloseText;
            ImageView imgCloseText = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseText == null) {
                break missingId;
            }

            id = R.id.imgSaveBackground;
            ImageView imgSaveBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveBackground == null) {
                break missingId;
            }

            id = R.id.imgSaveFilter;
            ImageView imgSaveFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveFilter == null) {
                break missingId;
            }

            id = R.id.imgSaveLayout;
            ImageView imgSaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveLayout == null) {
                break missingId;
            }

            id = R.id.imgSaveSticker;
            ImageView imgSaveSticker = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveSticker == null) {
                break missingId;
            }

            id = R.id.imgSaveText;
            ImageView imgSaveText = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveText == null) {
                break missingId;
            }

            id = R.id.layoutBackground;
            ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (layoutBackground == null) {
                break missingId;
            }

            id = R.id.layoutControl;
            ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
            if (layoutControl == null) {
                break missingId;
            }

            id = R.id.loadingView;
            RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The root has no lookup because findChildViewById only searches below it. This cast,
            // and the one in the constructor call at the end, throw ClassCastException if the
            // layout's root is not a ConstraintLayout. A non-ViewGroup root never gets this far
            // because the first lookup already fails.
            ConstraintLayout puzzleLayout = (ConstraintLayout) rootView;

            id = R.id.puzzleList;
            RecyclerView puzzleList = ViewBindings.findChildViewById(rootView, id);
            if (puzzleList == null) {
                break missingId;
            }

            id = R.id.puzzle_view;
            // Found like any other child; a layout that declares this id as a different class
            // fails at this assignment.
            PuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
            if (puzzleView == null) {
                break missingId;
            }

            id = R.id.radianList;
            RecyclerView radianList = ViewBindings.findChildViewById(rootView, id);
            if (radianList == null) {
                break missingId;
            }

            id = R.id.radioLayout;
            RecyclerView radioLayout = ViewBindings.findChildViewById(rootView, id);
            if (radioLayout == null) {
                break missingId;
            }

            id = R.id.recycler_tab_layout;
            // The app's own tab view, found by id like the framework views; the same class rule
            // applies as for puzzle_view.
            RecyclerTabLayout recyclerTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTabLayout == null) {
                break missingId;
            }

            id = R.id.rvConstraintTools;
            RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, id);
            if (rvConstraintTools == null) {
                break missingId;
            }

            id = R.id.rvFilterView;
            RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterView == null) {
                break missingId;
            }

            id = R.id.rvPieceControl;
            RecyclerView rvPieceControl = ViewBindings.findChildViewById(rootView, id);
            if (rvPieceControl == null) {
                break missingId;
            }

            // The id is just save; the view is an AppCompatImageView, so the narrower-type rule
            // described for exitEditMode applies here as well.
            id = R.id.save;
            AppCompatImageView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.saveControl;
            ConstraintLayout saveControl = ViewBindings.findChildViewById(rootView, id);
            if (saveControl == null) {
                break missingId;
            }

            id = R.id.sk_border;
            SeekBar skBorder = ViewBindings.findChildViewById(rootView, id);
            if (skBorder == null) {
                break missingId;
            }

            id = R.id.sk_border_radius;
            SeekBar skBorderRadius = ViewBindings.findChildViewById(rootView, id);
            if (skBorderRadius == null) {
                break missingId;
            }

            id = R.id.stickerAlpha;
            SeekBar stickerAlpha = ViewBindings.findChildViewById(rootView, id);
            if (stickerAlpha == null) {
                break missingId;
            }

            id = R.id.stickerControl;
            ConstraintLayout stickerControl = ViewBindings.findChildViewById(rootView, id);
            if (stickerControl == null) {
                break missingId;
            }

            id = R.id.stickerLayout;
            ConstraintLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickerLayout == null) {
                break missingId;
            }

            // Only presence and type are checked; no adapter is attached here, so the pager stays
            // empty until a caller sets one.
            id = R.id.sticker_viewpaper;
            ViewPager stickerViewpaper = ViewBindings.findChildViewById(rootView, id);
            if (stickerViewpaper == null) {
                break missingId;
            }

            id = R.id.textControl;
            ConstraintLayout textControl = ViewBindings.findChildViewById(rootView, id);
            if (textControl == null) {
                break missingId;
            }

            id = R.id.tv_blur;
            TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
            if (tvBlur == null) {
                break missingId;
            }

            id = R.id.tv_change_border;
            TextView tvChangeBorder = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeBorder == null) {
                break missingId;
            }

            id = R.id.tv_change_layout;
            TextView tvChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeLayout == null) {
                break missingId;
            }

            id = R.id.tv_change_ratio;
            TextView tvChangeRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRatio == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_radian;
            TextView tvRadian = ViewBindings.findChildViewById(rootView, id);
            if (tvRadian == null) {
                break missingId;
            }

            id = R.id.wrapPuzzleView;
            ConstraintLayout wrapPuzzleView = ViewBindings.findChildViewById(rootView, id);
            if (wrapPuzzleView == null) {
                break missingId;
            }

            id = R.id.wrapStickerList;
            LinearLayout wrapStickerList = ViewBindings.findChildViewById(rootView, id);
            if (wrapStickerList == null) {
                break missingId;
            }

            id = R.id.wrapper_ntb_horizontal;
            // The last lookup; getting past it means every required id was found under rootView.
            FrameLayout wrapperNtbHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (wrapperNtbHorizontal == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside puzzleLayout, so both constructor slots
            // receive the same object. This argument list must stay in the same order as the
            // constructor's parameters, and a new view in the XML needs a field, a parameter, a
            // lookup and an argument here.
            return new PuzzleLayoutBinding((ConstraintLayout) rootView, addNewSticker, addNewText,
                    binding_adsContainer, binding_adsContainer1, backgroundList, changeBackgroundLayout,
                    changeBorder, changeLayoutLayout, colorList, exitEditMode, filterControl,
                    filterLayout, guideline, icBorder, icPadding, imgCloseBackground, imgCloseFilter,
                    imgCloseLayout, imgCloseSticker, imgCloseText, imgSaveBackground, imgSaveFilter,
                    imgSaveLayout, imgSaveSticker, imgSaveText, layoutBackground, layoutControl,
                    loadingView, puzzleLayout, puzzleList, puzzleView, radianList, radioLayout,
                    recyclerTabLayout, rvConstraintTools, rvFilterView, rvPieceControl, save,
                    saveControl, skBorder, skBorderRadius, stickerAlpha, stickerControl, stickerLayout,
                    stickerViewpaper, textControl, tvBlur, tvChangeBorder, tvChangeLayout,
                    tvChangeRatio, tvColor, tvRadian, wrapPuzzleView, wrapStickerList,
                    wrapperNtbHorizontal);
        }
        // Turns the numeric id into its resource name, for example
        // com.ralredor.apps:id/change_border, so the message is readable. getResourceName throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Formed by concatenating the fixed prefix with the resource name. The exception is
        // unchecked, so neither bind nor inflate declares it, and callers see it as a crash unless
        // they catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
