/*
 * Gives typed access to the audio_recorder layout. inflate creates the view tree and passes its
 * root to bind, which resolves eleven child views by ID: the body, the header image and title,
 * five buttons, the table, its row and the message text. bind stores them with the root in final
 * fields. A caller inflates or binds once, then reaches views through the public fields and
 * installs getRoot on screen. If any required view is absent from the layout, binding stops with
 * an exception that names its resource.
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

public final class AudioRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioBody;

  @NonNull
  public final ShapeableImageView audioHeaderImage;

  @NonNull
  public final MaterialTextView audioHeaderTitle;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnRecord;

  @NonNull
  public final MaterialButton btnSaveAuditAudio;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final TableLayout tblAudio;

  @NonNull
  public final TableRow trAudioMsg;

  @NonNull
  public final MaterialTextView tvRecordAudio;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it, so
   * no argument is null.
   */
  private AudioRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioBody, @NonNull ShapeableImageView audioHeaderImage,
      @NonNull MaterialTextView audioHeaderTitle, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnPlay, @NonNull MaterialButton btnRecord,
      @NonNull MaterialButton btnSaveAuditAudio, @NonNull MaterialButton btnStop,
      @NonNull TableLayout tblAudio, @NonNull TableRow trAudioMsg,
      @NonNull MaterialTextView tvRecordAudio) {
    this.rootView = rootView;
    this.audioBody = audioBody;
    this.audioHeaderImage = audioHeaderImage;
    this.audioHeaderTitle = audioHeaderTitle;
    this.btnCancel = btnCancel;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnSaveAuditAudio = btnSaveAuditAudio;
    this.btnStop = btnStop;
    this.tblAudio = tblAudio;
    this.trAudioMsg = trAudioMsg;
    this.tvRecordAudio = tvRecordAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the returned view is the layout root itself, which is what bind needs. When
    // attachToParent is true the root is added below instead, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order and stop at the first miss. For example, if btnPlay is absent,
    // id still holds R.id.btnPlay at the break, so the exception names that ID and the six later
    // views are never searched.
    missingId: {
      id = R.id.audioBody;
      ConstraintLayout audioBody = ViewBindings.findChildViewById(rootView, id);
      if (audioBody == null) {
        break missingId;
      }

      id = R.id.audioHeaderImage;
      ShapeableImageView audioHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (audioHeaderImage == null) {
        break missingId;
      }

      id = R.id.audioHeaderTitle;
      MaterialTextView audioHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioHeaderTitle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      MaterialButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSaveAuditAudio;
      MaterialButton btnSaveAuditAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAuditAudio == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MaterialButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.tblAudio;
      TableLayout tblAudio = ViewBindings.findChildViewById(rootView, id);
      if (tblAudio == null) {
        break missingId;
      }

      id = R.id.trAudioMsg;
      TableRow trAudioMsg = ViewBindings.findChildViewById(rootView, id);
      if (trAudioMsg == null) {
        break missingId;
      }

      id = R.id.tvRecordAudio;
      MaterialTextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's top element
      // is a ConstraintLayout; any other root type throws ClassCastException here.
      return new AudioRecorderBinding((ConstraintLayout) rootView, audioBody, audioHeaderImage,
          audioHeaderTitle, btnCancel, btnPlay, btnRecord, btnSaveAuditAudio, btnStop, tblAudio,
          trAudioMsg, tvRecordAudio);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
