/*
 * Holds typed references to sixty views of the fln_qaenglish layout plus its root, so callers can
 * reach them without repeated id lookups. A caller gets an instance through inflate, which builds
 * the view tree from R.layout.fln_qaenglish and hands its root to bind, or calls bind directly on
 * a tree already inflated. bind resolves each id in a fixed order and passes the found views to
 * the private constructor, which stores them in final fields. getRoot then returns the top
 * ConstraintLayout for use as a screen's content. If any id is missing, no instance is created and
 * a NullPointerException names the first missing id.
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
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * class is final and its constructor private, so the static inflate and bind methods are the only
 * ways to create one, and each returns only after every listed view was found.
 */
public final class FlnQaenglishBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed only through getRoot, whose return type
   * is narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding registers no listeners on this button or on any other view; wiring behavior is
   * left to whoever holds the binding.
   */
  @NonNull
  public final MaterialButton btnSaveFlnEnglish;

  /**
   * First of 48 text inputs named as a grid, E1 to E6 each with C1 to C8. Every one is final and
   * non-null once construction succeeds, so code reading them needs no null checks, though the
   * text they hold can still be empty.
   */
  @NonNull
  public final TextInputEditText etFlnE1C1;

  @NonNull
  public final TextInputEditText etFlnE1C2;

  @NonNull
  public final TextInputEditText etFlnE1C3;

  @NonNull
  public final TextInputEditText etFlnE1C4;

  @NonNull
  public final TextInputEditText etFlnE1C5;

  @NonNull
  public final TextInputEditText etFlnE1C6;

  @NonNull
  public final TextInputEditText etFlnE1C7;

  @NonNull
  public final TextInputEditText etFlnE1C8;

  @NonNull
  public final TextInputEditText etFlnE2C1;

  @NonNull
  public final TextInputEditText etFlnE2C2;

  @NonNull
  public final TextInputEditText etFlnE2C3;

  @NonNull
  public final TextInputEditText etFlnE2C4;

  @NonNull
  public final TextInputEditText etFlnE2C5;

  @NonNull
  public final TextInputEditText etFlnE2C6;

  @NonNull
  public final TextInputEditText etFlnE2C7;

  @NonNull
  public final TextInputEditText etFlnE2C8;

  @NonNull
  public final TextInputEditText etFlnE3C1;

  @NonNull
  public final TextInputEditText etFlnE3C2;

  @NonNull
  public final TextInputEditText etFlnE3C3;

  @NonNull
  public final TextInputEditText etFlnE3C4;

  @NonNull
  public final TextInputEditText etFlnE3C5;

  @NonNull
  public final TextInputEditText etFlnE3C6;

  @NonNull
  public final TextInputEditText etFlnE3C7;

  @NonNull
  public final TextInputEditText etFlnE3C8;

  @NonNull
  public final TextInputEditText etFlnE4C1;

  @NonNull
  public final TextInputEditText etFlnE4C2;

  @NonNull
  public final TextInputEditText etFlnE4C3;

  @NonNull
  public final TextInputEditText etFlnE4C4;

  @NonNull
  public final TextInputEditText etFlnE4C5;

  @NonNull
  public final TextInputEditText etFlnE4C6;

  @NonNull
  public final TextInputEditText etFlnE4C7;

  @NonNull
  public final TextInputEditText etFlnE4C8;

  @NonNull
  public final TextInputEditText etFlnE5C1;

  @NonNull
  public final TextInputEditText etFlnE5C2;

  @NonNull
  public final TextInputEditText etFlnE5C3;

  @NonNull
  public final TextInputEditText etFlnE5C4;

  @NonNull
  public final TextInputEditText etFlnE5C5;

  @NonNull
  public final TextInputEditText etFlnE5C6;

  @NonNull
  public final TextInputEditText etFlnE5C7;

  @NonNull
  public final TextInputEditText etFlnE5C8;

  /**
   * Last group of eight inputs; E6C8 is the final text input bind resolves before it moves on to
   * the tables.
   */
  @NonNull
  public final TextInputEditText etFlnE6C1;

  @NonNull
  public final TextInputEditText etFlnE6C2;

  @NonNull
  public final TextInputEditText etFlnE6C3;

  @NonNull
  public final TextInputEditText etFlnE6C4;

  @NonNull
  public final TextInputEditText etFlnE6C5;

  @NonNull
  public final TextInputEditText etFlnE6C6;

  @NonNull
  public final TextInputEditText etFlnE6C7;

  @NonNull
  public final TextInputEditText etFlnE6C8;

  /**
   * Six table containers numbered 2 through 7, with no table 1 among the fields. The binding holds
   * them only as containers and ties no input field to a specific table.
   */
  @NonNull
  public final TableLayout flnEngTable2;

  @NonNull
  public final TableLayout flnEngTable3;

  @NonNull
  public final TableLayout flnEngTable4;

  @NonNull
  public final TableLayout flnEngTable5;

  @NonNull
  public final TableLayout flnEngTable6;

  @NonNull
  public final TableLayout flnEngTable7;

  /**
   * Inner ConstraintLayout, distinct from rootView. Both are bound, so code that changes layout
   * parameters must pick the right one.
   */
  @NonNull
  public final ConstraintLayout qaFlneBody;

  /**
   * Bound as the Material subclass, so callers get its extra API, such as shape styling, without
   * casting.
   */
  @NonNull
  public final ShapeableImageView qaFlneHeaderImage;

  /**
   * This field and qaFlneSchoolName start with whatever text the layout gives them; the binding
   * never writes to any view.
   */
  @NonNull
  public final MaterialTextView qaFlneHeaderTitle;

  @NonNull
  public final MaterialTextView qaFlneSchoolName;

  /**
   * Bound as a plain ScrollView; code that needs to change the scroll position uses this
   * reference.
   */
  @NonNull
  public final ScrollView qaFlneScrollView;

  /**
   * Only bind calls this constructor, and only after each argument was checked for null, which is
   * what makes the NonNull annotations on the fields hold. Argument order must match bind's call
   * exactly, since most parameters share the type TextInputEditText and a swapped pair would still
   * compile.
   */
  private FlnQaenglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveFlnEnglish, @NonNull TextInputEditText etFlnE1C1,
      @NonNull TextInputEditText etFlnE1C2, @NonNull TextInputEditText etFlnE1C3,
      @NonNull TextInputEditText etFlnE1C4, @NonNull TextInputEditText etFlnE1C5,
      @NonNull TextInputEditText etFlnE1C6, @NonNull TextInputEditText etFlnE1C7,
      @NonNull TextInputEditText etFlnE1C8, @NonNull TextInputEditText etFlnE2C1,
      @NonNull TextInputEditText etFlnE2C2, @NonNull TextInputEditText etFlnE2C3,
      @NonNull TextInputEditText etFlnE2C4, @NonNull TextInputEditText etFlnE2C5,
      @NonNull TextInputEditText etFlnE2C6, @NonNull TextInputEditText etFlnE2C7,
      @NonNull TextInputEditText etFlnE2C8, @NonNull TextInputEditText etFlnE3C1,
      @NonNull TextInputEditText etFlnE3C2, @NonNull TextInputEditText etFlnE3C3,
      @NonNull TextInputEditText etFlnE3C4, @NonNull TextInputEditText etFlnE3C5,
      @NonNull TextInputEditText etFlnE3C6, @NonNull TextInputEditText etFlnE3C7,
      @NonNull TextInputEditText etFlnE3C8, @NonNull TextInputEditText etFlnE4C1,
      @NonNull TextInputEditText etFlnE4C2, @NonNull TextInputEditText etFlnE4C3,
      @NonNull TextInputEditText etFlnE4C4, @NonNull TextInputEditText etFlnE4C5,
      @NonNull TextInputEditText etFlnE4C6, @NonNull TextInputEditText etFlnE4C7,
      @NonNull TextInputEditText etFlnE4C8, @NonNull TextInputEditText etFlnE5C1,
      @NonNull TextInputEditText etFlnE5C2, @NonNull TextInputEditText etFlnE5C3,
      @NonNull TextInputEditText etFlnE5C4, @NonNull TextInputEditText etFlnE5C5,
      @NonNull TextInputEditText etFlnE5C6, @NonNull TextInputEditText etFlnE5C7,
      @NonNull TextInputEditText etFlnE5C8, @NonNull TextInputEditText etFlnE6C1,
      @NonNull TextInputEditText etFlnE6C2, @NonNull TextInputEditText etFlnE6C3,
      @NonNull TextInputEditText etFlnE6C4, @NonNull TextInputEditText etFlnE6C5,
      @NonNull TextInputEditText etFlnE6C6, @NonNull TextInputEditText etFlnE6C7,
      @NonNull TextInputEditText etFlnE6C8, @NonNull TableLayout flnEngTable2,
      @NonNull TableLayout flnEngTable3, @NonNull TableLayout flnEngTable4,
      @NonNull TableLayout flnEngTable5, @NonNull TableLayout flnEngTable6,
      @NonNull TableLayout flnEngTable7, @NonNull ConstraintLayout qaFlneBody,
      @NonNull ShapeableImageView qaFlneHeaderImage, @NonNull MaterialTextView qaFlneHeaderTitle,
      @NonNull MaterialTextView qaFlneSchoolName, @NonNull ScrollView qaFlneScrollView) {
    // Plain assignments with no checks. Every field is final, so the view references cannot change
    // once the binding exists.
    this.rootView = rootView;
    this.btnSaveFlnEnglish = btnSaveFlnEnglish;
    this.etFlnE1C1 = etFlnE1C1;
    this.etFlnE1C2 = etFlnE1C2;
    this.etFlnE1C3 = etFlnE1C3;
    this.etFlnE1C4 = etFlnE1C4;
    this.etFlnE1C5 = etFlnE1C5;
    this.etFlnE1C6 = etFlnE1C6;
    this.etFlnE1C7 = etFlnE1C7;
    this.etFlnE1C8 = etFlnE1C8;
    this.etFlnE2C1 = etFlnE2C1;
    this.etFlnE2C2 = etFlnE2C2;
    this.etFlnE2C3 = etFlnE2C3;
    this.etFlnE2C4 = etFlnE2C4;
    this.etFlnE2C5 = etFlnE2C5;
    this.etFlnE2C6 = etFlnE2C6;
    this.etFlnE2C7 = etFlnE2C7;
    this.etFlnE2C8 = etFlnE2C8;
    this.etFlnE3C1 = etFlnE3C1;
    this.etFlnE3C2 = etFlnE3C2;
    this.etFlnE3C3 = etFlnE3C3;
    this.etFlnE3C4 = etFlnE3C4;
    this.etFlnE3C5 = etFlnE3C5;
    this.etFlnE3C6 = etFlnE3C6;
    this.etFlnE3C7 = etFlnE3C7;
    this.etFlnE3C8 = etFlnE3C8;
    this.etFlnE4C1 = etFlnE4C1;
    this.etFlnE4C2 = etFlnE4C2;
    this.etFlnE4C3 = etFlnE4C3;
    this.etFlnE4C4 = etFlnE4C4;
    this.etFlnE4C5 = etFlnE4C5;
    this.etFlnE4C6 = etFlnE4C6;
    this.etFlnE4C7 = etFlnE4C7;
    this.etFlnE4C8 = etFlnE4C8;
    this.etFlnE5C1 = etFlnE5C1;
    this.etFlnE5C2 = etFlnE5C2;
    this.etFlnE5C3 = etFlnE5C3;
    this.etFlnE5C4 = etFlnE5C4;
    this.etFlnE5C5 = etFlnE5C5;
    this.etFlnE5C6 = etFlnE5C6;
    this.etFlnE5C7 = etFlnE5C7;
    this.etFlnE5C8 = etFlnE5C8;
    this.etFlnE6C1 = etFlnE6C1;
    this.etFlnE6C2 = etFlnE6C2;
    this.etFlnE6C3 = etFlnE6C3;
    this.etFlnE6C4 = etFlnE6C4;
    this.etFlnE6C5 = etFlnE6C5;
    this.etFlnE6C6 = etFlnE6C6;
    this.etFlnE6C7 = etFlnE6C7;
    this.etFlnE6C8 = etFlnE6C8;
    this.flnEngTable2 = flnEngTable2;
    this.flnEngTable3 = flnEngTable3;
    this.flnEngTable4 = flnEngTable4;
    this.flnEngTable5 = flnEngTable5;
    this.flnEngTable6 = flnEngTable6;
    this.flnEngTable7 = flnEngTable7;
    this.qaFlneBody = qaFlneBody;
    this.qaFlneHeaderImage = qaFlneHeaderImage;
    this.qaFlneHeaderTitle = qaFlneHeaderTitle;
    this.qaFlneSchoolName = qaFlneSchoolName;
    this.qaFlneScrollView = qaFlneScrollView;
  }

  /**
   * Satisfies ViewBinding; returns the same view every time, the one that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet, such as when the root will be handed to
   * setContentView.
   */
  @NonNull
  public static FlnQaenglishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout parameters from, so the root's
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because parent.addView on
   * null would throw a NullPointerException.
   */
  @NonNull
  public static FlnQaenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachment is wanted. With true,
    // LayoutInflater returns the parent rather than the inflated view, and bind needs the inflated
    // root itself. Passing parent still lets the inflater build layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.fln_qaenglish, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end result as attachToRoot true, while
      // root keeps pointing at the layout's top view.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes only after root
    // was already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, not only one produced by inflate. rootView must
   * itself be a ConstraintLayout, since the cast at construction throws ClassCastException
   * otherwise, and that cast happens only after every lookup succeeds.
   */
  @NonNull
  public static FlnQaenglishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message needs.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out to the error code below,
    // and the only normal exit is the return at its end, so reaching the statements after the
    // block always means some view was missing.
    missingId: {
      // id is set before each lookup, never after, so it always names the view being searched for
      // at the moment a break can occur.
      id = R.id.btnSaveFlnEnglish;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is assigned to the declared type without a check, so a view with this id
      // but of another class fails here with ClassCastException rather than with the missing-view
      // error.
      MaterialButton btnSaveFlnEnglish = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the search at once and later ids are not looked up. The error
      // therefore reports only the first missing view in this order, and fixing it may reveal the
      // next.
      if (btnSaveFlnEnglish == null) {
        break missingId;
      }

      // The 48 text inputs are resolved group by group, E1C1 through E6C8, each with the same
      // lookup-then-check pattern.
      id = R.id.etFlnE1C1;
      TextInputEditText etFlnE1C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE1C1 == null) {
        break missingId;
      }

      id = R.id.etFlnE1C2;
      TextInputEditText etFlnE1C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE1C2 == null) {
        break missingId;
      }

      id = R.id.etFlnE1C3;
      TextInputEditText etFlnE1C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE1C3 == null) {
        break missingId;
      }

      id = R.id.etFlnE1C4;
      TextInputEditText etFlnE1C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE1C4 == null) {
        break missingId;
      }

      id = R.id.etFlnE1C5;
      TextInputEditText etFlnE1C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE1C5 == null) {
        break missingId;
      }

      id = R.id.etFlnE1C6;
      TextInputEditText etFlnE1C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE1C6 == null) {
        break missingId;
      }

      id = R.id.etFlnE1C7;
      TextInputEditText etFlnE1C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE1C7 == null) {
        break missingId;
      }

      id = R.id.etFlnE1C8;
      TextInputEditText etFlnE1C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE1C8 == null) {
        break missingId;
      }

      id = R.id.etFlnE2C1;
      TextInputEditText etFlnE2C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE2C1 == null) {
        break missingId;
      }

      id = R.id.etFlnE2C2;
      TextInputEditText etFlnE2C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE2C2 == null) {
        break missingId;
      }

      id = R.id.etFlnE2C3;
      TextInputEditText etFlnE2C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE2C3 == null) {
        break missingId;
      }

      id = R.id.etFlnE2C4;
      TextInputEditText etFlnE2C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE2C4 == null) {
        break missingId;
      }

      id = R.id.etFlnE2C5;
      TextInputEditText etFlnE2C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE2C5 == null) {
        break missingId;
      }

      id = R.id.etFlnE2C6;
      TextInputEditText etFlnE2C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE2C6 == null) {
        break missingId;
      }

      id = R.id.etFlnE2C7;
      TextInputEditText etFlnE2C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE2C7 == null) {
        break missingId;
      }

      id = R.id.etFlnE2C8;
      TextInputEditText etFlnE2C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE2C8 == null) {
        break missingId;
      }

      id = R.id.etFlnE3C1;
      TextInputEditText etFlnE3C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE3C1 == null) {
        break missingId;
      }

      id = R.id.etFlnE3C2;
      TextInputEditText etFlnE3C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE3C2 == null) {
        break missingId;
      }

      id = R.id.etFlnE3C3;
      TextInputEditText etFlnE3C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE3C3 == null) {
        break missingId;
      }

      id = R.id.etFlnE3C4;
      TextInputEditText etFlnE3C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE3C4 == null) {
        break missingId;
      }

      id = R.id.etFlnE3C5;
      TextInputEditText etFlnE3C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE3C5 == null) {
        break missingId;
      }

      id = R.id.etFlnE3C6;
      TextInputEditText etFlnE3C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE3C6 == null) {
        break missingId;
      }

      id = R.id.etFlnE3C7;
      TextInputEditText etFlnE3C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE3C7 == null) {
        break missingId;
      }

      id = R.id.etFlnE3C8;
      TextInputEditText etFlnE3C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE3C8 == null) {
        break missingId;
      }

      id = R.id.etFlnE4C1;
      TextInputEditText etFlnE4C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE4C1 == null) {
        break missingId;
      }

      id = R.id.etFlnE4C2;
      TextInputEditText etFlnE4C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE4C2 == null) {
        break missingId;
      }

      id = R.id.etFlnE4C3;
      TextInputEditText etFlnE4C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE4C3 == null) {
        break missingId;
      }

      id = R.id.etFlnE4C4;
      TextInputEditText etFlnE4C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE4C4 == null) {
        break missingId;
      }

      id = R.id.etFlnE4C5;
      TextInputEditText etFlnE4C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE4C5 == null) {
        break missingId;
      }

      id = R.id.etFlnE4C6;
      TextInputEditText etFlnE4C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE4C6 == null) {
        break missingId;
      }

      id = R.id.etFlnE4C7;
      TextInputEditText etFlnE4C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE4C7 == null) {
        break missingId;
      }

      id = R.id.etFlnE4C8;
      TextInputEditText etFlnE4C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE4C8 == null) {
        break missingId;
      }

      id = R.id.etFlnE5C1;
      TextInputEditText etFlnE5C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE5C1 == null) {
        break missingId;
      }

      id = R.id.etFlnE5C2;
      TextInputEditText etFlnE5C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE5C2 == null) {
        break missingId;
      }

      id = R.id.etFlnE5C3;
      TextInputEditText etFlnE5C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE5C3 == null) {
        break missingId;
      }

      id = R.id.etFlnE5C4;
      TextInputEditText etFlnE5C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE5C4 == null) {
        break missingId;
      }

      id = R.id.etFlnE5C5;
      TextInputEditText etFlnE5C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE5C5 == null) {
        break missingId;
      }

      id = R.id.etFlnE5C6;
      TextInputEditText etFlnE5C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE5C6 == null) {
        break missingId;
      }

      id = R.id.etFlnE5C7;
      TextInputEditText etFlnE5C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE5C7 == null) {
        break missingId;
      }

      id = R.id.etFlnE5C8;
      TextInputEditText etFlnE5C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE5C8 == null) {
        break missingId;
      }

      id = R.id.etFlnE6C1;
      TextInputEditText etFlnE6C1 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE6C1 == null) {
        break missingId;
      }

      id = R.id.etFlnE6C2;
      TextInputEditText etFlnE6C2 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE6C2 == null) {
        break missingId;
      }

      id = R.id.etFlnE6C3;
      TextInputEditText etFlnE6C3 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE6C3 == null) {
        break missingId;
      }

      id = R.id.etFlnE6C4;
      TextInputEditText etFlnE6C4 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE6C4 == null) {
        break missingId;
      }

      id = R.id.etFlnE6C5;
      TextInputEditText etFlnE6C5 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE6C5 == null) {
        break missingId;
      }

      id = R.id.etFlnE6C6;
      TextInputEditText etFlnE6C6 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE6C6 == null) {
        break missingId;
      }

      id = R.id.etFlnE6C7;
      TextInputEditText etFlnE6C7 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE6C7 == null) {
        break missingId;
      }

      id = R.id.etFlnE6C8;
      TextInputEditText etFlnE6C8 = ViewBindings.findChildViewById(rootView, id);
      if (etFlnE6C8 == null) {
        break missingId;
      }

      // The six tables come after all inputs, so a missing table is reported only if every input
      // was found first.
      id = R.id.flnEngTable2;
      TableLayout flnEngTable2 = ViewBindings.findChildViewById(rootView, id);
      if (flnEngTable2 == null) {
        break missingId;
      }

      id = R.id.flnEngTable3;
      TableLayout flnEngTable3 = ViewBindings.findChildViewById(rootView, id);
      if (flnEngTable3 == null) {
        break missingId;
      }

      id = R.id.flnEngTable4;
      TableLayout flnEngTable4 = ViewBindings.findChildViewById(rootView, id);
      if (flnEngTable4 == null) {
        break missingId;
      }

      id = R.id.flnEngTable5;
      TableLayout flnEngTable5 = ViewBindings.findChildViewById(rootView, id);
      if (flnEngTable5 == null) {
        break missingId;
      }

      id = R.id.flnEngTable6;
      TableLayout flnEngTable6 = ViewBindings.findChildViewById(rootView, id);
      if (flnEngTable6 == null) {
        break missingId;
      }

      id = R.id.flnEngTable7;
      TableLayout flnEngTable7 = ViewBindings.findChildViewById(rootView, id);
      if (flnEngTable7 == null) {
        break missingId;
      }

      // The remaining layout pieces are checked last, ending with qaFlneScrollView. For example,
      // if both etFlnE3C2 and qaFlneBody were absent, the exception would name etFlnE3C2, because
      // it is looked up first.
      id = R.id.qaFlneBody;
      ConstraintLayout qaFlneBody = ViewBindings.findChildViewById(rootView, id);
      if (qaFlneBody == null) {
        break missingId;
      }

      id = R.id.qaFlneHeaderImage;
      ShapeableImageView qaFlneHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (qaFlneHeaderImage == null) {
        break missingId;
      }

      id = R.id.qaFlneHeaderTitle;
      MaterialTextView qaFlneHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaFlneHeaderTitle == null) {
        break missingId;
      }

      id = R.id.qaFlneSchoolName;
      MaterialTextView qaFlneSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qaFlneSchoolName == null) {
        break missingId;
      }

      id = R.id.qaFlneScrollView;
      ScrollView qaFlneScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qaFlneScrollView == null) {
        break missingId;
      }

      // Reached only when all 60 lookups succeeded. The cast of rootView to ConstraintLayout is
      // where a root of another type fails.
      return new FlnQaenglishBinding((ConstraintLayout) rootView, btnSaveFlnEnglish, etFlnE1C1,
          etFlnE1C2, etFlnE1C3, etFlnE1C4, etFlnE1C5, etFlnE1C6, etFlnE1C7, etFlnE1C8, etFlnE2C1,
          etFlnE2C2, etFlnE2C3, etFlnE2C4, etFlnE2C5, etFlnE2C6, etFlnE2C7, etFlnE2C8, etFlnE3C1,
          etFlnE3C2, etFlnE3C3, etFlnE3C4, etFlnE3C5, etFlnE3C6, etFlnE3C7, etFlnE3C8, etFlnE4C1,
          etFlnE4C2, etFlnE4C3, etFlnE4C4, etFlnE4C5, etFlnE4C6, etFlnE4C7, etFlnE4C8, etFlnE5C1,
          etFlnE5C2, etFlnE5C3, etFlnE5C4, etFlnE5C5, etFlnE5C6, etFlnE5C7, etFlnE5C8, etFlnE6C1,
          etFlnE6C2, etFlnE6C3, etFlnE6C4, etFlnE6C5, etFlnE6C6, etFlnE6C7, etFlnE6C8, flnEngTable2,
          flnEngTable3, flnEngTable4, flnEngTable5, flnEngTable6, flnEngTable7, qaFlneBody,
          qaFlneHeaderImage, qaFlneHeaderTitle, qaFlneSchoolName, qaFlneScrollView);
    }
    // Turns the numeric id back into its resource name, so the message shows a readable name
    // instead of a raw integer. getResourceName itself throws Resources.NotFoundException if the
    // id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so neither inflate nor bind
    // declares it. A layout lacking any of these ids fails here at creation instead of later, when
    // a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
