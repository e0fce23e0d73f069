/*
 * Binds the notification_badge layout, whose FrameLayout root holds a counter text view and an
 * icon. Both inflate overloads end in bind, which looks up the two children and throws a
 * NullPointerException naming the first one missing.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView badgeCounter;

  @NonNull
  public final ShapeableImageView badgeIcon;

  @NonNull
  public final FrameLayout badgeLayout;

  private NotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView badgeCounter, @NonNull ShapeableImageView badgeIcon,
      @NonNull FrameLayout badgeLayout) {
    this.rootView = rootView;
    this.badgeCounter = badgeCounter;
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_badge, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.badge_counter;
      MaterialTextView badgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (badgeCounter == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ShapeableImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // badgeLayout is the root itself, so it is taken by a cast instead of a lookup.
      // findChildViewById searches only below the root and would not match it.
      FrameLayout badgeLayout = (FrameLayout) rootView;

      // rootView and badgeLayout end up as the same object, so getRoot() and badgeLayout return
      // the same view.
      return new NotificationBadgeBinding((FrameLayout) rootView, badgeCounter, badgeIcon,
          badgeLayout);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
