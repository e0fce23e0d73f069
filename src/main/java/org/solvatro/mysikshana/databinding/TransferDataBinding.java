/*
 * Wraps the views of the transfer_data layout in typed final fields so callers can reach each one
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a view they have already inflated. bind looks
 * up every child by id, and the private constructor only stores what bind passes in. If any view
 * is absent, bind throws before an object is built, so every field of a returned binding is
 * non-null. The root view must be a ConstraintLayout, because bind casts it.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class TransferDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the R.id of the same name, except
   * transferBody, which comes from R.id.transfer_body.
   */
  @NonNull
  public final MaterialButton btnStartDataUpload;

  @NonNull
  public final MaterialCheckBox cbDataChecklist;

  @NonNull
  public final MaterialCheckBox cbDataFLN;

  @NonNull
  public final MaterialCheckBox cbDataGDV;

  @NonNull
  public final MaterialCheckBox cbDataPolicies;

  @NonNull
  public final MaterialCheckBox cbDataPrerana;

  @NonNull
  public final MaterialCheckBox cbDataWhereAmI;

  @NonNull
  public final MaterialCheckBox cbMediaChecklist;

  @NonNull
  public final MaterialCheckBox cbMediaFLN;

  @NonNull
  public final MaterialCheckBox cbMediaGDV;

  @NonNull
  public final MaterialCheckBox cbMediaPolicies;

  @NonNull
  public final MaterialCheckBox cbMediaPrerana;

  @NonNull
  public final MaterialCheckBox cbMediaWhereAmI;

  @NonNull
  public final MaterialTextView syncInfo;

  @NonNull
  public final ConstraintLayout transferBody;

  @NonNull
  public final ShapeableImageView transferHeaderImage;

  @NonNull
  public final MaterialTextView transferHeaderTitle;

  @NonNull
  public final MaterialTextView transferNoInternet;

  @NonNull
  public final ScrollView transferScrollView;

  private TransferDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartDataUpload, @NonNull MaterialCheckBox cbDataChecklist,
      @NonNull MaterialCheckBox cbDataFLN, @NonNull MaterialCheckBox cbDataGDV,
      @NonNull MaterialCheckBox cbDataPolicies, @NonNull MaterialCheckBox cbDataPrerana,
      @NonNull MaterialCheckBox cbDataWhereAmI, @NonNull MaterialCheckBox cbMediaChecklist,
      @NonNull MaterialCheckBox cbMediaFLN, @NonNull MaterialCheckBox cbMediaGDV,
      @NonNull MaterialCheckBox cbMediaPolicies, @NonNull MaterialCheckBox cbMediaPrerana,
      @NonNull MaterialCheckBox cbMediaWhereAmI, @NonNull MaterialTextView syncInfo,
      @NonNull ConstraintLayout transferBody, @NonNull ShapeableImageView transferHeaderImage,
      @NonNull MaterialTextView transferHeaderTitle, @NonNull MaterialTextView transferNoInternet,
      @NonNull ScrollView transferScrollView) {
    // No checks happen here; the non-null guarantee rests entirely on bind having found every view
    // first.
    this.rootView = rootView;
    this.btnStartDataUpload = btnStartDataUpload;
    this.cbDataChecklist = cbDataChecklist;
    this.cbDataFLN = cbDataFLN;
    this.cbDataGDV = cbDataGDV;
    this.cbDataPolicies = cbDataPolicies;
    this.cbDataPrerana = cbDataPrerana;
    this.cbDataWhereAmI = cbDataWhereAmI;
    this.cbMediaChecklist = cbMediaChecklist;
    this.cbMediaFLN = cbMediaFLN;
    this.cbMediaGDV = cbMediaGDV;
    this.cbMediaPolicies = cbMediaPolicies;
    this.cbMediaPrerana = cbMediaPrerana;
    this.cbMediaWhereAmI = cbMediaWhereAmI;
    this.syncInfo = syncInfo;
    this.transferBody = transferBody;
    this.transferHeaderImage = transferHeaderImage;
    this.transferHeaderTitle = transferHeaderTitle;
    this.transferNoInternet = transferNoInternet;
    this.transferScrollView = transferScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated layout, the one to place on screen; the other fields
    // are its descendants.
    return rootView;
  }

  @NonNull
  public static TransferDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root; with true it would
    // return the parent, and bind would then search the parent and cast the wrong view.
    View root = inflater.inflate(R.layout.transfer_data, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing the exception comes after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static TransferDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before the lookup, so after a break id names the view that failed.
    // Checks run in field order, so only the first gap is reported: if both cbDataFLN and syncInfo
    // are absent, the message names cbDataFLN.
    missingId: {
      id = R.id.btnStartDataUpload;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id; a view with the id but of another class fails the implicit cast with a
      // ClassCastException instead.
      MaterialButton btnStartDataUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDataUpload == null) {
        break missingId;
      }

      id = R.id.cbDataChecklist;
      MaterialCheckBox cbDataChecklist = ViewBindings.findChildViewById(rootView, id);
      if (cbDataChecklist == null) {
        break missingId;
      }

      id = R.id.cbDataFLN;
      MaterialCheckBox cbDataFLN = ViewBindings.findChildViewById(rootView, id);
      if (cbDataFLN == null) {
        break missingId;
      }

      id = R.id.cbDataGDV;
      MaterialCheckBox cbDataGDV = ViewBindings.findChildViewById(rootView, id);
      if (cbDataGDV == null) {
        break missingId;
      }

      id = R.id.cbDataPolicies;
      MaterialCheckBox cbDataPolicies = ViewBindings.findChildViewById(rootView, id);
      if (cbDataPolicies == null) {
        break missingId;
      }

      id = R.id.cbDataPrerana;
      MaterialCheckBox cbDataPrerana = ViewBindings.findChildViewById(rootView, id);
      if (cbDataPrerana == null) {
        break missingId;
      }

      id = R.id.cbDataWhereAmI;
      MaterialCheckBox cbDataWhereAmI = ViewBindings.findChildViewById(rootView, id);
      if (cbDataWhereAmI == null) {
        break missingId;
      }

      id = R.id.cbMediaChecklist;
      MaterialCheckBox cbMediaChecklist = ViewBindings.findChildViewById(rootView, id);
      if (cbMediaChecklist == null) {
        break missingId;
      }

      id = R.id.cbMediaFLN;
      MaterialCheckBox cbMediaFLN = ViewBindings.findChildViewById(rootView, id);
      if (cbMediaFLN == null) {
        break missingId;
      }

      id = R.id.cbMediaGDV;
      MaterialCheckBox cbMediaGDV = ViewBindings.findChildViewById(rootView, id);
      if (cbMediaGDV == null) {
        break missingId;
      }

      id = R.id.cbMediaPolicies;
      MaterialCheckBox cbMediaPolicies = ViewBindings.findChildViewById(rootView, id);
      if (cbMediaPolicies == null) {
        break missingId;
      }

      id = R.id.cbMediaPrerana;
      MaterialCheckBox cbMediaPrerana = ViewBindings.findChildViewById(rootView, id);
      if (cbMediaPrerana == null) {
        break missingId;
      }

      id = R.id.cbMediaWhereAmI;
      MaterialCheckBox cbMediaWhereAmI = ViewBindings.findChildViewById(rootView, id);
      if (cbMediaWhereAmI == null) {
        break missingId;
      }

      id = R.id.syncInfo;
      MaterialTextView syncInfo = ViewBindings.findChildViewById(rootView, id);
      if (syncInfo == null) {
        break missingId;
      }

      id = R.id.transfer_body;
      // The only lookup whose id spelling, transfer_body, differs from its field name; renaming
      // the id in the layout means changing this line.
      ConstraintLayout transferBody = ViewBindings.findChildViewById(rootView, id);
      if (transferBody == null) {
        break missingId;
      }

      id = R.id.transferHeaderImage;
      ShapeableImageView transferHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (transferHeaderImage == null) {
        break missingId;
      }

      id = R.id.transferHeaderTitle;
      MaterialTextView transferHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferHeaderTitle == null) {
        break missingId;
      }

      id = R.id.transferNoInternet;
      MaterialTextView transferNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (transferNoInternet == null) {
        break missingId;
      }

      id = R.id.transferScrollView;
      ScrollView transferScrollView = ViewBindings.findChildViewById(rootView, id);
      if (transferScrollView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all children are found, so a root of
      // another type surfaces as a ClassCastException rather than the missing-view message.
      return new TransferDataBinding((ConstraintLayout) rootView, btnStartDataUpload,
          cbDataChecklist, cbDataFLN, cbDataGDV, cbDataPolicies, cbDataPrerana, cbDataWhereAmI,
          cbMediaChecklist, cbMediaFLN, cbMediaGDV, cbMediaPolicies, cbMediaPrerana,
          cbMediaWhereAmI, syncInfo, transferBody, transferHeaderImage, transferHeaderTitle,
          transferNoInternet, transferScrollView);
    }
    // Turns the numeric id back into its full resource name (package, type and entry), so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
