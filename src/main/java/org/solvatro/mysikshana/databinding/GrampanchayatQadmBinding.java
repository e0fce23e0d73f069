/*
 * Gives typed access to the 55 views of the grampanchayat_qadm layout, so callers can read and
 * fill the form without looking up ids again. Either inflate overload builds the view tree from
 * R.layout.grampanchayat_qadm and hands its root to bind. bind looks up each required view by id
 * and passes the whole set to the private constructor. After construction every field is final and
 * non-null, and getRoot returns the same ConstraintLayout that bind received. If the layout lacks
 * any one of the ids, a found view has an unexpected class, or the root is not a ConstraintLayout,
 * no binding is made and bind throws instead.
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
 * Implements the ViewBinding contract through getRoot; the private constructor leaves bind as the
 * only way to create an instance, and inflate reaches it through bind.
 */
public final class GrampanchayatQadmBinding implements ViewBinding {
  /**
   * Not looked up by id: this is the view passed to bind itself, cast to ConstraintLayout, so it
   * is the top of the tree that every other field lives under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the button reference is kept; nothing in this class attaches a click listener, so callers
   * must wire any save action themselves.
   */
  @NonNull
  public final MaterialButton btnSaveGDVDMs;

  /**
   * The three internet checkboxes are bound independently and nothing here links them, so any
   * combination of checked states is possible unless a caller enforces one.
   */
  @NonNull
  public final MaterialCheckBox cbDmsInternetAvailable;

  @NonNull
  public final MaterialCheckBox cbDmsInternetNotAvailable;

  @NonNull
  public final MaterialCheckBox cbDmsInternetRechargeNeed;

  /**
   * Only the table itself is exposed, not its rows; the text fields inside it are reached through
   * their own fields, because bind finds views at any depth below the root.
   */
  @NonNull
  public final TableLayout dmsTable1;

  /**
   * The age fields follow one pattern: five bands (UpTo5, UpTo12, UpTo19, UpTo24, Above25) times
   * Female, Male and Other gives 15 fields; fields are declared in name order, which is why
   * Above25 comes first.
   */
  @NonNull
  public final TextInputEditText etDmsAbove25AgeFemale;

  @NonNull
  public final TextInputEditText etDmsAbove25AgeMale;

  @NonNull
  public final TextInputEditText etDmsAbove25AgeOther;

  /**
   * The device fields form a grid of six device names (Chrome, Monitor, Phone, Speaker, Stick, Tv)
   * times four states (Lost, Not, Ok, Repair), 24 fields in all; reading a count means parsing
   * getText(), which may be empty.
   */
  @NonNull
  public final TextInputEditText etDmsChromeLost;

  @NonNull
  public final TextInputEditText etDmsChromeNot;

  @NonNull
  public final TextInputEditText etDmsChromeOk;

  @NonNull
  public final TextInputEditText etDmsChromeRepair;

  /**
   * The one free-text internet field, bound separately from the three checkboxes above.
   */
  @NonNull
  public final TextInputEditText etDmsInternetOthers;

  @NonNull
  public final TextInputEditText etDmsMonitorLost;

  @NonNull
  public final TextInputEditText etDmsMonitorNot;

  @NonNull
  public final TextInputEditText etDmsMonitorOk;

  @NonNull
  public final TextInputEditText etDmsMonitorRepair;

  /**
   * Five Num fields (Farmers, Others, Students, Womens, Youths); like the other inputs they hold
   * plain text and this class applies no numeric check.
   */
  @NonNull
  public final TextInputEditText etDmsNumFarmers;

  @NonNull
  public final TextInputEditText etDmsNumOthers;

  @NonNull
  public final TextInputEditText etDmsNumStudents;

  @NonNull
  public final TextInputEditText etDmsNumWomens;

  @NonNull
  public final TextInputEditText etDmsNumYouths;

  @NonNull
  public final TextInputEditText etDmsPhoneLost;

  @NonNull
  public final TextInputEditText etDmsPhoneNot;

  @NonNull
  public final TextInputEditText etDmsPhoneOk;

  @NonNull
  public final TextInputEditText etDmsPhoneRepair;

  @NonNull
  public final TextInputEditText etDmsSpeakerLost;

  @NonNull
  public final TextInputEditText etDmsSpeakerNot;

  @NonNull
  public final TextInputEditText etDmsSpeakerOk;

  @NonNull
  public final TextInputEditText etDmsSpeakerRepair;

  @NonNull
  public final TextInputEditText etDmsStickLost;

  @NonNull
  public final TextInputEditText etDmsStickNot;

  @NonNull
  public final TextInputEditText etDmsStickOk;

  @NonNull
  public final TextInputEditText etDmsStickRepair;

  @NonNull
  public final TextInputEditText etDmsTvLost;

  @NonNull
  public final TextInputEditText etDmsTvNot;

  @NonNull
  public final TextInputEditText etDmsTvOk;

  @NonNull
  public final TextInputEditText etDmsTvRepair;

  @NonNull
  public final TextInputEditText etDmsUpTo12AgeFemale;

  @NonNull
  public final TextInputEditText etDmsUpTo12AgeMale;

  @NonNull
  public final TextInputEditText etDmsUpTo12AgeOther;

  @NonNull
  public final TextInputEditText etDmsUpTo19AgeFemale;

  @NonNull
  public final TextInputEditText etDmsUpTo19AgeMale;

  @NonNull
  public final TextInputEditText etDmsUpTo19AgeOther;

  @NonNull
  public final TextInputEditText etDmsUpTo24AgeFemale;

  @NonNull
  public final TextInputEditText etDmsUpTo24AgeMale;

  @NonNull
  public final TextInputEditText etDmsUpTo24AgeOther;

  @NonNull
  public final TextInputEditText etDmsUpTo5AgeFemale;

  @NonNull
  public final TextInputEditText etDmsUpTo5AgeMale;

  @NonNull
  public final TextInputEditText etDmsUpTo5AgeOther;

  /**
   * Looked up by id like the other views, so it is a descendant of the root and a different object
   * from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout qaDmsBody;

  /**
   * A display-only text view in this class; its text comes from the layout or from whatever a
   * caller sets later.
   */
  @NonNull
  public final MaterialTextView qaDmsGPName;

  @NonNull
  public final ShapeableImageView qaDmsHeaderImage;

  @NonNull
  public final MaterialTextView qaDmsHeaderTitle;

  /**
   * The scroll container is exposed so callers can scroll it directly, for example back to the top
   * after saving.
   */
  @NonNull
  public final ScrollView qaDmsScrollView;

  /**
   * Takes 56 arguments, one per field plus the root, and most share the type TextInputEditText, so
   * swapping two of them here or in the call inside bind still compiles but binds the wrong view;
   * the two argument lists must stay in the same order.
   */
  private GrampanchayatQadmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveGDVDMs, @NonNull MaterialCheckBox cbDmsInternetAvailable,
      @NonNull MaterialCheckBox cbDmsInternetNotAvailable,
      @NonNull MaterialCheckBox cbDmsInternetRechargeNeed, @NonNull TableLayout dmsTable1,
      @NonNull TextInputEditText etDmsAbove25AgeFemale,
      @NonNull TextInputEditText etDmsAbove25AgeMale, @NonNull TextInputEditText etDmsAbove25AgeOther,
      @NonNull TextInputEditText etDmsChromeLost, @NonNull TextInputEditText etDmsChromeNot,
      @NonNull TextInputEditText etDmsChromeOk, @NonNull TextInputEditText etDmsChromeRepair,
      @NonNull TextInputEditText etDmsInternetOthers, @NonNull TextInputEditText etDmsMonitorLost,
      @NonNull TextInputEditText etDmsMonitorNot, @NonNull TextInputEditText etDmsMonitorOk,
      @NonNull TextInputEditText etDmsMonitorRepair, @NonNull TextInputEditText etDmsNumFarmers,
      @NonNull TextInputEditText etDmsNumOthers, @NonNull TextInputEditText etDmsNumStudents,
      @NonNull TextInputEditText etDmsNumWomens, @NonNull TextInputEditText etDmsNumYouths,
      @NonNull TextInputEditText etDmsPhoneLost, @NonNull TextInputEditText etDmsPhoneNot,
      @NonNull TextInputEditText etDmsPhoneOk, @NonNull TextInputEditText etDmsPhoneRepair,
      @NonNull TextInputEditText etDmsSpeakerLost, @NonNull TextInputEditText etDmsSpeakerNot,
      @NonNull TextInputEditText etDmsSpeakerOk, @NonNull TextInputEditText etDmsSpeakerRepair,
      @NonNull TextInputEditText etDmsStickLost, @NonNull TextInputEditText etDmsStickNot,
      @NonNull TextInputEditText etDmsStickOk, @NonNull TextInputEditText etDmsStickRepair,
      @NonNull TextInputEditText etDmsTvLost, @NonNull TextInputEditText etDmsTvNot,
      @NonNull TextInputEditText etDmsTvOk, @NonNull TextInputEditText etDmsTvRepair,
      @NonNull TextInputEditText etDmsUpTo12AgeFemale,
      @NonNull TextInputEditText etDmsUpTo12AgeMale,
      @NonNull TextInputEditText etDmsUpTo12AgeOther,
      @NonNull TextInputEditText etDmsUpTo19AgeFemale,
      @NonNull TextInputEditText etDmsUpTo19AgeMale,
      @NonNull TextInputEditText etDmsUpTo19AgeOther,
      @NonNull TextInputEditText etDmsUpTo24AgeFemale,
      @NonNull TextInputEditText etDmsUpTo24AgeMale,
      @NonNull TextInputEditText etDmsUpTo24AgeOther,
      @NonNull TextInputEditText etDmsUpTo5AgeFemale, @NonNull TextInputEditText etDmsUpTo5AgeMale,
      @NonNull TextInputEditText etDmsUpTo5AgeOther, @NonNull ConstraintLayout qaDmsBody,
      @NonNull MaterialTextView qaDmsGPName, @NonNull ShapeableImageView qaDmsHeaderImage,
      @NonNull MaterialTextView qaDmsHeaderTitle, @NonNull ScrollView qaDmsScrollView) {
    // No null checks are made here; bind only calls this constructor after every lookup has
    // returned a non-null view.
    this.rootView = rootView;
    this.btnSaveGDVDMs = btnSaveGDVDMs;
    this.cbDmsInternetAvailable = cbDmsInternetAvailable;
    this.cbDmsInternetNotAvailable = cbDmsInternetNotAvailable;
    this.cbDmsInternetRechargeNeed = cbDmsInternetRechargeNeed;
    this.dmsTable1 = dmsTable1;
    this.etDmsAbove25AgeFemale = etDmsAbove25AgeFemale;
    this.etDmsAbove25AgeMale = etDmsAbove25AgeMale;
    this.etDmsAbove25AgeOther = etDmsAbove25AgeOther;
    this.etDmsChromeLost = etDmsChromeLost;
    this.etDmsChromeNot = etDmsChromeNot;
    this.etDmsChromeOk = etDmsChromeOk;
    this.etDmsChromeRepair = etDmsChromeRepair;
    this.etDmsInternetOthers = etDmsInternetOthers;
    this.etDmsMonitorLost = etDmsMonitorLost;
    this.etDmsMonitorNot = etDmsMonitorNot;
    this.etDmsMonitorOk = etDmsMonitorOk;
    this.etDmsMonitorRepair = etDmsMonitorRepair;
    this.etDmsNumFarmers = etDmsNumFarmers;
    this.etDmsNumOthers = etDmsNumOthers;
    this.etDmsNumStudents = etDmsNumStudents;
    this.etDmsNumWomens = etDmsNumWomens;
    this.etDmsNumYouths = etDmsNumYouths;
    this.etDmsPhoneLost = etDmsPhoneLost;
    this.etDmsPhoneNot = etDmsPhoneNot;
    this.etDmsPhoneOk = etDmsPhoneOk;
    this.etDmsPhoneRepair = etDmsPhoneRepair;
    this.etDmsSpeakerLost = etDmsSpeakerLost;
    this.etDmsSpeakerNot = etDmsSpeakerNot;
    this.etDmsSpeakerOk = etDmsSpeakerOk;
    this.etDmsSpeakerRepair = etDmsSpeakerRepair;
    this.etDmsStickLost = etDmsStickLost;
    this.etDmsStickNot = etDmsStickNot;
    this.etDmsStickOk = etDmsStickOk;
    this.etDmsStickRepair = etDmsStickRepair;
    this.etDmsTvLost = etDmsTvLost;
    this.etDmsTvNot = etDmsTvNot;
    this.etDmsTvOk = etDmsTvOk;
    this.etDmsTvRepair = etDmsTvRepair;
    this.etDmsUpTo12AgeFemale = etDmsUpTo12AgeFemale;
    this.etDmsUpTo12AgeMale = etDmsUpTo12AgeMale;
    this.etDmsUpTo12AgeOther = etDmsUpTo12AgeOther;
    this.etDmsUpTo19AgeFemale = etDmsUpTo19AgeFemale;
    this.etDmsUpTo19AgeMale = etDmsUpTo19AgeMale;
    this.etDmsUpTo19AgeOther = etDmsUpTo19AgeOther;
    this.etDmsUpTo24AgeFemale = etDmsUpTo24AgeFemale;
    this.etDmsUpTo24AgeMale = etDmsUpTo24AgeMale;
    this.etDmsUpTo24AgeOther = etDmsUpTo24AgeOther;
    this.etDmsUpTo5AgeFemale = etDmsUpTo5AgeFemale;
    this.etDmsUpTo5AgeMale = etDmsUpTo5AgeMale;
    this.etDmsUpTo5AgeOther = etDmsUpTo5AgeOther;
    this.qaDmsBody = qaDmsBody;
    this.qaDmsGPName = qaDmsGPName;
    this.qaDmsHeaderImage = qaDmsHeaderImage;
    this.qaDmsHeaderTitle = qaDmsHeaderTitle;
    this.qaDmsScrollView = qaDmsScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, so repeated calls never inflate or look up anything
    // again.
    return rootView;
  }

  @NonNull
  public static GrampanchayatQadmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root's layout_ attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrampanchayatQadmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; when attaching
    // is wanted it happens on the next lines by an explicit addView, and either way bind receives
    // the layout's root view itself.
    View root = inflater.inflate(R.layout.grampanchayat_qadm, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it; with false the
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The bind call fails the same way whether the view came from inflate or from a caller, so one
    // missing id breaks both paths.
    return bind(root);
  }

  /**
   * Works on any already inflated view, such as one from a fragment or adapter; the view must be a
   * ConstraintLayout with all 55 ids below it, or an exception is thrown.
   */
  @NonNull
  public static GrampanchayatQadmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    // The labeled block gives one exit point for every failed lookup, so the 55 checks share one
    // error path instead of 55 separate throws.
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null, id still holds the id
      // that failed and the code after the block reports it.
      id = R.id.btnSaveGDVDMs;
      // The generic return type is checked against the local variable's type, so if the layout had
      // a different class under this id, this line would throw ClassCastException rather than
      // break to the missing-id path.
      MaterialButton btnSaveGDVDMs = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGDVDMs == null) {
        break missingId;
      }

      // Lookups run in field-name order, not layout order; if both etDmsChromeNot and etDmsTvOk
      // were absent, the error would name etDmsChromeNot, since the block exits at the first null.
      id = R.id.cbDmsInternetAvailable;
      MaterialCheckBox cbDmsInternetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cbDmsInternetAvailable == null) {
        break missingId;
      }

      id = R.id.cbDmsInternetNotAvailable;
      MaterialCheckBox cbDmsInternetNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cbDmsInternetNotAvailable == null) {
        break missingId;
      }

      id = R.id.cbDmsInternetRechargeNeed;
      MaterialCheckBox cbDmsInternetRechargeNeed = ViewBindings.findChildViewById(rootView, id);
      if (cbDmsInternetRechargeNeed == null) {
        break missingId;
      }

      // The table must really be a TableLayout; a plain LinearLayout under this id would fail with
      // a cast error rather than a missing-view error.
      id = R.id.dmsTable1;
      TableLayout dmsTable1 = ViewBindings.findChildViewById(rootView, id);
      if (dmsTable1 == null) {
        break missingId;
      }

      id = R.id.etDmsAbove25AgeFemale;
      TextInputEditText etDmsAbove25AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsAbove25AgeFemale == null) {
        break missingId;
      }

      id = R.id.etDmsAbove25AgeMale;
      TextInputEditText etDmsAbove25AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsAbove25AgeMale == null) {
        break missingId;
      }

      id = R.id.etDmsAbove25AgeOther;
      TextInputEditText etDmsAbove25AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etDmsAbove25AgeOther == null) {
        break missingId;
      }

      id = R.id.etDmsChromeLost;
      TextInputEditText etDmsChromeLost = ViewBindings.findChildViewById(rootView, id);
      if (etDmsChromeLost == null) {
        break missingId;
      }

      id = R.id.etDmsChromeNot;
      TextInputEditText etDmsChromeNot = ViewBindings.findChildViewById(rootView, id);
      if (etDmsChromeNot == null) {
        break missingId;
      }

      id = R.id.etDmsChromeOk;
      TextInputEditText etDmsChromeOk = ViewBindings.findChildViewById(rootView, id);
      if (etDmsChromeOk == null) {
        break missingId;
      }

      id = R.id.etDmsChromeRepair;
      TextInputEditText etDmsChromeRepair = ViewBindings.findChildViewById(rootView, id);
      if (etDmsChromeRepair == null) {
        break missingId;
      }

      id = R.id.etDmsInternetOthers;
      TextInputEditText etDmsInternetOthers = ViewBindings.findChildViewById(rootView, id);
      if (etDmsInternetOthers == null) {
        break missingId;
      }

      id = R.id.etDmsMonitorLost;
      TextInputEditText etDmsMonitorLost = ViewBindings.findChildViewById(rootView, id);
      if (etDmsMonitorLost == null) {
        break missingId;
      }

      id = R.id.etDmsMonitorNot;
      TextInputEditText etDmsMonitorNot = ViewBindings.findChildViewById(rootView, id);
      if (etDmsMonitorNot == null) {
        break missingId;
      }

      id = R.id.etDmsMonitorOk;
      TextInputEditText etDmsMonitorOk = ViewBindings.findChildViewById(rootView, id);
      if (etDmsMonitorOk == null) {
        break missingId;
      }

      id = R.id.etDmsMonitorRepair;
      TextInputEditText etDmsMonitorRepair = ViewBindings.findChildViewById(rootView, id);
      if (etDmsMonitorRepair == null) {
        break missingId;
      }

      // The farmer count field is found anywhere below the root, whether or not it sits inside
      // dmsTable1.
      id = R.id.etDmsNumFarmers;
      TextInputEditText etDmsNumFarmers = ViewBindings.findChildViewById(rootView, id);
      if (etDmsNumFarmers == null) {
        break missingId;
      }

      id = R.id.etDmsNumOthers;
      TextInputEditText etDmsNumOthers = ViewBindings.findChildViewById(rootView, id);
      if (etDmsNumOthers == null) {
        break missingId;
      }

      id = R.id.etDmsNumStudents;
      TextInputEditText etDmsNumStudents = ViewBindings.findChildViewById(rootView, id);
      if (etDmsNumStudents == null) {
        break missingId;
      }

      id = R.id.etDmsNumWomens;
      TextInputEditText etDmsNumWomens = ViewBindings.findChildViewById(rootView, id);
      if (etDmsNumWomens == null) {
        break missingId;
      }

      id = R.id.etDmsNumYouths;
      TextInputEditText etDmsNumYouths = ViewBindings.findChildViewById(rootView, id);
      if (etDmsNumYouths == null) {
        break missingId;
      }

      id = R.id.etDmsPhoneLost;
      TextInputEditText etDmsPhoneLost = ViewBindings.findChildViewById(rootView, id);
      if (etDmsPhoneLost == null) {
        break missingId;
      }

      id = R.id.etDmsPhoneNot;
      TextInputEditText etDmsPhoneNot = ViewBindings.findChildViewById(rootView, id);
      if (etDmsPhoneNot == null) {
        break missingId;
      }

      id = R.id.etDmsPhoneOk;
      TextInputEditText etDmsPhoneOk = ViewBindings.findChildViewById(rootView, id);
      if (etDmsPhoneOk == null) {
        break missingId;
      }

      id = R.id.etDmsPhoneRepair;
      TextInputEditText etDmsPhoneRepair = ViewBindings.findChildViewById(rootView, id);
      if (etDmsPhoneRepair == null) {
        break missingId;
      }

      id = R.id.etDmsSpeakerLost;
      TextInputEditText etDmsSpeakerLost = ViewBindings.findChildViewById(rootView, id);
      if (etDmsSpeakerLost == null) {
        break missingId;
      }

      id = R.id.etDmsSpeakerNot;
      TextInputEditText etDmsSpeakerNot = ViewBindings.findChildViewById(rootView, id);
      if (etDmsSpeakerNot == null) {
        break missingId;
      }

      id = R.id.etDmsSpeakerOk;
      TextInputEditText etDmsSpeakerOk = ViewBindings.findChildViewById(rootView, id);
      if (etDmsSpeakerOk == null) {
        break missingId;
      }

      id = R.id.etDmsSpeakerRepair;
      TextInputEditText etDmsSpeakerRepair = ViewBindings.findChildViewById(rootView, id);
      if (etDmsSpeakerRepair == null) {
        break missingId;
      }

      id = R.id.etDmsStickLost;
      TextInputEditText etDmsStickLost = ViewBindings.findChildViewById(rootView, id);
      if (etDmsStickLost == null) {
        break missingId;
      }

      id = R.id.etDmsStickNot;
      TextInputEditText etDmsStickNot = ViewBindings.findChildViewById(rootView, id);
      if (etDmsStickNot == null) {
        break missingId;
      }

      id = R.id.etDmsStickOk;
      TextInputEditText etDmsStickOk = ViewBindings.findChildViewById(rootView, id);
      if (etDmsStickOk == null) {
        break missingId;
      }

      id = R.id.etDmsStickRepair;
      TextInputEditText etDmsStickRepair = ViewBindings.findChildViewById(rootView, id);
      if (etDmsStickRepair == null) {
        break missingId;
      }

      id = R.id.etDmsTvLost;
      TextInputEditText etDmsTvLost = ViewBindings.findChildViewById(rootView, id);
      if (etDmsTvLost == null) {
        break missingId;
      }

      id = R.id.etDmsTvNot;
      TextInputEditText etDmsTvNot = ViewBindings.findChildViewById(rootView, id);
      if (etDmsTvNot == null) {
        break missingId;
      }

      id = R.id.etDmsTvOk;
      TextInputEditText etDmsTvOk = ViewBindings.findChildViewById(rootView, id);
      if (etDmsTvOk == null) {
        break missingId;
      }

      id = R.id.etDmsTvRepair;
      TextInputEditText etDmsTvRepair = ViewBindings.findChildViewById(rootView, id);
      if (etDmsTvRepair == null) {
        break missingId;
      }

      // From here to etDmsUpTo5AgeOther the age bands come in string order, so UpTo12 is looked up
      // before UpTo5; this changes only which id gets reported when several are missing.
      id = R.id.etDmsUpTo12AgeFemale;
      TextInputEditText etDmsUpTo12AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo12AgeFemale == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo12AgeMale;
      TextInputEditText etDmsUpTo12AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo12AgeMale == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo12AgeOther;
      TextInputEditText etDmsUpTo12AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo12AgeOther == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo19AgeFemale;
      TextInputEditText etDmsUpTo19AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo19AgeFemale == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo19AgeMale;
      TextInputEditText etDmsUpTo19AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo19AgeMale == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo19AgeOther;
      TextInputEditText etDmsUpTo19AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo19AgeOther == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo24AgeFemale;
      TextInputEditText etDmsUpTo24AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo24AgeFemale == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo24AgeMale;
      TextInputEditText etDmsUpTo24AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo24AgeMale == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo24AgeOther;
      TextInputEditText etDmsUpTo24AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo24AgeOther == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo5AgeFemale;
      TextInputEditText etDmsUpTo5AgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo5AgeFemale == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo5AgeMale;
      TextInputEditText etDmsUpTo5AgeMale = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo5AgeMale == null) {
        break missingId;
      }

      id = R.id.etDmsUpTo5AgeOther;
      TextInputEditText etDmsUpTo5AgeOther = ViewBindings.findChildViewById(rootView, id);
      if (etDmsUpTo5AgeOther == null) {
        break missingId;
      }

      // The inner body layout is searched below the root, so it must be a separate nested
      // ConstraintLayout and cannot be the root view itself.
      id = R.id.qaDmsBody;
      ConstraintLayout qaDmsBody = ViewBindings.findChildViewById(rootView, id);
      if (qaDmsBody == null) {
        break missingId;
      }

      id = R.id.qaDmsGPName;
      MaterialTextView qaDmsGPName = ViewBindings.findChildViewById(rootView, id);
      if (qaDmsGPName == null) {
        break missingId;
      }

      id = R.id.qaDmsHeaderImage;
      ShapeableImageView qaDmsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (qaDmsHeaderImage == null) {
        break missingId;
      }

      id = R.id.qaDmsHeaderTitle;
      MaterialTextView qaDmsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaDmsHeaderTitle == null) {
        break missingId;
      }

      // This is the last of the 55 lookups; reaching the return below means every field has a
      // non-null view of the expected class.
      id = R.id.qaDmsScrollView;
      ScrollView qaDmsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qaDmsScrollView == null) {
        break missingId;
      }

      // The cast turns the rootView parameter, typed as View, into the ConstraintLayout that
      // getRoot returns; if the layout's root element were a different class, this cast would
      // throw ClassCastException even though all 55 children had been found.
      return new GrampanchayatQadmBinding((ConstraintLayout) rootView, btnSaveGDVDMs,
          cbDmsInternetAvailable, cbDmsInternetNotAvailable, cbDmsInternetRechargeNeed, dmsTable1,
          etDmsAbove25AgeFemale, etDmsAbove25AgeMale, etDmsAbove25AgeOther, etDmsChromeLost,
          etDmsChromeNot, etDmsChromeOk, etDmsChromeRepair, etDmsInternetOthers, etDmsMonitorLost,
          etDmsMonitorNot, etDmsMonitorOk, etDmsMonitorRepair, etDmsNumFarmers, etDmsNumOthers,
          etDmsNumStudents, etDmsNumWomens, etDmsNumYouths, etDmsPhoneLost, etDmsPhoneNot,
          etDmsPhoneOk, etDmsPhoneRepair, etDmsSpeakerLost, etDmsSpeakerNot, etDmsSpeakerOk,
          etDmsSpeakerRepair, etDmsStickLost, etDmsStickNot, etDmsStickOk, etDmsStickRepair,
          etDmsTvLost, etDmsTvNot, etDmsTvOk, etDmsTvRepair, etDmsUpTo12AgeFemale,
          etDmsUpTo12AgeMale, etDmsUpTo12AgeOther, etDmsUpTo19AgeFemale, etDmsUpTo19AgeMale,
          etDmsUpTo19AgeOther, etDmsUpTo24AgeFemale, etDmsUpTo24AgeMale, etDmsUpTo24AgeOther,
          etDmsUpTo5AgeFemale, etDmsUpTo5AgeMale, etDmsUpTo5AgeOther, qaDmsBody, qaDmsGPName,
          qaDmsHeaderImage, qaDmsHeaderTitle, qaDmsScrollView);
    }
    // getResourceName gives the full name, such as "org.solvatro.mysikshana:id/btnSaveGDVDMs", so
    // the message names the view and not a bare integer. An id that is not in the resource table
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result, which matches the @NonNull
    // return type; callers never need to check the result of bind for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
