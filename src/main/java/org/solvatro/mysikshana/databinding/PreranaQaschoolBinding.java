/*
 * Holds typed references to the views of the prerana_qaschool layout so callers can reach them
 * without repeated id lookups. The two inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each required view by id under the root. It throws at the first view it
 * cannot find; otherwise it passes every found view to the private constructor. The views stay in
 * their own hierarchy, and this object only keeps final references to them and to the root
 * returned by getRoot.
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
 * Implements ViewBinding so generic code can obtain the inflated root through getRoot. Every field
 * is final and set once, so a binding always describes the view tree it was built from.
 */
public final class PreranaQaschoolBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView attendedPrerana;

  @NonNull
  public final MaterialButton btnSaveQaGeneral;

  @NonNull
  public final MaterialCheckBox cbTalkedClub;

  @NonNull
  public final MaterialCheckBox cbTalkedMap;

  @NonNull
  public final MaterialCheckBox cbTalkedMyShaalaApp;

  @NonNull
  public final MaterialCheckBox cbTalkedPeer;

  @NonNull
  public final MaterialCheckBox cbTalkedStars;

  @NonNull
  public final MaterialCheckBox cbTalkedWithHM;

  @NonNull
  public final MaterialCheckBox cbTalkedWithTeacher;

  @NonNull
  public final MaterialCheckBox cbTalkedWorkbooks;

  /**
   * Typed as TextInputEditText, so the view at this id must be that class or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextInputEditText etQaSpokeName;

  @NonNull
  public final MaterialTextView postersUseful;

  @NonNull
  public final MaterialTextView qaSchSchoolName;

  @NonNull
  public final ScrollView qasScrollView;

  @NonNull
  public final MaterialRadioButton rb1AttendedPrerana;

  @NonNull
  public final MaterialRadioButton rb1PostersUseful;

  @NonNull
  public final MaterialRadioButton rb2AttendedPrerana;

  @NonNull
  public final MaterialRadioButton rb2PostersUseful;

  /**
   * Looked up separately from rb1AttendedPrerana and rb2AttendedPrerana. bind checks each id on
   * its own and does not verify that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgAttendedPrerana;

  @NonNull
  public final RadioGroup rgPostersUseful;

  @NonNull
  public final ConstraintLayout sssBody;

  @NonNull
  public final ShapeableImageView sssHeaderImage;

  @NonNull
  public final MaterialTextView sssHeaderTitle;

  @NonNull
  public final MaterialTextView tvQaCrpVisit;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument was
   * found and non-null before it is stored.
   */
  private PreranaQaschoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView attendedPrerana, @NonNull MaterialButton btnSaveQaGeneral,
      @NonNull MaterialCheckBox cbTalkedClub, @NonNull MaterialCheckBox cbTalkedMap,
      @NonNull MaterialCheckBox cbTalkedMyShaalaApp, @NonNull MaterialCheckBox cbTalkedPeer,
      @NonNull MaterialCheckBox cbTalkedStars, @NonNull MaterialCheckBox cbTalkedWithHM,
      @NonNull MaterialCheckBox cbTalkedWithTeacher, @NonNull MaterialCheckBox cbTalkedWorkbooks,
      @NonNull TextInputEditText etQaSpokeName, @NonNull MaterialTextView postersUseful,
      @NonNull MaterialTextView qaSchSchoolName, @NonNull ScrollView qasScrollView,
      @NonNull MaterialRadioButton rb1AttendedPrerana,
      @NonNull MaterialRadioButton rb1PostersUseful,
      @NonNull MaterialRadioButton rb2AttendedPrerana,
      @NonNull MaterialRadioButton rb2PostersUseful, @NonNull RadioGroup rgAttendedPrerana,
      @NonNull RadioGroup rgPostersUseful, @NonNull ConstraintLayout sssBody,
      @NonNull ShapeableImageView sssHeaderImage, @NonNull MaterialTextView sssHeaderTitle,
      @NonNull MaterialTextView tvQaCrpVisit) {
    this.rootView = rootView;
    this.attendedPrerana = attendedPrerana;
    this.btnSaveQaGeneral = btnSaveQaGeneral;
    this.cbTalkedClub = cbTalkedClub;
    this.cbTalkedMap = cbTalkedMap;
    this.cbTalkedMyShaalaApp = cbTalkedMyShaalaApp;
    this.cbTalkedPeer = cbTalkedPeer;
    this.cbTalkedStars = cbTalkedStars;
    this.cbTalkedWithHM = cbTalkedWithHM;
    this.cbTalkedWithTeacher = cbTalkedWithTeacher;
    this.cbTalkedWorkbooks = cbTalkedWorkbooks;
    this.etQaSpokeName = etQaSpokeName;
    this.postersUseful = postersUseful;
    this.qaSchSchoolName = qaSchSchoolName;
    this.qasScrollView = qasScrollView;
    this.rb1AttendedPrerana = rb1AttendedPrerana;
    this.rb1PostersUseful = rb1PostersUseful;
    this.rb2AttendedPrerana = rb2AttendedPrerana;
    this.rb2PostersUseful = rb2PostersUseful;
    this.rgAttendedPrerana = rgAttendedPrerana;
    this.rgPostersUseful = rgPostersUseful;
    this.sssBody = sssBody;
    this.sssHeaderImage = sssHeaderImage;
    this.sssHeaderTitle = sssHeaderTitle;
    this.tvQaCrpVisit = tvQaCrpVisit;
  }

  /**
   * Returns the same view passed to bind, narrowed by the cast there. Add this view to a hierarchy
   * to show the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static PreranaQaschoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it; when
   * it is false, parent may be null.
   */
  @NonNull
  public static PreranaQaschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent. A
    // non-null parent is still used to build layout parameters for that root.
    View root = inflater.inflate(R.layout.prerana_qaschool, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view, which bind needs as the
    // ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup leaves the inflated view already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts the root of this layout. It must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException, and each id must hold a view of the declared type.
   */
  @NonNull
  public static PreranaQaschoolBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump past the constructor call to the shared
    // error path below, instead of repeating the throw after each check.
    missingId: {
      id = R.id.attendedPrerana;
      // findChildViewById searches beneath the root. Its generic result is cast to the declared
      // type on assignment, so a view of another class at this id throws ClassCastException rather
      // than yielding null.
      MaterialTextView attendedPrerana = ViewBindings.findChildViewById(rootView, id);
      if (attendedPrerana == null) {
        break missingId;
      }

      id = R.id.btnSaveQaGeneral;
      MaterialButton btnSaveQaGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQaGeneral == null) {
        break missingId;
      }

      id = R.id.cbTalkedClub;
      MaterialCheckBox cbTalkedClub = ViewBindings.findChildViewById(rootView, id);
      if (cbTalkedClub == null) {
        break missingId;
      }

      id = R.id.cbTalkedMap;
      MaterialCheckBox cbTalkedMap = ViewBindings.findChildViewById(rootView, id);
      if (cbTalkedMap == null) {
        break missingId;
      }

      id = R.id.cbTalkedMyShaalaApp;
      MaterialCheckBox cbTalkedMyShaalaApp = ViewBindings.findChildViewById(rootView, id);
      if (cbTalkedMyShaalaApp == null) {
        break missingId;
      }

      id = R.id.cbTalkedPeer;
      MaterialCheckBox cbTalkedPeer = ViewBindings.findChildViewById(rootView, id);
      if (cbTalkedPeer == null) {
        break missingId;
      }

      id = R.id.cbTalkedStars;
      MaterialCheckBox cbTalkedStars = ViewBindings.findChildViewById(rootView, id);
      if (cbTalkedStars == null) {
        break missingId;
      }

      id = R.id.cbTalkedWithHM;
      MaterialCheckBox cbTalkedWithHM = ViewBindings.findChildViewById(rootView, id);
      if (cbTalkedWithHM == null) {
        break missingId;
      }

      id = R.id.cbTalkedWithTeacher;
      MaterialCheckBox cbTalkedWithTeacher = ViewBindings.findChildViewById(rootView, id);
      if (cbTalkedWithTeacher == null) {
        break missingId;
      }

      id = R.id.cbTalkedWorkbooks;
      MaterialCheckBox cbTalkedWorkbooks = ViewBindings.findChildViewById(rootView, id);
      if (cbTalkedWorkbooks == null) {
        break missingId;
      }

      id = R.id.etQaSpokeName;
      TextInputEditText etQaSpokeName = ViewBindings.findChildViewById(rootView, id);
      if (etQaSpokeName == null) {
        break missingId;
      }

      id = R.id.postersUseful;
      MaterialTextView postersUseful = ViewBindings.findChildViewById(rootView, id);
      if (postersUseful == null) {
        break missingId;
      }

      id = R.id.qaSchSchoolName;
      MaterialTextView qaSchSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qaSchSchoolName == null) {
        break missingId;
      }

      id = R.id.qasScrollView;
      ScrollView qasScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qasScrollView == null) {
        break missingId;
      }

      id = R.id.rb1AttendedPrerana;
      MaterialRadioButton rb1AttendedPrerana = ViewBindings.findChildViewById(rootView, id);
      if (rb1AttendedPrerana == null) {
        break missingId;
      }

      id = R.id.rb1PostersUseful;
      MaterialRadioButton rb1PostersUseful = ViewBindings.findChildViewById(rootView, id);
      if (rb1PostersUseful == null) {
        break missingId;
      }

      id = R.id.rb2AttendedPrerana;
      MaterialRadioButton rb2AttendedPrerana = ViewBindings.findChildViewById(rootView, id);
      if (rb2AttendedPrerana == null) {
        break missingId;
      }

      id = R.id.rb2PostersUseful;
      MaterialRadioButton rb2PostersUseful = ViewBindings.findChildViewById(rootView, id);
      if (rb2PostersUseful == null) {
        break missingId;
      }

      id = R.id.rgAttendedPrerana;
      RadioGroup rgAttendedPrerana = ViewBindings.findChildViewById(rootView, id);
      if (rgAttendedPrerana == null) {
        break missingId;
      }

      id = R.id.rgPostersUseful;
      RadioGroup rgPostersUseful = ViewBindings.findChildViewById(rootView, id);
      if (rgPostersUseful == null) {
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

      id = R.id.tvQaCrpVisit;
      MaterialTextView tvQaCrpVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvQaCrpVisit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. This cast is the one place the root's
      // ConstraintLayout type is checked.
      return new PreranaQaschoolBinding((ConstraintLayout) rootView, attendedPrerana,
          btnSaveQaGeneral, cbTalkedClub, cbTalkedMap, cbTalkedMyShaalaApp, cbTalkedPeer,
          cbTalkedStars, cbTalkedWithHM, cbTalkedWithTeacher, cbTalkedWorkbooks, etQaSpokeName,
          postersUseful, qaSchSchoolName, qasScrollView, rb1AttendedPrerana, rb1PostersUseful,
          rb2AttendedPrerana, rb2PostersUseful, rgAttendedPrerana, rgPostersUseful, sssBody,
          sssHeaderImage, sssHeaderTitle, tvQaCrpVisit);
    }
    // id still holds the failed id because it is assigned before each lookup, and getResourceName
    // turns it into the full package:type/entry name. Example: if cbTalkedMap and tvQaCrpVisit are
    // both absent, the lookups stop at cbTalkedMap, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
