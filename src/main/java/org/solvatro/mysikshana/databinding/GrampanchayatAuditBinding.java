/*
 * Binds the grampanchayat_audit layout to typed fields so callers reach its cards, header text,
 * image and containers without repeated lookups. Each inflate overload loads the layout and passes
 * the resulting root to bind. bind resolves fifteen descendants by id in a set order and either
 * builds the binding or throws for the first one it cannot find. The references are final and
 * fixed at construction, and getRoot returns the top ConstraintLayout.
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

public final class GrampanchayatAuditBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down refers to a view inside rootView located by bind, and none is
   * null in a constructed binding, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final MaterialCardView btnGDVAudioRecord;

  @NonNull
  public final MaterialCardView btnGDVDistrictManager;

  @NonNull
  public final MaterialCardView btnGDVLibrarian;

  @NonNull
  public final MaterialCardView btnGDVLibrary;

  @NonNull
  public final MaterialCardView btnGDVStakeHolder;

  @NonNull
  public final MaterialCardView btnGDVTakePicture;

  @NonNull
  public final ConstraintLayout flnBody;

  @NonNull
  public final MaterialTextView gdvAuditHeaderGPName;

  @NonNull
  public final ShapeableImageView gdvAuditHeaderImage;

  @NonNull
  public final MaterialTextView gdvAuditHeaderTitle;

  @NonNull
  public final MaterialTextView gdvInfoQuest;

  @NonNull
  public final ScrollView gdvMain;

  @NonNull
  public final LinearLayoutCompat linOne;

  @NonNull
  public final LinearLayoutCompat linThree;

  @NonNull
  public final LinearLayoutCompat linTwo;

  /**
   * Private so instances can only be created by bind after every view has been found; the
   * constructor itself just assigns and checks nothing.
   */
  private GrampanchayatAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnGDVAudioRecord, @NonNull MaterialCardView btnGDVDistrictManager,
      @NonNull MaterialCardView btnGDVLibrarian, @NonNull MaterialCardView btnGDVLibrary,
      @NonNull MaterialCardView btnGDVStakeHolder, @NonNull MaterialCardView btnGDVTakePicture,
      @NonNull ConstraintLayout flnBody, @NonNull MaterialTextView gdvAuditHeaderGPName,
      @NonNull ShapeableImageView gdvAuditHeaderImage,
      @NonNull MaterialTextView gdvAuditHeaderTitle, @NonNull MaterialTextView gdvInfoQuest,
      @NonNull ScrollView gdvMain, @NonNull LinearLayoutCompat linOne,
      @NonNull LinearLayoutCompat linThree, @NonNull LinearLayoutCompat linTwo) {
    this.rootView = rootView;
    this.btnGDVAudioRecord = btnGDVAudioRecord;
    this.btnGDVDistrictManager = btnGDVDistrictManager;
    this.btnGDVLibrarian = btnGDVLibrarian;
    this.btnGDVLibrary = btnGDVLibrary;
    this.btnGDVStakeHolder = btnGDVStakeHolder;
    this.btnGDVTakePicture = btnGDVTakePicture;
    this.flnBody = flnBody;
    this.gdvAuditHeaderGPName = gdvAuditHeaderGPName;
    this.gdvAuditHeaderImage = gdvAuditHeaderImage;
    this.gdvAuditHeaderTitle = gdvAuditHeaderTitle;
    this.gdvInfoQuest = gdvInfoQuest;
    this.gdvMain = gdvMain;
    this.linOne = linOne;
    this.linThree = linThree;
    this.linTwo = linTwo;
  }

  /**
   * Returns the same root on every call; its ConstraintLayout type comes from the cast made in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root has no parent-derived layout params until the
   * caller adds it.
   */
  @NonNull
  public static GrampanchayatAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always false, using parent only to build the root's layout params, then
   * adds the root manually; an attaching inflate would return parent instead of the layout root
   * that bind must receive. If attachToParent is true, parent has to be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static GrampanchayatAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grampanchayat_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrampanchayatAuditBinding bind(@NonNull View rootView) {
    // After any break, id still holds the resource id of the lookup that failed, which is what the
    // error message reports.
    int id;
    // Each lookup that returns null leaves the labeled block at once; for example, if
    // gdvAuditHeaderImage is missing, the six cards, flnBody and gdvAuditHeaderGPName are found
    // first, then the break skips the last six lookups and id names the image.
    missingId: {
      id = R.id.btnGDVAudioRecord;
      MaterialCardView btnGDVAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnGDVAudioRecord == null) {
        break missingId;
      }

      id = R.id.btnGDVDistrictManager;
      MaterialCardView btnGDVDistrictManager = ViewBindings.findChildViewById(rootView, id);
      if (btnGDVDistrictManager == null) {
        break missingId;
      }

      id = R.id.btnGDVLibrarian;
      MaterialCardView btnGDVLibrarian = ViewBindings.findChildViewById(rootView, id);
      if (btnGDVLibrarian == null) {
        break missingId;
      }

      id = R.id.btnGDVLibrary;
      MaterialCardView btnGDVLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnGDVLibrary == null) {
        break missingId;
      }

      id = R.id.btnGDVStakeHolder;
      MaterialCardView btnGDVStakeHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnGDVStakeHolder == null) {
        break missingId;
      }

      id = R.id.btnGDVTakePicture;
      MaterialCardView btnGDVTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnGDVTakePicture == null) {
        break missingId;
      }

      id = R.id.flnBody;
      ConstraintLayout flnBody = ViewBindings.findChildViewById(rootView, id);
      if (flnBody == null) {
        break missingId;
      }

      id = R.id.gdvAuditHeaderGPName;
      MaterialTextView gdvAuditHeaderGPName = ViewBindings.findChildViewById(rootView, id);
      if (gdvAuditHeaderGPName == null) {
        break missingId;
      }

      id = R.id.gdvAuditHeaderImage;
      ShapeableImageView gdvAuditHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (gdvAuditHeaderImage == null) {
        break missingId;
      }

      id = R.id.gdvAuditHeaderTitle;
      MaterialTextView gdvAuditHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdvAuditHeaderTitle == null) {
        break missingId;
      }

      id = R.id.gdvInfoQuest;
      MaterialTextView gdvInfoQuest = ViewBindings.findChildViewById(rootView, id);
      if (gdvInfoQuest == null) {
        break missingId;
      }

      id = R.id.gdvMain;
      ScrollView gdvMain = ViewBindings.findChildViewById(rootView, id);
      if (gdvMain == null) {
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

      // Reached only if all fifteen lookups succeeded; the cast throws ClassCastException when the
      // view given to bind is not a ConstraintLayout.
      return new GrampanchayatAuditBinding((ConstraintLayout) rootView, btnGDVAudioRecord,
          btnGDVDistrictManager, btnGDVLibrarian, btnGDVLibrary, btnGDVStakeHolder,
          btnGDVTakePicture, flnBody, gdvAuditHeaderGPName, gdvAuditHeaderImage,
          gdvAuditHeaderTitle, gdvInfoQuest, gdvMain, linOne, linThree, linTwo);
    }
    // Resolves the failing id to its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
