/*
 * Binds the photo_proof layout to a holder with typed fields for two buttons, a text input, an
 * image view and a text view. Either inflate overload ends in bind, which resolves each child by
 * id once; callers then use the fields, and getRoot for the ConstraintLayout root.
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

public final class PhotoProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDoneSMSPhoto;

  @NonNull
  public final MaterialButton btnSaveSMSPhoto;

  @NonNull
  public final TextInputEditText etPhotoTag;

  @NonNull
  public final ShapeableImageView ivSms;

  @NonNull
  public final MaterialTextView tvSmsUserMsg;

  private PhotoProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDoneSMSPhoto, @NonNull MaterialButton btnSaveSMSPhoto,
      @NonNull TextInputEditText etPhotoTag, @NonNull ShapeableImageView ivSms,
      @NonNull MaterialTextView tvSmsUserMsg) {
    this.rootView = rootView;
    this.btnDoneSMSPhoto = btnDoneSMSPhoto;
    this.btnSaveSMSPhoto = btnSaveSMSPhoto;
    this.etPhotoTag = etPhotoTag;
    this.ivSms = ivSms;
    this.tvSmsUserMsg = tvSmsUserMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoProofBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself; attaching here would
    // return the parent, and bind would then search from the parent and cast it as the root.
    View root = inflater.inflate(R.layout.photo_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoProofBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in alphabetical order of field name and stop at the first missing view, so if
    // both buttons are absent only btnDoneSMSPhoto is reported.
    missingId: {
      id = R.id.btnDoneSMSPhoto;
      MaterialButton btnDoneSMSPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneSMSPhoto == null) {
        break missingId;
      }

      id = R.id.btnSaveSMSPhoto;
      MaterialButton btnSaveSMSPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSMSPhoto == null) {
        break missingId;
      }

      id = R.id.etPhotoTag;
      TextInputEditText etPhotoTag = ViewBindings.findChildViewById(rootView, id);
      if (etPhotoTag == null) {
        break missingId;
      }

      id = R.id.ivSms;
      ShapeableImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.tvSmsUserMsg;
      MaterialTextView tvSmsUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsUserMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new PhotoProofBinding((ConstraintLayout) rootView, btnDoneSMSPhoto, btnSaveSMSPhoto,
          etPhotoTag, ivSms, tvSmsUserMsg);
    }
    // Reached only through a break; id still holds the last id tried, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
