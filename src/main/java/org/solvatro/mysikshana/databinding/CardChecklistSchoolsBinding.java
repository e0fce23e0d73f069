/*
 * Binds the card_checklist_schools layout to typed final fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by ID and then calls the private
 * constructor. Each field is set once, so a binding holds fixed references to one inflated card.
 * If a child is missing, bind throws a NullPointerException naming the first absent ID, and a root
 * that is not a CardView fails the cast.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class CardChecklistSchoolsBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; assignedCardView refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout acsConstraintLayout;

  @NonNull
  public final ShapeableImageView acsIcon;

  @NonNull
  public final MaterialTextView acsNumQuestions;

  @NonNull
  public final MaterialTextView acsProgram;

  @NonNull
  public final MaterialTextView acsSchoolId;

  @NonNull
  public final MaterialTextView acsSchoolName;

  @NonNull
  public final ShapeableImageView acsStatus;

  /**
   * Not found by an ID lookup: bind assigns the root view itself here, so this always equals
   * getRoot().
   */
  @NonNull
  public final CardView assignedCardView;

  @NonNull
  public final ConstraintLayout constLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private CardChecklistSchoolsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout acsConstraintLayout, @NonNull ShapeableImageView acsIcon,
      @NonNull MaterialTextView acsNumQuestions, @NonNull MaterialTextView acsProgram,
      @NonNull MaterialTextView acsSchoolId, @NonNull MaterialTextView acsSchoolName,
      @NonNull ShapeableImageView acsStatus, @NonNull CardView assignedCardView,
      @NonNull ConstraintLayout constLayout) {
    this.rootView = rootView;
    this.acsConstraintLayout = acsConstraintLayout;
    this.acsIcon = acsIcon;
    this.acsNumQuestions = acsNumQuestions;
    this.acsProgram = acsProgram;
    this.acsSchoolId = acsSchoolId;
    this.acsSchoolName = acsSchoolName;
    this.acsStatus = acsStatus;
    this.assignedCardView = assignedCardView;
    this.constLayout = constLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChecklistSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChecklistSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view even when asked to, so a given
    // parent only supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.card_checklist_schools, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChecklistSchoolsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups run in field order, and each sets id before searching, so a null result breaks out
    // with id on that view. For example, with acsIcon absent the exception names acsIcon, and the
    // later IDs are never checked.
    missingId: {
      id = R.id.acsConstraintLayout;
      ConstraintLayout acsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (acsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.acsIcon;
      ShapeableImageView acsIcon = ViewBindings.findChildViewById(rootView, id);
      if (acsIcon == null) {
        break missingId;
      }

      id = R.id.acsNumQuestions;
      MaterialTextView acsNumQuestions = ViewBindings.findChildViewById(rootView, id);
      if (acsNumQuestions == null) {
        break missingId;
      }

      id = R.id.acsProgram;
      MaterialTextView acsProgram = ViewBindings.findChildViewById(rootView, id);
      if (acsProgram == null) {
        break missingId;
      }

      id = R.id.acsSchoolId;
      MaterialTextView acsSchoolId = ViewBindings.findChildViewById(rootView, id);
      if (acsSchoolId == null) {
        break missingId;
      }

      id = R.id.acsSchoolName;
      MaterialTextView acsSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (acsSchoolName == null) {
        break missingId;
      }

      id = R.id.acsStatus;
      ShapeableImageView acsStatus = ViewBindings.findChildViewById(rootView, id);
      if (acsStatus == null) {
        break missingId;
      }

      // The root itself stands for assignedCardView; the cast throws ClassCastException if the
      // layout's root is not a CardView.
      CardView assignedCardView = (CardView) rootView;

      id = R.id.constLayout;
      ConstraintLayout constLayout = ViewBindings.findChildViewById(rootView, id);
      if (constLayout == null) {
        break missingId;
      }

      return new CardChecklistSchoolsBinding((CardView) rootView, acsConstraintLayout, acsIcon,
          acsNumQuestions, acsProgram, acsSchoolId, acsSchoolName, acsStatus, assignedCardView,
          constLayout);
    }
    // Turns the failing numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
