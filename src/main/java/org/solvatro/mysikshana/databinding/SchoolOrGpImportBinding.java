/*
 * Binds the school_or_gp_import layout to typed, non-null references so callers reach its widgets
 * without doing their own lookups. Both inflate methods end in bind. bind can also be called
 * directly on a view tree the caller already holds. It searches the tree once per id, in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. Once built, a binding never changes: every field is final and points
 * at the view found under its id.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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
import com.google.android.material.textview.MaterialTextView;
import com.ixrerix.widget.MultiSpinner;

import org.solvatro.mysikshana.R;

/**
 * Implements ViewBinding so code written against that interface can ask for the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class SchoolOrGpImportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView selectionTitle;

  @NonNull
  public final ConstraintLayout sgiBody;

  @NonNull
  public final MaterialButton sgiGetLibraryFromServer;

  @NonNull
  public final MaterialButton sgiGetSchoolFromServer;

  @NonNull
  public final ShapeableImageView sgiHeaderImage;

  @NonNull
  public final MaterialTextView sgiHeaderTitle;

  @NonNull
  public final MultiSpinner sgiListGramPanchayat;

  @NonNull
  public final MultiSpinner sgiListSchools;

  @NonNull
  public final MaterialTextView sgiNoInternet;

  @NonNull
  public final RadioButton sgiRadioGramPanchayat;

  @NonNull
  public final RadioGroup sgiRadioGroup;

  @NonNull
  public final RadioButton sgiRadioSchools;

  /**
   * The nine RelativeLayout fields are found by id just like the widgets. Removing or renaming any
   * of these ids in the layout makes bind throw, not only a missing widget does.
   */
  @NonNull
  public final RelativeLayout sgiRelativeEight;

  @NonNull
  public final RelativeLayout sgiRelativeFive;

  @NonNull
  public final RelativeLayout sgiRelativeFour;

  @NonNull
  public final RelativeLayout sgiRelativeNine;

  @NonNull
  public final RelativeLayout sgiRelativeOne;

  @NonNull
  public final RelativeLayout sgiRelativeSeven;

  @NonNull
  public final RelativeLayout sgiRelativeSix;

  @NonNull
  public final RelativeLayout sgiRelativeThree;

  @NonNull
  public final RelativeLayout sgiRelativeTwo;

  @NonNull
  public final AppCompatSpinner sgiSpinnerBlocks;

  @NonNull
  public final AppCompatSpinner sgiSpinnerClusters;

  @NonNull
  public final AppCompatSpinner sgiSpinnerDistricts;

  @NonNull
  public final AppCompatSpinner sgiSpinnerGpDistricts;

  @NonNull
  public final AppCompatSpinner sgiSpinnerGpStates;

  @NonNull
  public final AppCompatSpinner sgiSpinnerGpTaluk;

  @NonNull
  public final AppCompatSpinner sgiSpinnerStates;

  @NonNull
  public final LinearLayoutCompat sgillCompat;

  /**
   * Only stores references and performs no checks. It relies on bind having found every view
   * first. The parameter order must match the argument list bind passes at its return, since many
   * parameters share a type and a swap would still compile.
   */
  private SchoolOrGpImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView selectionTitle, @NonNull ConstraintLayout sgiBody,
      @NonNull MaterialButton sgiGetLibraryFromServer,
      @NonNull MaterialButton sgiGetSchoolFromServer,
      @NonNull ShapeableImageView sgiHeaderImage, @NonNull MaterialTextView sgiHeaderTitle,
      @NonNull MultiSpinner sgiListGramPanchayat, @NonNull MultiSpinner sgiListSchools,
      @NonNull MaterialTextView sgiNoInternet, @NonNull RadioButton sgiRadioGramPanchayat,
      @NonNull RadioGroup sgiRadioGroup, @NonNull RadioButton sgiRadioSchools,
      @NonNull RelativeLayout sgiRelativeEight, @NonNull RelativeLayout sgiRelativeFive,
      @NonNull RelativeLayout sgiRelativeFour, @NonNull RelativeLayout sgiRelativeNine,
      @NonNull RelativeLayout sgiRelativeOne, @NonNull RelativeLayout sgiRelativeSeven,
      @NonNull RelativeLayout sgiRelativeSix, @NonNull RelativeLayout sgiRelativeThree,
      @NonNull RelativeLayout sgiRelativeTwo, @NonNull AppCompatSpinner sgiSpinnerBlocks,
      @NonNull AppCompatSpinner sgiSpinnerClusters, @NonNull AppCompatSpinner sgiSpinnerDistricts,
      @NonNull AppCompatSpinner sgiSpinnerGpDistricts,
      @NonNull AppCompatSpinner sgiSpinnerGpStates, @NonNull AppCompatSpinner sgiSpinnerGpTaluk,
      @NonNull AppCompatSpinner sgiSpinnerStates, @NonNull LinearLayoutCompat sgillCompat) {
    this.rootView = rootView;
    this.selectionTitle = selectionTitle;
    this.sgiBody = sgiBody;
    this.sgiGetLibraryFromServer = sgiGetLibraryFromServer;
    this.sgiGetSchoolFromServer = sgiGetSchoolFromServer;
    this.sgiHeaderImage = sgiHeaderImage;
    this.sgiHeaderTitle = sgiHeaderTitle;
    this.sgiListGramPanchayat = sgiListGramPanchayat;
    this.sgiListSchools = sgiListSchools;
    this.sgiNoInternet = sgiNoInternet;
    this.sgiRadioGramPanchayat = sgiRadioGramPanchayat;
    this.sgiRadioGroup = sgiRadioGroup;
    this.sgiRadioSchools = sgiRadioSchools;
    this.sgiRelativeEight = sgiRelativeEight;
    this.sgiRelativeFive = sgiRelativeFive;
    this.sgiRelativeFour = sgiRelativeFour;
    this.sgiRelativeNine = sgiRelativeNine;
    this.sgiRelativeOne = sgiRelativeOne;
    this.sgiRelativeSeven = sgiRelativeSeven;
    this.sgiRelativeSix = sgiRelativeSix;
    this.sgiRelativeThree = sgiRelativeThree;
    this.sgiRelativeTwo = sgiRelativeTwo;
    this.sgiSpinnerBlocks = sgiSpinnerBlocks;
    this.sgiSpinnerClusters = sgiSpinnerClusters;
    this.sgiSpinnerDistricts = sgiSpinnerDistricts;
    this.sgiSpinnerGpDistricts = sgiSpinnerGpDistricts;
    this.sgiSpinnerGpStates = sgiSpinnerGpStates;
    this.sgiSpinnerGpTaluk = sgiSpinnerGpTaluk;
    this.sgiSpinnerStates = sgiSpinnerStates;
    this.sgillCompat = sgillCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolOrGpImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolOrGpImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, the inflater would return parent instead
    // of the layout root, and bind must receive the layout root to find its children and cast it
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.school_or_gp_import, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating attaches it just as attachToRoot true would. It
      // also keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolOrGpImportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code below.
    // Control reaches that code only through a break.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if only sgiNoInternet is absent, the first eight lookups succeed, id equals
      // R.id.sgiNoInternet at the break, and the later views are never searched.
      id = R.id.selectionTitle;
      // findChildViewById looks through the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view has the id.
      MaterialTextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.sgiBody;
      ConstraintLayout sgiBody = ViewBindings.findChildViewById(rootView, id);
      if (sgiBody == null) {
        break missingId;
      }

      id = R.id.sgiGetLibraryFromServer;
      MaterialButton sgiGetLibraryFromServer = ViewBindings.findChildViewById(rootView, id);
      if (sgiGetLibraryFromServer == null) {
        break missingId;
      }

      id = R.id.sgiGetSchoolFromServer;
      MaterialButton sgiGetSchoolFromServer = ViewBindings.findChildViewById(rootView, id);
      if (sgiGetSchoolFromServer == null) {
        break missingId;
      }

      id = R.id.sgiHeaderImage;
      ShapeableImageView sgiHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (sgiHeaderImage == null) {
        break missingId;
      }

      id = R.id.sgiHeaderTitle;
      MaterialTextView sgiHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sgiHeaderTitle == null) {
        break missingId;
      }

      id = R.id.sgiListGramPanchayat;
      MultiSpinner sgiListGramPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (sgiListGramPanchayat == null) {
        break missingId;
      }

      id = R.id.sgiListSchools;
      MultiSpinner sgiListSchools = ViewBindings.findChildViewById(rootView, id);
      if (sgiListSchools == null) {
        break missingId;
      }

      id = R.id.sgiNoInternet;
      MaterialTextView sgiNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (sgiNoInternet == null) {
        break missingId;
      }

      id = R.id.sgiRadioGramPanchayat;
      RadioButton sgiRadioGramPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (sgiRadioGramPanchayat == null) {
        break missingId;
      }

      id = R.id.sgiRadioGroup;
      RadioGroup sgiRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sgiRadioGroup == null) {
        break missingId;
      }

      id = R.id.sgiRadioSchools;
      RadioButton sgiRadioSchools = ViewBindings.findChildViewById(rootView, id);
      if (sgiRadioSchools == null) {
        break missingId;
      }

      id = R.id.sgiRelativeEight;
      RelativeLayout sgiRelativeEight = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeEight == null) {
        break missingId;
      }

      id = R.id.sgiRelativeFive;
      RelativeLayout sgiRelativeFive = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeFive == null) {
        break missingId;
      }

      id = R.id.sgiRelativeFour;
      RelativeLayout sgiRelativeFour = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeFour == null) {
        break missingId;
      }

      id = R.id.sgiRelativeNine;
      RelativeLayout sgiRelativeNine = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeNine == null) {
        break missingId;
      }

      id = R.id.sgiRelativeOne;
      RelativeLayout sgiRelativeOne = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeOne == null) {
        break missingId;
      }

      id = R.id.sgiRelativeSeven;
      RelativeLayout sgiRelativeSeven = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeSeven == null) {
        break missingId;
      }

      id = R.id.sgiRelativeSix;
      RelativeLayout sgiRelativeSix = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeSix == null) {
        break missingId;
      }

      id = R.id.sgiRelativeThree;
      RelativeLayout sgiRelativeThree = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeThree == null) {
        break missingId;
      }

      id = R.id.sgiRelativeTwo;
      RelativeLayout sgiRelativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (sgiRelativeTwo == null) {
        break missingId;
      }

      id = R.id.sgiSpinnerBlocks;
      AppCompatSpinner sgiSpinnerBlocks = ViewBindings.findChildViewById(rootView, id);
      if (sgiSpinnerBlocks == null) {
        break missingId;
      }

      id = R.id.sgiSpinnerClusters;
      AppCompatSpinner sgiSpinnerClusters = ViewBindings.findChildViewById(rootView, id);
      if (sgiSpinnerClusters == null) {
        break missingId;
      }

      id = R.id.sgiSpinnerDistricts;
      AppCompatSpinner sgiSpinnerDistricts = ViewBindings.findChildViewById(rootView, id);
      if (sgiSpinnerDistricts == null) {
        break missingId;
      }

      id = R.id.sgiSpinnerGpDistricts;
      AppCompatSpinner sgiSpinnerGpDistricts = ViewBindings.findChildViewById(rootView, id);
      if (sgiSpinnerGpDistricts == null) {
        break missingId;
      }

      id = R.id.sgiSpinnerGpStates;
      AppCompatSpinner sgiSpinnerGpStates = ViewBindings.findChildViewById(rootView, id);
      if (sgiSpinnerGpStates == null) {
        break missingId;
      }

      id = R.id.sgiSpinnerGpTaluk;
      AppCompatSpinner sgiSpinnerGpTaluk = ViewBindings.findChildViewById(rootView, id);
      if (sgiSpinnerGpTaluk == null) {
        break missingId;
      }

      id = R.id.sgiSpinnerStates;
      AppCompatSpinner sgiSpinnerStates = ViewBindings.findChildViewById(rootView, id);
      if (sgiSpinnerStates == null) {
        break missingId;
      }

      id = R.id.sgillCompat;
      LinearLayoutCompat sgillCompat = ViewBindings.findChildViewById(rootView, id);
      if (sgillCompat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root fails here with
      // ClassCastException even though every child was found.
      return new SchoolOrGpImportBinding((ConstraintLayout) rootView, selectionTitle, sgiBody,
          sgiGetLibraryFromServer, sgiGetSchoolFromServer, sgiHeaderImage, sgiHeaderTitle,
          sgiListGramPanchayat, sgiListSchools, sgiNoInternet, sgiRadioGramPanchayat, sgiRadioGroup,
          sgiRadioSchools, sgiRelativeEight, sgiRelativeFive, sgiRelativeFour, sgiRelativeNine,
          sgiRelativeOne, sgiRelativeSeven, sgiRelativeSix, sgiRelativeThree, sgiRelativeTwo,
          sgiSpinnerBlocks, sgiSpinnerClusters, sgiSpinnerDistricts, sgiSpinnerGpDistricts,
          sgiSpinnerGpStates, sgiSpinnerGpTaluk, sgiSpinnerStates, sgillCompat);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partially filled binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
