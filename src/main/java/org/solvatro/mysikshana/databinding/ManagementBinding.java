/*
 * Binds the management layout, whose ConstraintLayout root holds a single WebView exposed as
 * manageBrowser. Both inflate methods build the root and hand it to bind. bind looks up the
 * WebView and either returns a binding or throws, naming the ID it could not find.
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

public final class ManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView manageBrowser;

  private ManagementBinding(@NonNull ConstraintLayout rootView, @NonNull WebView manageBrowser) {
    this.rootView = rootView;
    this.manageBrowser = manageBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.manageBrowser;
      WebView manageBrowser = ViewBindings.findChildViewById(rootView, id);
      if (manageBrowser == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ManagementBinding((ConstraintLayout) rootView, manageBrowser);
    }
    // id still holds R.id.manageBrowser, the only ID tried, so this message can only name that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
