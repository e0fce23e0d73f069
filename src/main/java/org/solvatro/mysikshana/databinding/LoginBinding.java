/*
 * Wraps the login layout and gives typed access to its views: the employee and password text
 * fields, the login and refresh buttons, two RelativeLayout containers, the noInternet text view
 * and the waitProgress indicator. Both inflate methods create the layout's root view and pass it
 * to bind. A caller can also pass an already inflated root to bind directly. bind looks up each
 * view once, in a fixed order, and either builds the binding or throws naming the first ID it
 * could not find, so a constructed binding never holds a null view.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

/**
 * Every field is final and set once in the private constructor, so an instance keeps the same view
 * references for its whole life.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginBody;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText loginEmployee;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final MaterialButton loginRefreshActivity;

  @NonNull
  public final RelativeLayout loginRelativeLayoutOne;

  @NonNull
  public final RelativeLayout loginRelativeLayoutTwo;

  @NonNull
  public final MaterialTextView noInternet;

  @NonNull
  public final CircularProgressIndicator waitProgress;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loginBody,
      @NonNull MaterialButton loginButton, @NonNull TextInputEditText loginEmployee,
      @NonNull TextInputEditText loginPassword, @NonNull MaterialButton loginRefreshActivity,
      @NonNull RelativeLayout loginRelativeLayoutOne,
      @NonNull RelativeLayout loginRelativeLayoutTwo, @NonNull MaterialTextView noInternet,
      @NonNull CircularProgressIndicator waitProgress) {
    this.rootView = rootView;
    this.loginBody = loginBody;
    this.loginButton = loginButton;
    this.loginEmployee = loginEmployee;
    this.loginPassword = loginPassword;
    this.loginRefreshActivity = loginRefreshActivity;
    this.loginRelativeLayoutOne = loginRelativeLayoutOne;
    this.loginRelativeLayoutTwo = loginRelativeLayoutTwo;
    this.noInternet = noInternet;
    this.waitProgress = waitProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is still given to the inflater so the root's layout params fit that container, but
    // attaching is left to the addView call below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks up the children of the new root, so the IDs it checks must exist in the login
    // layout.
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if loginEmployee is absent, loginBody and loginButton are found, id becomes
    // R.id.loginEmployee, the lookup returns null, and the break leaves id at that value for the
    // message.
    missingId: {
      id = R.id.loginBody;
      ConstraintLayout loginBody = ViewBindings.findChildViewById(rootView, id);
      if (loginBody == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginEmployee;
      TextInputEditText loginEmployee = ViewBindings.findChildViewById(rootView, id);
      if (loginEmployee == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.loginRefreshActivity;
      MaterialButton loginRefreshActivity = ViewBindings.findChildViewById(rootView, id);
      if (loginRefreshActivity == null) {
        break missingId;
      }

      id = R.id.loginRelativeLayoutOne;
      RelativeLayout loginRelativeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (loginRelativeLayoutOne == null) {
        break missingId;
      }

      id = R.id.loginRelativeLayoutTwo;
      RelativeLayout loginRelativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (loginRelativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.noInternet;
      MaterialTextView noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.waitProgress;
      CircularProgressIndicator waitProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitProgress == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LoginBinding((ConstraintLayout) rootView, loginBody, loginButton, loginEmployee,
          loginPassword, loginRefreshActivity, loginRelativeLayoutOne, loginRelativeLayoutTwo,
          noInternet, waitProgress);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
