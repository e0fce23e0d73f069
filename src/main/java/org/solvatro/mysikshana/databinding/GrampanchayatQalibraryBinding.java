/*
 * Gives typed access to the views of the grampanchayat_qalibrary layout: buttons, check boxes, a
 * text field, text views, radio buttons and radio groups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds every required view by id and passes them all to the
 * private constructor, and it can also be called directly on a view inflated elsewhere. The
 * resulting object keeps those views for its whole life and returns the layout root from getRoot.
 * A missing view makes bind throw instead of returning a partly filled binding.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * the concrete field set.
 */
public final class GrampanchayatQalibraryBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, and it is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once an instance exists. The constructor is
   * private, and bind calls it only after each lookup has returned a view.
   */
  @NonNull
  public final MaterialButton btnSaveGDVLibrary;

  @NonNull
  public final MaterialCheckBox cbLibraryImprove1;

  @NonNull
  public final MaterialCheckBox cbLibraryImprove2;

  @NonNull
  public final MaterialCheckBox cbLibraryImprove3;

  @NonNull
  public final MaterialCheckBox cbLibraryProgPurpose1;

  @NonNull
  public final MaterialCheckBox cbLibraryProgPurpose2;

  @NonNull
  public final MaterialCheckBox cbLibraryProgPurpose3;

  @NonNull
  public final TextInputEditText etLibraryImproveOther;

  @NonNull
  public final MaterialTextView librarianIsTrained;

  @NonNull
  public final MaterialTextView libraryMygpAppUse;

  @NonNull
  public final MaterialTextView libraryTvSetup;

  @NonNull
  public final ConstraintLayout qaLibraryBody;

  @NonNull
  public final MaterialTextView qaLibraryGPName;

  @NonNull
  public final ShapeableImageView qaLibraryHeaderImage;

  @NonNull
  public final MaterialTextView qaLibraryHeaderTitle;

  @NonNull
  public final ScrollView qaLibraryScrollView;

  @NonNull
  public final MaterialRadioButton rb1LibraryIsTrained;

  @NonNull
  public final MaterialRadioButton rb1LibraryMygpAppUse;

  @NonNull
  public final MaterialRadioButton rb1LibraryTvSetup;

  @NonNull
  public final MaterialRadioButton rb2LibraryIsTrained;

  @NonNull
  public final MaterialRadioButton rb2LibraryMygpAppUse;

  @NonNull
  public final MaterialRadioButton rb2LibraryTvSetup;

  @NonNull
  public final MaterialRadioButton rb3LibraryTvSetup;

  /**
   * The three RadioGroup fields are stored next to the radio buttons. The binding only holds the
   * references; it sets no listeners, text or checked states on any of them.
   */
  @NonNull
  public final RadioGroup rgLibrarianIsTrained;

  @NonNull
  public final RadioGroup rgLibraryMygpAppUse;

  @NonNull
  public final RadioGroup rgLibraryTvSetup;

  /**
   * bind is the only caller, so each argument has already passed its null test. Each is stored
   * as-is, with no checks here.
   */
  private GrampanchayatQalibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveGDVLibrary, @NonNull MaterialCheckBox cbLibraryImprove1,
      @NonNull MaterialCheckBox cbLibraryImprove2, @NonNull MaterialCheckBox cbLibraryImprove3,
      @NonNull MaterialCheckBox cbLibraryProgPurpose1,
      @NonNull MaterialCheckBox cbLibraryProgPurpose2,
      @NonNull MaterialCheckBox cbLibraryProgPurpose3,
      @NonNull TextInputEditText etLibraryImproveOther,
      @NonNull MaterialTextView librarianIsTrained, @NonNull MaterialTextView libraryMygpAppUse,
      @NonNull MaterialTextView libraryTvSetup, @NonNull ConstraintLayout qaLibraryBody,
      @NonNull MaterialTextView qaLibraryGPName, @NonNull ShapeableImageView qaLibraryHeaderImage,
      @NonNull MaterialTextView qaLibraryHeaderTitle, @NonNull ScrollView qaLibraryScrollView,
      @NonNull MaterialRadioButton rb1LibraryIsTrained,
      @NonNull MaterialRadioButton rb1LibraryMygpAppUse,
      @NonNull MaterialRadioButton rb1LibraryTvSetup,
      @NonNull MaterialRadioButton rb2LibraryIsTrained,
      @NonNull MaterialRadioButton rb2LibraryMygpAppUse,
      @NonNull MaterialRadioButton rb2LibraryTvSetup,
      @NonNull MaterialRadioButton rb3LibraryTvSetup,
      @NonNull RadioGroup rgLibrarianIsTrained, @NonNull RadioGroup rgLibraryMygpAppUse,
      @NonNull RadioGroup rgLibraryTvSetup) {
    this.rootView = rootView;
    this.btnSaveGDVLibrary = btnSaveGDVLibrary;
    this.cbLibraryImprove1 = cbLibraryImprove1;
    this.cbLibraryImprove2 = cbLibraryImprove2;
    this.cbLibraryImprove3 = cbLibraryImprove3;
    this.cbLibraryProgPurpose1 = cbLibraryProgPurpose1;
    this.cbLibraryProgPurpose2 = cbLibraryProgPurpose2;
    this.cbLibraryProgPurpose3 = cbLibraryProgPurpose3;
    this.etLibraryImproveOther = etLibraryImproveOther;
    this.librarianIsTrained = librarianIsTrained;
    this.libraryMygpAppUse = libraryMygpAppUse;
    this.libraryTvSetup = libraryTvSetup;
    this.qaLibraryBody = qaLibraryBody;
    this.qaLibraryGPName = qaLibraryGPName;
    this.qaLibraryHeaderImage = qaLibraryHeaderImage;
    this.qaLibraryHeaderTitle = qaLibraryHeaderTitle;
    this.qaLibraryScrollView = qaLibraryScrollView;
    this.rb1LibraryIsTrained = rb1LibraryIsTrained;
    this.rb1LibraryMygpAppUse = rb1LibraryMygpAppUse;
    this.rb1LibraryTvSetup = rb1LibraryTvSetup;
    this.rb2LibraryIsTrained = rb2LibraryIsTrained;
    this.rb2LibraryMygpAppUse = rb2LibraryMygpAppUse;
    this.rb2LibraryTvSetup = rb2LibraryTvSetup;
    this.rb3LibraryTvSetup = rb3LibraryTvSetup;
    this.rgLibrarianIsTrained = rgLibrarianIsTrained;
    this.rgLibraryMygpAppUse = rgLibraryMygpAppUse;
    this.rgLibraryTvSetup = rgLibraryTvSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object on every call, so callers may add it to a parent or compare it
    // with other views by identity.
    return rootView;
  }

  @NonNull
  public static GrampanchayatQalibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot apply the root element's layout_ attributes. The
    // caller must therefore give the root layout params when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrampanchayatQalibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false still lets the inflater build layout params
    // for that parent. The returned view is then the layout root itself. With true, the inflater
    // would return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.grampanchayat_qalibrary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * This accepts any view whose tree holds all the listed ids. The view itself must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static GrampanchayatQalibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // below. The block ends only by return or by break, so any code after it runs only when a view
    // was missing.
    missingId: {
      id = R.id.btnSaveGDVLibrary;
      // Lookups run in field order, and the first null stops the search. For example, if both
      // btnSaveGDVLibrary and cbLibraryImprove1 are absent, only btnSaveGDVLibrary is named in the
      // exception.
      MaterialButton btnSaveGDVLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGDVLibrary == null) {
        break missingId;
      }

      id = R.id.cbLibraryImprove1;
      // findChildViewById's result type is taken from the variable it is assigned to. A view that
      // has the right id but a different class therefore fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      MaterialCheckBox cbLibraryImprove1 = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryImprove1 == null) {
        break missingId;
      }

      id = R.id.cbLibraryImprove2;
      MaterialCheckBox cbLibraryImprove2 = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryImprove2 == null) {
        break missingId;
      }

      id = R.id.cbLibraryImprove3;
      MaterialCheckBox cbLibraryImprove3 = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryImprove3 == null) {
        break missingId;
      }

      id = R.id.cbLibraryProgPurpose1;
      MaterialCheckBox cbLibraryProgPurpose1 = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryProgPurpose1 == null) {
        break missingId;
      }

      id = R.id.cbLibraryProgPurpose2;
      MaterialCheckBox cbLibraryProgPurpose2 = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryProgPurpose2 == null) {
        break missingId;
      }

      id = R.id.cbLibraryProgPurpose3;
      MaterialCheckBox cbLibraryProgPurpose3 = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryProgPurpose3 == null) {
        break missingId;
      }

      id = R.id.etLibraryImproveOther;
      TextInputEditText etLibraryImproveOther = ViewBindings.findChildViewById(rootView, id);
      if (etLibraryImproveOther == null) {
        break missingId;
      }

      id = R.id.librarianIsTrained;
      MaterialTextView librarianIsTrained = ViewBindings.findChildViewById(rootView, id);
      if (librarianIsTrained == null) {
        break missingId;
      }

      id = R.id.libraryMygpAppUse;
      MaterialTextView libraryMygpAppUse = ViewBindings.findChildViewById(rootView, id);
      if (libraryMygpAppUse == null) {
        break missingId;
      }

      id = R.id.libraryTvSetup;
      MaterialTextView libraryTvSetup = ViewBindings.findChildViewById(rootView, id);
      if (libraryTvSetup == null) {
        break missingId;
      }

      id = R.id.qaLibraryBody;
      // This ConstraintLayout is looked up as a descendant like any other view. It is a different
      // object from the root ConstraintLayout, which is only cast at the end.
      ConstraintLayout qaLibraryBody = ViewBindings.findChildViewById(rootView, id);
      if (qaLibraryBody == null) {
        break missingId;
      }

      id = R.id.qaLibraryGPName;
      MaterialTextView qaLibraryGPName = ViewBindings.findChildViewById(rootView, id);
      if (qaLibraryGPName == null) {
        break missingId;
      }

      id = R.id.qaLibraryHeaderImage;
      ShapeableImageView qaLibraryHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (qaLibraryHeaderImage == null) {
        break missingId;
      }

      id = R.id.qaLibraryHeaderTitle;
      MaterialTextView qaLibraryHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaLibraryHeaderTitle == null) {
        break missingId;
      }

      id = R.id.qaLibraryScrollView;
      // The scroll view is required like every other field. A layout variant without it fails
      // here, even if code never touches the field.
      ScrollView qaLibraryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qaLibraryScrollView == null) {
        break missingId;
      }

      id = R.id.rb1LibraryIsTrained;
      MaterialRadioButton rb1LibraryIsTrained = ViewBindings.findChildViewById(rootView, id);
      if (rb1LibraryIsTrained == null) {
        break missingId;
      }

      id = R.id.rb1LibraryMygpAppUse;
      MaterialRadioButton rb1LibraryMygpAppUse = ViewBindings.findChildViewById(rootView, id);
      if (rb1LibraryMygpAppUse == null) {
        break missingId;
      }

      id = R.id.rb1LibraryTvSetup;
      MaterialRadioButton rb1LibraryTvSetup = ViewBindings.findChildViewById(rootView, id);
      if (rb1LibraryTvSetup == null) {
        break missingId;
      }

      id = R.id.rb2LibraryIsTrained;
      MaterialRadioButton rb2LibraryIsTrained = ViewBindings.findChildViewById(rootView, id);
      if (rb2LibraryIsTrained == null) {
        break missingId;
      }

      id = R.id.rb2LibraryMygpAppUse;
      MaterialRadioButton rb2LibraryMygpAppUse = ViewBindings.findChildViewById(rootView, id);
      if (rb2LibraryMygpAppUse == null) {
        break missingId;
      }

      id = R.id.rb2LibraryTvSetup;
      MaterialRadioButton rb2LibraryTvSetup = ViewBindings.findChildViewById(rootView, id);
      if (rb2LibraryTvSetup == null) {
        break missingId;
      }

      id = R.id.rb3LibraryTvSetup;
      MaterialRadioButton rb3LibraryTvSetup = ViewBindings.findChildViewById(rootView, id);
      if (rb3LibraryTvSetup == null) {
        break missingId;
      }

      id = R.id.rgLibrarianIsTrained;
      // A null RadioGroup stops the binding even when all of its radio buttons above were found,
      // since each id is checked on its own.
      RadioGroup rgLibrarianIsTrained = ViewBindings.findChildViewById(rootView, id);
      if (rgLibrarianIsTrained == null) {
        break missingId;
      }

      id = R.id.rgLibraryMygpAppUse;
      RadioGroup rgLibraryMygpAppUse = ViewBindings.findChildViewById(rootView, id);
      if (rgLibraryMygpAppUse == null) {
        break missingId;
      }

      id = R.id.rgLibraryTvSetup;
      RadioGroup rgLibraryTvSetup = ViewBindings.findChildViewById(rootView, id);
      if (rgLibraryTvSetup == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded. A root of the wrong type is
      // therefore reported as ClassCastException, and only when no view is missing.
      return new GrampanchayatQalibraryBinding((ConstraintLayout) rootView, btnSaveGDVLibrary,
          cbLibraryImprove1, cbLibraryImprove2, cbLibraryImprove3, cbLibraryProgPurpose1,
          cbLibraryProgPurpose2, cbLibraryProgPurpose3, etLibraryImproveOther, librarianIsTrained,
          libraryMygpAppUse, libraryTvSetup, qaLibraryBody, qaLibraryGPName, qaLibraryHeaderImage,
          qaLibraryHeaderTitle, qaLibraryScrollView, rb1LibraryIsTrained, rb1LibraryMygpAppUse,
          rb1LibraryTvSetup, rb2LibraryIsTrained, rb2LibraryMygpAppUse, rb2LibraryTvSetup,
          rb3LibraryTvSetup, rgLibrarianIsTrained, rgLibraryMygpAppUse, rgLibraryTvSetup);
    }
    // The id comes from R, so it resolves to a full name in the form "package:type/entry", for
    // example "org.solvatro.mysikshana:id/btnSaveGDVLibrary".
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name to the fixed prefix, so the message names exactly one view:
    // the first one whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
