/*
 * Holds typed references to the views of the fln_qavernacular layout: a save button, 48 text
 * inputs, six tables, and the header, body and scroll views. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each view under the root in a fixed order and, only if all are
 * present, hands them to the private constructor. The first absent view aborts the whole bind with
 * an exception naming its resource ID. All fields are final, so a binding stays tied to the one
 * view tree it was built from.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance therefore holds
 * a complete set of non-null views taken from one view tree, and reading a field never triggers a
 * new lookup.
 */
public final class FlnQavernacularBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is the same view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Save button found under the root. Nothing in this class registers a listener on it, so any
   * click handling must be attached by the caller.
   */
  @NonNull
  public final MaterialButton btnSaveFlnVernacular;

  /**
   * First of 48 text inputs named etFlnV1C1 through etFlnV6C8, in six numbered groups of eight. As
   * bind shows, each field holds the view whose R.id has the same name as the field.
   */
  @NonNull
  public final TextInputEditText etFlnV1C1;

  @NonNull
  public final TextInputEditText etFlnV1C2;

  @NonNull
  public final TextInputEditText etFlnV1C3;

  @NonNull
  public final TextInputEditText etFlnV1C4;

  @NonNull
  public final TextInputEditText etFlnV1C5;

  @NonNull
  public final TextInputEditText etFlnV1C6;

  @NonNull
  public final TextInputEditText etFlnV1C7;

  @NonNull
  public final TextInputEditText etFlnV1C8;

  @NonNull
  public final TextInputEditText etFlnV2C1;

  @NonNull
  public final TextInputEditText etFlnV2C2;

  @NonNull
  public final TextInputEditText etFlnV2C3;

  @NonNull
  public final TextInputEditText etFlnV2C4;

  @NonNull
  public final TextInputEditText etFlnV2C5;

  @NonNull
  public final TextInputEditText etFlnV2C6;

  @NonNull
  public final TextInputEditText etFlnV2C7;

  @NonNull
  public final TextInputEditText etFlnV2C8;

  @NonNull
  public final TextInputEditText etFlnV3C1;

  @NonNull
  public final TextInputEditText etFlnV3C2;

  @NonNull
  public final TextInputEditText etFlnV3C3;

  @NonNull
  public final TextInputEditText etFlnV3C4;

  @NonNull
  public final TextInputEditText etFlnV3C5;

  @NonNull
  public final TextInputEditText etFlnV3C6;

  @NonNull
  public final TextInputEditText etFlnV3C7;

  @NonNull
  public final TextInputEditText etFlnV3C8;

  @NonNull
  public final TextInputEditText etFlnV4C1;

  @NonNull
  public final TextInputEditText etFlnV4C2;

  @NonNull
  public final TextInputEditText etFlnV4C3;

  @NonNull
  public final TextInputEditText etFlnV4C4;

  @NonNull
  public final TextInputEditText etFlnV4C5;

  @NonNull
  public final TextInputEditText etFlnV4C6;

  @NonNull
  public final TextInputEditText etFlnV4C7;

  @NonNull
  public final TextInputEditText etFlnV4C8;

  @NonNull
  public final TextInputEditText etFlnV5C1;

  @NonNull
  public final TextInputEditText etFlnV5C2;

  @NonNull
  public final TextInputEditText etFlnV5C3;

  @NonNull
  public final TextInputEditText etFlnV5C4;

  @NonNull
  public final TextInputEditText etFlnV5C5;

  @NonNull
  public final TextInputEditText etFlnV5C6;

  @NonNull
  public final TextInputEditText etFlnV5C7;

  @NonNull
  public final TextInputEditText etFlnV5C8;

  @NonNull
  public final TextInputEditText etFlnV6C1;

  @NonNull
  public final TextInputEditText etFlnV6C2;

  @NonNull
  public final TextInputEditText etFlnV6C3;

  @NonNull
  public final TextInputEditText etFlnV6C4;

  @NonNull
  public final TextInputEditText etFlnV6C5;

  @NonNull
  public final TextInputEditText etFlnV6C6;

  @NonNull
  public final TextInputEditText etFlnV6C7;

  @NonNull
  public final TextInputEditText etFlnV6C8;

  /**
   * Six tables numbered 2 to 7; there is no flnLangTable1 field, so code that walks them by number
   * must start at 2.
   */
  @NonNull
  public final TableLayout flnLangTable2;

  @NonNull
  public final TableLayout flnLangTable3;

  @NonNull
  public final TableLayout flnLangTable4;

  @NonNull
  public final TableLayout flnLangTable5;

  @NonNull
  public final TableLayout flnLangTable6;

  @NonNull
  public final TableLayout flnLangTable7;

  /**
   * A separate field from rootView even though both are ConstraintLayouts; bind looks it up by its
   * own ID under the root.
   */
  @NonNull
  public final ConstraintLayout qaFlnvBody;

  /**
   * Header image looked up by ID like the other views; nothing here sets its content.
   */
  @NonNull
  public final ShapeableImageView qaFlnvHeaderImage;

  @NonNull
  public final MaterialTextView qaFlnvHeaderTitle;

  /**
   * School name text view; nothing in this class writes text into it, so its content comes from
   * the layout or the caller.
   */
  @NonNull
  public final MaterialTextView qaFlnvSchoolName;

  /**
   * Scroll view looked up by ID like the others; this class never reads or changes its scroll
   * position.
   */
  @NonNull
  public final ScrollView qaFlnvScrollView;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeded. Parameters
   * are positional and many share the type TextInputEditText, so the argument order in bind must
   * match this list exactly or fields would be swapped without any compile error.
   */
  private FlnQavernacularBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveFlnVernacular, @NonNull TextInputEditText etFlnV1C1,
      @NonNull TextInputEditText etFlnV1C2, @NonNull TextInputEditText etFlnV1C3,
      @NonNull TextInputEditText etFlnV1C4, @NonNull TextInputEditText etFlnV1C5,
      @NonNull TextInputEditText etFlnV1C6, @NonNull TextInputEditText etFlnV1C7,
      @NonNull TextInputEditText etFlnV1C8, @NonNull TextInputEditText etFlnV2C1,
      @NonNull TextInputEditText etFlnV2C2, @NonNull TextInputEditText etFlnV2C3,
      @NonNull TextInputEditText etFlnV2C4, @NonNull TextInputEditText etFlnV2C5,
      @NonNull TextInputEditText etFlnV2C6, @NonNull TextInputEditText etFlnV2C7,
      @NonNull TextInputEditText etFlnV2C8, @NonNull TextInputEditText etFlnV3C1,
      @NonNull TextInputEditText etFlnV3C2, @NonNull TextInputEditText etFlnV3C3,
      @NonNull TextInputEditText etFlnV3C4, @NonNull TextInputEditText etFlnV3C5,
      @NonNull TextInputEditText etFlnV3C6, @NonNull TextInputEditText etFlnV3C7,
      @NonNull TextInputEditText etFlnV3C8, @NonNull TextInputEditText etFlnV4C1,
      @NonNull TextInputEditText etFlnV4C2, @NonNull TextInputEditText etFlnV4C3,
      @NonNull TextInputEditText etFlnV4C4, @NonNull TextInputEditText etFlnV4C5,
      @NonNull TextInputEditText etFlnV4C6, @NonNull TextInputEditText etFlnV4C7,
      @NonNull TextInputEditText etFlnV4C8, @NonNull TextInputEditText etFlnV5C1,
      @NonNull TextInputEditText etFlnV5C2, @NonNull TextInputEditText etFlnV5C3,
      @NonNull TextInputEditText etFlnV5C4, @NonNull TextInputEditText etFlnV5C5,
      @NonNull TextInputEditText etFlnV5C6, @NonNull TextInputEditText etFlnV5C7,
      @NonNull TextInputEditText etFlnV5C8, @NonNull TextInputEditText etFlnV6C1,
      @NonNull TextInputEditText etFlnV6C2, @NonNull TextInputEditText etFlnV6C3,
      @NonNull TextInputEditText etFlnV6C4, @NonNull TextInputEditText etFlnV6C5,
      @NonNull TextInputEditText etFlnV6C6, @NonNull TextInputEditText etFlnV6C7,
      @NonNull TextInputEditText etFlnV6C8, @NonNull TableLayout flnLangTable2,
      @NonNull TableLayout flnLangTable3, @NonNull TableLayout flnLangTable4,
      @NonNull TableLayout flnLangTable5, @NonNull TableLayout flnLangTable6,
      @NonNull TableLayout flnLangTable7, @NonNull ConstraintLayout qaFlnvBody,
      @NonNull ShapeableImageView qaFlnvHeaderImage, @NonNull MaterialTextView qaFlnvHeaderTitle,
      @NonNull MaterialTextView qaFlnvSchoolName, @NonNull ScrollView qaFlnvScrollView) {
    // Assignments only store references; no view is modified or checked again here, because the
    // constructor relies on the null checks already done in bind.
    this.rootView = rootView;
    this.btnSaveFlnVernacular = btnSaveFlnVernacular;
    this.etFlnV1C1 = etFlnV1C1;
    this.etFlnV1C2 = etFlnV1C2;
    this.etFlnV1C3 = etFlnV1C3;
    this.etFlnV1C4 = etFlnV1C4;
    this.etFlnV1C5 = etFlnV1C5;
    this.etFlnV1C6 = etFlnV1C6;
    this.etFlnV1C7 = etFlnV1C7;
    this.etFlnV1C8 = etFlnV1C8;
    this.etFlnV2C1 = etFlnV2C1;
    this.etFlnV2C2 = etFlnV2C2;
    this.etFlnV2C3 = etFlnV2C3;
    this.etFlnV2C4 = etFlnV2C4;
    this.etFlnV2C5 = etFlnV2C5;
    this.etFlnV2C6 = etFlnV2C6;
    this.etFlnV2C7 = etFlnV2C7;
    this.etFlnV2C8 = etFlnV2C8;
    this.etFlnV3C1 = etFlnV3C1;
    this.etFlnV3C2 = etFlnV3C2;
    this.etFlnV3C3 = etFlnV3C3;
    this.etFlnV3C4 = etFlnV3C4;
    this.etFlnV3C5 = etFlnV3C5;
    this.etFlnV3C6 = etFlnV3C6;
    this.etFlnV3C7 = etFlnV3C7;
    this.etFlnV3C8 = etFlnV3C8;
    this.etFlnV4C1 = etFlnV4C1;
    this.etFlnV4C2 = etFlnV4C2;
    this.etFlnV4C3 = etFlnV4C3;
    this.etFlnV4C4 = etFlnV4C4;
    this.etFlnV4C5 = etFlnV4C5;
    this.etFlnV4C6 = etFlnV4C6;
    this.etFlnV4C7 = etFlnV4C7;
    this.etFlnV4C8 = etFlnV4C8;
    this.etFlnV5C1 = etFlnV5C1;
    this.etFlnV5C2 = etFlnV5C2;
    this.etFlnV5C3 = etFlnV5C3;
    this.etFlnV5C4 = etFlnV5C4;
    this.etFlnV5C5 = etFlnV5C5;
    this.etFlnV5C6 = etFlnV5C6;
    this.etFlnV5C7 = etFlnV5C7;
    this.etFlnV5C8 = etFlnV5C8;
    this.etFlnV6C1 = etFlnV6C1;
    this.etFlnV6C2 = etFlnV6C2;
    this.etFlnV6C3 = etFlnV6C3;
    this.etFlnV6C4 = etFlnV6C4;
    this.etFlnV6C5 = etFlnV6C5;
    this.etFlnV6C6 = etFlnV6C6;
    this.etFlnV6C7 = etFlnV6C7;
    this.etFlnV6C8 = etFlnV6C8;
    this.flnLangTable2 = flnLangTable2;
    this.flnLangTable3 = flnLangTable3;
    this.flnLangTable4 = flnLangTable4;
    this.flnLangTable5 = flnLangTable5;
    this.flnLangTable6 = flnLangTable6;
    this.flnLangTable7 = flnLangTable7;
    this.qaFlnvBody = qaFlnvBody;
    this.qaFlnvHeaderImage = qaFlnvHeaderImage;
    this.qaFlnvHeaderTitle = qaFlnvHeaderTitle;
    this.qaFlnvSchoolName = qaFlnvSchoolName;
    this.qaFlnvScrollView = qaFlnvScrollView;
  }

  /**
   * Returns the root passed to bind, the same object on every call, which a caller can attach as a
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlnQavernacularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and its own
    // layout attributes get no LayoutParams from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlnQavernacularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here whatever attachToParent says makes inflate return the layout's own root
    // rather than the parent, which is the view bind needs; attaching, when requested, is done
    // separately just below.
    View root = inflater.inflate(R.layout.fln_qavernacular, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; a null parent with true ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws from bind even though the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view. Only a root of the fln_qavernacular layout, or a ConstraintLayout with the
   * same IDs beneath it, will pass every lookup and the final cast.
   */
  @NonNull
  public static FlnQavernacularBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message below needs.
    int id;
    // Each lookup either continues or breaks out of this block. The block ends in a return, so
    // control falls past it only when some view was missing.
    missingId: {
      // Lookups run in the same order as the fields, and only the first absent view is reported.
      // For example, if both etFlnV1C1 and qaFlnvScrollView were missing, the message would name
      // etFlnV1C1 and the later lookup would never run.
      id = R.id.btnSaveFlnVernacular;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // The result goes into the declared type unchecked, so a view of another class under this ID
      // fails here with a ClassCastException rather than the missing-ID error.
      MaterialButton btnSaveFlnVernacular = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFlnVernacular == null) {
        break missingId;
      }

      // The 48 text-input lookups follow, groups 1 through 6 and within each group 1 through 8,
      // matching the constructor's parameter order.
      id = R.id.etFlnV1C1;
      TextInputEditText etFlnV1C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV1C1 == null) {
        break missingId;
      }

      id = R.id.etFlnV1C2;
      TextInputEditText etFlnV1C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV1C2 == null) {
        break missingId;
      }

      id = R.id.etFlnV1C3;
      TextInputEditText etFlnV1C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV1C3 == null) {
        break missingId;
      }

      id = R.id.etFlnV1C4;
      TextInputEditText etFlnV1C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV1C4 == null) {
        break missingId;
      }

      id = R.id.etFlnV1C5;
      TextInputEditText etFlnV1C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV1C5 == null) {
        break missingId;
      }

      id = R.id.etFlnV1C6;
      TextInputEditText etFlnV1C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV1C6 == null) {
        break missingId;
      }

      id = R.id.etFlnV1C7;
      TextInputEditText etFlnV1C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV1C7 == null) {
        break missingId;
      }

      id = R.id.etFlnV1C8;
      TextInputEditText etFlnV1C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV1C8 == null) {
        break missingId;
      }

      id = R.id.etFlnV2C1;
      TextInputEditText etFlnV2C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV2C1 == null) {
        break missingId;
      }

      id = R.id.etFlnV2C2;
      TextInputEditText etFlnV2C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV2C2 == null) {
        break missingId;
      }

      id = R.id.etFlnV2C3;
      TextInputEditText etFlnV2C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV2C3 == null) {
        break missingId;
      }

      id = R.id.etFlnV2C4;
      TextInputEditText etFlnV2C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV2C4 == null) {
        break missingId;
      }

      id = R.id.etFlnV2C5;
      TextInputEditText etFlnV2C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV2C5 == null) {
        break missingId;
      }

      id = R.id.etFlnV2C6;
      TextInputEditText etFlnV2C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV2C6 == null) {
        break missingId;
      }

      id = R.id.etFlnV2C7;
      TextInputEditText etFlnV2C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV2C7 == null) {
        break missingId;
      }

      id = R.id.etFlnV2C8;
      TextInputEditText etFlnV2C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV2C8 == null) {
        break missingId;
      }

      id = R.id.etFlnV3C1;
      TextInputEditText etFlnV3C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV3C1 == null) {
        break missingId;
      }

      id = R.id.etFlnV3C2;
      TextInputEditText etFlnV3C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV3C2 == null) {
        break missingId;
      }

      id = R.id.etFlnV3C3;
      TextInputEditText etFlnV3C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV3C3 == null) {
        break missingId;
      }

      id = R.id.etFlnV3C4;
      TextInputEditText etFlnV3C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV3C4 == null) {
        break missingId;
      }

      id = R.id.etFlnV3C5;
      TextInputEditText etFlnV3C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV3C5 == null) {
        break missingId;
      }

      id = R.id.etFlnV3C6;
      TextInputEditText etFlnV3C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV3C6 == null) {
        break missingId;
      }

      id = R.id.etFlnV3C7;
      TextInputEditText etFlnV3C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV3C7 == null) {
        break missingId;
      }

      id = R.id.etFlnV3C8;
      TextInputEditText etFlnV3C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV3C8 == null) {
        break missingId;
      }

      id = R.id.etFlnV4C1;
      TextInputEditText etFlnV4C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV4C1 == null) {
        break missingId;
      }

      id = R.id.etFlnV4C2;
      TextInputEditText etFlnV4C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV4C2 == null) {
        break missingId;
      }

      id = R.id.etFlnV4C3;
      TextInputEditText etFlnV4C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV4C3 == null) {
        break missingId;
      }

      id = R.id.etFlnV4C4;
      TextInputEditText etFlnV4C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV4C4 == null) {
        break missingId;
      }

      id = R.id.etFlnV4C5;
      TextInputEditText etFlnV4C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV4C5 == null) {
        break missingId;
      }

      id = R.id.etFlnV4C6;
      TextInputEditText etFlnV4C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV4C6 == null) {
        break missingId;
      }

      id = R.id.etFlnV4C7;
      TextInputEditText etFlnV4C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV4C7 == null) {
        break missingId;
      }

      id = R.id.etFlnV4C8;
      TextInputEditText etFlnV4C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV4C8 == null) {
        break missingId;
      }

      id = R.id.etFlnV5C1;
      TextInputEditText etFlnV5C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV5C1 == null) {
        break missingId;
      }

      id = R.id.etFlnV5C2;
      TextInputEditText etFlnV5C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV5C2 == null) {
        break missingId;
      }

      id = R.id.etFlnV5C3;
      TextInputEditText etFlnV5C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV5C3 == null) {
        break missingId;
      }

      id = R.id.etFlnV5C4;
      TextInputEditText etFlnV5C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV5C4 == null) {
        break missingId;
      }

      id = R.id.etFlnV5C5;
      TextInputEditText etFlnV5C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV5C5 == null) {
        break missingId;
      }

      id = R.id.etFlnV5C6;
      TextInputEditText etFlnV5C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV5C6 == null) {
        break missingId;
      }

      id = R.id.etFlnV5C7;
      TextInputEditText etFlnV5C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV5C7 == null) {
        break missingId;
      }

      id = R.id.etFlnV5C8;
      TextInputEditText etFlnV5C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV5C8 == null) {
        break missingId;
      }

      // Last group of eight inputs; after etFlnV6C8 the lookups move on to the tables, so any new
      // input lookup inserted in this run must also be added to the constructor call at the same
      // position.
      id = R.id.etFlnV6C1;
      TextInputEditText etFlnV6C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV6C1 == null) {
        break missingId;
      }

      id = R.id.etFlnV6C2;
      TextInputEditText etFlnV6C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV6C2 == null) {
        break missingId;
      }

      id = R.id.etFlnV6C3;
      TextInputEditText etFlnV6C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV6C3 == null) {
        break missingId;
      }

      id = R.id.etFlnV6C4;
      TextInputEditText etFlnV6C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV6C4 == null) {
        break missingId;
      }

      id = R.id.etFlnV6C5;
      TextInputEditText etFlnV6C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV6C5 == null) {
        break missingId;
      }

      id = R.id.etFlnV6C6;
      TextInputEditText etFlnV6C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV6C6 == null) {
        break missingId;
      }

      id = R.id.etFlnV6C7;
      TextInputEditText etFlnV6C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV6C7 == null) {
        break missingId;
      }

      id = R.id.etFlnV6C8;
      TextInputEditText etFlnV6C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnV6C8 == null) {
        break missingId;
      }

      // Table lookups start at flnLangTable2, consistent with the fields; no table numbered 1 is
      // looked up, so its absence from the layout causes no error.
      id = R.id.flnLangTable2;
      TableLayout flnLangTable2 = ViewBindings.findChildViewById(rootView, id);
      if (flnLangTable2 == null) {
        break missingId;
      }

      id = R.id.flnLangTable3;
      TableLayout flnLangTable3 = ViewBindings.findChildViewById(rootView, id);
      if (flnLangTable3 == null) {
        break missingId;
      }

      id = R.id.flnLangTable4;
      TableLayout flnLangTable4 = ViewBindings.findChildViewById(rootView, id);
      if (flnLangTable4 == null) {
        break missingId;
      }

      id = R.id.flnLangTable5;
      TableLayout flnLangTable5 = ViewBindings.findChildViewById(rootView, id);
      if (flnLangTable5 == null) {
        break missingId;
      }

      id = R.id.flnLangTable6;
      TableLayout flnLangTable6 = ViewBindings.findChildViewById(rootView, id);
      if (flnLangTable6 == null) {
        break missingId;
      }

      id = R.id.flnLangTable7;
      TableLayout flnLangTable7 = ViewBindings.findChildViewById(rootView, id);
      if (flnLangTable7 == null) {
        break missingId;
      }

      // The remaining lookups cover the body, header image, header title, school name and scroll
      // view. Each is required just like the inputs.
      id = R.id.qaFlnvBody;
      ConstraintLayout qaFlnvBody = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnvBody == null) {
        break missingId;
      }

      id = R.id.qaFlnvHeaderImage;
      ShapeableImageView qaFlnvHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnvHeaderImage == null) {
        break missingId;
      }

      id = R.id.qaFlnvHeaderTitle;
      MaterialTextView qaFlnvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.qaFlnvSchoolName;
      MaterialTextView qaFlnvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnvSchoolName == null) {
        break missingId;
      }

      id = R.id.qaFlnvScrollView;
      ScrollView qaFlnvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnvScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the view passed in is a
      // ConstraintLayout and throws ClassCastException otherwise, even after all children were
      // found.
      return new FlnQavernacularBinding((ConstraintLayout) rootView, btnSaveFlnVernacular,
          etFlnV1C1, etFlnV1C2, etFlnV1C3, etFlnV1C4, etFlnV1C5, etFlnV1C6, etFlnV1C7, etFlnV1C8,
          etFlnV2C1, etFlnV2C2, etFlnV2C3, etFlnV2C4, etFlnV2C5, etFlnV2C6, etFlnV2C7, etFlnV2C8,
          etFlnV3C1, etFlnV3C2, etFlnV3C3, etFlnV3C4, etFlnV3C5, etFlnV3C6, etFlnV3C7, etFlnV3C8,
          etFlnV4C1, etFlnV4C2, etFlnV4C3, etFlnV4C4, etFlnV4C5, etFlnV4C6, etFlnV4C7, etFlnV4C8,
          etFlnV5C1, etFlnV5C2, etFlnV5C3, etFlnV5C4, etFlnV5C5, etFlnV5C6, etFlnV5C7, etFlnV5C8,
          etFlnV6C1, etFlnV6C2, etFlnV6C3, etFlnV6C4, etFlnV6C5, etFlnV6C6, etFlnV6C7, etFlnV6C8,
          flnLangTable2, flnLangTable3, flnLangTable4, flnLangTable5, flnLangTable6, flnLangTable7,
          qaFlnvBody, qaFlnvHeaderImage, qaFlnvHeaderTitle, qaFlnvSchoolName, qaFlnvScrollView);
    }
    // getResourceName turns the integer ID into its full name in the package:type/entry form, so a
    // missing etFlnV3C5, for instance, is reported by its ID name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of every field,
    // so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
