/*
 * Gives typed access to the views of the mentor visit menu layout: a body container, a header
 * image with title and subtitle text, a scroll view, a RecyclerView, a progress indicator, the
 * btnNewChecklist floating action button and the noVisitMonths text view. Both inflate methods
 * create the root from the layout and call bind. bind resolves all nine views in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find. As a result, no
 * public field of a constructed binding is null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * All fields are final and set once through the private constructor, which only bind calls.
 */
public final class MentorVisitMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acmBody;

  @NonNull
  public final ShapeableImageView acmHeaderImage;

  @NonNull
  public final MaterialTextView acmHeaderSubTitle;

  @NonNull
  public final MaterialTextView acmHeaderTitle;

  @NonNull
  public final RecyclerView acmRecyclerView;

  @NonNull
  public final CircularProgressIndicator acmRefresh;

  @NonNull
  public final ScrollView acmScrollView;

  @NonNull
  public final FloatingActionButton btnNewChecklist;

  @NonNull
  public final MaterialTextView noVisitMonths;

  /**
   * Stores views that bind has already confirmed to be non-null. The constructor does no lookups
   * itself.
   */
  private MentorVisitMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acmBody, @NonNull ShapeableImageView acmHeaderImage,
      @NonNull MaterialTextView acmHeaderSubTitle, @NonNull MaterialTextView acmHeaderTitle,
      @NonNull RecyclerView acmRecyclerView, @NonNull CircularProgressIndicator acmRefresh,
      @NonNull ScrollView acmScrollView, @NonNull FloatingActionButton btnNewChecklist,
      @NonNull MaterialTextView noVisitMonths) {
    this.rootView = rootView;
    this.acmBody = acmBody;
    this.acmHeaderImage = acmHeaderImage;
    this.acmHeaderSubTitle = acmHeaderSubTitle;
    this.acmHeaderTitle = acmHeaderTitle;
    this.acmRecyclerView = acmRecyclerView;
    this.acmRefresh = acmRefresh;
    this.acmScrollView = acmScrollView;
    this.btnNewChecklist = btnNewChecklist;
    this.noVisitMonths = noVisitMonths;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentorVisitMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentorVisitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation, and any attaching happens
    // through addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mentor_visit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentorVisitMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Each step sets id before looking it up, so id always names the last view tried. For example,
    // if only btnNewChecklist is missing, the first seven lookups succeed, id becomes
    // R.id.btnNewChecklist, and the break skips the noVisitMonths lookup entirely.
    missingId: {
      id = R.id.acmBody;
      ConstraintLayout acmBody = ViewBindings.findChildViewById(rootView, id);
      if (acmBody == null) {
        break missingId;
      }

      id = R.id.acmHeaderImage;
      ShapeableImageView acmHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (acmHeaderImage == null) {
        break missingId;
      }

      id = R.id.acmHeaderSubTitle;
      MaterialTextView acmHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (acmHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.acmHeaderTitle;
      MaterialTextView acmHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (acmHeaderTitle == null) {
        break missingId;
      }

      id = R.id.acmRecyclerView;
      RecyclerView acmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acmRecyclerView == null) {
        break missingId;
      }

      id = R.id.acmRefresh;
      CircularProgressIndicator acmRefresh = ViewBindings.findChildViewById(rootView, id);
      if (acmRefresh == null) {
        break missingId;
      }

      id = R.id.acmScrollView;
      ScrollView acmScrollView = ViewBindings.findChildViewById(rootView, id);
      if (acmScrollView == null) {
        break missingId;
      }

      id = R.id.btnNewChecklist;
      FloatingActionButton btnNewChecklist = ViewBindings.findChildViewById(rootView, id);
      if (btnNewChecklist == null) {
        break missingId;
      }

      id = R.id.noVisitMonths;
      MaterialTextView noVisitMonths = ViewBindings.findChildViewById(rootView, id);
      if (noVisitMonths == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new MentorVisitMenuBinding((ConstraintLayout) rootView, acmBody, acmHeaderImage,
          acmHeaderSubTitle, acmHeaderTitle, acmRecyclerView, acmRefresh, acmScrollView,
          btnNewChecklist, noVisitMonths);
    }
    // The resource name replaces the bare numeric ID in the message, so the failing view can be
    // identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
