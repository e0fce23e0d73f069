/*
 * Binds the fln_audit layout to typed fields so callers reach its views without repeated lookups.
 * Each inflate overload loads the layout and hands the resulting root to bind. bind finds fifteen
 * descendants by id, stops at the first one that is absent, and otherwise builds the binding
 * through the private constructor. All references sit in final fields fixed at construction, and
 * getRoot returns the top ConstraintLayout.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class FlnAuditBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is kept private and reached only through getRoot, which is
   * the ViewBinding contract's single accessor for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below points at a view inside rootView located by bind; none can be null
   * once a binding exists, because bind throws rather than leave one unset.
   */
  @NonNull
  public final MaterialCardView btnFLNAudioRecord;

  @NonNull
  public final MaterialCardView btnFLNEnglish;

  @NonNull
  public final MaterialCardView btnFLNLanguage;

  @NonNull
  public final MaterialCardView btnFLNMaths;

  @NonNull
  public final MaterialCardView btnFLNTakePicture;

  @NonNull
  public final ShapeableImageView flnAuditHeaderImage;

  @NonNull
  public final MaterialTextView flnAuditHeaderSchoolName;

  @NonNull
  public final MaterialTextView flnAuditHeaderTitle;

  @NonNull
  public final ConstraintLayout flnBody;

  @NonNull
  public final MaterialTextView flnInfoQuest;

  @NonNull
  public final MaterialTextView flnLanguage;

  @NonNull
  public final ScrollView flnMain;

  @NonNull
  public final LinearLayoutCompat linOne;

  @NonNull
  public final LinearLayoutCompat linThree;

  @NonNull
  public final LinearLayoutCompat linTwo;

  /**
   * Private so that every instance comes from bind, which has already checked each argument; the
   * constructor only stores references and validates nothing.
   */
  private FlnAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnFLNAudioRecord, @NonNull MaterialCardView btnFLNEnglish,
      @NonNull MaterialCardView btnFLNLanguage, @NonNull MaterialCardView btnFLNMaths,
      @NonNull MaterialCardView btnFLNTakePicture, @NonNull ShapeableImageView flnAuditHeaderImage,
      @NonNull MaterialTextView flnAuditHeaderSchoolName,
      @NonNull MaterialTextView flnAuditHeaderTitle, @NonNull ConstraintLayout flnBody,
      @NonNull MaterialTextView flnInfoQuest, @NonNull MaterialTextView flnLanguage,
      @NonNull ScrollView flnMain, @NonNull LinearLayoutCompat linOne,
      @NonNull LinearLayoutCompat linThree, @NonNull LinearLayoutCompat linTwo) {
    this.rootView = rootView;
    this.btnFLNAudioRecord = btnFLNAudioRecord;
    this.btnFLNEnglish = btnFLNEnglish;
    this.btnFLNLanguage = btnFLNLanguage;
    this.btnFLNMaths = btnFLNMaths;
    this.btnFLNTakePicture = btnFLNTakePicture;
    this.flnAuditHeaderImage = flnAuditHeaderImage;
    this.flnAuditHeaderSchoolName = flnAuditHeaderSchoolName;
    this.flnAuditHeaderTitle = flnAuditHeaderTitle;
    this.flnBody = flnBody;
    this.flnInfoQuest = flnInfoQuest;
    this.flnLanguage = flnLanguage;
    this.flnMain = flnMain;
    this.linOne = linOne;
    this.linThree = linThree;
    this.linTwo = linTwo;
  }

  /**
   * Returns the same object on every call; its ConstraintLayout type is guaranteed by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FlnAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, passing parent only so the root's layout params come
   * from it, then attaches by hand; this keeps root equal to the layout's own top view, which bind
   * needs, rather than the parent that an attaching inflate would return. With attachToParent
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FlnAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fln_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlnAuditBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested resource id, so after a break it identifies the
    // view that was not found.
    int id;
    // Lookups run in a fixed order and the labeled block exits at the first absent view; for
    // example, if btnFLNEnglish is missing, the audio-record card is found, id becomes
    // R.id.btnFLNEnglish, the break skips the remaining thirteen lookups and the exception names
    // that id.
    missingId: {
      id = R.id.btnFLNAudioRecord;
      MaterialCardView btnFLNAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnFLNAudioRecord == null) {
        break missingId;
      }

      id = R.id.btnFLNEnglish;
      MaterialCardView btnFLNEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnFLNEnglish == null) {
        break missingId;
      }

      id = R.id.btnFLNLanguage;
      MaterialCardView btnFLNLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnFLNLanguage == null) {
        break missingId;
      }

      id = R.id.btnFLNMaths;
      MaterialCardView btnFLNMaths = ViewBindings.findChildViewById(rootView, id);
      if (btnFLNMaths == null) {
        break missingId;
      }

      id = R.id.btnFLNTakePicture;
      MaterialCardView btnFLNTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnFLNTakePicture == null) {
        break missingId;
      }

      id = R.id.flnAuditHeaderImage;
      ShapeableImageView flnAuditHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (flnAuditHeaderImage == null) {
        break missingId;
      }

      id = R.id.flnAuditHeaderSchoolName;
      MaterialTextView flnAuditHeaderSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (flnAuditHeaderSchoolName == null) {
        break missingId;
      }

      id = R.id.flnAuditHeaderTitle;
      MaterialTextView flnAuditHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (flnAuditHeaderTitle == null) {
        break missingId;
      }

      id = R.id.flnBody;
      ConstraintLayout flnBody = ViewBindings.findChildViewById(rootView, id);
      if (flnBody == null) {
        break missingId;
      }

      id = R.id.flnInfoQuest;
      MaterialTextView flnInfoQuest = ViewBindings.findChildViewById(rootView, id);
      if (flnInfoQuest == null) {
        break missingId;
      }

      id = R.id.flnLanguage;
      MaterialTextView flnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (flnLanguage == null) {
        break missingId;
      }

      id = R.id.flnMain;
      ScrollView flnMain = ViewBindings.findChildViewById(rootView, id);
      if (flnMain == null) {
        break missingId;
      }

      id = R.id.linOne;
      LinearLayoutCompat linOne = ViewBindings.findChildViewById(rootView, id);
      if (linOne == null) {
        break missingId;
      }

      id = R.id.linThree;
      LinearLayoutCompat linThree = ViewBindings.findChildViewById(rootView, id);
      if (linThree == null) {
        break missingId;
      }

      id = R.id.linTwo;
      LinearLayoutCompat linTwo = ViewBindings.findChildViewById(rootView, id);
      if (linTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // view handed to bind is not itself a ConstraintLayout.
      return new FlnAuditBinding((ConstraintLayout) rootView, btnFLNAudioRecord, btnFLNEnglish,
          btnFLNLanguage, btnFLNMaths, btnFLNTakePicture, flnAuditHeaderImage,
          flnAuditHeaderSchoolName, flnAuditHeaderTitle, flnBody, flnInfoQuest, flnLanguage,
          flnMain, linOne, linThree, linTwo);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
