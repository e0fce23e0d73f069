/*
 * Gives typed access to the views of the school_menu layout. inflate builds the tree from
 * R.layout.school_menu and passes its root to bind, which looks up ten required children by ID and
 * hands them to the private constructor. The three card views, two linear layouts, body, header
 * views and scroll view are fixed at construction and never null. A tree lacking any one of them
 * makes bind throw with that ID's resource name.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class SchoolMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnSchoolVisit;

  @NonNull
  public final MaterialCardView btnSelectSchoolGps;

  @NonNull
  public final MaterialCardView btnSolvatroPrograms;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final ConstraintLayout smBody;

  @NonNull
  public final ShapeableImageView smHeaderImage;

  @NonNull
  public final MaterialTextView smHeaderSubTitle;

  @NonNull
  public final MaterialTextView smHeaderTitle;

  @NonNull
  public final ScrollView svMain;

  /**
   * Parameter order must match the argument list in bind. Several neighbours share a type, so a
   * swapped pair would still compile.
   */
  private SchoolMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnSchoolVisit, @NonNull MaterialCardView btnSelectSchoolGps,
      @NonNull MaterialCardView btnSolvatroPrograms, @NonNull LinearLayoutCompat llOne,
      @NonNull LinearLayoutCompat llTwo, @NonNull ConstraintLayout smBody,
      @NonNull ShapeableImageView smHeaderImage, @NonNull MaterialTextView smHeaderSubTitle,
      @NonNull MaterialTextView smHeaderTitle, @NonNull ScrollView svMain) {
    this.rootView = rootView;
    this.btnSchoolVisit = btnSchoolVisit;
    this.btnSelectSchoolGps = btnSelectSchoolGps;
    this.btnSolvatroPrograms = btnSolvatroPrograms;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.smBody = smBody;
    this.smHeaderImage = smHeaderImage;
    this.smHeaderSubTitle = smHeaderSubTitle;
    this.smHeaderTitle = smHeaderTitle;
    this.svMain = svMain;
  }

  /**
   * Returns the ConstraintLayout that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_* attributes resolve against it. Not attaching
    // here keeps the return value as the inflated root that bind expects.
    View root = inflater.inflate(R.layout.school_menu, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolMenuBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // The first null lookup leaves the block, so only the first missing ID in this order is
    // reported.
    missingId: {
      id = R.id.btnSchoolVisit;
      MaterialCardView btnSchoolVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolVisit == null) {
        break missingId;
      }

      id = R.id.btnSelectSchoolGps;
      MaterialCardView btnSelectSchoolGps = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSchoolGps == null) {
        break missingId;
      }

      id = R.id.btnSolvatroPrograms;
      MaterialCardView btnSolvatroPrograms = ViewBindings.findChildViewById(rootView, id);
      if (btnSolvatroPrograms == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.smBody;
      ConstraintLayout smBody = ViewBindings.findChildViewById(rootView, id);
      if (smBody == null) {
        break missingId;
      }

      id = R.id.smHeaderImage;
      ShapeableImageView smHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (smHeaderImage == null) {
        break missingId;
      }

      id = R.id.smHeaderSubTitle;
      MaterialTextView smHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (smHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.smHeaderTitle;
      MaterialTextView smHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (smHeaderTitle == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // Reached after all ten lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      return new SchoolMenuBinding((ConstraintLayout) rootView, btnSchoolVisit, btnSelectSchoolGps,
          btnSolvatroPrograms, llOne, llTwo, smBody, smHeaderImage, smHeaderSubTitle, smHeaderTitle,
          svMain);
    }
    // Example: if svMain were absent, the nine earlier lookups would pass and id would hold
    // R.id.svMain at the break, so the exception message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
