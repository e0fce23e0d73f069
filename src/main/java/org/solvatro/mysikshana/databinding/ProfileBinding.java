/*
 * Keeps final, typed references to the views of the profile layout so callers can set or read them
 * directly. The inflate overloads inflate that layout and hand its root to bind. bind finds each
 * required view by id beneath that root. It throws an exception naming the first id it cannot
 * find; otherwise it passes all found views, plus the root cast to ConstraintLayout, to the
 * private constructor. getRoot returns that root, and the stored views remain part of their
 * hierarchy.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Every public field is final and non-null once constructed, since the only constructor is private
 * and is reached only after all lookups succeed.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * The layout's top view, stored as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView designationTitle;

  @NonNull
  public final ConstraintLayout empIdDetailLayout;

  /**
   * Declared as plain View, so any view class at this id satisfies the lookup; only its presence
   * is required. viewDivider, viewDivider2 and viewDivider3 work the same way.
   */
  @NonNull
  public final View empIdDivider;

  @NonNull
  public final ShapeableImageView empIdIcon;

  @NonNull
  public final MaterialTextView empIdTitle;

  @NonNull
  public final ConstraintLayout mobileDetailLayout;

  @NonNull
  public final ShapeableImageView mobileIcon;

  @NonNull
  public final MaterialTextView mobileTitle;

  @NonNull
  public final ConstraintLayout nameDetailLayout;

  @NonNull
  public final ConstraintLayout profileBodyView;

  /**
   * The view at this id must be a FloatingActionButton or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton profileCamera;

  @NonNull
  public final ShapeableImageView profileHeaderImage;

  @NonNull
  public final MaterialTextView profileHeaderTitle;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ConstraintLayout schoolDetailLayout;

  @NonNull
  public final ShapeableImageView schoolIcon;

  @NonNull
  public final MaterialTextView userDesignation;

  @NonNull
  public final MaterialTextView userEmployeeId;

  @NonNull
  public final MaterialTextView userFullName;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final MaterialTextView userPhone;

  @NonNull
  public final MaterialTextView userTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Stores each argument in its matching field. Keep the parameter list, the field list and the
   * argument list in bind aligned: several parameters share a type, so a swapped pair would still
   * compile.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView designationTitle, @NonNull ConstraintLayout empIdDetailLayout,
      @NonNull View empIdDivider, @NonNull ShapeableImageView empIdIcon,
      @NonNull MaterialTextView empIdTitle, @NonNull ConstraintLayout mobileDetailLayout,
      @NonNull ShapeableImageView mobileIcon, @NonNull MaterialTextView mobileTitle,
      @NonNull ConstraintLayout nameDetailLayout, @NonNull ConstraintLayout profileBodyView,
      @NonNull FloatingActionButton profileCamera,
      @NonNull ShapeableImageView profileHeaderImage,
      @NonNull MaterialTextView profileHeaderTitle, @NonNull ShapeableImageView profileImage,
      @NonNull ConstraintLayout schoolDetailLayout, @NonNull ShapeableImageView schoolIcon,
      @NonNull MaterialTextView userDesignation, @NonNull MaterialTextView userEmployeeId,
      @NonNull MaterialTextView userFullName, @NonNull ShapeableImageView userIcon,
      @NonNull MaterialTextView userPhone, @NonNull MaterialTextView userTitle,
      @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.designationTitle = designationTitle;
    this.empIdDetailLayout = empIdDetailLayout;
    this.empIdDivider = empIdDivider;
    this.empIdIcon = empIdIcon;
    this.empIdTitle = empIdTitle;
    this.mobileDetailLayout = mobileDetailLayout;
    this.mobileIcon = mobileIcon;
    this.mobileTitle = mobileTitle;
    this.nameDetailLayout = nameDetailLayout;
    this.profileBodyView = profileBodyView;
    this.profileCamera = profileCamera;
    this.profileHeaderImage = profileHeaderImage;
    this.profileHeaderTitle = profileHeaderTitle;
    this.profileImage = profileImage;
    this.schoolDetailLayout = schoolDetailLayout;
    this.schoolIcon = schoolIcon;
    this.userDesignation = userDesignation;
    this.userEmployeeId = userEmployeeId;
    this.userFullName = userFullName;
    this.userIcon = userIcon;
    this.userPhone = userPhone;
    this.userTitle = userTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the root given to bind. Callers add this view, not any field, to display the whole
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it. With false,
   * parent only shapes the root's layout parameters and may be null.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching the root itself and from returning parent in place
    // of the layout root, which bind needs as the ConstraintLayout.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a view is missing, the exception is thrown with root already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the profile layout's ConstraintLayout root with every listed id
   * beneath it. Any lookup failure ends in an exception, never in a null return.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of the label skips the constructor and falls through to the error code, which
    // reads id to name the failed view.
    missingId: {
      id = R.id.designationTitle;
      // Lookups run one at a time in this fixed order, and id is updated before each. This order
      // therefore decides which id is reported when more than one view is missing.
      MaterialTextView designationTitle = ViewBindings.findChildViewById(rootView, id);
      if (designationTitle == null) {
        break missingId;
      }

      id = R.id.empIdDetailLayout;
      ConstraintLayout empIdDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (empIdDetailLayout == null) {
        break missingId;
      }

      id = R.id.empIdDivider;
      View empIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (empIdDivider == null) {
        break missingId;
      }

      id = R.id.empIdIcon;
      ShapeableImageView empIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (empIdIcon == null) {
        break missingId;
      }

      id = R.id.empIdTitle;
      MaterialTextView empIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (empIdTitle == null) {
        break missingId;
      }

      id = R.id.mobileDetailLayout;
      ConstraintLayout mobileDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDetailLayout == null) {
        break missingId;
      }

      id = R.id.mobileIcon;
      ShapeableImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.mobileTitle;
      MaterialTextView mobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitle == null) {
        break missingId;
      }

      id = R.id.nameDetailLayout;
      ConstraintLayout nameDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameDetailLayout == null) {
        break missingId;
      }

      id = R.id.profileBodyView;
      ConstraintLayout profileBodyView = ViewBindings.findChildViewById(rootView, id);
      if (profileBodyView == null) {
        break missingId;
      }

      id = R.id.profileCamera;
      FloatingActionButton profileCamera = ViewBindings.findChildViewById(rootView, id);
      if (profileCamera == null) {
        break missingId;
      }

      id = R.id.profileHeaderImage;
      ShapeableImageView profileHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderImage == null) {
        break missingId;
      }

      id = R.id.profileHeaderTitle;
      MaterialTextView profileHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderTitle == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.schoolDetailLayout;
      ConstraintLayout schoolDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolDetailLayout == null) {
        break missingId;
      }

      id = R.id.schoolIcon;
      ShapeableImageView schoolIcon = ViewBindings.findChildViewById(rootView, id);
      if (schoolIcon == null) {
        break missingId;
      }

      id = R.id.userDesignation;
      MaterialTextView userDesignation = ViewBindings.findChildViewById(rootView, id);
      if (userDesignation == null) {
        break missingId;
      }

      id = R.id.userEmployeeId;
      MaterialTextView userEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (userEmployeeId == null) {
        break missingId;
      }

      id = R.id.userFullName;
      MaterialTextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userPhone;
      MaterialTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.userTitle;
      MaterialTextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here, after every lookup has already passed.
      return new ProfileBinding((ConstraintLayout) rootView, designationTitle, empIdDetailLayout,
          empIdDivider, empIdIcon, empIdTitle, mobileDetailLayout, mobileIcon, mobileTitle,
          nameDetailLayout, profileBodyView, profileCamera, profileHeaderImage, profileHeaderTitle,
          profileImage, schoolDetailLayout, schoolIcon, userDesignation, userEmployeeId,
          userFullName, userIcon, userPhone, userTitle, viewDivider, viewDivider2, viewDivider3);
    }
    // Example: with viewDivider2 absent but every earlier view present, the block breaks at
    // viewDivider2 and id keeps R.id.viewDivider2. getResourceName then yields its
    // package:id/viewDivider2 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so the caller sees which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
