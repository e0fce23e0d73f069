/*
 * Binds the card_checklist_month layout, whose root is itself a MaterialCardView. inflate builds
 * the card and bind fills final fields with the root and three children found by ID: an image, a
 * title and a divider view. A caller such as a list adapter can inflate one per item and set the
 * title and image through the fields. A missing child stops binding with an exception naming it.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class CardChecklistMonthBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, since bind takes it from the root rather than searching for it by
   * ID.
   */
  @NonNull
  public final MaterialCardView ccmCardView;

  @NonNull
  public final ShapeableImageView ccmImage;

  @NonNull
  public final MaterialTextView ccmTitle;

  @NonNull
  public final View ccmViewDivider;

  private CardChecklistMonthBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ccmCardView, @NonNull ShapeableImageView ccmImage,
      @NonNull MaterialTextView ccmTitle, @NonNull View ccmViewDivider) {
    this.rootView = rootView;
    this.ccmCardView = ccmCardView;
    this.ccmImage = ccmImage;
    this.ccmTitle = ccmTitle;
    this.ccmViewDivider = ccmViewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChecklistMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChecklistMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself rather than the parent. Attaching
    // manually requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_checklist_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChecklistMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root, so no lookup is needed and it can never cause a break. The cast
      // throws ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView ccmCardView = (MaterialCardView) rootView;

      id = R.id.ccmImage;
      ShapeableImageView ccmImage = ViewBindings.findChildViewById(rootView, id);
      if (ccmImage == null) {
        break missingId;
      }

      id = R.id.ccmTitle;
      MaterialTextView ccmTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccmTitle == null) {
        break missingId;
      }

      // Typed only as View, so any element carrying this ID satisfies the lookup.
      id = R.id.ccmViewDivider;
      View ccmViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (ccmViewDivider == null) {
        break missingId;
      }

      return new CardChecklistMonthBinding((MaterialCardView) rootView, ccmCardView, ccmImage,
          ccmTitle, ccmViewDivider);
    }
    // id holds the first child that was not found, for example R.id.ccmTitle if the image was
    // found but the title was not. Its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
