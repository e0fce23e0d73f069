/*
 * Holds typed references to the views of the grampanchayat_qalibrarian layout, so callers can
 * reach its save button, check boxes, text inputs, table, header and scroll view without calling
 * findViewById themselves. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree, bind looks up every required child by its R.id value in a fixed order, and
 * the constructor stores what bind found. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so an instance exists only when every field is non-null.
 * The root passed to bind must be a ConstraintLayout, because bind casts it before building the
 * instance.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * Every other view is a public final field that callers read directly. None can be reassigned, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class GrampanchayatQalibrarianBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object handed to bind, cast to
   * ConstraintLayout, so it is never one of the children looked up there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button held here. bind looks it up first, so a layout without it fails before any
   * check box is searched for.
   */
  @NonNull
  public final MaterialButton btnSaveGDVLibrarian;

  /**
   * The 30 MaterialCheckBox fields run from here through cbLibrarianVisitPS. bind looks them up in
   * the same order as they are declared, and that order decides which id a failure reports.
   */
  @NonNull
  public final MaterialCheckBox cbLibrarianContentAcademics;

  @NonNull
  public final MaterialCheckBox cbLibrarianContentFln;

  @NonNull
  public final MaterialCheckBox cbLibrarianContentSkills;

  @NonNull
  public final MaterialCheckBox cbLibrarianContentStories;

  @NonNull
  public final MaterialCheckBox cbLibrarianDUDepartments;

  @NonNull
  public final MaterialCheckBox cbLibrarianDUFarmers;

  @NonNull
  public final MaterialCheckBox cbLibrarianDUOthers;

  @NonNull
  public final MaterialCheckBox cbLibrarianDUTeachers;

  @NonNull
  public final MaterialCheckBox cbLibrarianDUWomens;

  @NonNull
  public final MaterialCheckBox cbLibrarianForOnlineClass;

  @NonNull
  public final MaterialCheckBox cbLibrarianForSearch;

  @NonNull
  public final MaterialCheckBox cbLibrarianForYoutube;

  @NonNull
  public final MaterialCheckBox cbLibrarianFromDM;

  @NonNull
  public final MaterialCheckBox cbLibrarianFromHetaishi;

  @NonNull
  public final MaterialCheckBox cbLibrarianFromSikshanapedia;

  @NonNull
  public final MaterialCheckBox cbLibrarianFromYoutube;

  @NonNull
  public final MaterialCheckBox cbLibrarianMemRegSolvatro;

  @NonNull
  public final MaterialCheckBox cbLibrarianTvInformation;

  @NonNull
  public final MaterialCheckBox cbLibrarianTvMovies;

  @NonNull
  public final MaterialCheckBox cbLibrarianTvNews;

  @NonNull
  public final MaterialCheckBox cbLibrarianTvTraining;

  @NonNull
  public final MaterialCheckBox cbLibrarianUsedAcademics;

  @NonNull
  public final MaterialCheckBox cbLibrarianUsedFln;

  @NonNull
  public final MaterialCheckBox cbLibrarianUsedSkills;

  @NonNull
  public final MaterialCheckBox cbLibrarianUsedStories;

  @NonNull
  public final MaterialCheckBox cbLibrarianVisitCEO;

  @NonNull
  public final MaterialCheckBox cbLibrarianVisitCommissioner;

  @NonNull
  public final MaterialCheckBox cbLibrarianVisitEO;

  @NonNull
  public final MaterialCheckBox cbLibrarianVisitPDO;

  @NonNull
  public final MaterialCheckBox cbLibrarianVisitPS;

  /**
   * The 20 TextInputEditText fields start here and run through etLibrarianVisitOthers. This class
   * reads none of their text, so any parsing or validation of the entries happens outside it.
   */
  @NonNull
  public final TextInputEditText etLibrarianAbove25AgeFemale;

  @NonNull
  public final TextInputEditText etLibrarianAbove25AgeMale;

  @NonNull
  public final TextInputEditText etLibrarianAbove25AgeOther;

  @NonNull
  public final TextInputEditText etLibrarianFromOther;

  @NonNull
  public final TextInputEditText etLibrarianMemRegOthers;

  @NonNull
  public final TextInputEditText etLibrarianNumRegMembers;

  @NonNull
  public final TextInputEditText etLibrarianTvOthers;

  @NonNull
  public final TextInputEditText etLibrarianUpTo12AgeFemale;

  @NonNull
  public final TextInputEditText etLibrarianUpTo12AgeMale;

  @NonNull
  public final TextInputEditText etLibrarianUpTo12AgeOther;

  @NonNull
  public final TextInputEditText etLibrarianUpTo19AgeFemale;

  @NonNull
  public final TextInputEditText etLibrarianUpTo19AgeMale;

  @NonNull
  public final TextInputEditText etLibrarianUpTo19AgeOther;

  @NonNull
  public final TextInputEditText etLibrarianUpTo24AgeFemale;

  @NonNull
  public final TextInputEditText etLibrarianUpTo24AgeMale;

  @NonNull
  public final TextInputEditText etLibrarianUpTo24AgeOther;

  @NonNull
  public final TextInputEditText etLibrarianUpTo5AgeFemale;

  @NonNull
  public final TextInputEditText etLibrarianUpTo5AgeMale;

  @NonNull
  public final TextInputEditText etLibrarianUpTo5AgeOther;

  @NonNull
  public final TextInputEditText etLibrarianVisitOthers;

  /**
   * A TableLayout found anywhere beneath the root. bind only checks that a view with this id
   * exists and has this type; it does not inspect the table's rows.
   */
  @NonNull
  public final TableLayout librarianTable1;

  /**
   * A second ConstraintLayout, distinct from rootView. findChildViewById searches the root's
   * descendants and skips the root itself, so this id has to be on a nested view.
   */
  @NonNull
  public final ConstraintLayout qaLibrarianBody;

  /**
   * Bound once like the input widgets. This class sets no text on it, so whatever it shows comes
   * from the layout or from code that runs after bind returns.
   */
  @NonNull
  public final MaterialTextView qaLibrarianGPName;

  @NonNull
  public final ShapeableImageView qaLibrarianHeaderImage;

  @NonNull
  public final MaterialTextView qaLibrarianHeaderTitle;

  /**
   * Looked up last in bind. A layout missing only this view still fails, but only after the 56
   * earlier lookups have succeeded.
   */
  @NonNull
  public final ScrollView qaLibrarianScrollView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view. Many parameters share a type, so swapping two check box or text
   * input arguments would still compile but leave fields pointing at the wrong widgets. The
   * argument list in bind must match this parameter order exactly.
   */
  private GrampanchayatQalibrarianBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveGDVLibrarian,
      @NonNull MaterialCheckBox cbLibrarianContentAcademics,
      @NonNull MaterialCheckBox cbLibrarianContentFln,
      @NonNull MaterialCheckBox cbLibrarianContentSkills,
      @NonNull MaterialCheckBox cbLibrarianContentStories,
      @NonNull MaterialCheckBox cbLibrarianDUDepartments,
      @NonNull MaterialCheckBox cbLibrarianDUFarmers,
      @NonNull MaterialCheckBox cbLibrarianDUOthers,
      @NonNull MaterialCheckBox cbLibrarianDUTeachers,
      @NonNull MaterialCheckBox cbLibrarianDUWomens,
      @NonNull MaterialCheckBox cbLibrarianForOnlineClass,
      @NonNull MaterialCheckBox cbLibrarianForSearch,
      @NonNull MaterialCheckBox cbLibrarianForYoutube, @NonNull MaterialCheckBox cbLibrarianFromDM,
      @NonNull MaterialCheckBox cbLibrarianFromHetaishi,
      @NonNull MaterialCheckBox cbLibrarianFromSikshanapedia,
      @NonNull MaterialCheckBox cbLibrarianFromYoutube,
      @NonNull MaterialCheckBox cbLibrarianMemRegSolvatro,
      @NonNull MaterialCheckBox cbLibrarianTvInformation,
      @NonNull MaterialCheckBox cbLibrarianTvMovies, @NonNull MaterialCheckBox cbLibrarianTvNews,
      @NonNull MaterialCheckBox cbLibrarianTvTraining,
      @NonNull MaterialCheckBox cbLibrarianUsedAcademics,
      @NonNull MaterialCheckBox cbLibrarianUsedFln,
      @NonNull MaterialCheckBox cbLibrarianUsedSkills,
      @NonNull MaterialCheckBox cbLibrarianUsedStories,
      @NonNull MaterialCheckBox cbLibrarianVisitCEO,
      @NonNull MaterialCheckBox cbLibrarianVisitCommissioner,
      @NonNull MaterialCheckBox cbLibrarianVisitEO, @NonNull MaterialCheckBox cbLibrarianVisitPDO,
      @NonNull MaterialCheckBox cbLibrarianVisitPS,
      @NonNull TextInputEditText etLibrarianAbove25AgeFemale,
      @NonNull TextInputEditText etLibrarianAbove25AgeMale,
      @NonNull TextInputEditText etLibrarianAbove25AgeOther,
      @NonNull TextInputEditText etLibrarianFromOther,
      @NonNull TextInputEditText etLibrarianMemRegOthers,
      @NonNull TextInputEditText etLibrarianNumRegMembers,
      @NonNull TextInputEditText etLibrarianTvOthers,
      @NonNull TextInputEditText etLibrarianUpTo12AgeFemale,
      @NonNull TextInputEditText etLibrarianUpTo12AgeMale,
      @NonNull TextInputEditText etLibrarianUpTo12AgeOther,
      @NonNull TextInputEditText etLibrarianUpTo19AgeFemale,
      @NonNull TextInputEditText etLibrarianUpTo19AgeMale,
      @NonNull TextInputEditText etLibrarianUpTo19AgeOther,
      @NonNull TextInputEditText etLibrarianUpTo24AgeFemale,
      @NonNull TextInputEditText etLibrarianUpTo24AgeMale,
      @NonNull TextInputEditText etLibrarianUpTo24AgeOther,
      @NonNull TextInputEditText etLibrarianUpTo5AgeFemale,
      @NonNull TextInputEditText etLibrarianUpTo5AgeMale,
      @NonNull TextInputEditText etLibrarianUpTo5AgeOther,
      @NonNull TextInputEditText etLibrarianVisitOthers,
      @NonNull TableLayout librarianTable1, @NonNull ConstraintLayout qaLibrarianBody,
      @NonNull MaterialTextView qaLibrarianGPName,
      @NonNull ShapeableImageView qaLibrarianHeaderImage,
      @NonNull MaterialTextView qaLibrarianHeaderTitle,
      @NonNull ScrollView qaLibrarianScrollView) {
    // Plain field stores with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.btnSaveGDVLibrarian = btnSaveGDVLibrarian;
    this.cbLibrarianContentAcademics = cbLibrarianContentAcademics;
    this.cbLibrarianContentFln = cbLibrarianContentFln;
    this.cbLibrarianContentSkills = cbLibrarianContentSkills;
    this.cbLibrarianContentStories = cbLibrarianContentStories;
    this.cbLibrarianDUDepartments = cbLibrarianDUDepartments;
    this.cbLibrarianDUFarmers = cbLibrarianDUFarmers;
    this.cbLibrarianDUOthers = cbLibrarianDUOthers;
    this.cbLibrarianDUTeachers = cbLibrarianDUTeachers;
    this.cbLibrarianDUWomens = cbLibrarianDUWomens;
    this.cbLibrarianForOnlineClass = cbLibrarianForOnlineClass;
    this.cbLibrarianForSearch = cbLibrarianForSearch;
    this.cbLibrarianForYoutube = cbLibrarianForYoutube;
    this.cbLibrarianFromDM = cbLibrarianFromDM;
    this.cbLibrarianFromHetaishi = cbLibrarianFromHetaishi;
    this.cbLibrarianFromSikshanapedia = cbLibrarianFromSikshanapedia;
    this.cbLibrarianFromYoutube = cbLibrarianFromYoutube;
    this.cbLibrarianMemRegSolvatro = cbLibrarianMemRegSolvatro;
    this.cbLibrarianTvInformation = cbLibrarianTvInformation;
    this.cbLibrarianTvMovies = cbLibrarianTvMovies;
    this.cbLibrarianTvNews = cbLibrarianTvNews;
    this.cbLibrarianTvTraining = cbLibrarianTvTraining;
    this.cbLibrarianUsedAcademics = cbLibrarianUsedAcademics;
    this.cbLibrarianUsedFln = cbLibrarianUsedFln;
    this.cbLibrarianUsedSkills = cbLibrarianUsedSkills;
    this.cbLibrarianUsedStories = cbLibrarianUsedStories;
    this.cbLibrarianVisitCEO = cbLibrarianVisitCEO;
    this.cbLibrarianVisitCommissioner = cbLibrarianVisitCommissioner;
    this.cbLibrarianVisitEO = cbLibrarianVisitEO;
    this.cbLibrarianVisitPDO = cbLibrarianVisitPDO;
    this.cbLibrarianVisitPS = cbLibrarianVisitPS;
    this.etLibrarianAbove25AgeFemale = etLibrarianAbove25AgeFemale;
    this.etLibrarianAbove25AgeMale = etLibrarianAbove25AgeMale;
    this.etLibrarianAbove25AgeOther = etLibrarianAbove25AgeOther;
    this.etLibrarianFromOther = etLibrarianFromOther;
    this.etLibrarianMemRegOthers = etLibrarianMemRegOthers;
    this.etLibrarianNumRegMembers = etLibrarianNumRegMembers;
    this.etLibrarianTvOthers = etLibrarianTvOthers;
    this.etLibrarianUpTo12AgeFemale = etLibrarianUpTo12AgeFemale;
    this.etLibrarianUpTo12AgeMale = etLibrarianUpTo12AgeMale;
    this.etLibrarianUpTo12AgeOther = etLibrarianUpTo12AgeOther;
    this.etLibrarianUpTo19AgeFemale = etLibrarianUpTo19AgeFemale;
    this.etLibrarianUpTo19AgeMale = etLibrarianUpTo19AgeMale;
    this.etLibrarianUpTo19AgeOther = etLibrarianUpTo19AgeOther;
    this.etLibrarianUpTo24AgeFemale = etLibrarianUpTo24AgeFemale;
    this.etLibrarianUpTo24AgeMale = etLibrarianUpTo24AgeMale;
    this.etLibrarianUpTo24AgeOther = etLibrarianUpTo24AgeOther;
    this.etLibrarianUpTo5AgeFemale = etLibrarianUpTo5AgeFemale;
    this.etLibrarianUpTo5AgeMale = etLibrarianUpTo5AgeMale;
    this.etLibrarianUpTo5AgeOther = etLibrarianUpTo5AgeOther;
    this.etLibrarianVisitOthers = etLibrarianVisitOthers;
    this.librarianTable1 = librarianTable1;
    this.qaLibrarianBody = qaLibrarianBody;
    this.qaLibrarianGPName = qaLibrarianGPName;
    this.qaLibrarianHeaderImage = qaLibrarianHeaderImage;
    this.qaLibrarianHeaderTitle = qaLibrarianHeaderTitle;
    this.qaLibrarianScrollView = qaLibrarianScrollView;
  }

  /**
   * Returns the same ConstraintLayout that bind received. After inflate with attachToParent true,
   * that root is already a child of the given parent; otherwise it has no parent yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrampanchayatQalibrarianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the addView branch there
    // is skipped and the root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with a null
   * parent, that call throws a NullPointerException before bind runs. With attachToParent false,
   * parent only lets the inflater build layout parameters for the root, and the root is left
   * unattached.
   */
  @NonNull
  public static GrampanchayatQalibrarianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when the caller asked to attach. With true, LayoutInflater returns
    // the parent instead of the layout root, and bind would then search the parent's tree and cast
    // the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.grampanchayat_qalibrarian, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
      // is the view bind needs.
      parent.addView(root);
    }
    // Delegating to bind means freshly inflated trees and trees built elsewhere go through the
    // same lookups and the same failure message.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one built by inflate. The lookups
   * search only below rootView, and rootView is cast to ConstraintLayout only after all of them
   * succeed. So a root of another type passes every lookup and then fails with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static GrampanchayatQalibrarianBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // A labeled block is used instead of early returns. The success path returns from inside the
    // block, so the statements after its closing brace run only when a break has left it, and id
    // then holds the failing lookup.
    missingId: {
      // Assigning id before each lookup, not after, is what lets the code past the block name the
      // view that was not found.
      id = R.id.btnSaveGDVLibrarian;
      // findChildViewById is generic, and its result is cast to the declared variable type. A view
      // that has this id but is a different class throws ClassCastException here instead of taking
      // the null path.
      MaterialButton btnSaveGDVLibrarian = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGDVLibrarian == null) {
        break missingId;
      }

      // Each lookup starts again from rootView and does not depend on the views found before it;
      // only the first missing view is reported. For example, if both cbLibrarianTvNews and
      // etLibrarianVisitOthers are absent, the message names cbLibrarianTvNews, because it is
      // checked earlier.
      id = R.id.cbLibrarianContentAcademics;
      MaterialCheckBox cbLibrarianContentAcademics = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianContentAcademics == null) {
        break missingId;
      }

      id = R.id.cbLibrarianContentFln;
      MaterialCheckBox cbLibrarianContentFln = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianContentFln == null) {
        break missingId;
      }

      id = R.id.cbLibrarianContentSkills;
      MaterialCheckBox cbLibrarianContentSkills = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianContentSkills == null) {
        break missingId;
      }

      id = R.id.cbLibrarianContentStories;
      MaterialCheckBox cbLibrarianContentStories = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianContentStories == null) {
        break missingId;
      }

      id = R.id.cbLibrarianDUDepartments;
      MaterialCheckBox cbLibrarianDUDepartments = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianDUDepartments == null) {
        break missingId;
      }

      id = R.id.cbLibrarianDUFarmers;
      MaterialCheckBox cbLibrarianDUFarmers = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianDUFarmers == null) {
        break missingId;
      }

      id = R.id.cbLibrarianDUOthers;
      MaterialCheckBox cbLibrarianDUOthers = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianDUOthers == null) {
        break missingId;
      }

      id = R.id.cbLibrarianDUTeachers;
      MaterialCheckBox cbLibrarianDUTeachers = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianDUTeachers == null) {
        break missingId;
      }

      id = R.id.cbLibrarianDUWomens;
      MaterialCheckBox cbLibrarianDUWomens = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianDUWomens == null) {
        break missingId;
      }

      id = R.id.cbLibrarianForOnlineClass;
      MaterialCheckBox cbLibrarianForOnlineClass = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianForOnlineClass == null) {
        break missingId;
      }

      id = R.id.cbLibrarianForSearch;
      MaterialCheckBox cbLibrarianForSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianForSearch == null) {
        break missingId;
      }

      id = R.id.cbLibrarianForYoutube;
      MaterialCheckBox cbLibrarianForYoutube = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianForYoutube == null) {
        break missingId;
      }

      id = R.id.cbLibrarianFromDM;
      MaterialCheckBox cbLibrarianFromDM = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianFromDM == null) {
        break missingId;
      }

      id = R.id.cbLibrarianFromHetaishi;
      MaterialCheckBox cbLibrarianFromHetaishi = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianFromHetaishi == null) {
        break missingId;
      }

      id = R.id.cbLibrarianFromSikshanapedia;
      MaterialCheckBox cbLibrarianFromSikshanapedia = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianFromSikshanapedia == null) {
        break missingId;
      }

      id = R.id.cbLibrarianFromYoutube;
      MaterialCheckBox cbLibrarianFromYoutube = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianFromYoutube == null) {
        break missingId;
      }

      id = R.id.cbLibrarianMemRegSolvatro;
      MaterialCheckBox cbLibrarianMemRegSolvatro = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianMemRegSolvatro == null) {
        break missingId;
      }

      id = R.id.cbLibrarianTvInformation;
      MaterialCheckBox cbLibrarianTvInformation = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianTvInformation == null) {
        break missingId;
      }

      id = R.id.cbLibrarianTvMovies;
      MaterialCheckBox cbLibrarianTvMovies = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianTvMovies == null) {
        break missingId;
      }

      id = R.id.cbLibrarianTvNews;
      MaterialCheckBox cbLibrarianTvNews = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianTvNews == null) {
        break missingId;
      }

      id = R.id.cbLibrarianTvTraining;
      MaterialCheckBox cbLibrarianTvTraining = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianTvTraining == null) {
        break missingId;
      }

      // cbLibrarianUsedAcademics and cbLibrarianContentAcademics use different R.id values, so the
      // layout must declare both. One view cannot satisfy both fields.
      id = R.id.cbLibrarianUsedAcademics;
      MaterialCheckBox cbLibrarianUsedAcademics = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianUsedAcademics == null) {
        break missingId;
      }

      id = R.id.cbLibrarianUsedFln;
      MaterialCheckBox cbLibrarianUsedFln = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianUsedFln == null) {
        break missingId;
      }

      id = R.id.cbLibrarianUsedSkills;
      MaterialCheckBox cbLibrarianUsedSkills = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianUsedSkills == null) {
        break missingId;
      }

      id = R.id.cbLibrarianUsedStories;
      MaterialCheckBox cbLibrarianUsedStories = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianUsedStories == null) {
        break missingId;
      }

      id = R.id.cbLibrarianVisitCEO;
      MaterialCheckBox cbLibrarianVisitCEO = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianVisitCEO == null) {
        break missingId;
      }

      id = R.id.cbLibrarianVisitCommissioner;
      MaterialCheckBox cbLibrarianVisitCommissioner = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianVisitCommissioner == null) {
        break missingId;
      }

      id = R.id.cbLibrarianVisitEO;
      MaterialCheckBox cbLibrarianVisitEO = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianVisitEO == null) {
        break missingId;
      }

      id = R.id.cbLibrarianVisitPDO;
      MaterialCheckBox cbLibrarianVisitPDO = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianVisitPDO == null) {
        break missingId;
      }

      id = R.id.cbLibrarianVisitPS;
      MaterialCheckBox cbLibrarianVisitPS = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrarianVisitPS == null) {
        break missingId;
      }

      // The text inputs are looked up only after all 30 check boxes have been found, so a layout
      // with a missing check box never reaches these lookups.
      id = R.id.etLibrarianAbove25AgeFemale;
      TextInputEditText etLibrarianAbove25AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianAbove25AgeFemale == null) {
        break missingId;
      }

      id = R.id.etLibrarianAbove25AgeMale;
      TextInputEditText etLibrarianAbove25AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianAbove25AgeMale == null) {
        break missingId;
      }

      id = R.id.etLibrarianAbove25AgeOther;
      TextInputEditText etLibrarianAbove25AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianAbove25AgeOther == null) {
        break missingId;
      }

      id = R.id.etLibrarianFromOther;
      TextInputEditText etLibrarianFromOther = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianFromOther == null) {
        break missingId;
      }

      id = R.id.etLibrarianMemRegOthers;
      TextInputEditText etLibrarianMemRegOthers = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianMemRegOthers == null) {
        break missingId;
      }

      // Bound as a TextInputEditText like the other inputs. Nothing in this class limits what can
      // be typed into it or checks its range.
      id = R.id.etLibrarianNumRegMembers;
      TextInputEditText etLibrarianNumRegMembers = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianNumRegMembers == null) {
        break missingId;
      }

      id = R.id.etLibrarianTvOthers;
      TextInputEditText etLibrarianTvOthers = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianTvOthers == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo12AgeFemale;
      TextInputEditText etLibrarianUpTo12AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo12AgeFemale == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo12AgeMale;
      TextInputEditText etLibrarianUpTo12AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo12AgeMale == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo12AgeOther;
      TextInputEditText etLibrarianUpTo12AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo12AgeOther == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo19AgeFemale;
      TextInputEditText etLibrarianUpTo19AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo19AgeFemale == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo19AgeMale;
      TextInputEditText etLibrarianUpTo19AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo19AgeMale == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo19AgeOther;
      TextInputEditText etLibrarianUpTo19AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo19AgeOther == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo24AgeFemale;
      TextInputEditText etLibrarianUpTo24AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo24AgeFemale == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo24AgeMale;
      TextInputEditText etLibrarianUpTo24AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo24AgeMale == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo24AgeOther;
      TextInputEditText etLibrarianUpTo24AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo24AgeOther == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo5AgeFemale;
      TextInputEditText etLibrarianUpTo5AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo5AgeFemale == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo5AgeMale;
      TextInputEditText etLibrarianUpTo5AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo5AgeMale == null) {
        break missingId;
      }

      id = R.id.etLibrarianUpTo5AgeOther;
      TextInputEditText etLibrarianUpTo5AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianUpTo5AgeOther == null) {
        break missingId;
      }

      id = R.id.etLibrarianVisitOthers;
      TextInputEditText etLibrarianVisitOthers = ViewBindings.findChildViewById(rootView, id);
      if (etLibrarianVisitOthers == null) {
        break missingId;
      }

      // The container views follow the input widgets. A failure here still reports its own id,
      // because id is reassigned just before each lookup.
      id = R.id.librarianTable1;
      TableLayout librarianTable1 = ViewBindings.findChildViewById(rootView, id);
      if (librarianTable1 == null) {
        break missingId;
      }

      // Finding this nested ConstraintLayout does not make it the root. The root stays the view
      // passed to bind, and qaLibrarianBody is stored as an ordinary field.
      id = R.id.qaLibrarianBody;
      ConstraintLayout qaLibrarianBody = ViewBindings.findChildViewById(rootView, id);
      if (qaLibrarianBody == null) {
        break missingId;
      }

      // The header text and image views are looked up like the input widgets; bind puts no text or
      // image into them.
      id = R.id.qaLibrarianGPName;
      MaterialTextView qaLibrarianGPName = ViewBindings.findChildViewById(rootView, id);
      if (qaLibrarianGPName == null) {
        break missingId;
      }

      id = R.id.qaLibrarianHeaderImage;
      ShapeableImageView qaLibrarianHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (qaLibrarianHeaderImage == null) {
        break missingId;
      }

      id = R.id.qaLibrarianHeaderTitle;
      MaterialTextView qaLibrarianHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaLibrarianHeaderTitle == null) {
        break missingId;
      }

      // The final lookup. Once it succeeds, all 57 child views are non-null, and control reaches
      // the constructor call below.
      id = R.id.qaLibrarianScrollView;
      ScrollView qaLibrarianScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qaLibrarianScrollView == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, so a root that is not a ConstraintLayout is
      // caught only after every child has been found. The arguments follow the constructor's
      // parameter order one for one.
      return new GrampanchayatQalibrarianBinding((ConstraintLayout) rootView, btnSaveGDVLibrarian,
          cbLibrarianContentAcademics, cbLibrarianContentFln, cbLibrarianContentSkills,
          cbLibrarianContentStories, cbLibrarianDUDepartments, cbLibrarianDUFarmers,
          cbLibrarianDUOthers, cbLibrarianDUTeachers, cbLibrarianDUWomens,
          cbLibrarianForOnlineClass, cbLibrarianForSearch, cbLibrarianForYoutube, cbLibrarianFromDM,
          cbLibrarianFromHetaishi, cbLibrarianFromSikshanapedia, cbLibrarianFromYoutube,
          cbLibrarianMemRegSolvatro, cbLibrarianTvInformation, cbLibrarianTvMovies,
          cbLibrarianTvNews, cbLibrarianTvTraining, cbLibrarianUsedAcademics, cbLibrarianUsedFln,
          cbLibrarianUsedSkills, cbLibrarianUsedStories, cbLibrarianVisitCEO,
          cbLibrarianVisitCommissioner, cbLibrarianVisitEO, cbLibrarianVisitPDO,
          cbLibrarianVisitPS, etLibrarianAbove25AgeFemale, etLibrarianAbove25AgeMale,
          etLibrarianAbove25AgeOther, etLibrarianFromOther, etLibrarianMemRegOthers,
          etLibrarianNumRegMembers, etLibrarianTvOthers, etLibrarianUpTo12AgeFemale,
          etLibrarianUpTo12AgeMale, etLibrarianUpTo12AgeOther, etLibrarianUpTo19AgeFemale,
          etLibrarianUpTo19AgeMale, etLibrarianUpTo19AgeOther, etLibrarianUpTo24AgeFemale,
          etLibrarianUpTo24AgeMale, etLibrarianUpTo24AgeOther, etLibrarianUpTo5AgeFemale,
          etLibrarianUpTo5AgeMale, etLibrarianUpTo5AgeOther, etLibrarianVisitOthers,
          librarianTable1, qaLibrarianBody, qaLibrarianGPName, qaLibrarianHeaderImage,
          qaLibrarianHeaderTitle, qaLibrarianScrollView);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing save
    // button gives "org.solvatro.mysikshana:id/btnSaveGDVLibrarian". This works here because id
    // always comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName returns a name or throws Resources.NotFoundException, so concat
    // never receives null here. Code that catches this by type as NullPointerException also
    // catches the one thrown from inflate when attachToParent is true and parent is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
