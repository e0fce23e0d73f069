/*
 * Binds the notification_card layout, a ConstraintLayout root with nine named children: two
 * TableRows, four text views, an image, a RelativeLayout and a LinearLayoutCompat. Both inflate
 * overloads lead to bind, which finds every child by id in a fixed order. It returns a complete
 * instance, or throws a NullPointerException naming the first missing id. The binding only holds
 * references and sets no view state.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Each inflate of the card creates a new instance with its own views, so showing several cards
 * needs one binding per card.
 */
public final class NotificationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView expandImage;

  @NonNull
  public final RelativeLayout expandableLayout;

  /**
   * Named linearLayout but typed LinearLayoutCompat. The layout must declare that class for this
   * id, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TableRow mainRow;

  @NonNull
  public final MaterialTextView notificationDays;

  @NonNull
  public final MaterialTextView notificationDescription;

  @NonNull
  public final MaterialTextView notificationTitle;

  @NonNull
  public final MaterialTextView notificationType;

  @NonNull
  public final TableRow titleRow;

  private NotificationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView expandImage, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayoutCompat linearLayout, @NonNull TableRow mainRow,
      @NonNull MaterialTextView notificationDays,
      @NonNull MaterialTextView notificationDescription,
      @NonNull MaterialTextView notificationTitle, @NonNull MaterialTextView notificationType,
      @NonNull TableRow titleRow) {
    this.rootView = rootView;
    this.expandImage = expandImage;
    this.expandableLayout = expandableLayout;
    this.linearLayout = linearLayout;
    this.mainRow = mainRow;
    this.notificationDays = notificationDays;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
    this.notificationType = notificationType;
    this.titleRow = titleRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    // The three-argument overload with a parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_card, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw. id is reassigned before each lookup,
    // so after a break it still names the view that was not found. For example, if mainRow and
    // titleRow are both absent, the message names mainRow, since it is looked up fourth and
    // titleRow last.
    missingId: {
      id = R.id.expandImage;
      ShapeableImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainRow;
      TableRow mainRow = ViewBindings.findChildViewById(rootView, id);
      if (mainRow == null) {
        break missingId;
      }

      id = R.id.notificationDays;
      MaterialTextView notificationDays = ViewBindings.findChildViewById(rootView, id);
      if (notificationDays == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      MaterialTextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      MaterialTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationType;
      MaterialTextView notificationType = ViewBindings.findChildViewById(rootView, id);
      if (notificationType == null) {
        break missingId;
      }

      id = R.id.titleRow;
      TableRow titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new NotificationCardBinding((ConstraintLayout) rootView, expandImage, expandableLayout,
          linearLayout, mainRow, notificationDays, notificationDescription, notificationTitle,
          notificationType, titleRow);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
