/*
 * Binds R.layout.item_puzzle, a FrameLayout root holding one SquarePuzzleView with id puzzle.
 * inflate builds the tree and bind finds that view beneath the root. A layout where puzzle is some
 * other view type fails on assignment with ClassCastException, and one without it throws
 * NullPointerException naming the id.
 */
package com.ralredor.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralredor.apps.R;
import com.ralredor.apps.features.puzzle.SquarePuzzleView;

public final class ItemPuzzleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquarePuzzleView puzzle;

  private ItemPuzzleBinding(@NonNull FrameLayout rootView, @NonNull SquarePuzzleView puzzle) {
    this.rootView = rootView;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value; a true attachToParent then adds
    // it, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleBinding bind(@NonNull View rootView) {
    SquarePuzzleView puzzle = ViewBindings.findChildViewById(rootView, R.id.puzzle);
    if (puzzle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.puzzle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached when puzzle was found.
    return new ItemPuzzleBinding((FrameLayout) rootView, puzzle);
  }
}
