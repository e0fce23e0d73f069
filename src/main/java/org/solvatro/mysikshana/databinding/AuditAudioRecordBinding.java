/*
 * Binds the audit_audio_record layout to typed fields. inflate builds the views from the layout
 * and delegates to bind, which finds eleven descendants of the root by ID and stores each, with
 * the root, in a final field. The result is a fixed snapshot of view references: the fields are
 * set once in the private constructor and never reassigned. Callers use getRoot to place the
 * layout and the public fields to wire up the record, play, stop, cancel and save buttons. A
 * missing view aborts binding with an exception naming the ID that was not found.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class AuditAudioRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout auditAudioBody;

  @NonNull
  public final ShapeableImageView auditAudioHeaderImage;

  @NonNull
  public final MaterialTextView auditAudioHeaderTitle;

  @NonNull
  public final MaterialButton btnAuditCancel;

  @NonNull
  public final MaterialButton btnAuditPlay;

  @NonNull
  public final MaterialButton btnAuditRecord;

  @NonNull
  public final MaterialButton btnAuditStop;

  /**
   * Shares its name with the field in AudioRecorderBinding, but here it is looked up in
   * audit_audio_record, so the two fields refer to views in different layouts.
   */
  @NonNull
  public final MaterialButton btnSaveAuditAudio;

  @NonNull
  public final TableLayout tblAuditAudio;

  @NonNull
  public final TableRow trAuditAudioMsg;

  @NonNull
  public final MaterialTextView tvAuditRecordAudio;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * guaranteed non-null.
   */
  private AuditAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout auditAudioBody, @NonNull ShapeableImageView auditAudioHeaderImage,
      @NonNull MaterialTextView auditAudioHeaderTitle, @NonNull MaterialButton btnAuditCancel,
      @NonNull MaterialButton btnAuditPlay, @NonNull MaterialButton btnAuditRecord,
      @NonNull MaterialButton btnAuditStop, @NonNull MaterialButton btnSaveAuditAudio,
      @NonNull TableLayout tblAuditAudio, @NonNull TableRow trAuditAudioMsg,
      @NonNull MaterialTextView tvAuditRecordAudio) {
    this.rootView = rootView;
    this.auditAudioBody = auditAudioBody;
    this.auditAudioHeaderImage = auditAudioHeaderImage;
    this.auditAudioHeaderTitle = auditAudioHeaderTitle;
    this.btnAuditCancel = btnAuditCancel;
    this.btnAuditPlay = btnAuditPlay;
    this.btnAuditRecord = btnAuditRecord;
    this.btnAuditStop = btnAuditStop;
    this.btnSaveAuditAudio = btnSaveAuditAudio;
    this.tblAuditAudio = tblAuditAudio;
    this.trAuditAudioMsg = trAuditAudioMsg;
    this.tvAuditRecordAudio = tvAuditRecordAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root instead of the
    // parent. Attachment happens on the next lines only if requested, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.audit_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditAudioRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every search, so when the block is left early it holds the failing
    // ID. For example, if tblAuditAudio is missing, the first eight views were found, the break
    // skips the last two lookups, and the error names tblAuditAudio.
    missingId: {
      id = R.id.auditAudioBody;
      ConstraintLayout auditAudioBody = ViewBindings.findChildViewById(rootView, id);
      if (auditAudioBody == null) {
        break missingId;
      }

      id = R.id.auditAudioHeaderImage;
      ShapeableImageView auditAudioHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (auditAudioHeaderImage == null) {
        break missingId;
      }

      id = R.id.auditAudioHeaderTitle;
      MaterialTextView auditAudioHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (auditAudioHeaderTitle == null) {
        break missingId;
      }

      id = R.id.btnAuditCancel;
      MaterialButton btnAuditCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditCancel == null) {
        break missingId;
      }

      id = R.id.btnAuditPlay;
      MaterialButton btnAuditPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditPlay == null) {
        break missingId;
      }

      id = R.id.btnAuditRecord;
      MaterialButton btnAuditRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditRecord == null) {
        break missingId;
      }

      id = R.id.btnAuditStop;
      MaterialButton btnAuditStop = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditStop == null) {
        break missingId;
      }

      id = R.id.btnSaveAuditAudio;
      MaterialButton btnSaveAuditAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAuditAudio == null) {
        break missingId;
      }

      id = R.id.tblAuditAudio;
      TableLayout tblAuditAudio = ViewBindings.findChildViewById(rootView, id);
      if (tblAuditAudio == null) {
        break missingId;
      }

      id = R.id.trAuditAudioMsg;
      TableRow trAuditAudioMsg = ViewBindings.findChildViewById(rootView, id);
      if (trAuditAudioMsg == null) {
        break missingId;
      }

      id = R.id.tvAuditRecordAudio;
      MaterialTextView tvAuditRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditRecordAudio == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a ConstraintLayout; otherwise
      // this line throws ClassCastException even though all views were found.
      return new AuditAudioRecordBinding((ConstraintLayout) rootView, auditAudioBody,
          auditAudioHeaderImage, auditAudioHeaderTitle, btnAuditCancel, btnAuditPlay, btnAuditRecord,
          btnAuditStop, btnSaveAuditAudio, tblAuditAudio, trAuditAudioMsg, tvAuditRecordAudio);
    }
    // Resolves the failing numeric ID to its resource name so the exception text is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
