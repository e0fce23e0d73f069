/*
 * Gives typed access to the views of the fln_qamaths layout, so callers read final fields instead
 * of searching the hierarchy themselves. An instance comes from bind on an inflated root, or from
 * inflate, which inflates the layout and then calls bind. bind looks up each required child by its
 * R.id in a fixed order, throws at the first one it cannot find, and otherwise passes them all to
 * the private constructor. The result holds a save button, 48 text inputs from etFlnM1C1 to
 * etFlnM6C8, six table layouts, header views, a body layout and a scroll view. Once built, an
 * instance only holds these fixed references and keeps no other state.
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
 * ViewBinding for FLN Math QA page (fln_qamaths.xml).
 */
public final class FlnQamathsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so it is not one of the children that bind looks up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First view bind checks. If the layout has no view with this id, bind fails here before it
   * looks at any input.
   */
  @NonNull
  public final MaterialButton btnSaveFlnMaths;

  /**
   * First of 48 TextInputEditText fields. bind checks them row by row (M1 C1 to C8, then M2, and
   * so on to M6 C8), and that order decides which id is reported when more than one is absent.
   */
  @NonNull
  public final TextInputEditText etFlnM1C1;

  @NonNull
  public final TextInputEditText etFlnM1C2;

  @NonNull
  public final TextInputEditText etFlnM1C3;

  @NonNull
  public final TextInputEditText etFlnM1C4;

  @NonNull
  public final TextInputEditText etFlnM1C5;

  @NonNull
  public final TextInputEditText etFlnM1C6;

  @NonNull
  public final TextInputEditText etFlnM1C7;

  @NonNull
  public final TextInputEditText etFlnM1C8;

  @NonNull
  public final TextInputEditText etFlnM2C1;

  @NonNull
  public final TextInputEditText etFlnM2C2;

  @NonNull
  public final TextInputEditText etFlnM2C3;

  @NonNull
  public final TextInputEditText etFlnM2C4;

  @NonNull
  public final TextInputEditText etFlnM2C5;

  @NonNull
  public final TextInputEditText etFlnM2C6;

  @NonNull
  public final TextInputEditText etFlnM2C7;

  @NonNull
  public final TextInputEditText etFlnM2C8;

  /**
   * bind checks the third block of eight inputs only after all sixteen in blocks M1 and M2 have
   * been found.
   */
  @NonNull
  public final TextInputEditText etFlnM3C1;

  @NonNull
  public final TextInputEditText etFlnM3C2;

  @NonNull
  public final TextInputEditText etFlnM3C3;

  @NonNull
  public final TextInputEditText etFlnM3C4;

  @NonNull
  public final TextInputEditText etFlnM3C5;

  @NonNull
  public final TextInputEditText etFlnM3C6;

  @NonNull
  public final TextInputEditText etFlnM3C7;

  @NonNull
  public final TextInputEditText etFlnM3C8;

  @NonNull
  public final TextInputEditText etFlnM4C1;

  @NonNull
  public final TextInputEditText etFlnM4C2;

  @NonNull
  public final TextInputEditText etFlnM4C3;

  @NonNull
  public final TextInputEditText etFlnM4C4;

  @NonNull
  public final TextInputEditText etFlnM4C5;

  @NonNull
  public final TextInputEditText etFlnM4C6;

  @NonNull
  public final TextInputEditText etFlnM4C7;

  @NonNull
  public final TextInputEditText etFlnM4C8;

  @NonNull
  public final TextInputEditText etFlnM5C1;

  @NonNull
  public final TextInputEditText etFlnM5C2;

  @NonNull
  public final TextInputEditText etFlnM5C3;

  @NonNull
  public final TextInputEditText etFlnM5C4;

  @NonNull
  public final TextInputEditText etFlnM5C5;

  @NonNull
  public final TextInputEditText etFlnM5C6;

  @NonNull
  public final TextInputEditText etFlnM5C7;

  @NonNull
  public final TextInputEditText etFlnM5C8;

  /**
   * The last block of inputs; etFlnM6C8 is the final input bind checks before it moves on to the
   * tables.
   */
  @NonNull
  public final TextInputEditText etFlnM6C1;

  @NonNull
  public final TextInputEditText etFlnM6C2;

  @NonNull
  public final TextInputEditText etFlnM6C3;

  @NonNull
  public final TextInputEditText etFlnM6C4;

  @NonNull
  public final TextInputEditText etFlnM6C5;

  @NonNull
  public final TextInputEditText etFlnM6C6;

  @NonNull
  public final TextInputEditText etFlnM6C7;

  @NonNull
  public final TextInputEditText etFlnM6C8;

  /**
   * The six TableLayout fields are numbered 2 through 7 and are checked in that order, after all
   * the inputs. The binding stores them as containers and reads nothing from them.
   */
  @NonNull
  public final TableLayout flnMathTable2;

  @NonNull
  public final TableLayout flnMathTable3;

  @NonNull
  public final TableLayout flnMathTable4;

  @NonNull
  public final TableLayout flnMathTable5;

  @NonNull
  public final TableLayout flnMathTable6;

  @NonNull
  public final TableLayout flnMathTable7;

  /**
   * A child ConstraintLayout found under the root, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout qaFlnmBody;

  /**
   * Header image and the two text views below are found by id like every other field; the binding
   * never sets their content.
   */
  @NonNull
  public final ShapeableImageView qaFlnmHeaderImage;

  @NonNull
  public final MaterialTextView qaFlnmHeaderTitle;

  @NonNull
  public final MaterialTextView qaFlnmSchoolName;

  /**
   * Checked last in bind, so an error naming this id means every other required view was present.
   */
  @NonNull
  public final ScrollView qaFlnmScrollView;

  /**
   * Private, so instances come only from bind, after it has found every argument non-null. The
   * parameter order must match the argument list in bind's return statement; most parameters share
   * the type TextInputEditText, so swapping two would still compile but bind the wrong view to a
   * field.
   */
  private FlnQamathsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveFlnMaths, @NonNull TextInputEditText etFlnM1C1,
      @NonNull TextInputEditText etFlnM1C2, @NonNull TextInputEditText etFlnM1C3,
      @NonNull TextInputEditText etFlnM1C4, @NonNull TextInputEditText etFlnM1C5,
      @NonNull TextInputEditText etFlnM1C6, @NonNull TextInputEditText etFlnM1C7,
      @NonNull TextInputEditText etFlnM1C8, @NonNull TextInputEditText etFlnM2C1,
      @NonNull TextInputEditText etFlnM2C2, @NonNull TextInputEditText etFlnM2C3,
      @NonNull TextInputEditText etFlnM2C4, @NonNull TextInputEditText etFlnM2C5,
      @NonNull TextInputEditText etFlnM2C6, @NonNull TextInputEditText etFlnM2C7,
      @NonNull TextInputEditText etFlnM2C8, @NonNull TextInputEditText etFlnM3C1,
      @NonNull TextInputEditText etFlnM3C2, @NonNull TextInputEditText etFlnM3C3,
      @NonNull TextInputEditText etFlnM3C4, @NonNull TextInputEditText etFlnM3C5,
      @NonNull TextInputEditText etFlnM3C6, @NonNull TextInputEditText etFlnM3C7,
      @NonNull TextInputEditText etFlnM3C8, @NonNull TextInputEditText etFlnM4C1,
      @NonNull TextInputEditText etFlnM4C2, @NonNull TextInputEditText etFlnM4C3,
      @NonNull TextInputEditText etFlnM4C4, @NonNull TextInputEditText etFlnM4C5,
      @NonNull TextInputEditText etFlnM4C6, @NonNull TextInputEditText etFlnM4C7,
      @NonNull TextInputEditText etFlnM4C8, @NonNull TextInputEditText etFlnM5C1,
      @NonNull TextInputEditText etFlnM5C2, @NonNull TextInputEditText etFlnM5C3,
      @NonNull TextInputEditText etFlnM5C4, @NonNull TextInputEditText etFlnM5C5,
      @NonNull TextInputEditText etFlnM5C6, @NonNull TextInputEditText etFlnM5C7,
      @NonNull TextInputEditText etFlnM5C8, @NonNull TextInputEditText etFlnM6C1,
      @NonNull TextInputEditText etFlnM6C2, @NonNull TextInputEditText etFlnM6C3,
      @NonNull TextInputEditText etFlnM6C4, @NonNull TextInputEditText etFlnM6C5,
      @NonNull TextInputEditText etFlnM6C6, @NonNull TextInputEditText etFlnM6C7,
      @NonNull TextInputEditText etFlnM6C8, @NonNull TableLayout flnMathTable2,
      @NonNull TableLayout flnMathTable3, @NonNull TableLayout flnMathTable4,
      @NonNull TableLayout flnMathTable5, @NonNull TableLayout flnMathTable6,
      @NonNull TableLayout flnMathTable7, @NonNull ConstraintLayout qaFlnmBody,
      @NonNull ShapeableImageView qaFlnmHeaderImage, @NonNull MaterialTextView qaFlnmHeaderTitle,
      @NonNull MaterialTextView qaFlnmSchoolName, @NonNull ScrollView qaFlnmScrollView) {
    // Plain field assignments; no view is created, changed or detached here.
    this.rootView = rootView;
    this.btnSaveFlnMaths = btnSaveFlnMaths;
    this.etFlnM1C1 = etFlnM1C1;
    this.etFlnM1C2 = etFlnM1C2;
    this.etFlnM1C3 = etFlnM1C3;
    this.etFlnM1C4 = etFlnM1C4;
    this.etFlnM1C5 = etFlnM1C5;
    this.etFlnM1C6 = etFlnM1C6;
    this.etFlnM1C7 = etFlnM1C7;
    this.etFlnM1C8 = etFlnM1C8;
    this.etFlnM2C1 = etFlnM2C1;
    this.etFlnM2C2 = etFlnM2C2;
    this.etFlnM2C3 = etFlnM2C3;
    this.etFlnM2C4 = etFlnM2C4;
    this.etFlnM2C5 = etFlnM2C5;
    this.etFlnM2C6 = etFlnM2C6;
    this.etFlnM2C7 = etFlnM2C7;
    this.etFlnM2C8 = etFlnM2C8;
    this.etFlnM3C1 = etFlnM3C1;
    this.etFlnM3C2 = etFlnM3C2;
    this.etFlnM3C3 = etFlnM3C3;
    this.etFlnM3C4 = etFlnM3C4;
    this.etFlnM3C5 = etFlnM3C5;
    this.etFlnM3C6 = etFlnM3C6;
    this.etFlnM3C7 = etFlnM3C7;
    this.etFlnM3C8 = etFlnM3C8;
    this.etFlnM4C1 = etFlnM4C1;
    this.etFlnM4C2 = etFlnM4C2;
    this.etFlnM4C3 = etFlnM4C3;
    this.etFlnM4C4 = etFlnM4C4;
    this.etFlnM4C5 = etFlnM4C5;
    this.etFlnM4C6 = etFlnM4C6;
    this.etFlnM4C7 = etFlnM4C7;
    this.etFlnM4C8 = etFlnM4C8;
    this.etFlnM5C1 = etFlnM5C1;
    this.etFlnM5C2 = etFlnM5C2;
    this.etFlnM5C3 = etFlnM5C3;
    this.etFlnM5C4 = etFlnM5C4;
    this.etFlnM5C5 = etFlnM5C5;
    this.etFlnM5C6 = etFlnM5C6;
    this.etFlnM5C7 = etFlnM5C7;
    this.etFlnM5C8 = etFlnM5C8;
    this.etFlnM6C1 = etFlnM6C1;
    this.etFlnM6C2 = etFlnM6C2;
    this.etFlnM6C3 = etFlnM6C3;
    this.etFlnM6C4 = etFlnM6C4;
    this.etFlnM6C5 = etFlnM6C5;
    this.etFlnM6C6 = etFlnM6C6;
    this.etFlnM6C7 = etFlnM6C7;
    this.etFlnM6C8 = etFlnM6C8;
    this.flnMathTable2 = flnMathTable2;
    this.flnMathTable3 = flnMathTable3;
    this.flnMathTable4 = flnMathTable4;
    this.flnMathTable5 = flnMathTable5;
    this.flnMathTable6 = flnMathTable6;
    this.flnMathTable7 = flnMathTable7;
    this.qaFlnmBody = qaFlnmBody;
    this.qaFlnmHeaderImage = qaFlnmHeaderImage;
    this.qaFlnmHeaderTitle = qaFlnmHeaderTitle;
    this.qaFlnmSchoolName = qaFlnmSchoolName;
    this.qaFlnmScrollView = qaFlnmScrollView;
  }

  /**
   * Meets the ViewBinding contract by returning the root given to bind, not qaFlnmBody. Each call
   * returns the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
   * parent to build layout params from, so the layout attributes on the root element are not
   * turned into LayoutParams.
   */
  @NonNull
  public static FlnQamathsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fln_qamaths and binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced directly.
   */
  @NonNull
  public static FlnQamathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater.inflate returns the parent rather than
    // the layout root, and bind needs the root itself. Passing parent still lets the inflater
    // build layout params that suit it.
    View root = inflater.inflate(R.layout.fln_qamaths, parent, false);
    // Attaching is done by hand after inflating, so the view added is the layout root and root
    // stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen inside bind, so both inflate overloads
    // share its failure behavior.
    return bind(root);
  }

  /**
   * Binds an already inflated root. It returns a complete binding or throws, and never returns a
   * partial one or null. rootView must be a ConstraintLayout, or the cast before the constructor
   * call fails.
   */
  @NonNull
  public static FlnQamathsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Labeled block. Each break missingId skips the return and lands on the lines after the block,
    // where id still holds the id last assigned, which is the one whose lookup came back null. The
    // label and the String declared after the block share a name but are separate identifiers in
    // Java.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, it names the view that was not
      // found.
      id = R.id.btnSaveFlnMaths;
      // ViewBindings.findChildViewById searches the views under rootView for the id. Its generic
      // return type makes the assignment an unchecked cast, so a view with this id but an
      // unrelated class fails with ClassCastException rather than taking the break.
      MaterialButton btnSaveFlnMaths = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFlnMaths == null) {
        break missingId;
      }

      // From here to etFlnM6C8 the inputs are checked in field order. Example: if both etFlnM2C3
      // and etFlnM5C1 were absent, the block breaks at etFlnM2C3, id keeps that value, and only
      // etFlnM2C3 appears in the error.
      id = R.id.etFlnM1C1;
      TextInputEditText etFlnM1C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM1C1 == null) {
        break missingId;
      }

      id = R.id.etFlnM1C2;
      TextInputEditText etFlnM1C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM1C2 == null) {
        break missingId;
      }

      id = R.id.etFlnM1C3;
      TextInputEditText etFlnM1C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM1C3 == null) {
        break missingId;
      }

      id = R.id.etFlnM1C4;
      TextInputEditText etFlnM1C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM1C4 == null) {
        break missingId;
      }

      id = R.id.etFlnM1C5;
      TextInputEditText etFlnM1C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM1C5 == null) {
        break missingId;
      }

      id = R.id.etFlnM1C6;
      TextInputEditText etFlnM1C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM1C6 == null) {
        break missingId;
      }

      id = R.id.etFlnM1C7;
      TextInputEditText etFlnM1C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM1C7 == null) {
        break missingId;
      }

      id = R.id.etFlnM1C8;
      TextInputEditText etFlnM1C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM1C8 == null) {
        break missingId;
      }

      // Second block of eight inputs. Reached only if all of block M1 and the save button were
      // found.
      id = R.id.etFlnM2C1;
      TextInputEditText etFlnM2C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM2C1 == null) {
        break missingId;
      }

      id = R.id.etFlnM2C2;
      TextInputEditText etFlnM2C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM2C2 == null) {
        break missingId;
      }

      id = R.id.etFlnM2C3;
      TextInputEditText etFlnM2C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM2C3 == null) {
        break missingId;
      }

      id = R.id.etFlnM2C4;
      TextInputEditText etFlnM2C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM2C4 == null) {
        break missingId;
      }

      id = R.id.etFlnM2C5;
      TextInputEditText etFlnM2C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM2C5 == null) {
        break missingId;
      }

      id = R.id.etFlnM2C6;
      TextInputEditText etFlnM2C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM2C6 == null) {
        break missingId;
      }

      id = R.id.etFlnM2C7;
      TextInputEditText etFlnM2C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM2C7 == null) {
        break missingId;
      }

      id = R.id.etFlnM2C8;
      TextInputEditText etFlnM2C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM2C8 == null) {
        break missingId;
      }

      id = R.id.etFlnM3C1;
      TextInputEditText etFlnM3C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM3C1 == null) {
        break missingId;
      }

      id = R.id.etFlnM3C2;
      TextInputEditText etFlnM3C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM3C2 == null) {
        break missingId;
      }

      id = R.id.etFlnM3C3;
      TextInputEditText etFlnM3C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM3C3 == null) {
        break missingId;
      }

      id = R.id.etFlnM3C4;
      TextInputEditText etFlnM3C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM3C4 == null) {
        break missingId;
      }

      id = R.id.etFlnM3C5;
      TextInputEditText etFlnM3C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM3C5 == null) {
        break missingId;
      }

      id = R.id.etFlnM3C6;
      TextInputEditText etFlnM3C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM3C6 == null) {
        break missingId;
      }

      id = R.id.etFlnM3C7;
      TextInputEditText etFlnM3C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM3C7 == null) {
        break missingId;
      }

      id = R.id.etFlnM3C8;
      TextInputEditText etFlnM3C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM3C8 == null) {
        break missingId;
      }

      // Fourth block. At this point 24 inputs and the button have been found.
      id = R.id.etFlnM4C1;
      TextInputEditText etFlnM4C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM4C1 == null) {
        break missingId;
      }

      id = R.id.etFlnM4C2;
      TextInputEditText etFlnM4C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM4C2 == null) {
        break missingId;
      }

      id = R.id.etFlnM4C3;
      TextInputEditText etFlnM4C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM4C3 == null) {
        break missingId;
      }

      id = R.id.etFlnM4C4;
      TextInputEditText etFlnM4C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM4C4 == null) {
        break missingId;
      }

      id = R.id.etFlnM4C5;
      TextInputEditText etFlnM4C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM4C5 == null) {
        break missingId;
      }

      id = R.id.etFlnM4C6;
      TextInputEditText etFlnM4C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM4C6 == null) {
        break missingId;
      }

      id = R.id.etFlnM4C7;
      TextInputEditText etFlnM4C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM4C7 == null) {
        break missingId;
      }

      id = R.id.etFlnM4C8;
      TextInputEditText etFlnM4C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM4C8 == null) {
        break missingId;
      }

      id = R.id.etFlnM5C1;
      TextInputEditText etFlnM5C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM5C1 == null) {
        break missingId;
      }

      id = R.id.etFlnM5C2;
      TextInputEditText etFlnM5C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM5C2 == null) {
        break missingId;
      }

      id = R.id.etFlnM5C3;
      TextInputEditText etFlnM5C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM5C3 == null) {
        break missingId;
      }

      id = R.id.etFlnM5C4;
      TextInputEditText etFlnM5C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM5C4 == null) {
        break missingId;
      }

      id = R.id.etFlnM5C5;
      TextInputEditText etFlnM5C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM5C5 == null) {
        break missingId;
      }

      id = R.id.etFlnM5C6;
      TextInputEditText etFlnM5C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM5C6 == null) {
        break missingId;
      }

      id = R.id.etFlnM5C7;
      TextInputEditText etFlnM5C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM5C7 == null) {
        break missingId;
      }

      id = R.id.etFlnM5C8;
      TextInputEditText etFlnM5C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM5C8 == null) {
        break missingId;
      }

      // Final block of inputs. Once etFlnM6C8 is found, all 48 TextInputEditText references are
      // non-null.
      id = R.id.etFlnM6C1;
      TextInputEditText etFlnM6C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM6C1 == null) {
        break missingId;
      }

      id = R.id.etFlnM6C2;
      TextInputEditText etFlnM6C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM6C2 == null) {
        break missingId;
      }

      id = R.id.etFlnM6C3;
      TextInputEditText etFlnM6C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM6C3 == null) {
        break missingId;
      }

      id = R.id.etFlnM6C4;
      TextInputEditText etFlnM6C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM6C4 == null) {
        break missingId;
      }

      id = R.id.etFlnM6C5;
      TextInputEditText etFlnM6C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM6C5 == null) {
        break missingId;
      }

      id = R.id.etFlnM6C6;
      TextInputEditText etFlnM6C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM6C6 == null) {
        break missingId;
      }

      id = R.id.etFlnM6C7;
      TextInputEditText etFlnM6C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM6C7 == null) {
        break missingId;
      }

      id = R.id.etFlnM6C8;
      TextInputEditText etFlnM6C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnM6C8 == null) {
        break missingId;
      }

      // Tables are checked after every input, so a layout missing both an input and a table
      // reports the input.
      id = R.id.flnMathTable2;
      TableLayout flnMathTable2 = ViewBindings.findChildViewById(rootView, id);
      if (flnMathTable2 == null) {
        break missingId;
      }

      id = R.id.flnMathTable3;
      TableLayout flnMathTable3 = ViewBindings.findChildViewById(rootView, id);
      if (flnMathTable3 == null) {
        break missingId;
      }

      id = R.id.flnMathTable4;
      TableLayout flnMathTable4 = ViewBindings.findChildViewById(rootView, id);
      if (flnMathTable4 == null) {
        break missingId;
      }

      id = R.id.flnMathTable5;
      TableLayout flnMathTable5 = ViewBindings.findChildViewById(rootView, id);
      if (flnMathTable5 == null) {
        break missingId;
      }

      id = R.id.flnMathTable6;
      TableLayout flnMathTable6 = ViewBindings.findChildViewById(rootView, id);
      if (flnMathTable6 == null) {
        break missingId;
      }

      id = R.id.flnMathTable7;
      TableLayout flnMathTable7 = ViewBindings.findChildViewById(rootView, id);
      if (flnMathTable7 == null) {
        break missingId;
      }

      // The body layout is looked up among the views under the root, so its id has to belong to a
      // child view, not to the root element.
      id = R.id.qaFlnmBody;
      ConstraintLayout qaFlnmBody = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnmBody == null) {
        break missingId;
      }

      id = R.id.qaFlnmHeaderImage;
      ShapeableImageView qaFlnmHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnmHeaderImage == null) {
        break missingId;
      }

      id = R.id.qaFlnmHeaderTitle;
      MaterialTextView qaFlnmHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnmHeaderTitle == null) {
        break missingId;
      }

      id = R.id.qaFlnmSchoolName;
      MaterialTextView qaFlnmSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnmSchoolName == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call only if this and every earlier lookup
      // returned non-null.
      id = R.id.qaFlnmScrollView;
      ScrollView qaFlnmScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qaFlnmScrollView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // class throws ClassCastException here instead of the missing-view error. The arguments
      // follow the constructor's parameter order exactly.
      return new FlnQamathsBinding((ConstraintLayout) rootView, btnSaveFlnMaths, etFlnM1C1,
          etFlnM1C2, etFlnM1C3, etFlnM1C4, etFlnM1C5, etFlnM1C6, etFlnM1C7, etFlnM1C8, etFlnM2C1,
          etFlnM2C2, etFlnM2C3, etFlnM2C4, etFlnM2C5, etFlnM2C6, etFlnM2C7, etFlnM2C8, etFlnM3C1,
          etFlnM3C2, etFlnM3C3, etFlnM3C4, etFlnM3C5, etFlnM3C6, etFlnM3C7, etFlnM3C8, etFlnM4C1,
          etFlnM4C2, etFlnM4C3, etFlnM4C4, etFlnM4C5, etFlnM4C6, etFlnM4C7, etFlnM4C8, etFlnM5C1,
          etFlnM5C2, etFlnM5C3, etFlnM5C4, etFlnM5C5, etFlnM5C6, etFlnM5C7, etFlnM5C8, etFlnM6C1,
          etFlnM6C2, etFlnM6C3, etFlnM6C4, etFlnM6C5, etFlnM6C6, etFlnM6C7, etFlnM6C8, flnMathTable2,
          flnMathTable3, flnMathTable4, flnMathTable5, flnMathTable6, flnMathTable7, qaFlnmBody,
          qaFlnmHeaderImage, qaFlnmHeaderTitle, qaFlnmSchoolName, qaFlnmScrollView);
    }
    // Reached only through a break. Resources.getResourceName turns the int id into its full name,
    // for example a string of the form package:id/etFlnM3C4 when that input was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view as a NullPointerException whose message carries the resource
    // name. No binding object exists at this point, so callers never get one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
