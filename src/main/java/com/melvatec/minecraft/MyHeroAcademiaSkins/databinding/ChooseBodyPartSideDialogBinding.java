/*
 * Binds the choose_body_part_side_dialog layout to typed fields: a LinearLayout root and six
 * image/text pairs named for the faces back, bottom, front, left, right and top. Inflating through
 * either inflate overload ends in bind, which searches the root for all twelve ids and either
 * returns a fully populated instance with final fields or throws naming the first id it could not
 * find. getRoot exposes the root for placement in a dialog.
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

public final class ChooseBodyPartSideDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so this layout's outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image and text fields are paired by face and come from the id of the same name; none can be
   * null once the constructor runs.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBottom;

  @NonNull
  public final ImageView imageViewFront;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ImageView imageViewTop;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final TextView textViewBottom;

  @NonNull
  public final TextView textViewFront;

  @NonNull
  public final TextView textViewLeft;

  @NonNull
  public final TextView textViewRight;

  @NonNull
  public final TextView textViewTop;

  /**
   * Only bind calls this, passing views it has already checked.
   */
  private ChooseBodyPartSideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewBottom,
      @NonNull ImageView imageViewFront, @NonNull ImageView imageViewLeft,
      @NonNull ImageView imageViewRight, @NonNull ImageView imageViewTop,
      @NonNull TextView textViewBack, @NonNull TextView textViewBottom,
      @NonNull TextView textViewFront, @NonNull TextView textViewLeft,
      @NonNull TextView textViewRight, @NonNull TextView textViewTop) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewBottom = imageViewBottom;
    this.imageViewFront = imageViewFront;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.imageViewTop = imageViewTop;
    this.textViewBack = textViewBack;
    this.textViewBottom = textViewBottom;
    this.textViewFront = textViewFront;
    this.textViewLeft = textViewLeft;
    this.textViewRight = textViewRight;
    this.textViewTop = textViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBodyPartSideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseBodyPartSideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root and bind gets the
    // LinearLayout; when attachToParent is true the root is added to parent afterwards, with
    // parent having supplied its layout params.
    View root = inflater.inflate(R.layout.choose_body_part_side_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBodyPartSideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Checks go back, bottom, front, left, right, top for images, then the same for text views; a
    // layout missing both imageViewTop and textViewBack reports only imageViewTop, since the first
    // break ends the block.
    missingId: {
      id = R.id.imageViewBack;
      // The found view is assigned to ImageView by an unchecked generic cast, so a different view
      // type under this id throws ClassCastException rather than breaking out.
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBottom;
      ImageView imageViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottom == null) {
        break missingId;
      }

      id = R.id.imageViewFront;
      ImageView imageViewFront = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFront == null) {
        break missingId;
      }

      id = R.id.imageViewLeft;
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.imageViewTop;
      ImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewBottom;
      TextView textViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottom == null) {
        break missingId;
      }

      id = R.id.textViewFront;
      TextView textViewFront = ViewBindings.findChildViewById(rootView, id);
      if (textViewFront == null) {
        break missingId;
      }

      id = R.id.textViewLeft;
      TextView textViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeft == null) {
        break missingId;
      }

      id = R.id.textViewRight;
      TextView textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      id = R.id.textViewTop;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      // All twelve views exist at this point; only the root cast can still fail.
      return new ChooseBodyPartSideDialogBinding((LinearLayout) rootView, imageViewBack,
          imageViewBottom, imageViewFront, imageViewLeft, imageViewRight, imageViewTop,
          textViewBack, textViewBottom, textViewFront, textViewLeft, textViewRight, textViewTop);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
