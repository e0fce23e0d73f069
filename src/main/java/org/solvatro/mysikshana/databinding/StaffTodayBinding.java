/*
 * Binds the views of the staff_today layout into one object of typed, non-null fields, so callers
 * can reach each widget without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or hands an already inflated root
 * to bind directly. bind looks up 36 child ids one at a time in a fixed order. Only when every one
 * is found does it call the private constructor, which stores them all. The first absent id ends
 * the lookup with a NullPointerException naming that id, and the fields never change after
 * construction.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Holds only references to views and reads or writes no widget state itself, so text, checks and
 * visibility are set by the code that owns the binding.
 */
public final class StaffTodayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveWhere;

  @NonNull
  public final FloatingActionButton btnTodaysPlaylist;

  @NonNull
  public final MaterialCheckBox cbTask1;

  @NonNull
  public final MaterialCheckBox cbTask2;

  @NonNull
  public final MaterialCheckBox cbTask3;

  @NonNull
  public final MaterialCheckBox cbTask4;

  @NonNull
  public final TextInputEditText etOtherLocations;

  @NonNull
  public final TextInputEditText etOtherPurpose;

  @NonNull
  public final TextInputEditText etVisitDescription;

  /**
   * gpsLatitude and gpsLongitude are fields separate from txtLatitude and txtLongitude further
   * down; each is bound to its own id, so writing to one does not touch the other.
   */
  @NonNull
  public final MaterialTextView gpsLatitude;

  @NonNull
  public final MaterialTextView gpsLongitude;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView selectSchoolGp;

  @NonNull
  public final MaterialTextView selectedSchGp;

  @NonNull
  public final ScrollView smcScrollView;

  /**
   * Typed as the appcompat AppCompatSpinner rather than the platform Spinner, so the view under
   * this id must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatSpinner spWhereLocation;

  /**
   * A ConstraintLayout nested somewhere under the root, distinct from rootView even though both
   * share a type.
   */
  @NonNull
  public final ConstraintLayout staffBody;

  @NonNull
  public final MaterialTextView staffEndTime;

  @NonNull
  public final ShapeableImageView staffHeaderImage;

  @NonNull
  public final MaterialTextView staffHeaderTitle;

  @NonNull
  public final MaterialTextView staffStartTime;

  @NonNull
  public final CircularProgressIndicator staffWaitProgress;

  @NonNull
  public final MaterialTextView staffWaitText;

  /**
   * The table and each of its six rows are bound as views of their own, so a single row can be
   * hidden or shown without looking it up.
   */
  @NonNull
  public final TableLayout tableLayoutOne;

  @NonNull
  public final TableRow tableRowFive;

  @NonNull
  public final TableRow tableRowFour;

  @NonNull
  public final TableRow tableRowOne;

  @NonNull
  public final TableRow tableRowSchoolGp;

  @NonNull
  public final TableRow tableRowThree;

  @NonNull
  public final TableRow tableRowTwo;

  @NonNull
  public final MaterialTextView textDuration;

  @NonNull
  public final MaterialTextView tvTaskTitle;

  @NonNull
  public final MaterialTextView txtEndLabel;

  @NonNull
  public final MaterialTextView txtLatitude;

  @NonNull
  public final MaterialTextView txtLongitude;

  @NonNull
  public final MaterialTextView txtStartLabel;

  /**
   * Private so that bind is the only way in; bind must pass arguments in exactly this order, since
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private StaffTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveWhere, @NonNull FloatingActionButton btnTodaysPlaylist,
      @NonNull MaterialCheckBox cbTask1, @NonNull MaterialCheckBox cbTask2,
      @NonNull MaterialCheckBox cbTask3, @NonNull MaterialCheckBox cbTask4,
      @NonNull TextInputEditText etOtherLocations, @NonNull TextInputEditText etOtherPurpose,
      @NonNull TextInputEditText etVisitDescription, @NonNull MaterialTextView gpsLatitude,
      @NonNull MaterialTextView gpsLongitude, @NonNull MaterialTextView messageText,
      @NonNull MaterialTextView selectSchoolGp, @NonNull MaterialTextView selectedSchGp,
      @NonNull ScrollView smcScrollView, @NonNull AppCompatSpinner spWhereLocation,
      @NonNull ConstraintLayout staffBody, @NonNull MaterialTextView staffEndTime,
      @NonNull ShapeableImageView staffHeaderImage, @NonNull MaterialTextView staffHeaderTitle,
      @NonNull MaterialTextView staffStartTime,
      @NonNull CircularProgressIndicator staffWaitProgress,
      @NonNull MaterialTextView staffWaitText, @NonNull TableLayout tableLayoutOne,
      @NonNull TableRow tableRowFive, @NonNull TableRow tableRowFour,
      @NonNull TableRow tableRowOne, @NonNull TableRow tableRowSchoolGp,
      @NonNull TableRow tableRowThree, @NonNull TableRow tableRowTwo,
      @NonNull MaterialTextView textDuration, @NonNull MaterialTextView tvTaskTitle,
      @NonNull MaterialTextView txtEndLabel, @NonNull MaterialTextView txtLatitude,
      @NonNull MaterialTextView txtLongitude, @NonNull MaterialTextView txtStartLabel) {
    this.rootView = rootView;
    this.btnSaveWhere = btnSaveWhere;
    this.btnTodaysPlaylist = btnTodaysPlaylist;
    this.cbTask1 = cbTask1;
    this.cbTask2 = cbTask2;
    this.cbTask3 = cbTask3;
    this.cbTask4 = cbTask4;
    this.etOtherLocations = etOtherLocations;
    this.etOtherPurpose = etOtherPurpose;
    this.etVisitDescription = etVisitDescription;
    this.gpsLatitude = gpsLatitude;
    this.gpsLongitude = gpsLongitude;
    this.messageText = messageText;
    this.selectSchoolGp = selectSchoolGp;
    this.selectedSchGp = selectedSchGp;
    this.smcScrollView = smcScrollView;
    this.spWhereLocation = spWhereLocation;
    this.staffBody = staffBody;
    this.staffEndTime = staffEndTime;
    this.staffHeaderImage = staffHeaderImage;
    this.staffHeaderTitle = staffHeaderTitle;
    this.staffStartTime = staffStartTime;
    this.staffWaitProgress = staffWaitProgress;
    this.staffWaitText = staffWaitText;
    this.tableLayoutOne = tableLayoutOne;
    this.tableRowFive = tableRowFive;
    this.tableRowFour = tableRowFour;
    this.tableRowOne = tableRowOne;
    this.tableRowSchoolGp = tableRowSchoolGp;
    this.tableRowThree = tableRowThree;
    this.tableRowTwo = tableRowTwo;
    this.textDuration = textDuration;
    this.tvTaskTitle = tvTaskTitle;
    this.txtEndLabel = txtEndLabel;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
    this.txtStartLabel = txtStartLabel;
  }

  /**
   * Returns the same view bind received, so an activity can hand it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are not resolved against any
   * container and the result is left detached.
   */
  @NonNull
  public static StaffTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static StaffTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed here: with true, inflate would return the parent instead of the new root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.staff_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a layout missing a view is already attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose root is a ConstraintLayout holding all 36 ids; the
   * order of the lookups below is also the order in which a missing view is detected.
   */
  @NonNull
  public static StaffTodayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break leaves the block with id set to the lookup that failed; the block can only end
    // normally through the return at its end.
    missingId: {
      // id is set before the lookup rather than after, so that on a break it already holds the
      // view that was not found.
      id = R.id.btnSaveWhere;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; the result is assigned without an explicit cast, so a view of another class under
      // this id fails with ClassCastException here instead of being reported as missing.
      MaterialButton btnSaveWhere = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWhere == null) {
        break missingId;
      }

      id = R.id.btnTodaysPlaylist;
      FloatingActionButton btnTodaysPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnTodaysPlaylist == null) {
        break missingId;
      }

      // If the layout lacked both cbTask2 and tableRowOne, the break here ends the block first and
      // the message names only cbTask2; tableRowOne would be reported on a later call once cbTask2
      // exists.
      id = R.id.cbTask1;
      MaterialCheckBox cbTask1 = ViewBindings.findChildViewById(rootView, id);
      if (cbTask1 == null) {
        break missingId;
      }

      id = R.id.cbTask2;
      MaterialCheckBox cbTask2 = ViewBindings.findChildViewById(rootView, id);
      if (cbTask2 == null) {
        break missingId;
      }

      id = R.id.cbTask3;
      MaterialCheckBox cbTask3 = ViewBindings.findChildViewById(rootView, id);
      if (cbTask3 == null) {
        break missingId;
      }

      id = R.id.cbTask4;
      MaterialCheckBox cbTask4 = ViewBindings.findChildViewById(rootView, id);
      if (cbTask4 == null) {
        break missingId;
      }

      id = R.id.etOtherLocations;
      TextInputEditText etOtherLocations = ViewBindings.findChildViewById(rootView, id);
      if (etOtherLocations == null) {
        break missingId;
      }

      id = R.id.etOtherPurpose;
      TextInputEditText etOtherPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etOtherPurpose == null) {
        break missingId;
      }

      id = R.id.etVisitDescription;
      TextInputEditText etVisitDescription = ViewBindings.findChildViewById(rootView, id);
      if (etVisitDescription == null) {
        break missingId;
      }

      id = R.id.gpsLatitude;
      MaterialTextView gpsLatitude = ViewBindings.findChildViewById(rootView, id);
      if (gpsLatitude == null) {
        break missingId;
      }

      id = R.id.gpsLongitude;
      MaterialTextView gpsLongitude = ViewBindings.findChildViewById(rootView, id);
      if (gpsLongitude == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.selectSchoolGp;
      MaterialTextView selectSchoolGp = ViewBindings.findChildViewById(rootView, id);
      if (selectSchoolGp == null) {
        break missingId;
      }

      id = R.id.selectedSchGp;
      MaterialTextView selectedSchGp = ViewBindings.findChildViewById(rootView, id);
      if (selectedSchGp == null) {
        break missingId;
      }

      id = R.id.smcScrollView;
      ScrollView smcScrollView = ViewBindings.findChildViewById(rootView, id);
      if (smcScrollView == null) {
        break missingId;
      }

      id = R.id.spWhereLocation;
      AppCompatSpinner spWhereLocation = ViewBindings.findChildViewById(rootView, id);
      if (spWhereLocation == null) {
        break missingId;
      }

      id = R.id.staffBody;
      ConstraintLayout staffBody = ViewBindings.findChildViewById(rootView, id);
      if (staffBody == null) {
        break missingId;
      }

      id = R.id.staffEndTime;
      MaterialTextView staffEndTime = ViewBindings.findChildViewById(rootView, id);
      if (staffEndTime == null) {
        break missingId;
      }

      id = R.id.staffHeaderImage;
      ShapeableImageView staffHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (staffHeaderImage == null) {
        break missingId;
      }

      id = R.id.staffHeaderTitle;
      MaterialTextView staffHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (staffHeaderTitle == null) {
        break missingId;
      }

      id = R.id.staffStartTime;
      MaterialTextView staffStartTime = ViewBindings.findChildViewById(rootView, id);
      if (staffStartTime == null) {
        break missingId;
      }

      id = R.id.staffWaitProgress;
      CircularProgressIndicator staffWaitProgress = ViewBindings.findChildViewById(rootView, id);
      if (staffWaitProgress == null) {
        break missingId;
      }

      id = R.id.staffWaitText;
      MaterialTextView staffWaitText = ViewBindings.findChildViewById(rootView, id);
      if (staffWaitText == null) {
        break missingId;
      }

      id = R.id.tableLayoutOne;
      TableLayout tableLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutOne == null) {
        break missingId;
      }

      id = R.id.tableRowFive;
      TableRow tableRowFive = ViewBindings.findChildViewById(rootView, id);
      if (tableRowFive == null) {
        break missingId;
      }

      id = R.id.tableRowFour;
      TableRow tableRowFour = ViewBindings.findChildViewById(rootView, id);
      if (tableRowFour == null) {
        break missingId;
      }

      id = R.id.tableRowOne;
      TableRow tableRowOne = ViewBindings.findChildViewById(rootView, id);
      if (tableRowOne == null) {
        break missingId;
      }

      id = R.id.tableRowSchoolGp;
      TableRow tableRowSchoolGp = ViewBindings.findChildViewById(rootView, id);
      if (tableRowSchoolGp == null) {
        break missingId;
      }

      id = R.id.tableRowThree;
      TableRow tableRowThree = ViewBindings.findChildViewById(rootView, id);
      if (tableRowThree == null) {
        break missingId;
      }

      id = R.id.tableRowTwo;
      TableRow tableRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTwo == null) {
        break missingId;
      }

      id = R.id.textDuration;
      MaterialTextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      MaterialTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.txtEndLabel;
      MaterialTextView txtEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEndLabel == null) {
        break missingId;
      }

      id = R.id.txtLatitude;
      MaterialTextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txtLongitude;
      MaterialTextView txtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitude == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control reaches the constructor call.
      id = R.id.txtStartLabel;
      MaterialTextView txtStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStartLabel == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed; the cast of rootView is unchecked, so a root of
      // another class throws ClassCastException here even though every child was found.
      return new StaffTodayBinding((ConstraintLayout) rootView, btnSaveWhere, btnTodaysPlaylist,
          cbTask1, cbTask2, cbTask3, cbTask4, etOtherLocations, etOtherPurpose, etVisitDescription,
          gpsLatitude, gpsLongitude, messageText, selectSchoolGp, selectedSchGp, smcScrollView,
          spWhereLocation, staffBody, staffEndTime, staffHeaderImage, staffHeaderTitle,
          staffStartTime, staffWaitProgress, staffWaitText, tableLayoutOne, tableRowFive,
          tableRowFour, tableRowOne, tableRowSchoolGp, tableRowThree, tableRowTwo, textDuration,
          tvTaskTitle, txtEndLabel, txtLatitude, txtLongitude, txtStartLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null or a partly filled binding; a missing view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
