/*
 * Wraps one inflated form layout and exposes its input and display views as typed, non-null
 * fields, so callers do not look up IDs themselves. Control runs one way: either inflate method
 * turns the prerana_qaclub layout into a view tree and passes its root to bind. bind finds every
 * required child by ID and hands them all to the private constructor. If any lookup fails, no
 * binding is built and bind throws an exception naming the first missing ID. A finished instance
 * holds nothing but references into that one view tree.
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
 * Holds 38 view references taken from a single layout, the root plus 37 children, and is final, so
 * instances can only come from inflate or bind and each field is set exactly once.
 */
public final class PreranaQaclubBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the view it receives to ConstraintLayout before storing
   * it here, and getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one button in the bound tree; the class only holds the reference, and any click handling
   * is attached by the code that owns the binding.
   */
  @NonNull
  public final MaterialButton btnSaveQaClub;

  /**
   * Six check boxes follow, three named Min and three named Review; each is independent, so
   * reading one never reflects the state of another.
   */
  @NonNull
  public final MaterialCheckBox cbQaClubMinClub;

  @NonNull
  public final MaterialCheckBox cbQaClubMinHM;

  @NonNull
  public final MaterialCheckBox cbQaClubMinTeachers;

  @NonNull
  public final MaterialCheckBox cbQaClubReviewCRP;

  @NonNull
  public final MaterialCheckBox cbQaClubReviewHM;

  @NonNull
  public final MaterialCheckBox cbQaClubReviewTeachers;

  /**
   * The only text entry field in the bound tree; any value typed here is read through this
   * reference, and the binding does no parsing or checking of it.
   */
  @NonNull
  public final TextInputEditText etQaClubMeetDays;

  /**
   * Seven text views follow; six share a suffix with a radio group and two radio buttons further
   * down, and qaClubSchoolName is the one without such a set.
   */
  @NonNull
  public final MaterialTextView qaClubCrpDiscuss;

  @NonNull
  public final MaterialTextView qaClubCrpLog;

  @NonNull
  public final MaterialTextView qaClubFillTracker;

  @NonNull
  public final MaterialTextView qaClubPeer;

  @NonNull
  public final MaterialTextView qaClubPosters;

  @NonNull
  public final MaterialTextView qaClubSchoolName;

  @NonNull
  public final MaterialTextView qaClubTeacherAttends;

  /**
   * Kept as its own field, so callers can reach the scroll container directly instead of walking
   * down from the root.
   */
  @NonNull
  public final ScrollView qacbScrollView;

  /**
   * The rb1 buttons pair with the rb2 buttons below by suffix, for example rb1QaClubPeer with
   * rb2QaClubPeer, giving two choices for each of six suffixes.
   */
  @NonNull
  public final MaterialRadioButton rb1QaClubCrpDiscuss;

  @NonNull
  public final MaterialRadioButton rb1QaClubCrpLog;

  @NonNull
  public final MaterialRadioButton rb1QaClubFillTracker;

  @NonNull
  public final MaterialRadioButton rb1QaClubPeer;

  @NonNull
  public final MaterialRadioButton rb1QaClubPosters;

  @NonNull
  public final MaterialRadioButton rb1QaClubTeacherAttends;

  @NonNull
  public final MaterialRadioButton rb2QaClubCrpDiscuss;

  @NonNull
  public final MaterialRadioButton rb2QaClubCrpLog;

  @NonNull
  public final MaterialRadioButton rb2QaClubFillTracker;

  @NonNull
  public final MaterialRadioButton rb2QaClubPeer;

  @NonNull
  public final MaterialRadioButton rb2QaClubPosters;

  @NonNull
  public final MaterialRadioButton rb2QaClubTeacherAttends;

  /**
   * Each radio group shares a suffix with one rb1 and one rb2 field; the binding does not read or
   * set any checked state.
   */
  @NonNull
  public final RadioGroup rgQaClubCrpDiscuss;

  @NonNull
  public final RadioGroup rgQaClubCrpLog;

  @NonNull
  public final RadioGroup rgQaClubFillTracker;

  @NonNull
  public final RadioGroup rgQaClubPeer;

  @NonNull
  public final RadioGroup rgQaClubPosters;

  @NonNull
  public final RadioGroup rgQaClubTeacherAttends;

  /**
   * These three fields share the sss prefix and are looked up last in bind.
   */
  @NonNull
  public final ConstraintLayout sssBody;

  @NonNull
  public final ShapeableImageView sssHeaderImage;

  @NonNull
  public final MaterialTextView sssHeaderTitle;

  private PreranaQaclubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveQaClub, @NonNull MaterialCheckBox cbQaClubMinClub,
      @NonNull MaterialCheckBox cbQaClubMinHM, @NonNull MaterialCheckBox cbQaClubMinTeachers,
      @NonNull MaterialCheckBox cbQaClubReviewCRP, @NonNull MaterialCheckBox cbQaClubReviewHM,
      @NonNull MaterialCheckBox cbQaClubReviewTeachers,
      @NonNull TextInputEditText etQaClubMeetDays, @NonNull MaterialTextView qaClubCrpDiscuss,
      @NonNull MaterialTextView qaClubCrpLog, @NonNull MaterialTextView qaClubFillTracker,
      @NonNull MaterialTextView qaClubPeer, @NonNull MaterialTextView qaClubPosters,
      @NonNull MaterialTextView qaClubSchoolName, @NonNull MaterialTextView qaClubTeacherAttends,
      @NonNull ScrollView qacbScrollView, @NonNull MaterialRadioButton rb1QaClubCrpDiscuss,
      @NonNull MaterialRadioButton rb1QaClubCrpLog, @NonNull MaterialRadioButton rb1QaClubFillTracker,
      @NonNull MaterialRadioButton rb1QaClubPeer, @NonNull MaterialRadioButton rb1QaClubPosters,
      @NonNull MaterialRadioButton rb1QaClubTeacherAttends,
      @NonNull MaterialRadioButton rb2QaClubCrpDiscuss,
      @NonNull MaterialRadioButton rb2QaClubCrpLog, @NonNull MaterialRadioButton rb2QaClubFillTracker,
      @NonNull MaterialRadioButton rb2QaClubPeer, @NonNull MaterialRadioButton rb2QaClubPosters,
      @NonNull MaterialRadioButton rb2QaClubTeacherAttends,
      @NonNull RadioGroup rgQaClubCrpDiscuss, @NonNull RadioGroup rgQaClubCrpLog,
      @NonNull RadioGroup rgQaClubFillTracker, @NonNull RadioGroup rgQaClubPeer,
      @NonNull RadioGroup rgQaClubPosters, @NonNull RadioGroup rgQaClubTeacherAttends,
      @NonNull ConstraintLayout sssBody, @NonNull ShapeableImageView sssHeaderImage,
      @NonNull MaterialTextView sssHeaderTitle) {
    // Plain field assignments with no checks, because bind has already rejected every null before
    // calling this constructor.
    this.rootView = rootView;
    this.btnSaveQaClub = btnSaveQaClub;
    this.cbQaClubMinClub = cbQaClubMinClub;
    this.cbQaClubMinHM = cbQaClubMinHM;
    this.cbQaClubMinTeachers = cbQaClubMinTeachers;
    this.cbQaClubReviewCRP = cbQaClubReviewCRP;
    this.cbQaClubReviewHM = cbQaClubReviewHM;
    this.cbQaClubReviewTeachers = cbQaClubReviewTeachers;
    this.etQaClubMeetDays = etQaClubMeetDays;
    this.qaClubCrpDiscuss = qaClubCrpDiscuss;
    this.qaClubCrpLog = qaClubCrpLog;
    this.qaClubFillTracker = qaClubFillTracker;
    this.qaClubPeer = qaClubPeer;
    this.qaClubPosters = qaClubPosters;
    this.qaClubSchoolName = qaClubSchoolName;
    this.qaClubTeacherAttends = qaClubTeacherAttends;
    this.qacbScrollView = qacbScrollView;
    this.rb1QaClubCrpDiscuss = rb1QaClubCrpDiscuss;
    this.rb1QaClubCrpLog = rb1QaClubCrpLog;
    this.rb1QaClubFillTracker = rb1QaClubFillTracker;
    this.rb1QaClubPeer = rb1QaClubPeer;
    this.rb1QaClubPosters = rb1QaClubPosters;
    this.rb1QaClubTeacherAttends = rb1QaClubTeacherAttends;
    this.rb2QaClubCrpDiscuss = rb2QaClubCrpDiscuss;
    this.rb2QaClubCrpLog = rb2QaClubCrpLog;
    this.rb2QaClubFillTracker = rb2QaClubFillTracker;
    this.rb2QaClubPeer = rb2QaClubPeer;
    this.rb2QaClubPosters = rb2QaClubPosters;
    this.rb2QaClubTeacherAttends = rb2QaClubTeacherAttends;
    this.rgQaClubCrpDiscuss = rgQaClubCrpDiscuss;
    this.rgQaClubCrpLog = rgQaClubCrpLog;
    this.rgQaClubFillTracker = rgQaClubFillTracker;
    this.rgQaClubPeer = rgQaClubPeer;
    this.rgQaClubPosters = rgQaClubPosters;
    this.rgQaClubTeacherAttends = rgQaClubTeacherAttends;
    this.sssBody = sssBody;
    this.sssHeaderImage = sssHeaderImage;
    this.sssHeaderTitle = sssHeaderTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received as its root, so a caller that adds it to
   * a parent or sets it as content shows the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
   * view hierarchy itself before it can appear.
   */
  @NonNull
  public static PreranaQaclubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true, addView is
   * called on parent with no null check.
   */
  @NonNull
  public static PreranaQaclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters for the root, but attachment is
    // always false here; that way the inflater returns the layout's own root, which bind needs,
    // not the parent.
    View root = inflater.inflate(R.layout.prerana_qaclub, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent, and this happens
    // before bind runs, so a bind failure still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any required ID fails here with the
    // same exception bind throws.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one made by inflate, as long as rootView is a
   * ConstraintLayout that contains all 37 required IDs beneath it.
   */
  @NonNull
  public static PreranaQaclubBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor call and drops to the throw below,
    // with id still holding the ID whose lookup returned null. For example, if cbQaClubMinHM is
    // absent, the first two lookups succeed, id becomes R.id.cbQaClubMinHM, and the message names
    // that entry.
    missingId: {
      // id is assigned before each lookup, not after, so that it already holds the failing ID when
      // the null check breaks out.
      id = R.id.btnSaveQaClub;
      MaterialButton btnSaveQaClub = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQaClub == null) {
        break missingId;
      }

      id = R.id.cbQaClubMinClub;
      MaterialCheckBox cbQaClubMinClub = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClubMinClub == null) {
        break missingId;
      }

      id = R.id.cbQaClubMinHM;
      MaterialCheckBox cbQaClubMinHM = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClubMinHM == null) {
        break missingId;
      }

      id = R.id.cbQaClubMinTeachers;
      MaterialCheckBox cbQaClubMinTeachers = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClubMinTeachers == null) {
        break missingId;
      }

      id = R.id.cbQaClubReviewCRP;
      MaterialCheckBox cbQaClubReviewCRP = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClubReviewCRP == null) {
        break missingId;
      }

      id = R.id.cbQaClubReviewHM;
      MaterialCheckBox cbQaClubReviewHM = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClubReviewHM == null) {
        break missingId;
      }

      id = R.id.cbQaClubReviewTeachers;
      MaterialCheckBox cbQaClubReviewTeachers = ViewBindings.findChildViewById(rootView, id);
      if (cbQaClubReviewTeachers == null) {
        break missingId;
      }

      id = R.id.etQaClubMeetDays;
      TextInputEditText etQaClubMeetDays = ViewBindings.findChildViewById(rootView, id);
      if (etQaClubMeetDays == null) {
        break missingId;
      }

      id = R.id.qaClubCrpDiscuss;
      MaterialTextView qaClubCrpDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (qaClubCrpDiscuss == null) {
        break missingId;
      }

      id = R.id.qaClubCrpLog;
      MaterialTextView qaClubCrpLog = ViewBindings.findChildViewById(rootView, id);
      if (qaClubCrpLog == null) {
        break missingId;
      }

      id = R.id.qaClubFillTracker;
      MaterialTextView qaClubFillTracker = ViewBindings.findChildViewById(rootView, id);
      if (qaClubFillTracker == null) {
        break missingId;
      }

      id = R.id.qaClubPeer;
      MaterialTextView qaClubPeer = ViewBindings.findChildViewById(rootView, id);
      if (qaClubPeer == null) {
        break missingId;
      }

      id = R.id.qaClubPosters;
      MaterialTextView qaClubPosters = ViewBindings.findChildViewById(rootView, id);
      if (qaClubPosters == null) {
        break missingId;
      }

      id = R.id.qaClubSchoolName;
      MaterialTextView qaClubSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qaClubSchoolName == null) {
        break missingId;
      }

      id = R.id.qaClubTeacherAttends;
      MaterialTextView qaClubTeacherAttends = ViewBindings.findChildViewById(rootView, id);
      if (qaClubTeacherAttends == null) {
        break missingId;
      }

      id = R.id.qacbScrollView;
      ScrollView qacbScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qacbScrollView == null) {
        break missingId;
      }

      // The six rb1 lookups run before the six rb2 lookups, so when both buttons of a pair are
      // missing, the error names the rb1 one.
      id = R.id.rb1QaClubCrpDiscuss;
      MaterialRadioButton rb1QaClubCrpDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rb1QaClubCrpDiscuss == null) {
        break missingId;
      }

      id = R.id.rb1QaClubCrpLog;
      MaterialRadioButton rb1QaClubCrpLog = ViewBindings.findChildViewById(rootView, id);
      if (rb1QaClubCrpLog == null) {
        break missingId;
      }

      id = R.id.rb1QaClubFillTracker;
      MaterialRadioButton rb1QaClubFillTracker = ViewBindings.findChildViewById(rootView, id);
      if (rb1QaClubFillTracker == null) {
        break missingId;
      }

      id = R.id.rb1QaClubPeer;
      MaterialRadioButton rb1QaClubPeer = ViewBindings.findChildViewById(rootView, id);
      if (rb1QaClubPeer == null) {
        break missingId;
      }

      id = R.id.rb1QaClubPosters;
      MaterialRadioButton rb1QaClubPosters = ViewBindings.findChildViewById(rootView, id);
      if (rb1QaClubPosters == null) {
        break missingId;
      }

      id = R.id.rb1QaClubTeacherAttends;
      MaterialRadioButton rb1QaClubTeacherAttends = ViewBindings.findChildViewById(rootView, id);
      if (rb1QaClubTeacherAttends == null) {
        break missingId;
      }

      id = R.id.rb2QaClubCrpDiscuss;
      MaterialRadioButton rb2QaClubCrpDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rb2QaClubCrpDiscuss == null) {
        break missingId;
      }

      id = R.id.rb2QaClubCrpLog;
      MaterialRadioButton rb2QaClubCrpLog = ViewBindings.findChildViewById(rootView, id);
      if (rb2QaClubCrpLog == null) {
        break missingId;
      }

      id = R.id.rb2QaClubFillTracker;
      MaterialRadioButton rb2QaClubFillTracker = ViewBindings.findChildViewById(rootView, id);
      if (rb2QaClubFillTracker == null) {
        break missingId;
      }

      id = R.id.rb2QaClubPeer;
      MaterialRadioButton rb2QaClubPeer = ViewBindings.findChildViewById(rootView, id);
      if (rb2QaClubPeer == null) {
        break missingId;
      }

      id = R.id.rb2QaClubPosters;
      MaterialRadioButton rb2QaClubPosters = ViewBindings.findChildViewById(rootView, id);
      if (rb2QaClubPosters == null) {
        break missingId;
      }

      id = R.id.rb2QaClubTeacherAttends;
      MaterialRadioButton rb2QaClubTeacherAttends = ViewBindings.findChildViewById(rootView, id);
      if (rb2QaClubTeacherAttends == null) {
        break missingId;
      }

      // The radio groups are looked up after all twelve buttons, so a missing button is reported
      // before a missing group even when both are absent.
      id = R.id.rgQaClubCrpDiscuss;
      RadioGroup rgQaClubCrpDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rgQaClubCrpDiscuss == null) {
        break missingId;
      }

      id = R.id.rgQaClubCrpLog;
      RadioGroup rgQaClubCrpLog = ViewBindings.findChildViewById(rootView, id);
      if (rgQaClubCrpLog == null) {
        break missingId;
      }

      id = R.id.rgQaClubFillTracker;
      RadioGroup rgQaClubFillTracker = ViewBindings.findChildViewById(rootView, id);
      if (rgQaClubFillTracker == null) {
        break missingId;
      }

      id = R.id.rgQaClubPeer;
      RadioGroup rgQaClubPeer = ViewBindings.findChildViewById(rootView, id);
      if (rgQaClubPeer == null) {
        break missingId;
      }

      id = R.id.rgQaClubPosters;
      RadioGroup rgQaClubPosters = ViewBindings.findChildViewById(rootView, id);
      if (rgQaClubPosters == null) {
        break missingId;
      }

      id = R.id.rgQaClubTeacherAttends;
      RadioGroup rgQaClubTeacherAttends = ViewBindings.findChildViewById(rootView, id);
      if (rgQaClubTeacherAttends == null) {
        break missingId;
      }

      // These last three lookups also cover views such as sssBody that are themselves containers;
      // they only need to carry their ID somewhere below rootView.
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

      // Reached only when all 37 lookups returned non-null. The cast raises ClassCastException,
      // not the exception below, if rootView is some other view type.
      return new PreranaQaclubBinding((ConstraintLayout) rootView, btnSaveQaClub, cbQaClubMinClub,
          cbQaClubMinHM, cbQaClubMinTeachers, cbQaClubReviewCRP, cbQaClubReviewHM,
          cbQaClubReviewTeachers, etQaClubMeetDays, qaClubCrpDiscuss, qaClubCrpLog,
          qaClubFillTracker, qaClubPeer, qaClubPosters, qaClubSchoolName, qaClubTeacherAttends,
          qacbScrollView, rb1QaClubCrpDiscuss, rb1QaClubCrpLog, rb1QaClubFillTracker, rb1QaClubPeer,
          rb1QaClubPosters, rb1QaClubTeacherAttends, rb2QaClubCrpDiscuss, rb2QaClubCrpLog,
          rb2QaClubFillTracker, rb2QaClubPeer, rb2QaClubPosters, rb2QaClubTeacherAttends,
          rgQaClubCrpDiscuss, rgQaClubCrpLog, rgQaClubFillTracker, rgQaClubPeer, rgQaClubPosters,
          rgQaClubTeacherAttends, sssBody, sssHeaderImage, sssHeaderTitle);
    }
    // Turns the numeric ID into its full resource name in the standard package:type/entry form, so
    // the message reads as a name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; callers see only the first
    // missing view, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
