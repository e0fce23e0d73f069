/*
 * Holds typed references to the views of the mentor_check_list layout, so screen code can reach
 * them without repeated lookups. Callers either use an inflate overload, which builds the view
 * tree from R.layout.mentor_check_list and passes its root to bind, or call bind directly on a
 * tree inflated elsewhere. bind looks up each required id under the root in a fixed order and
 * stops at the first one that is absent. When every view is found, bind passes them all to the
 * private constructor, which stores them in final fields. The resulting object never changes, and
 * its fields point into the same tree that getRoot returns, so they live as long as that tree
 * does.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Implements the ViewBinding contract, whose one method is getRoot. The class is final and its
 * constructor private, so instances come only from bind, either directly or through inflate.
 */
public final class MentorCheckListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers see the root's declared type,
   * ConstraintLayout. bind casts the supplied root view to this type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked non-null. bind keeps that promise by refusing to
   * build the object when any lookup returns null, so no field is ever null after construction. A
   * layout variant lacking one of these ids fails at bind time rather than at first use.
   */
  @NonNull
  public final ConstraintLayout aclBody;

  @NonNull
  public final ShapeableImageView aclHeaderImage;

  @NonNull
  public final MaterialTextView aclHeaderSubTitle;

  @NonNull
  public final MaterialTextView aclHeaderTitle;

  /**
   * aclScrollView, the progress indicator and the wait text are separate views. Showing one state
   * and hiding another is left to the caller, because nothing in this class coordinates their
   * visibility.
   */
  @NonNull
  public final ScrollView aclScrollView;

  /**
   * aclWaitProgress is a CircularProgressIndicator. Whether it is visible or animating is set by
   * callers, not by this binding.
   */
  @NonNull
  public final CircularProgressIndicator aclWaitProgress;

  @NonNull
  public final MaterialTextView aclWaitText;

  /**
   * Despite its name, audioRecode is typed as a FloatingActionButton. What pressing it does
   * depends on whoever attaches a listener, not on this binding.
   */
  @NonNull
  public final FloatingActionButton audioRecode;

  /**
   * The three MaterialButton fields are exposed without listeners; the binding only locates them.
   */
  @NonNull
  public final MaterialButton btnNewCl;

  @NonNull
  public final MaterialButton btnNextCl;

  @NonNull
  public final MaterialButton btnPrevCl;

  /**
   * cbYes*, etNum*, tvNum* and tvYes* share suffixes (Class1 to Class10, Lkg, Ukg, School), so
   * callers can pair a checkbox with the input and labels of the same suffix. The binding keeps no
   * such mapping itself, so any pairing lives in caller code.
   */
  @NonNull
  public final MaterialCheckBox cbYesClass1;

  /**
   * Fields are declared in sorted id order, where Class10 sorts before Class2. The constructor and
   * bind use the same order, which is why cbYesClass10 sits here rather than after cbYesClass9.
   */
  @NonNull
  public final MaterialCheckBox cbYesClass10;

  @NonNull
  public final MaterialCheckBox cbYesClass2;

  @NonNull
  public final MaterialCheckBox cbYesClass3;

  @NonNull
  public final MaterialCheckBox cbYesClass4;

  @NonNull
  public final MaterialCheckBox cbYesClass5;

  @NonNull
  public final MaterialCheckBox cbYesClass6;

  @NonNull
  public final MaterialCheckBox cbYesClass7;

  @NonNull
  public final MaterialCheckBox cbYesClass8;

  @NonNull
  public final MaterialCheckBox cbYesClass9;

  @NonNull
  public final MaterialCheckBox cbYesClassLkg;

  @NonNull
  public final MaterialCheckBox cbYesClassUkg;

  /**
   * The School-suffixed checkbox, input and labels use a word instead of a class number. Loops
   * over the numbered class fields have to handle this set separately.
   */
  @NonNull
  public final MaterialCheckBox cbYesSchool;

  /**
   * etNextSteps and etReason are free-text TextInputEditText fields. Reading them yields whatever
   * the user typed, which may be empty, and any validation is left to the caller.
   */
  @NonNull
  public final TextInputEditText etNextSteps;

  /**
   * Nothing here restricts the etNum* inputs to digits. Callers that parse their text should
   * handle an empty string or a value that is not a number.
   */
  @NonNull
  public final TextInputEditText etNumClass1;

  @NonNull
  public final TextInputEditText etNumClass10;

  @NonNull
  public final TextInputEditText etNumClass2;

  @NonNull
  public final TextInputEditText etNumClass3;

  @NonNull
  public final TextInputEditText etNumClass4;

  @NonNull
  public final TextInputEditText etNumClass5;

  @NonNull
  public final TextInputEditText etNumClass6;

  @NonNull
  public final TextInputEditText etNumClass7;

  @NonNull
  public final TextInputEditText etNumClass8;

  @NonNull
  public final TextInputEditText etNumClass9;

  @NonNull
  public final TextInputEditText etNumClassLkg;

  @NonNull
  public final TextInputEditText etNumClassUkg;

  @NonNull
  public final TextInputEditText etNumSchool;

  @NonNull
  public final TextInputEditText etReason;

  /**
   * ivPicProof is a ShapeableImageView, so it can take a shape appearance as well as an image. The
   * binding sets neither.
   */
  @NonNull
  public final ShapeableImageView ivPicProof;

  /**
   * rbScale1 to rbScale5 are separate MaterialRadioButton references. Whether they exclude one
   * another depends on their parent in the layout, and no field here exposes that parent, so code
   * reading a choice has to check each button.
   */
  @NonNull
  public final MaterialRadioButton rbScale1;

  @NonNull
  public final MaterialRadioButton rbScale2;

  @NonNull
  public final MaterialRadioButton rbScale3;

  @NonNull
  public final MaterialRadioButton rbScale4;

  @NonNull
  public final MaterialRadioButton rbScale5;

  /**
   * The TableRow fields let callers show or hide whole rows at once. The children each row holds
   * are set in R.layout.mentor_check_list, so moving views between rows there changes what
   * toggling a row affects.
   */
  @NonNull
  public final TableRow trNumClass234;

  @NonNull
  public final TableRow trNumClass567;

  @NonNull
  public final TableRow trNumClass8910;

  @NonNull
  public final TableRow trNumClassLU1;

  @NonNull
  public final TableRow trNumSchool;

  @NonNull
  public final TableRow trPicMsg;

  @NonNull
  public final TableRow trScaleSchoolFooter;

  @NonNull
  public final TableRow trScaleSchoolHeader;

  @NonNull
  public final TableRow trScaleSchoolStars;

  @NonNull
  public final TableRow trYesClass234;

  @NonNull
  public final TableRow trYesClass567;

  @NonNull
  public final TableRow trYesClass8910;

  @NonNull
  public final TableRow trYesClassLU1;

  @NonNull
  public final TableRow trYesSchool;

  /**
   * tvChecklistType is a read-only MaterialTextView, unlike tvDescription below.
   */
  @NonNull
  public final MaterialTextView tvChecklistType;

  /**
   * tvDescription has a tv prefix but is a TextInputEditText, so it is editable and its text is an
   * Editable. Treat it like the et* fields when reading or writing.
   */
  @NonNull
  public final TextInputEditText tvDescription;

  /**
   * The tvNum* and tvYes* fields are non-editable MaterialTextView labels, unlike the etNum*
   * inputs that share their suffixes.
   */
  @NonNull
  public final MaterialTextView tvNumClass1;

  @NonNull
  public final MaterialTextView tvNumClass10;

  @NonNull
  public final MaterialTextView tvNumClass2;

  @NonNull
  public final MaterialTextView tvNumClass3;

  @NonNull
  public final MaterialTextView tvNumClass4;

  @NonNull
  public final MaterialTextView tvNumClass5;

  @NonNull
  public final MaterialTextView tvNumClass6;

  @NonNull
  public final MaterialTextView tvNumClass7;

  @NonNull
  public final MaterialTextView tvNumClass8;

  @NonNull
  public final MaterialTextView tvNumClass9;

  @NonNull
  public final MaterialTextView tvNumClassLkg;

  @NonNull
  public final MaterialTextView tvNumClassUkg;

  @NonNull
  public final MaterialTextView tvNumSchool;

  /**
   * tvOpt1 to tvOpt5 are numbered like rbScale1 to rbScale5, but this class creates no link
   * between them. Keeping each label in step with its button is the caller's job.
   */
  @NonNull
  public final MaterialTextView tvOpt1;

  @NonNull
  public final MaterialTextView tvOpt2;

  @NonNull
  public final MaterialTextView tvOpt3;

  @NonNull
  public final MaterialTextView tvOpt4;

  @NonNull
  public final MaterialTextView tvOpt5;

  @NonNull
  public final MaterialTextView tvScaleMsg;

  @NonNull
  public final MaterialTextView tvYesClass1;

  @NonNull
  public final MaterialTextView tvYesClass10;

  @NonNull
  public final MaterialTextView tvYesClass2;

  @NonNull
  public final MaterialTextView tvYesClass3;

  @NonNull
  public final MaterialTextView tvYesClass4;

  @NonNull
  public final MaterialTextView tvYesClass5;

  @NonNull
  public final MaterialTextView tvYesClass6;

  @NonNull
  public final MaterialTextView tvYesClass7;

  @NonNull
  public final MaterialTextView tvYesClass8;

  @NonNull
  public final MaterialTextView tvYesClass9;

  @NonNull
  public final MaterialTextView tvYesClassLkg;

  @NonNull
  public final MaterialTextView tvYesClassUkg;

  @NonNull
  public final MaterialTextView tvYesSchool;

  /**
   * Stores the found views without checking them again; only bind calls it, with arguments in the
   * same order as these parameters. Many neighbouring parameters share a type, such as a run of
   * MaterialCheckBox or TextInputEditText. Swapping two of them would still compile and quietly
   * bind a field to the wrong view, so any edit must keep this list, the field list and the call
   * in bind aligned.
   */
  private MentorCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aclBody, @NonNull ShapeableImageView aclHeaderImage,
      @NonNull MaterialTextView aclHeaderSubTitle, @NonNull MaterialTextView aclHeaderTitle,
      @NonNull ScrollView aclScrollView, @NonNull CircularProgressIndicator aclWaitProgress,
      @NonNull MaterialTextView aclWaitText, @NonNull FloatingActionButton audioRecode,
      @NonNull MaterialButton btnNewCl, @NonNull MaterialButton btnNextCl,
      @NonNull MaterialButton btnPrevCl, @NonNull MaterialCheckBox cbYesClass1,
      @NonNull MaterialCheckBox cbYesClass10, @NonNull MaterialCheckBox cbYesClass2,
      @NonNull MaterialCheckBox cbYesClass3, @NonNull MaterialCheckBox cbYesClass4,
      @NonNull MaterialCheckBox cbYesClass5, @NonNull MaterialCheckBox cbYesClass6,
      @NonNull MaterialCheckBox cbYesClass7, @NonNull MaterialCheckBox cbYesClass8,
      @NonNull MaterialCheckBox cbYesClass9, @NonNull MaterialCheckBox cbYesClassLkg,
      @NonNull MaterialCheckBox cbYesClassUkg, @NonNull MaterialCheckBox cbYesSchool,
      @NonNull TextInputEditText etNextSteps, @NonNull TextInputEditText etNumClass1,
      @NonNull TextInputEditText etNumClass10, @NonNull TextInputEditText etNumClass2,
      @NonNull TextInputEditText etNumClass3, @NonNull TextInputEditText etNumClass4,
      @NonNull TextInputEditText etNumClass5, @NonNull TextInputEditText etNumClass6,
      @NonNull TextInputEditText etNumClass7, @NonNull TextInputEditText etNumClass8,
      @NonNull TextInputEditText etNumClass9, @NonNull TextInputEditText etNumClassLkg,
      @NonNull TextInputEditText etNumClassUkg, @NonNull TextInputEditText etNumSchool,
      @NonNull TextInputEditText etReason, @NonNull ShapeableImageView ivPicProof,
      @NonNull MaterialRadioButton rbScale1, @NonNull MaterialRadioButton rbScale2,
      @NonNull MaterialRadioButton rbScale3, @NonNull MaterialRadioButton rbScale4,
      @NonNull MaterialRadioButton rbScale5, @NonNull TableRow trNumClass234,
      @NonNull TableRow trNumClass567, @NonNull TableRow trNumClass8910,
      @NonNull TableRow trNumClassLU1, @NonNull TableRow trNumSchool, @NonNull TableRow trPicMsg,
      @NonNull TableRow trScaleSchoolFooter, @NonNull TableRow trScaleSchoolHeader,
      @NonNull TableRow trScaleSchoolStars, @NonNull TableRow trYesClass234,
      @NonNull TableRow trYesClass567, @NonNull TableRow trYesClass8910,
      @NonNull TableRow trYesClassLU1, @NonNull TableRow trYesSchool,
      @NonNull MaterialTextView tvChecklistType, @NonNull TextInputEditText tvDescription,
      @NonNull MaterialTextView tvNumClass1, @NonNull MaterialTextView tvNumClass10,
      @NonNull MaterialTextView tvNumClass2, @NonNull MaterialTextView tvNumClass3,
      @NonNull MaterialTextView tvNumClass4, @NonNull MaterialTextView tvNumClass5,
      @NonNull MaterialTextView tvNumClass6, @NonNull MaterialTextView tvNumClass7,
      @NonNull MaterialTextView tvNumClass8, @NonNull MaterialTextView tvNumClass9,
      @NonNull MaterialTextView tvNumClassLkg, @NonNull MaterialTextView tvNumClassUkg,
      @NonNull MaterialTextView tvNumSchool, @NonNull MaterialTextView tvOpt1,
      @NonNull MaterialTextView tvOpt2, @NonNull MaterialTextView tvOpt3,
      @NonNull MaterialTextView tvOpt4, @NonNull MaterialTextView tvOpt5,
      @NonNull MaterialTextView tvScaleMsg, @NonNull MaterialTextView tvYesClass1,
      @NonNull MaterialTextView tvYesClass10, @NonNull MaterialTextView tvYesClass2,
      @NonNull MaterialTextView tvYesClass3, @NonNull MaterialTextView tvYesClass4,
      @NonNull MaterialTextView tvYesClass5, @NonNull MaterialTextView tvYesClass6,
      @NonNull MaterialTextView tvYesClass7, @NonNull MaterialTextView tvYesClass8,
      @NonNull MaterialTextView tvYesClass9, @NonNull MaterialTextView tvYesClassLkg,
      @NonNull MaterialTextView tvYesClassUkg, @NonNull MaterialTextView tvYesSchool) {
    // Plain field assignments in declaration order. Nothing else runs here, so construction cannot
    // fail once bind has found every view.
    this.rootView = rootView;
    this.aclBody = aclBody;
    this.aclHeaderImage = aclHeaderImage;
    this.aclHeaderSubTitle = aclHeaderSubTitle;
    this.aclHeaderTitle = aclHeaderTitle;
    this.aclScrollView = aclScrollView;
    this.aclWaitProgress = aclWaitProgress;
    this.aclWaitText = aclWaitText;
    this.audioRecode = audioRecode;
    this.btnNewCl = btnNewCl;
    this.btnNextCl = btnNextCl;
    this.btnPrevCl = btnPrevCl;
    this.cbYesClass1 = cbYesClass1;
    this.cbYesClass10 = cbYesClass10;
    this.cbYesClass2 = cbYesClass2;
    this.cbYesClass3 = cbYesClass3;
    this.cbYesClass4 = cbYesClass4;
    this.cbYesClass5 = cbYesClass5;
    this.cbYesClass6 = cbYesClass6;
    this.cbYesClass7 = cbYesClass7;
    this.cbYesClass8 = cbYesClass8;
    this.cbYesClass9 = cbYesClass9;
    this.cbYesClassLkg = cbYesClassLkg;
    this.cbYesClassUkg = cbYesClassUkg;
    this.cbYesSchool = cbYesSchool;
    this.etNextSteps = etNextSteps;
    this.etNumClass1 = etNumClass1;
    this.etNumClass10 = etNumClass10;
    this.etNumClass2 = etNumClass2;
    this.etNumClass3 = etNumClass3;
    this.etNumClass4 = etNumClass4;
    this.etNumClass5 = etNumClass5;
    this.etNumClass6 = etNumClass6;
    this.etNumClass7 = etNumClass7;
    this.etNumClass8 = etNumClass8;
    this.etNumClass9 = etNumClass9;
    this.etNumClassLkg = etNumClassLkg;
    this.etNumClassUkg = etNumClassUkg;
    this.etNumSchool = etNumSchool;
    this.etReason = etReason;
    this.ivPicProof = ivPicProof;
    this.rbScale1 = rbScale1;
    this.rbScale2 = rbScale2;
    this.rbScale3 = rbScale3;
    this.rbScale4 = rbScale4;
    this.rbScale5 = rbScale5;
    this.trNumClass234 = trNumClass234;
    this.trNumClass567 = trNumClass567;
    this.trNumClass8910 = trNumClass8910;
    this.trNumClassLU1 = trNumClassLU1;
    this.trNumSchool = trNumSchool;
    this.trPicMsg = trPicMsg;
    this.trScaleSchoolFooter = trScaleSchoolFooter;
    this.trScaleSchoolHeader = trScaleSchoolHeader;
    this.trScaleSchoolStars = trScaleSchoolStars;
    this.trYesClass234 = trYesClass234;
    this.trYesClass567 = trYesClass567;
    this.trYesClass8910 = trYesClass8910;
    this.trYesClassLU1 = trYesClassLU1;
    this.trYesSchool = trYesSchool;
    this.tvChecklistType = tvChecklistType;
    this.tvDescription = tvDescription;
    this.tvNumClass1 = tvNumClass1;
    this.tvNumClass10 = tvNumClass10;
    this.tvNumClass2 = tvNumClass2;
    this.tvNumClass3 = tvNumClass3;
    this.tvNumClass4 = tvNumClass4;
    this.tvNumClass5 = tvNumClass5;
    this.tvNumClass6 = tvNumClass6;
    this.tvNumClass7 = tvNumClass7;
    this.tvNumClass8 = tvNumClass8;
    this.tvNumClass9 = tvNumClass9;
    this.tvNumClassLkg = tvNumClassLkg;
    this.tvNumClassUkg = tvNumClassUkg;
    this.tvNumSchool = tvNumSchool;
    this.tvOpt1 = tvOpt1;
    this.tvOpt2 = tvOpt2;
    this.tvOpt3 = tvOpt3;
    this.tvOpt4 = tvOpt4;
    this.tvOpt5 = tvOpt5;
    this.tvScaleMsg = tvScaleMsg;
    this.tvYesClass1 = tvYesClass1;
    this.tvYesClass10 = tvYesClass10;
    this.tvYesClass2 = tvYesClass2;
    this.tvYesClass3 = tvYesClass3;
    this.tvYesClass4 = tvYesClass4;
    this.tvYesClass5 = tvYesClass5;
    this.tvYesClass6 = tvYesClass6;
    this.tvYesClass7 = tvYesClass7;
    this.tvYesClass8 = tvYesClass8;
    this.tvYesClass9 = tvYesClass9;
    this.tvYesClassLkg = tvYesClassLkg;
    this.tvYesClassUkg = tvYesClassUkg;
    this.tvYesSchool = tvYesSchool;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view a caller would hand to
   * setContentView or return from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this overload when there is no container at inflation time. It forwards a null parent and
   * no attachment, so the inflater builds no layout params for the root, and the caller must
   * attach the root itself.
   */
  @NonNull
  public static MentorCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and can also add it to parent. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static MentorCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params suited to parent's
    // type while leaving attachment to the branch below. The returned view is then the layout's
    // own root rather than parent, which bind needs because it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.mentor_check_list, parent, false);
    // Adding the root after inflation keeps root pointing at the inflated layout itself. addView
    // uses the layout params that the inflater generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree, such as one inflated elsewhere. rootView must
   * be this layout's ConstraintLayout root. A root of another type makes the final cast throw
   * ClassCastException, and a root from an unrelated layout fails at its first absent id.
   */
  @NonNull
  public static MentorCheckListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup a single exit. A break jumps past the return to
    // the error path, so only a run in which no lookup was null reaches the constructor call.
    missingId: {
      // Lookups follow the sorted field order, so when several views are absent the exception
      // names the earliest one. For example, with tvOpt3 and tvYesSchool both absent, id holds
      // R.id.tvOpt3 at the break and tvYesSchool is never looked up.
      id = R.id.aclBody;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null,
      // without throwing, when nothing matches. Its generic result is cast to the variable's type
      // at this assignment, so a view of another class under this id throws ClassCastException
      // here instead of reaching the null check.
      ConstraintLayout aclBody = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from this tree. Every lookup below uses the same check,
      // so adding a view means adding a field, a constructor parameter, one lookup block and one
      // argument, each in matching positions.
      if (aclBody == null) {
        break missingId;
      }

      id = R.id.aclHeaderImage;
      ShapeableImageView aclHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (aclHeaderImage == null) {
        break missingId;
      }

      id = R.id.aclHeaderSubTitle;
      MaterialTextView aclHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (aclHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.aclHeaderTitle;
      MaterialTextView aclHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (aclHeaderTitle == null) {
        break missingId;
      }

      id = R.id.aclScrollView;
      ScrollView aclScrollView = ViewBindings.findChildViewById(rootView, id);
      if (aclScrollView == null) {
        break missingId;
      }

      id = R.id.aclWaitProgress;
      CircularProgressIndicator aclWaitProgress = ViewBindings.findChildViewById(rootView, id);
      if (aclWaitProgress == null) {
        break missingId;
      }

      id = R.id.aclWaitText;
      MaterialTextView aclWaitText = ViewBindings.findChildViewById(rootView, id);
      if (aclWaitText == null) {
        break missingId;
      }

      id = R.id.audioRecode;
      FloatingActionButton audioRecode = ViewBindings.findChildViewById(rootView, id);
      if (audioRecode == null) {
        break missingId;
      }

      id = R.id.btnNewCl;
      MaterialButton btnNewCl = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCl == null) {
        break missingId;
      }

      id = R.id.btnNextCl;
      MaterialButton btnNextCl = ViewBindings.findChildViewById(rootView, id);
      if (btnNextCl == null) {
        break missingId;
      }

      id = R.id.btnPrevCl;
      MaterialButton btnPrevCl = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevCl == null) {
        break missingId;
      }

      id = R.id.cbYesClass1;
      MaterialCheckBox cbYesClass1 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass1 == null) {
        break missingId;
      }

      id = R.id.cbYesClass10;
      MaterialCheckBox cbYesClass10 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass10 == null) {
        break missingId;
      }

      id = R.id.cbYesClass2;
      MaterialCheckBox cbYesClass2 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass2 == null) {
        break missingId;
      }

      id = R.id.cbYesClass3;
      MaterialCheckBox cbYesClass3 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass3 == null) {
        break missingId;
      }

      id = R.id.cbYesClass4;
      MaterialCheckBox cbYesClass4 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass4 == null) {
        break missingId;
      }

      id = R.id.cbYesClass5;
      MaterialCheckBox cbYesClass5 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass5 == null) {
        break missingId;
      }

      id = R.id.cbYesClass6;
      MaterialCheckBox cbYesClass6 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass6 == null) {
        break missingId;
      }

      id = R.id.cbYesClass7;
      MaterialCheckBox cbYesClass7 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass7 == null) {
        break missingId;
      }

      id = R.id.cbYesClass8;
      MaterialCheckBox cbYesClass8 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass8 == null) {
        break missingId;
      }

      id = R.id.cbYesClass9;
      MaterialCheckBox cbYesClass9 = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClass9 == null) {
        break missingId;
      }

      id = R.id.cbYesClassLkg;
      MaterialCheckBox cbYesClassLkg = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClassLkg == null) {
        break missingId;
      }

      id = R.id.cbYesClassUkg;
      MaterialCheckBox cbYesClassUkg = ViewBindings.findChildViewById(rootView, id);
      if (cbYesClassUkg == null) {
        break missingId;
      }

      id = R.id.cbYesSchool;
      MaterialCheckBox cbYesSchool = ViewBindings.findChildViewById(rootView, id);
      if (cbYesSchool == null) {
        break missingId;
      }

      id = R.id.etNextSteps;
      TextInputEditText etNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (etNextSteps == null) {
        break missingId;
      }

      id = R.id.etNumClass1;
      TextInputEditText etNumClass1 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass1 == null) {
        break missingId;
      }

      id = R.id.etNumClass10;
      TextInputEditText etNumClass10 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass10 == null) {
        break missingId;
      }

      id = R.id.etNumClass2;
      TextInputEditText etNumClass2 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass2 == null) {
        break missingId;
      }

      id = R.id.etNumClass3;
      TextInputEditText etNumClass3 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass3 == null) {
        break missingId;
      }

      id = R.id.etNumClass4;
      TextInputEditText etNumClass4 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass4 == null) {
        break missingId;
      }

      id = R.id.etNumClass5;
      TextInputEditText etNumClass5 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass5 == null) {
        break missingId;
      }

      id = R.id.etNumClass6;
      TextInputEditText etNumClass6 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass6 == null) {
        break missingId;
      }

      id = R.id.etNumClass7;
      TextInputEditText etNumClass7 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass7 == null) {
        break missingId;
      }

      id = R.id.etNumClass8;
      TextInputEditText etNumClass8 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass8 == null) {
        break missingId;
      }

      id = R.id.etNumClass9;
      TextInputEditText etNumClass9 = ViewBindings.findChildViewById(rootView, id);
      if (etNumClass9 == null) {
        break missingId;
      }

      id = R.id.etNumClassLkg;
      TextInputEditText etNumClassLkg = ViewBindings.findChildViewById(rootView, id);
      if (etNumClassLkg == null) {
        break missingId;
      }

      id = R.id.etNumClassUkg;
      TextInputEditText etNumClassUkg = ViewBindings.findChildViewById(rootView, id);
      if (etNumClassUkg == null) {
        break missingId;
      }

      id = R.id.etNumSchool;
      TextInputEditText etNumSchool = ViewBindings.findChildViewById(rootView, id);
      if (etNumSchool == null) {
        break missingId;
      }

      id = R.id.etReason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivPicProof;
      ShapeableImageView ivPicProof = ViewBindings.findChildViewById(rootView, id);
      if (ivPicProof == null) {
        break missingId;
      }

      id = R.id.rbScale1;
      MaterialRadioButton rbScale1 = ViewBindings.findChildViewById(rootView, id);
      if (rbScale1 == null) {
        break missingId;
      }

      id = R.id.rbScale2;
      MaterialRadioButton rbScale2 = ViewBindings.findChildViewById(rootView, id);
      if (rbScale2 == null) {
        break missingId;
      }

      id = R.id.rbScale3;
      MaterialRadioButton rbScale3 = ViewBindings.findChildViewById(rootView, id);
      if (rbScale3 == null) {
        break missingId;
      }

      id = R.id.rbScale4;
      MaterialRadioButton rbScale4 = ViewBindings.findChildViewById(rootView, id);
      if (rbScale4 == null) {
        break missingId;
      }

      id = R.id.rbScale5;
      MaterialRadioButton rbScale5 = ViewBindings.findChildViewById(rootView, id);
      if (rbScale5 == null) {
        break missingId;
      }

      // Row views are required like every other view here. A layout without one of these rows
      // cannot be bound even if the row's children appear elsewhere in the tree.
      id = R.id.trNumClass234;
      TableRow trNumClass234 = ViewBindings.findChildViewById(rootView, id);
      if (trNumClass234 == null) {
        break missingId;
      }

      id = R.id.trNumClass567;
      TableRow trNumClass567 = ViewBindings.findChildViewById(rootView, id);
      if (trNumClass567 == null) {
        break missingId;
      }

      id = R.id.trNumClass8910;
      TableRow trNumClass8910 = ViewBindings.findChildViewById(rootView, id);
      if (trNumClass8910 == null) {
        break missingId;
      }

      id = R.id.trNumClassLU1;
      TableRow trNumClassLU1 = ViewBindings.findChildViewById(rootView, id);
      if (trNumClassLU1 == null) {
        break missingId;
      }

      id = R.id.trNumSchool;
      TableRow trNumSchool = ViewBindings.findChildViewById(rootView, id);
      if (trNumSchool == null) {
        break missingId;
      }

      id = R.id.trPicMsg;
      TableRow trPicMsg = ViewBindings.findChildViewById(rootView, id);
      if (trPicMsg == null) {
        break missingId;
      }

      id = R.id.trScaleSchoolFooter;
      TableRow trScaleSchoolFooter = ViewBindings.findChildViewById(rootView, id);
      if (trScaleSchoolFooter == null) {
        break missingId;
      }

      id = R.id.trScaleSchoolHeader;
      TableRow trScaleSchoolHeader = ViewBindings.findChildViewById(rootView, id);
      if (trScaleSchoolHeader == null) {
        break missingId;
      }

      id = R.id.trScaleSchoolStars;
      TableRow trScaleSchoolStars = ViewBindings.findChildViewById(rootView, id);
      if (trScaleSchoolStars == null) {
        break missingId;
      }

      id = R.id.trYesClass234;
      TableRow trYesClass234 = ViewBindings.findChildViewById(rootView, id);
      if (trYesClass234 == null) {
        break missingId;
      }

      id = R.id.trYesClass567;
      TableRow trYesClass567 = ViewBindings.findChildViewById(rootView, id);
      if (trYesClass567 == null) {
        break missingId;
      }

      id = R.id.trYesClass8910;
      TableRow trYesClass8910 = ViewBindings.findChildViewById(rootView, id);
      if (trYesClass8910 == null) {
        break missingId;
      }

      id = R.id.trYesClassLU1;
      TableRow trYesClassLU1 = ViewBindings.findChildViewById(rootView, id);
      if (trYesClassLU1 == null) {
        break missingId;
      }

      id = R.id.trYesSchool;
      TableRow trYesSchool = ViewBindings.findChildViewById(rootView, id);
      if (trYesSchool == null) {
        break missingId;
      }

      id = R.id.tvChecklistType;
      MaterialTextView tvChecklistType = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistType == null) {
        break missingId;
      }

      // tvDescription is looked up as a TextInputEditText, so a layout declaring another view
      // class under this id fails at this assignment.
      id = R.id.tvDescription;
      TextInputEditText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNumClass1;
      MaterialTextView tvNumClass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass1 == null) {
        break missingId;
      }

      id = R.id.tvNumClass10;
      MaterialTextView tvNumClass10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass10 == null) {
        break missingId;
      }

      id = R.id.tvNumClass2;
      MaterialTextView tvNumClass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass2 == null) {
        break missingId;
      }

      id = R.id.tvNumClass3;
      MaterialTextView tvNumClass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass3 == null) {
        break missingId;
      }

      id = R.id.tvNumClass4;
      MaterialTextView tvNumClass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass4 == null) {
        break missingId;
      }

      id = R.id.tvNumClass5;
      MaterialTextView tvNumClass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass5 == null) {
        break missingId;
      }

      id = R.id.tvNumClass6;
      MaterialTextView tvNumClass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass6 == null) {
        break missingId;
      }

      id = R.id.tvNumClass7;
      MaterialTextView tvNumClass7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass7 == null) {
        break missingId;
      }

      id = R.id.tvNumClass8;
      MaterialTextView tvNumClass8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass8 == null) {
        break missingId;
      }

      id = R.id.tvNumClass9;
      MaterialTextView tvNumClass9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClass9 == null) {
        break missingId;
      }

      id = R.id.tvNumClassLkg;
      MaterialTextView tvNumClassLkg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClassLkg == null) {
        break missingId;
      }

      id = R.id.tvNumClassUkg;
      MaterialTextView tvNumClassUkg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumClassUkg == null) {
        break missingId;
      }

      id = R.id.tvNumSchool;
      MaterialTextView tvNumSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSchool == null) {
        break missingId;
      }

      id = R.id.tvOpt1;
      MaterialTextView tvOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt1 == null) {
        break missingId;
      }

      id = R.id.tvOpt2;
      MaterialTextView tvOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt2 == null) {
        break missingId;
      }

      id = R.id.tvOpt3;
      MaterialTextView tvOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt3 == null) {
        break missingId;
      }

      id = R.id.tvOpt4;
      MaterialTextView tvOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt4 == null) {
        break missingId;
      }

      id = R.id.tvOpt5;
      MaterialTextView tvOpt5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt5 == null) {
        break missingId;
      }

      id = R.id.tvScaleMsg;
      MaterialTextView tvScaleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleMsg == null) {
        break missingId;
      }

      id = R.id.tvYesClass1;
      MaterialTextView tvYesClass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass1 == null) {
        break missingId;
      }

      id = R.id.tvYesClass10;
      MaterialTextView tvYesClass10 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass10 == null) {
        break missingId;
      }

      id = R.id.tvYesClass2;
      MaterialTextView tvYesClass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass2 == null) {
        break missingId;
      }

      id = R.id.tvYesClass3;
      MaterialTextView tvYesClass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass3 == null) {
        break missingId;
      }

      id = R.id.tvYesClass4;
      MaterialTextView tvYesClass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass4 == null) {
        break missingId;
      }

      id = R.id.tvYesClass5;
      MaterialTextView tvYesClass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass5 == null) {
        break missingId;
      }

      id = R.id.tvYesClass6;
      MaterialTextView tvYesClass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass6 == null) {
        break missingId;
      }

      id = R.id.tvYesClass7;
      MaterialTextView tvYesClass7 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass7 == null) {
        break missingId;
      }

      id = R.id.tvYesClass8;
      MaterialTextView tvYesClass8 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass8 == null) {
        break missingId;
      }

      id = R.id.tvYesClass9;
      MaterialTextView tvYesClass9 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClass9 == null) {
        break missingId;
      }

      id = R.id.tvYesClassLkg;
      MaterialTextView tvYesClassLkg = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClassLkg == null) {
        break missingId;
      }

      id = R.id.tvYesClassUkg;
      MaterialTextView tvYesClassUkg = ViewBindings.findChildViewById(rootView, id);
      if (tvYesClassUkg == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every earlier block found its
      // view.
      id = R.id.tvYesSchool;
      MaterialTextView tvYesSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvYesSchool == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only at runtime and holds only if the caller
      // passed the layout's root. The argument order must match the constructor's parameter order
      // exactly.
      return new MentorCheckListBinding((ConstraintLayout) rootView, aclBody, aclHeaderImage,
          aclHeaderSubTitle, aclHeaderTitle, aclScrollView, aclWaitProgress, aclWaitText,
          audioRecode, btnNewCl, btnNextCl, btnPrevCl, cbYesClass1, cbYesClass10, cbYesClass2,
          cbYesClass3, cbYesClass4, cbYesClass5, cbYesClass6, cbYesClass7, cbYesClass8, cbYesClass9,
          cbYesClassLkg, cbYesClassUkg, cbYesSchool, etNextSteps, etNumClass1, etNumClass10,
          etNumClass2, etNumClass3, etNumClass4, etNumClass5, etNumClass6, etNumClass7, etNumClass8,
          etNumClass9, etNumClassLkg, etNumClassUkg, etNumSchool, etReason, ivPicProof, rbScale1,
          rbScale2, rbScale3, rbScale4, rbScale5, trNumClass234, trNumClass567, trNumClass8910,
          trNumClassLU1, trNumSchool, trPicMsg, trScaleSchoolFooter, trScaleSchoolHeader,
          trScaleSchoolStars, trYesClass234, trYesClass567, trYesClass8910, trYesClassLU1,
          trYesSchool, tvChecklistType, tvDescription, tvNumClass1, tvNumClass10, tvNumClass2,
          tvNumClass3, tvNumClass4, tvNumClass5, tvNumClass6, tvNumClass7, tvNumClass8, tvNumClass9,
          tvNumClassLkg, tvNumClassUkg, tvNumSchool, tvOpt1, tvOpt2, tvOpt3, tvOpt4, tvOpt5,
          tvScaleMsg, tvYesClass1, tvYesClass10, tvYesClass2, tvYesClass3, tvYesClass4, tvYesClass5,
          tvYesClass6, tvYesClass7, tvYesClass8, tvYesClass9, tvYesClassLkg, tvYesClassUkg,
          tvYesSchool);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into a readable name of the form package:id/entry, for example one ending in
    // id/aclBody when the body view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException makes a layout that lacks a required view fail at bind time.
    // bind never returns a null binding, so callers that may supply a partial tree have to catch
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
