/*
 * Binds the splash_screen layout to typed, non-null references for its eight child views. Both
 * inflate methods end in bind. bind looks up each id once, in a fixed order, and either builds the
 * binding or throws naming the first id it could not find. Every field is final and is set only
 * through the private constructor.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView splashFooterTitle;

  @NonNull
  public final MaterialTextView splashFooterVersion;

  @NonNull
  public final MaterialTextView splashHeaderTitle;

  /**
   * Declared as plain View, as is splashHeaderWave, so bind accepts any view class under these ids
   * and checks only that they are present.
   */
  @NonNull
  public final View splashHeaderView;

  @NonNull
  public final View splashHeaderWave;

  @NonNull
  public final ShapeableImageView splashImage;

  @NonNull
  public final LinearProgressIndicator splashProgressIndicator;

  @NonNull
  public final MaterialTextView splashWaiting;

  /**
   * Only stores references, relying on bind to have found every view. The argument order at bind's
   * return must match these parameters, since several share a type.
   */
  private SplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView splashFooterTitle,
      @NonNull MaterialTextView splashFooterVersion, @NonNull MaterialTextView splashHeaderTitle,
      @NonNull View splashHeaderView, @NonNull View splashHeaderWave,
      @NonNull ShapeableImageView splashImage,
      @NonNull LinearProgressIndicator splashProgressIndicator,
      @NonNull MaterialTextView splashWaiting) {
    this.rootView = rootView;
    this.splashFooterTitle = splashFooterTitle;
    this.splashFooterVersion = splashFooterVersion;
    this.splashHeaderTitle = splashHeaderTitle;
    this.splashHeaderView = splashHeaderView;
    this.splashHeaderWave = splashHeaderWave;
    this.splashImage = splashImage;
    this.splashProgressIndicator = splashProgressIndicator;
    this.splashWaiting = splashWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. bind
    // needs that root to search and cast.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks to the error code below with id still set to the failing view. For
    // example, if only splashImage is absent, five lookups succeed first and the last two are
    // never run.
    missingId: {
      id = R.id.splashFooterTitle;
      MaterialTextView splashFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashFooterTitle == null) {
        break missingId;
      }

      id = R.id.splashFooterVersion;
      MaterialTextView splashFooterVersion = ViewBindings.findChildViewById(rootView, id);
      if (splashFooterVersion == null) {
        break missingId;
      }

      id = R.id.splashHeaderTitle;
      MaterialTextView splashHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashHeaderTitle == null) {
        break missingId;
      }

      id = R.id.splashHeaderView;
      View splashHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (splashHeaderView == null) {
        break missingId;
      }

      id = R.id.splashHeaderWave;
      View splashHeaderWave = ViewBindings.findChildViewById(rootView, id);
      if (splashHeaderWave == null) {
        break missingId;
      }

      id = R.id.splashImage;
      ShapeableImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splashProgressIndicator;
      LinearProgressIndicator splashProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressIndicator == null) {
        break missingId;
      }

      id = R.id.splashWaiting;
      MaterialTextView splashWaiting = ViewBindings.findChildViewById(rootView, id);
      if (splashWaiting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root fails here even
      // when every child was found.
      return new SplashScreenBinding((ConstraintLayout) rootView, splashFooterTitle,
          splashFooterVersion, splashHeaderTitle, splashHeaderView, splashHeaderWave, splashImage,
          splashProgressIndicator, splashWaiting);
    }
    // Converts the numeric id to its package:type/entry name so the thrown message names the
    // missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
