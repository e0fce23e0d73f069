/*
 * Binds the dashboard layout, a ConstraintLayout root holding one WebView, to a final field.
 * inflate builds the tree and hands it to bind, which throws a NullPointerException naming
 * dashboardBrowser if that WebView is absent.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvatro.mysikshana.R;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView dashboardBrowser;

  private DashboardBinding(@NonNull ConstraintLayout rootView, @NonNull WebView dashboardBrowser) {
    this.rootView = rootView;
    this.dashboardBrowser = dashboardBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; attaching, which needs a non-null parent,
    // is done below when requested.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the exception below can name it; with a single lookup, it is
    // always dashboardBrowser when the exception is reached.
    int id;
    missingId: {
      id = R.id.dashboardBrowser;
      WebView dashboardBrowser = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBrowser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DashboardBinding((ConstraintLayout) rootView, dashboardBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
