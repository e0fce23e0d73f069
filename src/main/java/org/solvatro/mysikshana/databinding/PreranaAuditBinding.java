/*
 * Binds the prerana_audit layout to a holder for fourteen child views: five card views, three
 * linear layouts, a header image, three text views, a scroll view and a nested ConstraintLayout.
 * Both inflate overloads end in bind, which looks up each id once in a fixed order and either
 * returns the filled holder or throws a NullPointerException naming the first id absent from the
 * layout. The fields are final, so each holds the view found at bind time.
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

public final class PreranaAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCardView; a view with this id of another class fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView btnQAClass;

  @NonNull
  public final MaterialCardView btnQAClub;

  @NonNull
  public final MaterialCardView btnQAGeneral;

  @NonNull
  public final MaterialCardView btnQARecordAudio;

  @NonNull
  public final MaterialCardView btnQATakePicture;

  /**
   * linOne, linThree and linTwo are separate LinearLayoutCompat children; their field order is
   * alphabetical, not numeric.
   */
  @NonNull
  public final LinearLayoutCompat linOne;

  @NonNull
  public final LinearLayoutCompat linThree;

  @NonNull
  public final LinearLayoutCompat linTwo;

  @NonNull
  public final ShapeableImageView pauditHeaderImage;

  @NonNull
  public final MaterialTextView pauditHeaderSchoolName;

  @NonNull
  public final MaterialTextView pauditHeaderTitle;

  @NonNull
  public final MaterialTextView qaInfoQuest;

  /**
   * smsMain and sssBody are found by id under the root, so neither is the root returned by
   * getRoot.
   */
  @NonNull
  public final ScrollView smsMain;

  @NonNull
  public final ConstraintLayout sssBody;

  private PreranaAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnQAClass, @NonNull MaterialCardView btnQAClub,
      @NonNull MaterialCardView btnQAGeneral, @NonNull MaterialCardView btnQARecordAudio,
      @NonNull MaterialCardView btnQATakePicture, @NonNull LinearLayoutCompat linOne,
      @NonNull LinearLayoutCompat linThree, @NonNull LinearLayoutCompat linTwo,
      @NonNull ShapeableImageView pauditHeaderImage,
      @NonNull MaterialTextView pauditHeaderSchoolName,
      @NonNull MaterialTextView pauditHeaderTitle, @NonNull MaterialTextView qaInfoQuest,
      @NonNull ScrollView smsMain, @NonNull ConstraintLayout sssBody) {
    this.rootView = rootView;
    this.btnQAClass = btnQAClass;
    this.btnQAClub = btnQAClub;
    this.btnQAGeneral = btnQAGeneral;
    this.btnQARecordAudio = btnQARecordAudio;
    this.btnQATakePicture = btnQATakePicture;
    this.linOne = linOne;
    this.linThree = linThree;
    this.linTwo = linTwo;
    this.pauditHeaderImage = pauditHeaderImage;
    this.pauditHeaderSchoolName = pauditHeaderSchoolName;
    this.pauditHeaderTitle = pauditHeaderTitle;
    this.qaInfoQuest = qaInfoQuest;
    this.smsMain = smsMain;
    this.sssBody = sssBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreranaAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: the view is built without a parent's layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreranaAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root; with true,
    // inflate would return the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.prerana_audit, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreranaAuditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Fourteen sequential lookups share one error exit; a break at any of them skips the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.btnQAClass;
      MaterialCardView btnQAClass = ViewBindings.findChildViewById(rootView, id);
      if (btnQAClass == null) {
        break missingId;
      }

      id = R.id.btnQAClub;
      MaterialCardView btnQAClub = ViewBindings.findChildViewById(rootView, id);
      if (btnQAClub == null) {
        break missingId;
      }

      id = R.id.btnQAGeneral;
      MaterialCardView btnQAGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnQAGeneral == null) {
        break missingId;
      }

      id = R.id.btnQARecordAudio;
      MaterialCardView btnQARecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnQARecordAudio == null) {
        break missingId;
      }

      id = R.id.btnQATakePicture;
      MaterialCardView btnQATakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnQATakePicture == null) {
        break missingId;
      }

      id = R.id.linOne;
      LinearLayoutCompat linOne = ViewBindings.findChildViewById(rootView, id);
      if (linOne == null) {
        break missingId;
      }

      // Checked before linTwo because the lookups follow alphabetical order of the names; with
      // both missing, linThree is the one reported.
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

      id = R.id.pauditHeaderImage;
      ShapeableImageView pauditHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (pauditHeaderImage == null) {
        break missingId;
      }

      id = R.id.pauditHeaderSchoolName;
      MaterialTextView pauditHeaderSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (pauditHeaderSchoolName == null) {
        break missingId;
      }

      id = R.id.pauditHeaderTitle;
      MaterialTextView pauditHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (pauditHeaderTitle == null) {
        break missingId;
      }

      id = R.id.qaInfoQuest;
      MaterialTextView qaInfoQuest = ViewBindings.findChildViewById(rootView, id);
      if (qaInfoQuest == null) {
        break missingId;
      }

      id = R.id.smsMain;
      ScrollView smsMain = ViewBindings.findChildViewById(rootView, id);
      if (smsMain == null) {
        break missingId;
      }

      // Last lookup: when it succeeds, control reaches the return and the code after the block
      // never runs.
      id = R.id.sssBody;
      ConstraintLayout sssBody = ViewBindings.findChildViewById(rootView, id);
      if (sssBody == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only once every child is found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new PreranaAuditBinding((ConstraintLayout) rootView, btnQAClass, btnQAClub,
          btnQAGeneral, btnQARecordAudio, btnQATakePicture, linOne, linThree, linTwo,
          pauditHeaderImage, pauditHeaderSchoolName, pauditHeaderTitle, qaInfoQuest, smsMain,
          sssBody);
    }
    // Only reached by a break, so id holds the one id whose lookup came back null; its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
