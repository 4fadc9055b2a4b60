/*
 * Binds the beauty_layout tree to typed, final references. The inflate overloads build the views
 * from the layout and hand the root to bind. bind looks up every required child by id, in a fixed
 * order, and passes them all to the private constructor. If any id is absent, bind throws before a
 * binding exists, so a returned binding always has every field set. Callers keep the binding and
 * reach the views through its public fields, with the ConstraintLayout root exposed through
 * getRoot.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;
import com.ralredor.apps.filters.DegreeSeekBar;
import com.ralredor.apps.photoeditor.PhotoEditorView;

public final class BeautyLayoutBinding implements ViewBinding {
  /**
   * This is the root ConstraintLayout of beauty_layout, returned by getRoot. Every other field is
   * a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. A binding keeps the views found at
   * bind time, and any view later added or replaced under the same id is not picked up.
   */
  @NonNull
  public final ImageView boobs;

  @NonNull
  public final ImageView compare;

  /**
   * This is a nested ConstraintLayout, a separate object from rootView even though both have the
   * same class.
   */
  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final ImageView face;

  @NonNull
  public final LinearLayout function;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final SeekBar intensitySmooth;

  @NonNull
  public final DegreeSeekBar intensityTwoDirection;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final LinearLayout lstFunction;

  @NonNull
  public final LinearLayout magicLayout;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final RelativeLayout resetWaist;

  @NonNull
  public final ImageView seat;

  @NonNull
  public final TextView shape;

  @NonNull
  public final TextView tvBoobs;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final ImageView waist;

  @NonNull
  public final RelativeLayout wrapBoobs;

  @NonNull
  public final RelativeLayout wrapFace;

  @NonNull
  public final RelativeLayout wrapHip;

  @NonNull
  public final RelativeLayout wrapWaist;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The parameters follow field order, and many share a type, such as the ImageView and
   * RelativeLayout ones. Swapping two arguments would therefore still compile but wire a field to
   * the wrong view.
   */
  private BeautyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boobs,
      @NonNull ImageView compare, @NonNull ConstraintLayout confirmToolbar,
      @NonNull ImageView face, @NonNull LinearLayout function, @NonNull ImageView imgClose,
      @NonNull ImageView imgSave, @NonNull SeekBar intensitySmooth,
      @NonNull DegreeSeekBar intensityTwoDirection, @NonNull RelativeLayout loadingView,
      @NonNull LinearLayout lstFunction, @NonNull LinearLayout magicLayout,
      @NonNull PhotoEditorView photoEditorView, @NonNull ImageView reset,
      @NonNull RelativeLayout resetWaist, @NonNull ImageView seat, @NonNull TextView shape,
      @NonNull TextView tvBoobs, @NonNull TextView tvFace, @NonNull TextView tvSeat,
      @NonNull TextView tvWaist, @NonNull ImageView waist, @NonNull RelativeLayout wrapBoobs,
      @NonNull RelativeLayout wrapFace, @NonNull RelativeLayout wrapHip,
      @NonNull RelativeLayout wrapWaist) {
    this.rootView = rootView;
    this.boobs = boobs;
    this.compare = compare;
    this.confirmToolbar = confirmToolbar;
    this.face = face;
    this.function = function;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.intensitySmooth = intensitySmooth;
    this.intensityTwoDirection = intensityTwoDirection;
    this.loadingView = loadingView;
    this.lstFunction = lstFunction;
    this.magicLayout = magicLayout;
    this.photoEditorView = photoEditorView;
    this.reset = reset;
    this.resetWaist = resetWaist;
    this.seat = seat;
    this.shape = shape;
    this.tvBoobs = tvBoobs;
    this.tvFace = tvFace;
    this.tvSeat = tvSeat;
    this.tvWaist = tvWaist;
    this.waist = waist;
    this.wrapBoobs = wrapBoobs;
    this.wrapFace = wrapFace;
    this.wrapHip = wrapHip;
    this.wrapWaist = wrapWaist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent generate layout params from the
    // root's layout attributes. The result is still the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.beauty_layout, parent, false);
    // This step requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks any required id, so inflate can fail the same
    // way.
    return bind(root);
  }

  @NonNull
  public static BeautyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first missing id, and later ids are not checked.
    // For example, if both face and shape are absent, the error names face only.
    missingId: {
      // findChildViewById returns the type of the assignment target. A view of a different class
      // under this id fails with ClassCastException at this point, not with the missing-view error
      // below.
      id = R.id.boobs;
      ImageView boobs = ViewBindings.findChildViewById(rootView, id);
      if (boobs == null) {
        break missingId;
      }

      id = R.id.compare;
      ImageView compare = ViewBindings.findChildViewById(rootView, id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.function;
      LinearLayout function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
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

      id = R.id.intensitySmooth;
      SeekBar intensitySmooth = ViewBindings.findChildViewById(rootView, id);
      if (intensitySmooth == null) {
        break missingId;
      }

      id = R.id.intensityTwoDirection;
      // The view under this id must be a DegreeSeekBar or a subclass of it; a plain SeekBar would
      // fail the cast.
      DegreeSeekBar intensityTwoDirection = ViewBindings.findChildViewById(rootView, id);
      if (intensityTwoDirection == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lstFunction;
      LinearLayout lstFunction = ViewBindings.findChildViewById(rootView, id);
      if (lstFunction == null) {
        break missingId;
      }

      id = R.id.magicLayout;
      LinearLayout magicLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicLayout == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      // The lookup only locates this view; no setup is done on it here.
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetWaist;
      RelativeLayout resetWaist = ViewBindings.findChildViewById(rootView, id);
      if (resetWaist == null) {
        break missingId;
      }

      id = R.id.seat;
      ImageView seat = ViewBindings.findChildViewById(rootView, id);
      if (seat == null) {
        break missingId;
      }

      id = R.id.shape;
      TextView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.tvBoobs;
      TextView tvBoobs = ViewBindings.findChildViewById(rootView, id);
      if (tvBoobs == null) {
        break missingId;
      }

      id = R.id.tvFace;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tvWaist;
      TextView tvWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvWaist == null) {
        break missingId;
      }

      id = R.id.waist;
      ImageView waist = ViewBindings.findChildViewById(rootView, id);
      if (waist == null) {
        break missingId;
      }

      id = R.id.wrapBoobs;
      RelativeLayout wrapBoobs = ViewBindings.findChildViewById(rootView, id);
      if (wrapBoobs == null) {
        break missingId;
      }

      id = R.id.wrapFace;
      RelativeLayout wrapFace = ViewBindings.findChildViewById(rootView, id);
      if (wrapFace == null) {
        break missingId;
      }

      id = R.id.wrapHip;
      RelativeLayout wrapHip = ViewBindings.findChildViewById(rootView, id);
      if (wrapHip == null) {
        break missingId;
      }

      id = R.id.wrapWaist;
      RelativeLayout wrapWaist = ViewBindings.findChildViewById(rootView, id);
      if (wrapWaist == null) {
        break missingId;
      }

      // This line is reached only when every lookup has found its view. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new BeautyLayoutBinding((ConstraintLayout) rootView, boobs, compare, confirmToolbar,
          face, function, imgClose, imgSave, intensitySmooth, intensityTwoDirection, loadingView,
          lstFunction, magicLayout, photoEditorView, reset, resetWaist, seat, shape, tvBoobs, tvFace,
          tvSeat, tvWaist, waist, wrapBoobs, wrapFace, wrapHip, wrapWaist);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName returns
    // that id's full name in package:id/entry form. For example, it ends in id/compare when
    // compare is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown as a NullPointerException, a caller catching that type also catches a
    // layout that lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
