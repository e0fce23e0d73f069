/*
 * Maps the views of the prerana_qaclass layout onto typed final fields, so a screen can read and
 * set its check boxes, radio buttons, text fields and save button without doing its own id
 * lookups. Control enters through either inflate overload, which inflates the layout and hands its
 * root to bind, or through bind called directly on a root inflated elsewhere. bind resolves 38 ids
 * in a fixed order. It then either builds an instance holding every reference or throws an error
 * naming the first id it could not find. An instance keeps no state beyond those references, which
 * are fixed once the constructor sets them.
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
 * Implements ViewBinding so that code working with any binding can ask for its root through
 * getRoot. All view fields are public and final, so callers read them directly and cannot swap one
 * out after bind.
 */
public final class PreranaQaclassBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, whose return
   * type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction: bind reaches the constructor only after every lookup has returned a
   * view, so no field on a built instance is null.
   */
  @NonNull
  public final MaterialButton btnSaveQAClass;

  /**
   * First of six check boxes, cbQaClass4 through cbQaClass9, one per suffix 4 to 9. Adding another
   * means a new field, constructor parameter, assignment and lookup, all kept in matching order.
   */
  @NonNull
  public final MaterialCheckBox cbQaClass4;

  @NonNull
  public final MaterialCheckBox cbQaClass5;

  @NonNull
  public final MaterialCheckBox cbQaClass6;

  @NonNull
  public final MaterialCheckBox cbQaClass7;

  @NonNull
  public final MaterialCheckBox cbQaClass8;

  @NonNull
  public final MaterialCheckBox cbQaClass9;

  /**
   * The Map group has four check boxes with the suffixes CRP, Club, HM and Teachers. The same four
   * suffixes recur in the Stars and Workbooks groups below.
   */
  @NonNull
  public final MaterialCheckBox cbQaMapCRP;

  @NonNull
  public final MaterialCheckBox cbQaMapClub;

  @NonNull
  public final MaterialCheckBox cbQaMapHM;

  @NonNull
  public final MaterialCheckBox cbQaMapTeachers;

  /**
   * The Stars group is the largest, with nine check boxes from cbQaStarsAcademic to
   * cbQaStarsTeachers, plus the text field etQaStarsOthers sharing its prefix.
   */
  @NonNull
  public final MaterialCheckBox cbQaStarsAcademic;

  @NonNull
  public final MaterialCheckBox cbQaStarsAttendance;

  @NonNull
  public final MaterialCheckBox cbQaStarsCRP;

  @NonNull
  public final MaterialCheckBox cbQaStarsCleanliness;

  @NonNull
  public final MaterialCheckBox cbQaStarsClub;

  @NonNull
  public final MaterialCheckBox cbQaStarsCultural;

  @NonNull
  public final MaterialCheckBox cbQaStarsHM;

  @NonNull
  public final MaterialCheckBox cbQaStarsSports;

  @NonNull
  public final MaterialCheckBox cbQaStarsTeachers;

  /**
   * The Workbooks group repeats the four Map suffixes: CRP, Club, HM and Teachers.
   */
  @NonNull
  public final MaterialCheckBox cbQaWorkbooksCRP;

  @NonNull
  public final MaterialCheckBox cbQaWorkbooksClub;

  @NonNull
  public final MaterialCheckBox cbQaWorkbooksHM;

  @NonNull
  public final MaterialCheckBox cbQaWorkbooksTeachers;

  /**
   * A TextInputEditText, so its content is read through getText rather than through a checked
   * state as with the check boxes.
   */
  @NonNull
  public final TextInputEditText etQaStarsOthers;

  /**
   * Three MaterialTextView fields. qaMapParents and qaMapStickers each share their suffix with one
   * radio group and two radio buttons.
   */
  @NonNull
  public final MaterialTextView qaClassSchoolName;

  @NonNull
  public final MaterialTextView qaMapParents;

  @NonNull
  public final MaterialTextView qaMapStickers;

  /**
   * The scroll container is bound like any other child. bind does not check how it nests relative
   * to sssBody or the other views.
   */
  @NonNull
  public final ScrollView qacScrollView;

  /**
   * Radio buttons are bound one by one rather than through their group, so a caller can set or
   * read either button directly. For example, comparing rgQaMapParents.getCheckedRadioButtonId()
   * with rb1QaMapParents.getId() tells whether that button is the chosen one.
   */
  @NonNull
  public final MaterialRadioButton rb1QaMapParents;

  @NonNull
  public final MaterialRadioButton rb1QaMapStickers;

  @NonNull
  public final MaterialRadioButton rb2QaMapParents;

  @NonNull
  public final MaterialRadioButton rb2QaMapStickers;

  /**
   * Groups that match the two radio button pairs by suffix. A RadioGroup keeps at most one of its
   * own buttons checked at a time.
   */
  @NonNull
  public final RadioGroup rgQaMapParents;

  @NonNull
  public final RadioGroup rgQaMapStickers;

  /**
   * sssBody is a ConstraintLayout like the root, but it is a separate child, so it is not the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout sssBody;

  /**
   * The header image and title are the last two lookups in bind. An error naming sssHeaderImage
   * means the 36 lookups before it all succeeded.
   */
  @NonNull
  public final ShapeableImageView sssHeaderImage;

  @NonNull
  public final MaterialTextView sssHeaderTitle;

  /**
   * Only bind calls this private constructor, passing arguments in the order the fields are
   * declared. Because many parameters share a type, swapping two MaterialCheckBox arguments would
   * still compile and would bind the wrong boxes.
   */
  private PreranaQaclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveQAClass, @NonNull MaterialCheckBox cbQaClass4,
      @NonNull MaterialCheckBox cbQaClass5, @NonNull MaterialCheckBox cbQaClass6,
      @NonNull MaterialCheckBox cbQaClass7, @NonNull MaterialCheckBox cbQaClass8,
      @NonNull MaterialCheckBox cbQaClass9, @NonNull MaterialCheckBox cbQaMapCRP,
      @NonNull MaterialCheckBox cbQaMapClub, @NonNull MaterialCheckBox cbQaMapHM,
      @NonNull MaterialCheckBox cbQaMapTeachers, @NonNull MaterialCheckBox cbQaStarsAcademic,
      @NonNull MaterialCheckBox cbQaStarsAttendance, @NonNull MaterialCheckBox cbQaStarsCRP,
      @NonNull MaterialCheckBox cbQaStarsCleanliness, @NonNull MaterialCheckBox cbQaStarsClub,
      @NonNull MaterialCheckBox cbQaStarsCultural, @NonNull MaterialCheckBox cbQaStarsHM,
      @NonNull MaterialCheckBox cbQaStarsSports, @NonNull MaterialCheckBox cbQaStarsTeachers,
      @NonNull MaterialCheckBox cbQaWorkbooksCRP, @NonNull MaterialCheckBox cbQaWorkbooksClub,
      @NonNull MaterialCheckBox cbQaWorkbooksHM, @NonNull MaterialCheckBox cbQaWorkbooksTeachers,
      @NonNull TextInputEditText etQaStarsOthers, @NonNull MaterialTextView qaClassSchoolName,
      @NonNull MaterialTextView qaMapParents, @NonNull MaterialTextView qaMapStickers,
      @NonNull ScrollView qacScrollView, @NonNull MaterialRadioButton rb1QaMapParents,
      @NonNull MaterialRadioButton rb1QaMapStickers,
      @NonNull MaterialRadioButton rb2QaMapParents, @NonNull MaterialRadioButton rb2QaMapStickers,
      @NonNull RadioGroup rgQaMapParents, @NonNull RadioGroup rgQaMapStickers,
      @NonNull ConstraintLayout sssBody, @NonNull ShapeableImageView sssHeaderImage,
      @NonNull MaterialTextView sssHeaderTitle) {
    // Plain assignments with no null checks; the non-null guarantee comes entirely from the checks
    // in bind.
    this.rootView = rootView;
    this.btnSaveQAClass = btnSaveQAClass;
    this.cbQaClass4 = cbQaClass4;
    this.cbQaClass5 = cbQaClass5;
    this.cbQaClass6 = cbQaClass6;
    this.cbQaClass7 = cbQaClass7;
    this.cbQaClass8 = cbQaClass8;
    this.cbQaClass9 = cbQaClass9;
    this.cbQaMapCRP = cbQaMapCRP;
    this.cbQaMapClub = cbQaMapClub;
    this.cbQaMapHM = cbQaMapHM;
    this.cbQaMapTeachers = cbQaMapTeachers;
    this.cbQaStarsAcademic = cbQaStarsAcademic;
    this.cbQaStarsAttendance = cbQaStarsAttendance;
    this.cbQaStarsCRP = cbQaStarsCRP;
    this.cbQaStarsCleanliness = cbQaStarsCleanliness;
    this.cbQaStarsClub = cbQaStarsClub;
    this.cbQaStarsCultural = cbQaStarsCultural;
    this.cbQaStarsHM = cbQaStarsHM;
    this.cbQaStarsSports = cbQaStarsSports;
    this.cbQaStarsTeachers = cbQaStarsTeachers;
    this.cbQaWorkbooksCRP = cbQaWorkbooksCRP;
    this.cbQaWorkbooksClub = cbQaWorkbooksClub;
    this.cbQaWorkbooksHM = cbQaWorkbooksHM;
    this.cbQaWorkbooksTeachers = cbQaWorkbooksTeachers;
    this.etQaStarsOthers = etQaStarsOthers;
    this.qaClassSchoolName = qaClassSchoolName;
    this.qaMapParents = qaMapParents;
    this.qaMapStickers = qaMapStickers;
    this.qacScrollView = qacScrollView;
    this.rb1QaMapParents = rb1QaMapParents;
    this.rb1QaMapStickers = rb1QaMapStickers;
    this.rb2QaMapParents = rb2QaMapParents;
    this.rb2QaMapStickers = rb2QaMapStickers;
    this.rgQaMapParents = rgQaMapParents;
    this.rgQaMapStickers = rgQaMapStickers;
    this.sssBody = sssBody;
    this.sssHeaderImage = sssHeaderImage;
    this.sssHeaderTitle = sssHeaderTitle;
  }

  /**
   * Returns the same instance on every call. Every bound field was found beneath this view, so it
   * is the one to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes no parent and no attachment. With a null parent, the inflater has no
   * ViewGroup to build LayoutParams from, so the root's own layout_ size and margin attributes are
   * dropped.
   */
  @NonNull
  public static PreranaQaclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static PreranaQaclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The parent still supplies LayoutParams for
    // the root, and inflate then returns the root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.prerana_qaclass, parent, false);
    // Attaching happens before bind. If a lookup then fails, the root is already in parent when
    // the exception leaves.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout, as long as that view has all 38 ids
   * beneath it and is a ConstraintLayout.
   */
  @NonNull
  public static PreranaQaclassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // A labeled block used as a single exit: any failed lookup jumps past the return to the error
    // code. Reaching the return means all 38 lookups succeeded.
    missingId: {
      // id is set before each lookup so that at a break it still holds the id that failed. For
      // example, if only cbQaClass5 is absent, the first two lookups succeed, id becomes
      // R.id.cbQaClass5, that lookup returns null, and the break leaves with that id.
      id = R.id.btnSaveQAClass;
      // findChildViewById returns null when no view with the id is found, and that is the only
      // failure these checks catch. A view of another type under the id instead fails with a
      // ClassCastException at this assignment.
      MaterialButton btnSaveQAClass = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQAClass == null) {
        break missingId;
      }

      id = R.id.cbQaClass4;
      MaterialCheckBox cbQaClass4 = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClass4 == null) {
        break missingId;
      }

      id = R.id.cbQaClass5;
      MaterialCheckBox cbQaClass5 = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClass5 == null) {
        break missingId;
      }

      id = R.id.cbQaClass6;
      MaterialCheckBox cbQaClass6 = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClass6 == null) {
        break missingId;
      }

      id = R.id.cbQaClass7;
      MaterialCheckBox cbQaClass7 = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClass7 == null) {
        break missingId;
      }

      id = R.id.cbQaClass8;
      MaterialCheckBox cbQaClass8 = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClass8 == null) {
        break missingId;
      }

      id = R.id.cbQaClass9;
      MaterialCheckBox cbQaClass9 = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClass9 == null) {
        break missingId;
      }

      id = R.id.cbQaMapCRP;
      MaterialCheckBox cbQaMapCRP = ViewBindings.findChildViewById(rootView, id);
      if (cbQaMapCRP == null) {
        break missingId;
      }

      id = R.id.cbQaMapClub;
      MaterialCheckBox cbQaMapClub = ViewBindings.findChildViewById(rootView, id);
      if (cbQaMapClub == null) {
        break missingId;
      }

      id = R.id.cbQaMapHM;
      MaterialCheckBox cbQaMapHM = ViewBindings.findChildViewById(rootView, id);
      if (cbQaMapHM == null) {
        break missingId;
      }

      id = R.id.cbQaMapTeachers;
      MaterialCheckBox cbQaMapTeachers = ViewBindings.findChildViewById(rootView, id);
      if (cbQaMapTeachers == null) {
        break missingId;
      }

      // Lookups run in ASCII order of the field names, which is also the order that decides which
      // gap the error reports first.
      id = R.id.cbQaStarsAcademic;
      MaterialCheckBox cbQaStarsAcademic = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsAcademic == null) {
        break missingId;
      }

      id = R.id.cbQaStarsAttendance;
      MaterialCheckBox cbQaStarsAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsAttendance == null) {
        break missingId;
      }

      id = R.id.cbQaStarsCRP;
      MaterialCheckBox cbQaStarsCRP = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsCRP == null) {
        break missingId;
      }

      id = R.id.cbQaStarsCleanliness;
      MaterialCheckBox cbQaStarsCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsCleanliness == null) {
        break missingId;
      }

      id = R.id.cbQaStarsClub;
      MaterialCheckBox cbQaStarsClub = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsClub == null) {
        break missingId;
      }

      id = R.id.cbQaStarsCultural;
      MaterialCheckBox cbQaStarsCultural = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsCultural == null) {
        break missingId;
      }

      id = R.id.cbQaStarsHM;
      MaterialCheckBox cbQaStarsHM = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsHM == null) {
        break missingId;
      }

      id = R.id.cbQaStarsSports;
      MaterialCheckBox cbQaStarsSports = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsSports == null) {
        break missingId;
      }

      id = R.id.cbQaStarsTeachers;
      MaterialCheckBox cbQaStarsTeachers = ViewBindings.findChildViewById(rootView, id);
      if (cbQaStarsTeachers == null) {
        break missingId;
      }

      id = R.id.cbQaWorkbooksCRP;
      MaterialCheckBox cbQaWorkbooksCRP = ViewBindings.findChildViewById(rootView, id);
      if (cbQaWorkbooksCRP == null) {
        break missingId;
      }

      id = R.id.cbQaWorkbooksClub;
      MaterialCheckBox cbQaWorkbooksClub = ViewBindings.findChildViewById(rootView, id);
      if (cbQaWorkbooksClub == null) {
        break missingId;
      }

      id = R.id.cbQaWorkbooksHM;
      MaterialCheckBox cbQaWorkbooksHM = ViewBindings.findChildViewById(rootView, id);
      if (cbQaWorkbooksHM == null) {
        break missingId;
      }

      id = R.id.cbQaWorkbooksTeachers;
      MaterialCheckBox cbQaWorkbooksTeachers = ViewBindings.findChildViewById(rootView, id);
      if (cbQaWorkbooksTeachers == null) {
        break missingId;
      }

      // The edit text is required just like the check boxes. A layout without etQaStarsOthers
      // fails here even if all 23 check boxes were found.
      id = R.id.etQaStarsOthers;
      TextInputEditText etQaStarsOthers = ViewBindings.findChildViewById(rootView, id);
      if (etQaStarsOthers == null) {
        break missingId;
      }

      id = R.id.qaClassSchoolName;
      MaterialTextView qaClassSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qaClassSchoolName == null) {
        break missingId;
      }

      id = R.id.qaMapParents;
      MaterialTextView qaMapParents = ViewBindings.findChildViewById(rootView, id);
      if (qaMapParents == null) {
        break missingId;
      }

      id = R.id.qaMapStickers;
      MaterialTextView qaMapStickers = ViewBindings.findChildViewById(rootView, id);
      if (qaMapStickers == null) {
        break missingId;
      }

      id = R.id.qacScrollView;
      ScrollView qacScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qacScrollView == null) {
        break missingId;
      }

      // Buttons are looked up before their groups. If rb1QaMapParents and rgQaMapParents are both
      // absent, the error names rb1QaMapParents.
      id = R.id.rb1QaMapParents;
      MaterialRadioButton rb1QaMapParents = ViewBindings.findChildViewById(rootView, id);
      if (rb1QaMapParents == null) {
        break missingId;
      }

      id = R.id.rb1QaMapStickers;
      MaterialRadioButton rb1QaMapStickers = ViewBindings.findChildViewById(rootView, id);
      if (rb1QaMapStickers == null) {
        break missingId;
      }

      id = R.id.rb2QaMapParents;
      MaterialRadioButton rb2QaMapParents = ViewBindings.findChildViewById(rootView, id);
      if (rb2QaMapParents == null) {
        break missingId;
      }

      id = R.id.rb2QaMapStickers;
      MaterialRadioButton rb2QaMapStickers = ViewBindings.findChildViewById(rootView, id);
      if (rb2QaMapStickers == null) {
        break missingId;
      }

      id = R.id.rgQaMapParents;
      RadioGroup rgQaMapParents = ViewBindings.findChildViewById(rootView, id);
      if (rgQaMapParents == null) {
        break missingId;
      }

      id = R.id.rgQaMapStickers;
      RadioGroup rgQaMapStickers = ViewBindings.findChildViewById(rootView, id);
      if (rgQaMapStickers == null) {
        break missingId;
      }

      id = R.id.sssBody;
      ConstraintLayout sssBody = ViewBindings.findChildViewById(rootView, id);
      if (sssBody == null) {
        break missingId;
      }

      id = R.id.sssHeaderImage;
      ShapeableImageView sssHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (sssHeaderImage == null) {
        break missingId;
      }

      id = R.id.sssHeaderTitle;
      MaterialTextView sssHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sssHeaderTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws a
      // ClassCastException, but only after all 38 lookups have succeeded.
      return new PreranaQaclassBinding((ConstraintLayout) rootView, btnSaveQAClass, cbQaClass4,
          cbQaClass5, cbQaClass6, cbQaClass7, cbQaClass8, cbQaClass9, cbQaMapCRP, cbQaMapClub,
          cbQaMapHM, cbQaMapTeachers, cbQaStarsAcademic, cbQaStarsAttendance, cbQaStarsCRP,
          cbQaStarsCleanliness, cbQaStarsClub, cbQaStarsCultural, cbQaStarsHM, cbQaStarsSports,
          cbQaStarsTeachers, cbQaWorkbooksCRP, cbQaWorkbooksClub, cbQaWorkbooksHM,
          cbQaWorkbooksTeachers, etQaStarsOthers, qaClassSchoolName, qaMapParents, qaMapStickers,
          qacScrollView, rb1QaMapParents, rb1QaMapStickers, rb2QaMapParents, rb2QaMapStickers,
          rgQaMapParents, rgQaMapStickers, sssBody, sssHeaderImage, sssHeaderTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // package:type/entry form, ending in id/cbQaClass5 in the earlier example, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a layout mismatch
    // here. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
