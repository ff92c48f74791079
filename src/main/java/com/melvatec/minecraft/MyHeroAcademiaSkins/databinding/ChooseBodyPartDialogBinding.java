/*
 * Gives typed access to the views of the choose_body_part_dialog layout: a LinearLayout root and
 * six image/text pairs, one per body region. Both inflate overloads inflate that layout and pass
 * the result to bind, which looks up all twelve children by id and builds the object only when
 * every one exists. All fields are final and set once, and getRoot returns the view to show in a
 * dialog.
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

public final class ChooseBodyPartDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the supplied root to LinearLayout, so the layout must
   * start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBody;

  @NonNull
  public final ImageView imageViewHead;

  @NonNull
  public final ImageView imageViewLeftArm;

  @NonNull
  public final ImageView imageViewLeftLeg;

  @NonNull
  public final ImageView imageViewRightArm;

  @NonNull
  public final ImageView imageViewRightLeg;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewHead;

  @NonNull
  public final TextView textViewLeftArm;

  @NonNull
  public final TextView textViewLeftLeg;

  @NonNull
  public final TextView textViewRightArm;

  @NonNull
  public final TextView textViewRightLeg;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private ChooseBodyPartDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBody,
      @NonNull ImageView imageViewHead, @NonNull ImageView imageViewLeftArm,
      @NonNull ImageView imageViewLeftLeg, @NonNull ImageView imageViewRightArm,
      @NonNull ImageView imageViewRightLeg, @NonNull TextView textViewBody,
      @NonNull TextView textViewHead, @NonNull TextView textViewLeftArm,
      @NonNull TextView textViewLeftLeg, @NonNull TextView textViewRightArm,
      @NonNull TextView textViewRightLeg) {
    this.rootView = rootView;
    this.imageViewBody = imageViewBody;
    this.imageViewHead = imageViewHead;
    this.imageViewLeftArm = imageViewLeftArm;
    this.imageViewLeftLeg = imageViewLeftLeg;
    this.imageViewRightArm = imageViewRightArm;
    this.imageViewRightLeg = imageViewRightLeg;
    this.textViewBody = textViewBody;
    this.textViewHead = textViewHead;
    this.textViewLeftArm = textViewLeftArm;
    this.textViewLeftLeg = textViewLeftLeg;
    this.textViewRightArm = textViewRightArm;
    this.textViewRightLeg = textViewRightLeg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBodyPartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseBodyPartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attachment is done by hand, so parent still supplies layout
    // params while the inflater returns the new root itself; with true it would return the parent,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.choose_body_part_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBodyPartDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order and each stores its id first; if imageViewBody is found but
    // imageViewHead is not, the second break exits with id equal to R.id.imageViewHead and the ten
    // later lookups never run.
    missingId: {
      id = R.id.imageViewBody;
      ImageView imageViewBody = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBody == null) {
        break missingId;
      }

      id = R.id.imageViewHead;
      ImageView imageViewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHead == null) {
        break missingId;
      }

      id = R.id.imageViewLeftArm;
      ImageView imageViewLeftArm = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftArm == null) {
        break missingId;
      }

      id = R.id.imageViewLeftLeg;
      ImageView imageViewLeftLeg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftLeg == null) {
        break missingId;
      }

      id = R.id.imageViewRightArm;
      ImageView imageViewRightArm = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArm == null) {
        break missingId;
      }

      id = R.id.imageViewRightLeg;
      ImageView imageViewRightLeg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightLeg == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewHead;
      TextView textViewHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewHead == null) {
        break missingId;
      }

      id = R.id.textViewLeftArm;
      TextView textViewLeftArm = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeftArm == null) {
        break missingId;
      }

      id = R.id.textViewLeftLeg;
      TextView textViewLeftLeg = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeftLeg == null) {
        break missingId;
      }

      id = R.id.textViewRightArm;
      TextView textViewRightArm = ViewBindings.findChildViewById(rootView, id);
      if (textViewRightArm == null) {
        break missingId;
      }

      id = R.id.textViewRightLeg;
      TextView textViewRightLeg = ViewBindings.findChildViewById(rootView, id);
      if (textViewRightLeg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new ChooseBodyPartDialogBinding((LinearLayout) rootView, imageViewBody, imageViewHead,
          imageViewLeftArm, imageViewLeftLeg, imageViewRightArm, imageViewRightLeg, textViewBody,
          textViewHead, textViewLeftArm, textViewLeftLeg, textViewRightArm, textViewRightLeg);
    }
    // Converts the numeric id into its package:type/entry name so the message reads, for example,
    // ending in id/imageViewHead rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child therefore fails at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
