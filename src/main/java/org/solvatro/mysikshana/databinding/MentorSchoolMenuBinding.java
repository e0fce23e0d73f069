/*
 * Gives typed access to the views of the mentor school menu layout: a body container, a header
 * image with title and subtitle text, a scroll view, a RecyclerView, a progress indicator and the
 * noVisitSchools text view. Both inflate methods create the root and pass it to bind. bind
 * resolves all eight views in a fixed order and either returns a binding or throws for the first
 * ID it cannot find. Because of this, every public field of a constructed binding is non-null.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Instances are immutable holders: the fields are final, and the private constructor is reached
 * only from bind.
 */
public final class MentorSchoolMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acsBody;

  @NonNull
  public final ShapeableImageView acsHeaderImage;

  @NonNull
  public final MaterialTextView acsHeaderSubTitle;

  @NonNull
  public final MaterialTextView acsHeaderTitle;

  @NonNull
  public final RecyclerView acsRecyclerView;

  @NonNull
  public final CircularProgressIndicator acsRefresh;

  @NonNull
  public final ScrollView acsScrollView;

  @NonNull
  public final MaterialTextView noVisitSchools;

  /**
   * Receives views that bind has already checked, so it only stores them.
   */
  private MentorSchoolMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acsBody, @NonNull ShapeableImageView acsHeaderImage,
      @NonNull MaterialTextView acsHeaderSubTitle, @NonNull MaterialTextView acsHeaderTitle,
      @NonNull RecyclerView acsRecyclerView, @NonNull CircularProgressIndicator acsRefresh,
      @NonNull ScrollView acsScrollView, @NonNull MaterialTextView noVisitSchools) {
    this.rootView = rootView;
    this.acsBody = acsBody;
    this.acsHeaderImage = acsHeaderImage;
    this.acsHeaderSubTitle = acsHeaderSubTitle;
    this.acsHeaderTitle = acsHeaderTitle;
    this.acsRecyclerView = acsRecyclerView;
    this.acsRefresh = acsRefresh;
    this.acsScrollView = acsScrollView;
    this.noVisitSchools = noVisitSchools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentorSchoolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentorSchoolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, and attaching is
    // done separately by addView. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mentor_school_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentorSchoolMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in field order, and the first null stops the rest. For example, if both
    // acsRecyclerView and noVisitSchools were absent, id would stop at R.id.acsRecyclerView, and
    // only that ID would be reported.
    missingId: {
      id = R.id.acsBody;
      ConstraintLayout acsBody = ViewBindings.findChildViewById(rootView, id);
      if (acsBody == null) {
        break missingId;
      }

      id = R.id.acsHeaderImage;
      ShapeableImageView acsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (acsHeaderImage == null) {
        break missingId;
      }

      id = R.id.acsHeaderSubTitle;
      MaterialTextView acsHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (acsHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.acsHeaderTitle;
      MaterialTextView acsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (acsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.acsRecyclerView;
      RecyclerView acsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acsRecyclerView == null) {
        break missingId;
      }

      id = R.id.acsRefresh;
      CircularProgressIndicator acsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (acsRefresh == null) {
        break missingId;
      }

      id = R.id.acsScrollView;
      ScrollView acsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (acsScrollView == null) {
        break missingId;
      }

      id = R.id.noVisitSchools;
      MaterialTextView noVisitSchools = ViewBindings.findChildViewById(rootView, id);
      if (noVisitSchools == null) {
        break missingId;
      }

      // Reached only after all eight views have been found.
      return new MentorSchoolMenuBinding((ConstraintLayout) rootView, acsBody, acsHeaderImage,
          acsHeaderSubTitle, acsHeaderTitle, acsRecyclerView, acsRefresh, acsScrollView,
          noVisitSchools);
    }
    // getResourceName expands the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
