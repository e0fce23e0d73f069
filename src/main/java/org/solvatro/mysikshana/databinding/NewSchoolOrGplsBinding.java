/*
 * Turns the new_school_or_gpls layout into a holder of typed references to its twenty-nine child
 * views under a ConstraintLayout root. Callers either use one of the two inflate overloads, both
 * of which end in bind, or call bind directly on a view already inflated from that layout. bind
 * looks up every child id in turn and passes the results to the private constructor, so an
 * instance exists only when every view was found. Otherwise it throws a NullPointerException
 * naming the first missing id. Instances keep no other state, and their final fields never change
 * after construction.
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
 * Each public field is a final reference to one child view of the layout. Because bind refuses to
 * build an instance when any lookup returns null, callers can use every field without a null
 * check.
 */
public final class NewSchoolOrGplsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so a layout whose root is another type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetLibraryFromServer;

  @NonNull
  public final MaterialButton btnGetSchoolFromServer;

  @NonNull
  public final MultiSpinner listGramPanchayat;

  @NonNull
  public final MultiSpinner listSchools;

  @NonNull
  public final LinearLayoutCompat llCompat;

  @NonNull
  public final MaterialTextView noInternet;

  @NonNull
  public final RadioButton rbGramPanchayat;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbSchools;

  /**
   * bind looks up the nine RelativeLayout fields in alphabetical order of their names (Eight,
   * Five, Four, Nine, One, Seven, Six, Three, Two), not in numeric order. That order decides which
   * one is reported when several are missing.
   */
  @NonNull
  public final RelativeLayout relativeEight;

  @NonNull
  public final RelativeLayout relativeFive;

  @NonNull
  public final RelativeLayout relativeFour;

  @NonNull
  public final RelativeLayout relativeNine;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeSeven;

  @NonNull
  public final RelativeLayout relativeSix;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final MaterialTextView selectionTitle;

  @NonNull
  public final AppCompatSpinner spinnerBlocks;

  @NonNull
  public final AppCompatSpinner spinnerClusters;

  @NonNull
  public final AppCompatSpinner spinnerDistricts;

  @NonNull
  public final AppCompatSpinner spinnerGpDistricts;

  @NonNull
  public final AppCompatSpinner spinnerGpStates;

  @NonNull
  public final AppCompatSpinner spinnerGpTaluk;

  @NonNull
  public final AppCompatSpinner spinnerStates;

  /**
   * A ConstraintLayout found below the root, not the root itself; the root is held only in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout ssBody;

  @NonNull
  public final ShapeableImageView ssHeaderImage;

  @NonNull
  public final MaterialTextView ssHeaderTitle;

  /**
   * Private, so bind is the only path to an instance, and the non-null guarantee of the fields
   * rests on its checks. The constructor itself only copies its arguments without checking them.
   */
  private NewSchoolOrGplsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetLibraryFromServer,
      @NonNull MaterialButton btnGetSchoolFromServer, @NonNull MultiSpinner listGramPanchayat,
      @NonNull MultiSpinner listSchools, @NonNull LinearLayoutCompat llCompat,
      @NonNull MaterialTextView noInternet, @NonNull RadioButton rbGramPanchayat,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbSchools,
      @NonNull RelativeLayout relativeEight, @NonNull RelativeLayout relativeFive,
      @NonNull RelativeLayout relativeFour, @NonNull RelativeLayout relativeNine,
      @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeSeven,
      @NonNull RelativeLayout relativeSix, @NonNull RelativeLayout relativeThree,
      @NonNull RelativeLayout relativeTwo, @NonNull MaterialTextView selectionTitle,
      @NonNull AppCompatSpinner spinnerBlocks, @NonNull AppCompatSpinner spinnerClusters,
      @NonNull AppCompatSpinner spinnerDistricts, @NonNull AppCompatSpinner spinnerGpDistricts,
      @NonNull AppCompatSpinner spinnerGpStates, @NonNull AppCompatSpinner spinnerGpTaluk,
      @NonNull AppCompatSpinner spinnerStates, @NonNull ConstraintLayout ssBody,
      @NonNull ShapeableImageView ssHeaderImage, @NonNull MaterialTextView ssHeaderTitle) {
    this.rootView = rootView;
    this.btnGetLibraryFromServer = btnGetLibraryFromServer;
    this.btnGetSchoolFromServer = btnGetSchoolFromServer;
    this.listGramPanchayat = listGramPanchayat;
    this.listSchools = listSchools;
    this.llCompat = llCompat;
    this.noInternet = noInternet;
    this.rbGramPanchayat = rbGramPanchayat;
    this.rbGroup = rbGroup;
    this.rbSchools = rbSchools;
    this.relativeEight = relativeEight;
    this.relativeFive = relativeFive;
    this.relativeFour = relativeFour;
    this.relativeNine = relativeNine;
    this.relativeOne = relativeOne;
    this.relativeSeven = relativeSeven;
    this.relativeSix = relativeSix;
    this.relativeThree = relativeThree;
    this.relativeTwo = relativeTwo;
    this.selectionTitle = selectionTitle;
    this.spinnerBlocks = spinnerBlocks;
    this.spinnerClusters = spinnerClusters;
    this.spinnerDistricts = spinnerDistricts;
    this.spinnerGpDistricts = spinnerGpDistricts;
    this.spinnerGpStates = spinnerGpStates;
    this.spinnerGpTaluk = spinnerGpTaluk;
    this.spinnerStates = spinnerStates;
    this.ssBody = ssBody;
    this.ssHeaderImage = ssHeaderImage;
    this.ssHeaderTitle = ssHeaderTitle;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes from the XML are not applied to it.
   */
  @NonNull
  public static NewSchoolOrGplsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSchoolOrGplsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams suited to it, but attachToRoot
    // stays false. With true, LayoutInflater would return the parent instead of the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.new_school_or_gpls, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. A null parent here ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so inflated and bound instances get the same
    // missing-view checks.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from this layout. The lookups search the descendants of
   * rootView, and the final cast needs rootView to be a ConstraintLayout.
   */
  @NonNull
  public static NewSchoolOrGplsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the labeled block with break, skipping the return and falling
    // through to the throw below. id is assigned before every lookup, so after a break it still
    // holds the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. So when both buttons are missing,
      // only btnGetLibraryFromServer is reported and nothing after it is searched.
      id = R.id.btnGetLibraryFromServer;
      MaterialButton btnGetLibraryFromServer = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLibraryFromServer == null) {
        break missingId;
      }

      id = R.id.btnGetSchoolFromServer;
      MaterialButton btnGetSchoolFromServer = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSchoolFromServer == null) {
        break missingId;
      }

      id = R.id.listGramPanchayat;
      // findChildViewById returns its generic type unchecked, so the layout must declare
      // MultiSpinner or a subclass for this id. A different class fails with ClassCastException at
      // this assignment rather than with the missing-view message.
      MultiSpinner listGramPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (listGramPanchayat == null) {
        break missingId;
      }

      id = R.id.listSchools;
      MultiSpinner listSchools = ViewBindings.findChildViewById(rootView, id);
      if (listSchools == null) {
        break missingId;
      }

      id = R.id.llCompat;
      LinearLayoutCompat llCompat = ViewBindings.findChildViewById(rootView, id);
      if (llCompat == null) {
        break missingId;
      }

      id = R.id.noInternet;
      MaterialTextView noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.rbGramPanchayat;
      RadioButton rbGramPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (rbGramPanchayat == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbSchools;
      RadioButton rbSchools = ViewBindings.findChildViewById(rootView, id);
      if (rbSchools == null) {
        break missingId;
      }

      id = R.id.relativeEight;
      RelativeLayout relativeEight = ViewBindings.findChildViewById(rootView, id);
      if (relativeEight == null) {
        break missingId;
      }

      id = R.id.relativeFive;
      RelativeLayout relativeFive = ViewBindings.findChildViewById(rootView, id);
      if (relativeFive == null) {
        break missingId;
      }

      id = R.id.relativeFour;
      RelativeLayout relativeFour = ViewBindings.findChildViewById(rootView, id);
      if (relativeFour == null) {
        break missingId;
      }

      id = R.id.relativeNine;
      RelativeLayout relativeNine = ViewBindings.findChildViewById(rootView, id);
      if (relativeNine == null) {
        break missingId;
      }

      id = R.id.relativeOne;
      RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.relativeSeven;
      RelativeLayout relativeSeven = ViewBindings.findChildViewById(rootView, id);
      if (relativeSeven == null) {
        break missingId;
      }

      id = R.id.relativeSix;
      RelativeLayout relativeSix = ViewBindings.findChildViewById(rootView, id);
      if (relativeSix == null) {
        break missingId;
      }

      id = R.id.relativeThree;
      RelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeThree == null) {
        break missingId;
      }

      id = R.id.relativeTwo;
      RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.selectionTitle;
      MaterialTextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.spinnerBlocks;
      AppCompatSpinner spinnerBlocks = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBlocks == null) {
        break missingId;
      }

      id = R.id.spinnerClusters;
      AppCompatSpinner spinnerClusters = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClusters == null) {
        break missingId;
      }

      id = R.id.spinnerDistricts;
      AppCompatSpinner spinnerDistricts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistricts == null) {
        break missingId;
      }

      id = R.id.spinnerGpDistricts;
      AppCompatSpinner spinnerGpDistricts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGpDistricts == null) {
        break missingId;
      }

      id = R.id.spinnerGpStates;
      AppCompatSpinner spinnerGpStates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGpStates == null) {
        break missingId;
      }

      id = R.id.spinnerGpTaluk;
      AppCompatSpinner spinnerGpTaluk = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGpTaluk == null) {
        break missingId;
      }

      id = R.id.spinnerStates;
      AppCompatSpinner spinnerStates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStates == null) {
        break missingId;
      }

      id = R.id.ssBody;
      ConstraintLayout ssBody = ViewBindings.findChildViewById(rootView, id);
      if (ssBody == null) {
        break missingId;
      }

      id = R.id.ssHeaderImage;
      ShapeableImageView ssHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ssHeaderImage == null) {
        break missingId;
      }

      id = R.id.ssHeaderTitle;
      MaterialTextView ssHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast of rootView happens here, so
      // a root that is not a ConstraintLayout fails with ClassCastException only after every child
      // was found.
      return new NewSchoolOrGplsBinding((ConstraintLayout) rootView, btnGetLibraryFromServer,
          btnGetSchoolFromServer, listGramPanchayat, listSchools, llCompat, noInternet,
          rbGramPanchayat, rbGroup, rbSchools, relativeEight, relativeFive, relativeFour,
          relativeNine, relativeOne, relativeSeven, relativeSix, relativeThree, relativeTwo,
          selectionTitle, spinnerBlocks, spinnerClusters, spinnerDistricts, spinnerGpDistricts,
          spinnerGpStates, spinnerGpTaluk, spinnerStates, ssBody, ssHeaderImage, ssHeaderTitle);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "org.solvatro.mysikshana:id/ssBody". Throwing here rather than returning null makes the
    // failure surface at bind time, not later at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
