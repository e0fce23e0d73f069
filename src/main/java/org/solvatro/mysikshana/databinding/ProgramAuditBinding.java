/*
 * Holds typed references to the views of the program_audit layout, so callers can reach them
 * without their own lookups. The inflate overloads build the view tree from R.layout.program_audit
 * and pass its root to bind. bind finds each required child by ID and hands them all to the
 * private constructor; it can also be called directly on a tree that was inflated elsewhere. Every
 * reference is resolved once, up front, so a tree lacking any one of these IDs fails at bind time
 * with that ID's name, not later when the view is first used.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class ProgramAuditBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null. bind constructs an instance only after every lookup
   * has returned a view, so no field holds null and callers need no null checks.
   */
  @NonNull
  public final MaterialButton btnSchoolGPLImports;

  @NonNull
  public final MaterialButton btnSelectedGrampanchayat;

  @NonNull
  public final MaterialButton btnSelectedSchool;

  @NonNull
  public final MaterialTextView noLocalDataFound;

  @NonNull
  public final ConstraintLayout prgBody;

  @NonNull
  public final MaterialRadioButton prgGrampanchayat;

  @NonNull
  public final ShapeableImageView prgHeaderImage;

  @NonNull
  public final MaterialTextView prgHeaderTitle;

  @NonNull
  public final MaterialTextView prgIntroText;

  @NonNull
  public final LinearLayoutCompat prgLinearCompat;

  @NonNull
  public final RadioGroup prgRadioGroup;

  @NonNull
  public final RelativeLayout prgRelativeEight;

  @NonNull
  public final RelativeLayout prgRelativeFive;

  @NonNull
  public final RelativeLayout prgRelativeFour;

  @NonNull
  public final RelativeLayout prgRelativeNine;

  @NonNull
  public final RelativeLayout prgRelativeOne;

  @NonNull
  public final RelativeLayout prgRelativeSeven;

  @NonNull
  public final RelativeLayout prgRelativeSix;

  @NonNull
  public final RelativeLayout prgRelativeTen;

  @NonNull
  public final RelativeLayout prgRelativeThree;

  @NonNull
  public final RelativeLayout prgRelativeTwo;

  @NonNull
  public final MaterialRadioButton prgSchool;

  /**
   * The spinners are exposed as plain AppCompatSpinner references. This class sets no adapters,
   * listeners or selections on them, so callers must wire all of that after binding.
   */
  @NonNull
  public final AppCompatSpinner spGpDistricts;

  @NonNull
  public final AppCompatSpinner spGpStates;

  @NonNull
  public final AppCompatSpinner spGpTaluks;

  @NonNull
  public final AppCompatSpinner spGrampanchayat;

  @NonNull
  public final AppCompatSpinner spSchoolBlocks;

  @NonNull
  public final AppCompatSpinner spSchoolCluster;

  @NonNull
  public final AppCompatSpinner spSchoolDistricts;

  @NonNull
  public final AppCompatSpinner spSchoolSchool;

  @NonNull
  public final AppCompatSpinner spSchoolStates;

  @NonNull
  public final AppCompatSpinner spVisitMonths;

  /**
   * Takes every view already looked up, in the order the fields are declared. Keep bind's argument
   * list in step with this signature when a view is added or removed: many parameters share a
   * type, so a swapped pair would still compile and would bind the wrong view to a field.
   */
  private ProgramAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSchoolGPLImports, @NonNull MaterialButton btnSelectedGrampanchayat,
      @NonNull MaterialButton btnSelectedSchool, @NonNull MaterialTextView noLocalDataFound,
      @NonNull ConstraintLayout prgBody, @NonNull MaterialRadioButton prgGrampanchayat,
      @NonNull ShapeableImageView prgHeaderImage, @NonNull MaterialTextView prgHeaderTitle,
      @NonNull MaterialTextView prgIntroText, @NonNull LinearLayoutCompat prgLinearCompat,
      @NonNull RadioGroup prgRadioGroup, @NonNull RelativeLayout prgRelativeEight,
      @NonNull RelativeLayout prgRelativeFive, @NonNull RelativeLayout prgRelativeFour,
      @NonNull RelativeLayout prgRelativeNine, @NonNull RelativeLayout prgRelativeOne,
      @NonNull RelativeLayout prgRelativeSeven, @NonNull RelativeLayout prgRelativeSix,
      @NonNull RelativeLayout prgRelativeTen, @NonNull RelativeLayout prgRelativeThree,
      @NonNull RelativeLayout prgRelativeTwo, @NonNull MaterialRadioButton prgSchool,
      @NonNull AppCompatSpinner spGpDistricts, @NonNull AppCompatSpinner spGpStates,
      @NonNull AppCompatSpinner spGpTaluks, @NonNull AppCompatSpinner spGrampanchayat,
      @NonNull AppCompatSpinner spSchoolBlocks, @NonNull AppCompatSpinner spSchoolCluster,
      @NonNull AppCompatSpinner spSchoolDistricts, @NonNull AppCompatSpinner spSchoolSchool,
      @NonNull AppCompatSpinner spSchoolStates, @NonNull AppCompatSpinner spVisitMonths) {
    this.rootView = rootView;
    this.btnSchoolGPLImports = btnSchoolGPLImports;
    this.btnSelectedGrampanchayat = btnSelectedGrampanchayat;
    this.btnSelectedSchool = btnSelectedSchool;
    this.noLocalDataFound = noLocalDataFound;
    this.prgBody = prgBody;
    this.prgGrampanchayat = prgGrampanchayat;
    this.prgHeaderImage = prgHeaderImage;
    this.prgHeaderTitle = prgHeaderTitle;
    this.prgIntroText = prgIntroText;
    this.prgLinearCompat = prgLinearCompat;
    this.prgRadioGroup = prgRadioGroup;
    this.prgRelativeEight = prgRelativeEight;
    this.prgRelativeFive = prgRelativeFive;
    this.prgRelativeFour = prgRelativeFour;
    this.prgRelativeNine = prgRelativeNine;
    this.prgRelativeOne = prgRelativeOne;
    this.prgRelativeSeven = prgRelativeSeven;
    this.prgRelativeSix = prgRelativeSix;
    this.prgRelativeTen = prgRelativeTen;
    this.prgRelativeThree = prgRelativeThree;
    this.prgRelativeTwo = prgRelativeTwo;
    this.prgSchool = prgSchool;
    this.spGpDistricts = spGpDistricts;
    this.spGpStates = spGpStates;
    this.spGpTaluks = spGpTaluks;
    this.spGrampanchayat = spGrampanchayat;
    this.spSchoolBlocks = spSchoolBlocks;
    this.spSchoolCluster = spSchoolCluster;
    this.spSchoolDistricts = spSchoolDistricts;
    this.spSchoolSchool = spSchoolSchool;
    this.spSchoolStates = spSchoolStates;
    this.spVisitMonths = spVisitMonths;
  }

  /**
   * Returns the same ConstraintLayout that bind received. After the one-argument inflate it has no
   * parent yet, so the caller must place it in a container or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not turned into
   * layout params for any container.
   */
  @NonNull
  public static ProgramAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach does two things. The root's layout_*
    // attributes become layout params for that parent, and the return value stays the inflated
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.program_audit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramAuditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // Each step sets id first, then looks up the view. A null result breaks out of the block at
    // once, so later IDs are not checked and only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btnSchoolGPLImports;
      // findChildViewById searches the descendants of rootView but skips rootView itself, so the
      // root's own ID is never matched here.
      MaterialButton btnSchoolGPLImports = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolGPLImports == null) {
        break missingId;
      }

      id = R.id.btnSelectedGrampanchayat;
      MaterialButton btnSelectedGrampanchayat = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedGrampanchayat == null) {
        break missingId;
      }

      id = R.id.btnSelectedSchool;
      MaterialButton btnSelectedSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedSchool == null) {
        break missingId;
      }

      id = R.id.noLocalDataFound;
      MaterialTextView noLocalDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noLocalDataFound == null) {
        break missingId;
      }

      // Example: if a layout lacked prgBody, the four lookups above would succeed and id would be
      // set to R.id.prgBody. This lookup would then return null, and the break would reach the
      // throw carrying that ID, so the message would end in prgBody's resource name.
      id = R.id.prgBody;
      ConstraintLayout prgBody = ViewBindings.findChildViewById(rootView, id);
      if (prgBody == null) {
        break missingId;
      }

      id = R.id.prgGrampanchayat;
      MaterialRadioButton prgGrampanchayat = ViewBindings.findChildViewById(rootView, id);
      if (prgGrampanchayat == null) {
        break missingId;
      }

      id = R.id.prgHeaderImage;
      ShapeableImageView prgHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (prgHeaderImage == null) {
        break missingId;
      }

      id = R.id.prgHeaderTitle;
      MaterialTextView prgHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (prgHeaderTitle == null) {
        break missingId;
      }

      id = R.id.prgIntroText;
      MaterialTextView prgIntroText = ViewBindings.findChildViewById(rootView, id);
      if (prgIntroText == null) {
        break missingId;
      }

      id = R.id.prgLinearCompat;
      LinearLayoutCompat prgLinearCompat = ViewBindings.findChildViewById(rootView, id);
      if (prgLinearCompat == null) {
        break missingId;
      }

      id = R.id.prgRadioGroup;
      RadioGroup prgRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (prgRadioGroup == null) {
        break missingId;
      }

      id = R.id.prgRelativeEight;
      RelativeLayout prgRelativeEight = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeEight == null) {
        break missingId;
      }

      id = R.id.prgRelativeFive;
      RelativeLayout prgRelativeFive = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeFive == null) {
        break missingId;
      }

      id = R.id.prgRelativeFour;
      RelativeLayout prgRelativeFour = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeFour == null) {
        break missingId;
      }

      id = R.id.prgRelativeNine;
      RelativeLayout prgRelativeNine = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeNine == null) {
        break missingId;
      }

      id = R.id.prgRelativeOne;
      RelativeLayout prgRelativeOne = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeOne == null) {
        break missingId;
      }

      id = R.id.prgRelativeSeven;
      RelativeLayout prgRelativeSeven = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeSeven == null) {
        break missingId;
      }

      id = R.id.prgRelativeSix;
      RelativeLayout prgRelativeSix = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeSix == null) {
        break missingId;
      }

      id = R.id.prgRelativeTen;
      RelativeLayout prgRelativeTen = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeTen == null) {
        break missingId;
      }

      id = R.id.prgRelativeThree;
      RelativeLayout prgRelativeThree = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeThree == null) {
        break missingId;
      }

      id = R.id.prgRelativeTwo;
      RelativeLayout prgRelativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (prgRelativeTwo == null) {
        break missingId;
      }

      id = R.id.prgSchool;
      MaterialRadioButton prgSchool = ViewBindings.findChildViewById(rootView, id);
      if (prgSchool == null) {
        break missingId;
      }

      id = R.id.spGpDistricts;
      AppCompatSpinner spGpDistricts = ViewBindings.findChildViewById(rootView, id);
      if (spGpDistricts == null) {
        break missingId;
      }

      id = R.id.spGpStates;
      AppCompatSpinner spGpStates = ViewBindings.findChildViewById(rootView, id);
      if (spGpStates == null) {
        break missingId;
      }

      id = R.id.spGpTaluks;
      AppCompatSpinner spGpTaluks = ViewBindings.findChildViewById(rootView, id);
      if (spGpTaluks == null) {
        break missingId;
      }

      id = R.id.spGrampanchayat;
      AppCompatSpinner spGrampanchayat = ViewBindings.findChildViewById(rootView, id);
      if (spGrampanchayat == null) {
        break missingId;
      }

      id = R.id.spSchoolBlocks;
      AppCompatSpinner spSchoolBlocks = ViewBindings.findChildViewById(rootView, id);
      if (spSchoolBlocks == null) {
        break missingId;
      }

      id = R.id.spSchoolCluster;
      AppCompatSpinner spSchoolCluster = ViewBindings.findChildViewById(rootView, id);
      if (spSchoolCluster == null) {
        break missingId;
      }

      id = R.id.spSchoolDistricts;
      AppCompatSpinner spSchoolDistricts = ViewBindings.findChildViewById(rootView, id);
      if (spSchoolDistricts == null) {
        break missingId;
      }

      id = R.id.spSchoolSchool;
      AppCompatSpinner spSchoolSchool = ViewBindings.findChildViewById(rootView, id);
      if (spSchoolSchool == null) {
        break missingId;
      }

      id = R.id.spSchoolStates;
      AppCompatSpinner spSchoolStates = ViewBindings.findChildViewById(rootView, id);
      if (spSchoolStates == null) {
        break missingId;
      }

      id = R.id.spVisitMonths;
      AppCompatSpinner spVisitMonths = ViewBindings.findChildViewById(rootView, id);
      if (spVisitMonths == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups found a view. The cast runs last, so a root that
      // is not a ConstraintLayout fails only after every child was found.
      return new ProgramAuditBinding((ConstraintLayout) rootView, btnSchoolGPLImports,
          btnSelectedGrampanchayat, btnSelectedSchool, noLocalDataFound, prgBody, prgGrampanchayat,
          prgHeaderImage, prgHeaderTitle, prgIntroText, prgLinearCompat, prgRadioGroup,
          prgRelativeEight, prgRelativeFive, prgRelativeFour, prgRelativeNine, prgRelativeOne,
          prgRelativeSeven, prgRelativeSix, prgRelativeTen, prgRelativeThree, prgRelativeTwo,
          prgSchool, spGpDistricts, spGpStates, spGpTaluks, spGrampanchayat, spSchoolBlocks,
          spSchoolCluster, spSchoolDistricts, spSchoolSchool, spSchoolStates, spVisitMonths);
    }
    // getResourceName turns the integer ID into its "package:type/entry" form, so the message
    // names the view rather than a number. The ID here always comes from an R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that catches that type will also
    // catch a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
