/*
 * Binds the policies layout: eleven child views, among them a recycler view, a scroll view, a
 * progress indicator and two buttons, plus the ConstraintLayout root. Both inflate overloads hand
 * the inflated root to bind, which checks every id in turn and either returns a fully populated
 * holder or throws, naming the first id it could not find. Since every field is final and
 * non-null, code using the holder needs no null checks.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class PoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * policyBody is a nested ConstraintLayout found by id among the root's children, a different
   * object from the private root.
   */
  @NonNull
  public final ConstraintLayout policyBody;

  @NonNull
  public final MaterialTextView policyDataNotFound;

  @NonNull
  public final ShapeableImageView policyHeaderImage;

  @NonNull
  public final MaterialTextView policyHeaderTitle;

  @NonNull
  public final MaterialTextView policyInfo;

  @NonNull
  public final RecyclerView policyRecyclerView;

  @NonNull
  public final CircularProgressIndicator policyRefresh;

  @NonNull
  public final ScrollView policyScrollView;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View policyViewDoc;

  @NonNull
  public final MaterialButton skipPolicy;

  @NonNull
  public final MaterialButton submitPolicy;

  private PoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout policyBody, @NonNull MaterialTextView policyDataNotFound,
      @NonNull ShapeableImageView policyHeaderImage, @NonNull MaterialTextView policyHeaderTitle,
      @NonNull MaterialTextView policyInfo, @NonNull RecyclerView policyRecyclerView,
      @NonNull CircularProgressIndicator policyRefresh, @NonNull ScrollView policyScrollView,
      @NonNull View policyViewDoc, @NonNull MaterialButton skipPolicy,
      @NonNull MaterialButton submitPolicy) {
    this.rootView = rootView;
    this.policyBody = policyBody;
    this.policyDataNotFound = policyDataNotFound;
    this.policyHeaderImage = policyHeaderImage;
    this.policyHeaderTitle = policyHeaderTitle;
    this.policyInfo = policyInfo;
    this.policyRecyclerView = policyRecyclerView;
    this.policyRefresh = policyRefresh;
    this.policyScrollView = policyScrollView;
    this.policyViewDoc = policyViewDoc;
    this.skipPolicy = skipPolicy;
    this.submitPolicy = submitPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent; attaching,
    // when asked, is done by addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoliciesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw below,
    // keeping one error path for all eleven checks.
    missingId: {
      id = R.id.policyBody;
      // findChildViewById is generic, so a view with this id but an incompatible class fails with
      // ClassCastException at the assignment rather than reaching the null check.
      ConstraintLayout policyBody = ViewBindings.findChildViewById(rootView, id);
      if (policyBody == null) {
        break missingId;
      }

      id = R.id.policyDataNotFound;
      MaterialTextView policyDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (policyDataNotFound == null) {
        break missingId;
      }

      id = R.id.policyHeaderImage;
      ShapeableImageView policyHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (policyHeaderImage == null) {
        break missingId;
      }

      id = R.id.policyHeaderTitle;
      MaterialTextView policyHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyHeaderTitle == null) {
        break missingId;
      }

      id = R.id.policyInfo;
      MaterialTextView policyInfo = ViewBindings.findChildViewById(rootView, id);
      if (policyInfo == null) {
        break missingId;
      }

      id = R.id.policyRecyclerView;
      RecyclerView policyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (policyRecyclerView == null) {
        break missingId;
      }

      id = R.id.policyRefresh;
      CircularProgressIndicator policyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (policyRefresh == null) {
        break missingId;
      }

      // Order matters only for the message: with both policyScrollView and skipPolicy absent, the
      // block breaks at policyScrollView and that name is reported.
      id = R.id.policyScrollView;
      ScrollView policyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (policyScrollView == null) {
        break missingId;
      }

      id = R.id.policyViewDoc;
      View policyViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (policyViewDoc == null) {
        break missingId;
      }

      id = R.id.skipPolicy;
      MaterialButton skipPolicy = ViewBindings.findChildViewById(rootView, id);
      if (skipPolicy == null) {
        break missingId;
      }

      id = R.id.submitPolicy;
      MaterialButton submitPolicy = ViewBindings.findChildViewById(rootView, id);
      if (submitPolicy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children resolve.
      return new PoliciesBinding((ConstraintLayout) rootView, policyBody, policyDataNotFound,
          policyHeaderImage, policyHeaderTitle, policyInfo, policyRecyclerView, policyRefresh,
          policyScrollView, policyViewDoc, skipPolicy, submitPolicy);
    }
    // getResourceName yields the full package:type/entry name of the id held when the block broke,
    // which completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
