/*
 * Binds the notification layout to typed references: six child views below a ConstraintLayout
 * root, including a RecyclerView and a ScrollView. Both inflate overloads end in bind. bind looks
 * up each child by id and either returns a complete instance through the private constructor or
 * throws a NullPointerException naming the first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Fields are final and set once in the constructor. The binding holds view references only; it
 * sets no adapter and puts no content into any view.
 */
public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView noNewNotification;

  @NonNull
  public final ConstraintLayout notifyBody;

  @NonNull
  public final ShapeableImageView notifyHeaderImage;

  @NonNull
  public final MaterialTextView notifyHeaderTitle;

  @NonNull
  public final RecyclerView notifyRecyclerView;

  @NonNull
  public final ScrollView notifyScrollView;

  private NotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView noNewNotification, @NonNull ConstraintLayout notifyBody,
      @NonNull ShapeableImageView notifyHeaderImage, @NonNull MaterialTextView notifyHeaderTitle,
      @NonNull RecyclerView notifyRecyclerView, @NonNull ScrollView notifyScrollView) {
    this.rootView = rootView;
    this.noNewNotification = noNewNotification;
    // notifyBody is a ConstraintLayout found below the root, separate from rootView.
    this.notifyBody = notifyBody;
    this.notifyHeaderImage = notifyHeaderImage;
    this.notifyHeaderTitle = notifyHeaderTitle;
    this.notifyRecyclerView = notifyRecyclerView;
    this.notifyScrollView = notifyScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to the parent. It
    // also keeps the returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is noNewNotification, notifyBody, notifyHeaderImage, notifyHeaderTitle,
    // notifyRecyclerView, notifyScrollView. The first null breaks out of this block, and the
    // remaining ids are not searched.
    missingId: {
      id = R.id.noNewNotification;
      MaterialTextView noNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (noNewNotification == null) {
        break missingId;
      }

      id = R.id.notifyBody;
      ConstraintLayout notifyBody = ViewBindings.findChildViewById(rootView, id);
      if (notifyBody == null) {
        break missingId;
      }

      id = R.id.notifyHeaderImage;
      ShapeableImageView notifyHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyHeaderImage == null) {
        break missingId;
      }

      id = R.id.notifyHeaderTitle;
      MaterialTextView notifyHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyHeaderTitle == null) {
        break missingId;
      }

      id = R.id.notifyRecyclerView;
      // A class mismatch in the layout, such as another widget type under this id, surfaces as
      // ClassCastException at this assignment, not as the missing-view error.
      RecyclerView notifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifyScrollView;
      ScrollView notifyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notifyScrollView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all six lookups passed.
      return new NotificationBinding((ConstraintLayout) rootView, noNewNotification, notifyBody,
          notifyHeaderImage, notifyHeaderTitle, notifyRecyclerView, notifyScrollView);
    }
    // Produces a message such as "Missing required view with ID:
    // org.solvatro.mysikshana:id/notifyBody".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
