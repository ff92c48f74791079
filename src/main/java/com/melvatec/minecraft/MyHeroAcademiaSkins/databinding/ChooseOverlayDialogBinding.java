/*
 * Maps the choose_overlay_dialog layout onto a LinearLayout root and two image/text pairs, one for
 * the body and one for the overlay. inflate hands the inflated view to bind, which looks up the
 * four children and returns an instance only if all are present, otherwise it throws naming the
 * missing id.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.databinding;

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

import com.melvatec.minecraft.MyHeroAcademiaSkins.R;

public final class ChooseOverlayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBody;

  @NonNull
  public final ImageView imageViewOverlay;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewOverlay;

  private ChooseOverlayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBody, @NonNull ImageView imageViewOverlay,
      @NonNull TextView textViewBody, @NonNull TextView textViewOverlay) {
    this.rootView = rootView;
    this.imageViewBody = imageViewBody;
    this.imageViewOverlay = imageViewOverlay;
    this.textViewBody = textViewBody;
    this.textViewOverlay = textViewOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseOverlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOverlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so the inflater returns the new root, which bind needs,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.choose_overlay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseOverlayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Order is imageViewBody, imageViewOverlay, textViewBody, textViewOverlay; if only
    // textViewBody is absent, the first two lookups succeed and id holds R.id.textViewBody at the
    // break.
    missingId: {
      id = R.id.imageViewBody;
      ImageView imageViewBody = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBody == null) {
        break missingId;
      }

      id = R.id.imageViewOverlay;
      ImageView imageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOverlay == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewOverlay;
      TextView textViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverlay == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ChooseOverlayDialogBinding((LinearLayout) rootView, imageViewBody, imageViewOverlay,
          textViewBody, textViewOverlay);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
