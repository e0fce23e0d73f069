/*
 * Binds the card_todays_activity layout to typed final fields. inflate builds the tree and passes
 * it to bind, which finds each required child by ID and only then calls the private constructor.
 * The root card is exposed twice, through getRoot and through dashCardView. If a child is missing,
 * bind throws a NullPointerException naming the first absent ID.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class CardTodaysActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LinearLayoutCompat. If the view with this ID is some other class, the generic lookup
   * result fails its cast at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat constLayout;

  /**
   * Set from the root view in bind, not looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView dashCardView;

  @NonNull
  public final ConstraintLayout dashConstraintLayout;

  @NonNull
  public final MaterialTextView dashDescription;

  @NonNull
  public final MaterialTextView dashEnded;

  @NonNull
  public final MaterialTextView dashStarted;

  @NonNull
  public final MaterialTextView dashTodayDate;

  @NonNull
  public final MaterialTextView dashWhereLocation;

  /**
   * Private: only bind builds instances, and only once every lookup has succeeded.
   */
  private CardTodaysActivityBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat constLayout, @NonNull CardView dashCardView,
      @NonNull ConstraintLayout dashConstraintLayout, @NonNull MaterialTextView dashDescription,
      @NonNull MaterialTextView dashEnded, @NonNull MaterialTextView dashStarted,
      @NonNull MaterialTextView dashTodayDate, @NonNull MaterialTextView dashWhereLocation) {
    this.rootView = rootView;
    this.constLayout = constLayout;
    this.dashCardView = dashCardView;
    this.dashConstraintLayout = dashConstraintLayout;
    this.dashDescription = dashDescription;
    this.dashEnded = dashEnded;
    this.dashStarted = dashStarted;
    this.dashTodayDate = dashTodayDate;
    this.dashWhereLocation = dashWhereLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTodaysActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTodaysActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only shapes layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.card_todays_activity, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTodaysActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each lookup stores its ID in id before searching, so a null result breaks out with id naming
    // that view. With dashEnded missing, the message names dashEnded and the later lookups are
    // skipped.
    missingId: {
      id = R.id.constLayout;
      LinearLayoutCompat constLayout = ViewBindings.findChildViewById(rootView, id);
      if (constLayout == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a CardView throws
      // ClassCastException only after constLayout has been found.
      CardView dashCardView = (CardView) rootView;

      id = R.id.dashConstraintLayout;
      ConstraintLayout dashConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dashDescription;
      MaterialTextView dashDescription = ViewBindings.findChildViewById(rootView, id);
      if (dashDescription == null) {
        break missingId;
      }

      id = R.id.dashEnded;
      MaterialTextView dashEnded = ViewBindings.findChildViewById(rootView, id);
      if (dashEnded == null) {
        break missingId;
      }

      id = R.id.dashStarted;
      MaterialTextView dashStarted = ViewBindings.findChildViewById(rootView, id);
      if (dashStarted == null) {
        break missingId;
      }

      id = R.id.dashTodayDate;
      MaterialTextView dashTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (dashTodayDate == null) {
        break missingId;
      }

      id = R.id.dashWhereLocation;
      MaterialTextView dashWhereLocation = ViewBindings.findChildViewById(rootView, id);
      if (dashWhereLocation == null) {
        break missingId;
      }

      return new CardTodaysActivityBinding((CardView) rootView, constLayout, dashCardView,
          dashConstraintLayout, dashDescription, dashEnded, dashStarted, dashTodayDate,
          dashWhereLocation);
    }
    // Maps the numeric ID to its resource name to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
