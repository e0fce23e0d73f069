/*
 * Binds the audit_photo_proof layout. inflate creates the views and bind fetches five descendants
 * by ID: two buttons, a text input, an image and a message text. bind then freezes them with the
 * root in final fields. Callers hold the returned object, show getRoot, and read or set the input,
 * image and message through the fields. Binding fails with a named exception as soon as one of the
 * five views is missing.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class AuditPhotoProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDoneAuditPhoto;

  @NonNull
  public final MaterialButton btnSaveAuditPhoto;

  @NonNull
  public final TextInputEditText etPhotoTag;

  @NonNull
  public final ShapeableImageView ivAudit;

  @NonNull
  public final MaterialTextView tvAuditUserMsg;

  /**
   * Reached only from bind after every view was located, so callers never receive a partially
   * filled binding.
   */
  private AuditPhotoProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDoneAuditPhoto, @NonNull MaterialButton btnSaveAuditPhoto,
      @NonNull TextInputEditText etPhotoTag, @NonNull ShapeableImageView ivAudit,
      @NonNull MaterialTextView tvAuditUserMsg) {
    this.rootView = rootView;
    this.btnDoneAuditPhoto = btnDoneAuditPhoto;
    this.btnSaveAuditPhoto = btnSaveAuditPhoto;
    this.etPhotoTag = etPhotoTag;
    this.ivAudit = ivAudit;
    this.tvAuditUserMsg = tvAuditUserMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditPhotoProofBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root that bind expects. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.audit_photo_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditPhotoProofBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the listed order, and id is updated before each search. If etPhotoTag
    // were missing, for example, the break happens with id equal to R.id.etPhotoTag, and ivAudit
    // and tvAuditUserMsg are never looked up.
    missingId: {
      id = R.id.btnDoneAuditPhoto;
      MaterialButton btnDoneAuditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneAuditPhoto == null) {
        break missingId;
      }

      id = R.id.btnSaveAuditPhoto;
      MaterialButton btnSaveAuditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAuditPhoto == null) {
        break missingId;
      }

      id = R.id.etPhotoTag;
      TextInputEditText etPhotoTag = ViewBindings.findChildViewById(rootView, id);
      if (etPhotoTag == null) {
        break missingId;
      }

      id = R.id.ivAudit;
      ShapeableImageView ivAudit = ViewBindings.findChildViewById(rootView, id);
      if (ivAudit == null) {
        break missingId;
      }

      id = R.id.tvAuditUserMsg;
      MaterialTextView tvAuditUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUserMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new AuditPhotoProofBinding((ConstraintLayout) rootView, btnDoneAuditPhoto,
          btnSaveAuditPhoto, etPhotoTag, ivAudit, tvAuditUserMsg);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
