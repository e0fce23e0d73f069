/*
 * Binds the home_nav_header layout, rooted in a LinearLayoutCompat, to one ShapeableImageView and
 * three MaterialTextViews so code can fill them after inflation. Control runs from inflate through
 * bind to the private constructor. bind checks the four ids in a fixed order and throws
 * NullPointerException naming the first one absent, so a returned binding always has every field
 * set.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class HomeNavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four view fields are final and set once by the constructor; the binding never replaces
   * them, so text or images are changed on the views themselves.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView navUserEmail;

  @NonNull
  public final MaterialTextView navUserName;

  @NonNull
  public final MaterialTextView navUserType;

  private HomeNavHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView navUserEmail,
      @NonNull MaterialTextView navUserName, @NonNull MaterialTextView navUserType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navUserEmail = navUserEmail;
    this.navUserName = navUserName;
    this.navUserType = navUserType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false and does the add itself only on request, so passing attachToParent as true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.home_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The image view is checked first, then the text views in the order email, name, type; this
      // order decides which id appears in the error when several are absent.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.navUserEmail;
      MaterialTextView navUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (navUserEmail == null) {
        break missingId;
      }

      id = R.id.navUserName;
      MaterialTextView navUserName = ViewBindings.findChildViewById(rootView, id);
      if (navUserName == null) {
        break missingId;
      }

      id = R.id.navUserType;
      MaterialTextView navUserType = ViewBindings.findChildViewById(rootView, id);
      if (navUserType == null) {
        break missingId;
      }

      return new HomeNavHeaderBinding((LinearLayoutCompat) rootView, imageView, navUserEmail,
          navUserName, navUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
