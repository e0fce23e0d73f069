/*
 * Gives callers typed, non-null handles to the 22 widgets of the grampanchayat_qastake_holder
 * layout, so form code can read its check boxes, text inputs and radio group and react to its save
 * button without doing its own id lookups. Both inflate overloads end in bind. bind finds every
 * required view by id under the root and only then calls the private constructor, so a caller
 * never holds a half-filled binding. The binding shares no state beyond the view objects, which
 * stay owned by the inflated hierarchy returned from getRoot.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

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
 * Every field is final and assigned exactly once, so a binding keeps pointing at the views found
 * when it was bound; inflating the layout again needs a new binding.
 */
public final class GrampanchayatQastakeHolderBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveGDVStakeHolder;

  /**
   * This is the first of eight check boxes; nothing in this class links them, so any combination
   * of checked states can reach the code that reads them.
   */
  @NonNull
  public final MaterialCheckBox cbStakeDeviceUsage;

  @NonNull
  public final MaterialCheckBox cbStakeDigitalSkillUsage;

  @NonNull
  public final MaterialCheckBox cbStakeHelpDM;

  @NonNull
  public final MaterialCheckBox cbStakeHelpHetaishi;

  @NonNull
  public final MaterialCheckBox cbStakeHelpLibrarian;

  @NonNull
  public final MaterialCheckBox cbStakeHelpPDO;

  @NonNull
  public final MaterialCheckBox cbStakeReadBooks;

  @NonNull
  public final MaterialCheckBox cbStakeReadNewPapers;

  /**
   * Four free-text inputs follow; this class neither reads nor checks their text, so empty input
   * reaches whatever code reads these fields.
   */
  @NonNull
  public final TextInputEditText etStakeDeviceOthers;

  @NonNull
  public final TextInputEditText etStakeForOthers;

  @NonNull
  public final TextInputEditText etStakeGDVUsefull;

  @NonNull
  public final TextInputEditText etStakeHelpOther;

  @NonNull
  public final MaterialTextView qaStackHolderGpName;

  @NonNull
  public final ConstraintLayout qaStakeholdersBody;

  @NonNull
  public final ShapeableImageView qaStakeholdersHeaderImage;

  @NonNull
  public final MaterialTextView qaStakeholdersHeaderTitle;

  @NonNull
  public final ScrollView qaStakeholdersScrollView;

  /**
   * Two radio buttons and their RadioGroup are bound as separate fields; the binding stores no
   * selection, so the checked choice must be read from the views at the time it is needed.
   */
  @NonNull
  public final MaterialRadioButton rb1StakeDeviceForUse;

  @NonNull
  public final MaterialRadioButton rb2StakeDeviceForUse;

  @NonNull
  public final RadioGroup rgStakeDeviceForUse;

  @NonNull
  public final TableLayout stakeTable1;

  /**
   * The constructor is private, so an instance can only come from bind (directly or through
   * inflate), after every argument has been found.
   */
  private GrampanchayatQastakeHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveGDVStakeHolder, @NonNull MaterialCheckBox cbStakeDeviceUsage,
      @NonNull MaterialCheckBox cbStakeDigitalSkillUsage, @NonNull MaterialCheckBox cbStakeHelpDM,
      @NonNull MaterialCheckBox cbStakeHelpHetaishi, @NonNull MaterialCheckBox cbStakeHelpLibrarian,
      @NonNull MaterialCheckBox cbStakeHelpPDO, @NonNull MaterialCheckBox cbStakeReadBooks,
      @NonNull MaterialCheckBox cbStakeReadNewPapers,
      @NonNull TextInputEditText etStakeDeviceOthers, @NonNull TextInputEditText etStakeForOthers,
      @NonNull TextInputEditText etStakeGDVUsefull, @NonNull TextInputEditText etStakeHelpOther,
      @NonNull MaterialTextView qaStackHolderGpName, @NonNull ConstraintLayout qaStakeholdersBody,
      @NonNull ShapeableImageView qaStakeholdersHeaderImage,
      @NonNull MaterialTextView qaStakeholdersHeaderTitle,
      @NonNull ScrollView qaStakeholdersScrollView,
      @NonNull MaterialRadioButton rb1StakeDeviceForUse,
      @NonNull MaterialRadioButton rb2StakeDeviceForUse, @NonNull RadioGroup rgStakeDeviceForUse,
      @NonNull TableLayout stakeTable1) {
    this.rootView = rootView;
    this.btnSaveGDVStakeHolder = btnSaveGDVStakeHolder;
    this.cbStakeDeviceUsage = cbStakeDeviceUsage;
    this.cbStakeDigitalSkillUsage = cbStakeDigitalSkillUsage;
    this.cbStakeHelpDM = cbStakeHelpDM;
    this.cbStakeHelpHetaishi = cbStakeHelpHetaishi;
    this.cbStakeHelpLibrarian = cbStakeHelpLibrarian;
    this.cbStakeHelpPDO = cbStakeHelpPDO;
    this.cbStakeReadBooks = cbStakeReadBooks;
    this.cbStakeReadNewPapers = cbStakeReadNewPapers;
    this.etStakeDeviceOthers = etStakeDeviceOthers;
    this.etStakeForOthers = etStakeForOthers;
    this.etStakeGDVUsefull = etStakeGDVUsefull;
    this.etStakeHelpOther = etStakeHelpOther;
    this.qaStackHolderGpName = qaStackHolderGpName;
    this.qaStakeholdersBody = qaStakeholdersBody;
    this.qaStakeholdersHeaderImage = qaStakeholdersHeaderImage;
    this.qaStakeholdersHeaderTitle = qaStakeholdersHeaderTitle;
    this.qaStakeholdersScrollView = qaStakeholdersScrollView;
    this.rb1StakeDeviceForUse = rb1StakeDeviceForUse;
    this.rb2StakeDeviceForUse = rb2StakeDeviceForUse;
    this.rgStakeDeviceForUse = rgStakeDeviceForUse;
    this.stakeTable1 = stakeTable1;
  }

  /**
   * Returns the very view that bind received; after inflate with no parent, the caller must attach
   * it before it can show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params until the view is added somewhere.
   */
  @NonNull
  public static GrampanchayatQastakeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrampanchayatQastakeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with attach false, so the parent supplies layout params
    // for the root while the add is done explicitly below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.grampanchayat_qastake_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, from the save button down to the table; if several are
   * absent, only the first one in this order is named in the exception.
   */
  @NonNull
  public static GrampanchayatQastakeHolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnSaveGDVStakeHolder;
      // findChildViewById returns null when no view under the root has this id, which is what lets
      // each check below break out. The result goes into a typed local, so a view with this id but
      // a different widget class fails with ClassCastException rather than the missing-view
      // exception.
      MaterialButton btnSaveGDVStakeHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGDVStakeHolder == null) {
        break missingId;
      }

      id = R.id.cbStakeDeviceUsage;
      MaterialCheckBox cbStakeDeviceUsage = ViewBindings.findChildViewById(rootView, id);
      if (cbStakeDeviceUsage == null) {
        break missingId;
      }

      id = R.id.cbStakeDigitalSkillUsage;
      MaterialCheckBox cbStakeDigitalSkillUsage = ViewBindings.findChildViewById(rootView, id);
      if (cbStakeDigitalSkillUsage == null) {
        break missingId;
      }

      id = R.id.cbStakeHelpDM;
      MaterialCheckBox cbStakeHelpDM = ViewBindings.findChildViewById(rootView, id);
      if (cbStakeHelpDM == null) {
        break missingId;
      }

      id = R.id.cbStakeHelpHetaishi;
      MaterialCheckBox cbStakeHelpHetaishi = ViewBindings.findChildViewById(rootView, id);
      if (cbStakeHelpHetaishi == null) {
        break missingId;
      }

      id = R.id.cbStakeHelpLibrarian;
      MaterialCheckBox cbStakeHelpLibrarian = ViewBindings.findChildViewById(rootView, id);
      if (cbStakeHelpLibrarian == null) {
        break missingId;
      }

      id = R.id.cbStakeHelpPDO;
      MaterialCheckBox cbStakeHelpPDO = ViewBindings.findChildViewById(rootView, id);
      if (cbStakeHelpPDO == null) {
        break missingId;
      }

      id = R.id.cbStakeReadBooks;
      MaterialCheckBox cbStakeReadBooks = ViewBindings.findChildViewById(rootView, id);
      if (cbStakeReadBooks == null) {
        break missingId;
      }

      id = R.id.cbStakeReadNewPapers;
      MaterialCheckBox cbStakeReadNewPapers = ViewBindings.findChildViewById(rootView, id);
      if (cbStakeReadNewPapers == null) {
        break missingId;
      }

      id = R.id.etStakeDeviceOthers;
      TextInputEditText etStakeDeviceOthers = ViewBindings.findChildViewById(rootView, id);
      if (etStakeDeviceOthers == null) {
        break missingId;
      }

      id = R.id.etStakeForOthers;
      TextInputEditText etStakeForOthers = ViewBindings.findChildViewById(rootView, id);
      if (etStakeForOthers == null) {
        break missingId;
      }

      id = R.id.etStakeGDVUsefull;
      TextInputEditText etStakeGDVUsefull = ViewBindings.findChildViewById(rootView, id);
      if (etStakeGDVUsefull == null) {
        break missingId;
      }

      id = R.id.etStakeHelpOther;
      TextInputEditText etStakeHelpOther = ViewBindings.findChildViewById(rootView, id);
      if (etStakeHelpOther == null) {
        break missingId;
      }

      id = R.id.qaStackHolderGpName;
      MaterialTextView qaStackHolderGpName = ViewBindings.findChildViewById(rootView, id);
      if (qaStackHolderGpName == null) {
        break missingId;
      }

      id = R.id.qaStakeholdersBody;
      ConstraintLayout qaStakeholdersBody = ViewBindings.findChildViewById(rootView, id);
      if (qaStakeholdersBody == null) {
        break missingId;
      }

      id = R.id.qaStakeholdersHeaderImage;
      ShapeableImageView qaStakeholdersHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (qaStakeholdersHeaderImage == null) {
        break missingId;
      }

      id = R.id.qaStakeholdersHeaderTitle;
      MaterialTextView qaStakeholdersHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaStakeholdersHeaderTitle == null) {
        break missingId;
      }

      id = R.id.qaStakeholdersScrollView;
      ScrollView qaStakeholdersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qaStakeholdersScrollView == null) {
        break missingId;
      }

      id = R.id.rb1StakeDeviceForUse;
      MaterialRadioButton rb1StakeDeviceForUse = ViewBindings.findChildViewById(rootView, id);
      if (rb1StakeDeviceForUse == null) {
        break missingId;
      }

      id = R.id.rb2StakeDeviceForUse;
      MaterialRadioButton rb2StakeDeviceForUse = ViewBindings.findChildViewById(rootView, id);
      if (rb2StakeDeviceForUse == null) {
        break missingId;
      }

      id = R.id.rgStakeDeviceForUse;
      RadioGroup rgStakeDeviceForUse = ViewBindings.findChildViewById(rootView, id);
      if (rgStakeDeviceForUse == null) {
        break missingId;
      }

      id = R.id.stakeTable1;
      TableLayout stakeTable1 = ViewBindings.findChildViewById(rootView, id);
      if (stakeTable1 == null) {
        break missingId;
      }

      // This line is reached only when all 22 lookups succeeded; the cast assumes the layout root
      // is a ConstraintLayout, and any other root type throws ClassCastException here.
      return new GrampanchayatQastakeHolderBinding((ConstraintLayout) rootView,
          btnSaveGDVStakeHolder, cbStakeDeviceUsage, cbStakeDigitalSkillUsage, cbStakeHelpDM,
          cbStakeHelpHetaishi, cbStakeHelpLibrarian, cbStakeHelpPDO, cbStakeReadBooks,
          cbStakeReadNewPapers, etStakeDeviceOthers, etStakeForOthers, etStakeGDVUsefull,
          etStakeHelpOther, qaStackHolderGpName, qaStakeholdersBody, qaStakeholdersHeaderImage,
          qaStakeholdersHeaderTitle, qaStakeholdersScrollView, rb1StakeDeviceForUse,
          rb2StakeDeviceForUse, rgStakeDeviceForUse, stakeTable1);
    }
    // Turns the numeric id left in id by the break into its full resource name, in the
    // package:type/entry form, so the message names the absent view instead of printing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is raised as NullPointerException, a caller catching that type also
    // catches a layout that lacks a required view; nothing here retries or returns a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
