/*
 * Wraps the layout_pixel_grid layout, whose RelativeLayout root holds a single PixelGridView
 * reached through the pixelGrid field. Inflation and binding follow the same path as the other
 * bindings: inflate, optional manual attach, then bind, which fails if the grid is absent.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatec.editor.PixelGridView;
import com.melvatec.minecraft.MyHeroAcademiaSkins.R;

public final class LayoutPixelGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PixelGridView pixelGrid;

  private LayoutPixelGridBinding(@NonNull RelativeLayout rootView,
      @NonNull PixelGridView pixelGrid) {
    this.rootView = rootView;
    this.pixelGrid = pixelGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPixelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPixelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the returned view is the RelativeLayout root bind expects.
    View root = inflater.inflate(R.layout.layout_pixel_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPixelGridBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that could not be found.
    int id;
    missingId: {
      // The only required child; a missing grid breaks out with this id.
      id = R.id.pixelGrid;
      PixelGridView pixelGrid = ViewBindings.findChildViewById(rootView, id);
      if (pixelGrid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPixelGridBinding((RelativeLayout) rootView, pixelGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
