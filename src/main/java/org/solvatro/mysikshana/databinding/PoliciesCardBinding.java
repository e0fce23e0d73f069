/*
 * Binds the policies_card layout, whose root is a MaterialCardView, to a holder with a checkbox, a
 * title text view and a button. The inflate overloads reach bind, which resolves those three
 * children by id; the card itself needs no lookup because it is the root.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class PoliciesCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox policyAgree;

  /**
   * Same object as rootView: bind assigns the root to both, giving public access to the card that
   * getRoot also returns.
   */
  @NonNull
  public final MaterialCardView policyCardView;

  @NonNull
  public final MaterialTextView policyTitle;

  @NonNull
  public final MaterialButton policyViewDoc;

  private PoliciesCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox policyAgree, @NonNull MaterialCardView policyCardView,
      @NonNull MaterialTextView policyTitle, @NonNull MaterialButton policyViewDoc) {
    this.rootView = rootView;
    this.policyAgree = policyAgree;
    this.policyCardView = policyCardView;
    this.policyTitle = policyTitle;
    this.policyViewDoc = policyViewDoc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoliciesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliciesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.policies_card, parent, false);
    // parent must be non-null when attachToParent is true; inflating with attachToRoot false keeps
    // the returned view as the card root that bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoliciesCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.policyAgree;
      MaterialCheckBox policyAgree = ViewBindings.findChildViewById(rootView, id);
      if (policyAgree == null) {
        break missingId;
      }

      // No id lookup for the card: the root itself is cast, so a root that is not a
      // MaterialCardView throws ClassCastException here, after policyAgree was already found.
      MaterialCardView policyCardView = (MaterialCardView) rootView;

      id = R.id.policyTitle;
      MaterialTextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      id = R.id.policyViewDoc;
      MaterialButton policyViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (policyViewDoc == null) {
        break missingId;
      }

      return new PoliciesCardBinding((MaterialCardView) rootView, policyAgree, policyCardView,
          policyTitle, policyViewDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
