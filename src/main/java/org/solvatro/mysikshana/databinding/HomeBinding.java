/*
 * Binds the home layout, whose root is a DrawerLayout, to the navigation view and the two footer
 * text views beneath it. inflate feeds bind, which checks the three child ids in order and
 * constructs the binding only when all of them are present. The same DrawerLayout object ends up
 * in both rootView and drawerLayout.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, giving public typed access to the drawer alongside
   * getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialTextView navFooterTextView;

  @NonNull
  public final MaterialTextView navFooterVersion;

  @NonNull
  public final NavigationView navView;

  private HomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialTextView navFooterTextView, @NonNull MaterialTextView navFooterVersion,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navFooterTextView = navFooterTextView;
    this.navFooterVersion = navFooterVersion;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false in this call; the add below happens only when attachToParent asks for it,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The drawer is the root itself, not a child, so it is cast from rootView rather than found
      // with findChildViewById. The cast runs before any lookup, so a root that is not a
      // DrawerLayout fails with ClassCastException before any id check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_footer_textView;
      MaterialTextView navFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (navFooterTextView == null) {
        break missingId;
      }

      id = R.id.nav_footer_version;
      MaterialTextView navFooterVersion = ViewBindings.findChildViewById(rootView, id);
      if (navFooterVersion == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new HomeBinding((DrawerLayout) rootView, drawerLayout, navFooterTextView,
          navFooterVersion, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
