/*
 * Binds the custom_dialog layout, whose root is a MaterialCardView, to typed final fields for
 * twenty-three required children, among them nine spinners and nine RelativeLayouts. inflate
 * builds the tree and passes it to bind. bind looks up every child by ID in a fixed order and only
 * then calls the private constructor. The first child not found stops bind with a
 * NullPointerException naming its ID, so a binding never holds a partial set of views.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class CustomDialogBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; no public field refers to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView noSchoolsOrGrampanchayat;

  @NonNull
  public final LinearLayoutCompat prgLinearCompat;

  /**
   * Every spinner field with the spGp, spGrampanchayat or spSchool prefix is required by bind, so
   * the layout must contain all of them at once; none is optional.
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

  /**
   * Fields run in alphabetical order of their names, not numeric order, so staffRelativeEight
   * comes before staffRelativeOne, both here and in the constructor's parameters.
   */
  @NonNull
  public final RelativeLayout staffRelativeEight;

  @NonNull
  public final RelativeLayout staffRelativeFive;

  @NonNull
  public final RelativeLayout staffRelativeFour;

  @NonNull
  public final RelativeLayout staffRelativeNine;

  @NonNull
  public final RelativeLayout staffRelativeOne;

  @NonNull
  public final RelativeLayout staffRelativeSeven;

  @NonNull
  public final RelativeLayout staffRelativeSix;

  @NonNull
  public final RelativeLayout staffRelativeThree;

  @NonNull
  public final RelativeLayout staffRelativeTwo;

  @NonNull
  public final MaterialTextView topTitle;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID and no cast can fail
   * for it.
   */
  @NonNull
  public final View topView2;

  /**
   * Parameter order must match the argument order in bind's return. Many parameters share a type,
   * so swapping two would still compile but put the wrong view in a field.
   */
  private CustomDialogBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull MaterialTextView noSchoolsOrGrampanchayat,
      @NonNull LinearLayoutCompat prgLinearCompat, @NonNull AppCompatSpinner spGpDistricts,
      @NonNull AppCompatSpinner spGpStates, @NonNull AppCompatSpinner spGpTaluks,
      @NonNull AppCompatSpinner spGrampanchayat, @NonNull AppCompatSpinner spSchoolBlocks,
      @NonNull AppCompatSpinner spSchoolCluster, @NonNull AppCompatSpinner spSchoolDistricts,
      @NonNull AppCompatSpinner spSchoolSchool, @NonNull AppCompatSpinner spSchoolStates,
      @NonNull RelativeLayout staffRelativeEight, @NonNull RelativeLayout staffRelativeFive,
      @NonNull RelativeLayout staffRelativeFour, @NonNull RelativeLayout staffRelativeNine,
      @NonNull RelativeLayout staffRelativeOne, @NonNull RelativeLayout staffRelativeSeven,
      @NonNull RelativeLayout staffRelativeSix, @NonNull RelativeLayout staffRelativeThree,
      @NonNull RelativeLayout staffRelativeTwo, @NonNull MaterialTextView topTitle,
      @NonNull View topView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.noSchoolsOrGrampanchayat = noSchoolsOrGrampanchayat;
    this.prgLinearCompat = prgLinearCompat;
    this.spGpDistricts = spGpDistricts;
    this.spGpStates = spGpStates;
    this.spGpTaluks = spGpTaluks;
    this.spGrampanchayat = spGrampanchayat;
    this.spSchoolBlocks = spSchoolBlocks;
    this.spSchoolCluster = spSchoolCluster;
    this.spSchoolDistricts = spSchoolDistricts;
    this.spSchoolSchool = spSchoolSchool;
    this.spSchoolStates = spSchoolStates;
    this.staffRelativeEight = staffRelativeEight;
    this.staffRelativeFive = staffRelativeFive;
    this.staffRelativeFour = staffRelativeFour;
    this.staffRelativeNine = staffRelativeNine;
    this.staffRelativeOne = staffRelativeOne;
    this.staffRelativeSeven = staffRelativeSeven;
    this.staffRelativeSix = staffRelativeSix;
    this.staffRelativeThree = staffRelativeThree;
    this.staffRelativeTwo = staffRelativeTwo;
    this.topTitle = topTitle;
    this.topView2 = topView2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the root as a MaterialCardView, narrower than the View type the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent only supplies
    // layout parameters, and attachment is done below.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Lookups search the root's own subtree, so they work the same whether or not the root was
    // just attached.
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each of the twenty-three lookups assigns id before searching, so breaking out leaves id on
    // the first missing view in field order. For example, if spGpTaluks and topTitle were both
    // absent, only spGpTaluks is reported, because the search stops there.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Typed lookups assign through a generic return, so a view with the right ID but another
      // class throws ClassCastException at its assignment rather than breaking out.
      id = R.id.noSchoolsOrGrampanchayat;
      MaterialTextView noSchoolsOrGrampanchayat = ViewBindings.findChildViewById(rootView, id);
      if (noSchoolsOrGrampanchayat == null) {
        break missingId;
      }

      id = R.id.prgLinearCompat;
      LinearLayoutCompat prgLinearCompat = ViewBindings.findChildViewById(rootView, id);
      if (prgLinearCompat == null) {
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

      id = R.id.staffRelativeEight;
      RelativeLayout staffRelativeEight = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeEight == null) {
        break missingId;
      }

      id = R.id.staffRelativeFive;
      RelativeLayout staffRelativeFive = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeFive == null) {
        break missingId;
      }

      id = R.id.staffRelativeFour;
      RelativeLayout staffRelativeFour = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeFour == null) {
        break missingId;
      }

      id = R.id.staffRelativeNine;
      RelativeLayout staffRelativeNine = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeNine == null) {
        break missingId;
      }

      id = R.id.staffRelativeOne;
      RelativeLayout staffRelativeOne = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeOne == null) {
        break missingId;
      }

      id = R.id.staffRelativeSeven;
      RelativeLayout staffRelativeSeven = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeSeven == null) {
        break missingId;
      }

      id = R.id.staffRelativeSix;
      RelativeLayout staffRelativeSix = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeSix == null) {
        break missingId;
      }

      id = R.id.staffRelativeThree;
      RelativeLayout staffRelativeThree = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeThree == null) {
        break missingId;
      }

      id = R.id.staffRelativeTwo;
      RelativeLayout staffRelativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (staffRelativeTwo == null) {
        break missingId;
      }

      id = R.id.topTitle;
      MaterialTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.topView2;
      // Because this lookup is typed as View, it only checks that some view has this ID, not its
      // class.
      View topView2 = ViewBindings.findChildViewById(rootView, id);
      if (topView2 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all lookups pass, so a root of another
      // type fails here with ClassCastException instead of the missing-view exception.
      return new CustomDialogBinding((MaterialCardView) rootView, imageView,
          noSchoolsOrGrampanchayat, prgLinearCompat, spGpDistricts, spGpStates, spGpTaluks,
          spGrampanchayat, spSchoolBlocks, spSchoolCluster, spSchoolDistricts, spSchoolSchool,
          spSchoolStates, staffRelativeEight, staffRelativeFive, staffRelativeFour,
          staffRelativeNine, staffRelativeOne, staffRelativeSeven, staffRelativeSix,
          staffRelativeThree, staffRelativeTwo, topTitle, topView2);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that handles missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
