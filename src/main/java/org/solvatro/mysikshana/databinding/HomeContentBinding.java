/*
 * Binds the home_content layout to its scroll view and six MaterialCardView tiles, so a screen can
 * reach each tile through a typed field. Both inflate overloads end in bind, which needs all seven
 * ids to exist beneath the root. If one is absent, bind throws NullPointerException carrying the
 * name of the first absent id; the private constructor only stores what bind found.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.solvatro.mysikshana.R;

public final class HomeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six card fields are independent references; this class attaches no listeners or state to
   * them, so whatever code holds the binding sets up each tile's behaviour.
   */
  @NonNull
  public final MaterialCardView homeActivity;

  @NonNull
  public final MaterialCardView homeDashboard;

  @NonNull
  public final MaterialCardView homeDataSync;

  @NonNull
  public final MaterialCardView homeLms;

  @NonNull
  public final MaterialCardView homeLocation;

  @NonNull
  public final MaterialCardView homeVoucher;

  /**
   * The scroll view is looked up last, after all six cards, so if the inflated view lacks both a
   * card and this scroll view, the card is the one reported.
   */
  @NonNull
  public final ScrollView svMain;

  private HomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView homeActivity, @NonNull MaterialCardView homeDashboard,
      @NonNull MaterialCardView homeDataSync, @NonNull MaterialCardView homeLms,
      @NonNull MaterialCardView homeLocation, @NonNull MaterialCardView homeVoucher,
      @NonNull ScrollView svMain) {
    this.rootView = rootView;
    this.homeActivity = homeActivity;
    this.homeDashboard = homeDashboard;
    this.homeDataSync = homeDataSync;
    this.homeLms = homeLms;
    this.homeLocation = homeLocation;
    this.homeVoucher = homeVoucher;
    this.svMain = svMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout_ attributes on the root ConstraintLayout are not
    // applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root only when attachToParent is true; a null parent
    // in that case fails in addView.
    View root = inflater.inflate(R.layout.home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.homeActivity;
      MaterialCardView homeActivity = ViewBindings.findChildViewById(rootView, id);
      if (homeActivity == null) {
        break missingId;
      }

      id = R.id.homeDashboard;
      MaterialCardView homeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (homeDashboard == null) {
        break missingId;
      }

      id = R.id.homeDataSync;
      MaterialCardView homeDataSync = ViewBindings.findChildViewById(rootView, id);
      if (homeDataSync == null) {
        break missingId;
      }

      id = R.id.homeLms;
      MaterialCardView homeLms = ViewBindings.findChildViewById(rootView, id);
      if (homeLms == null) {
        break missingId;
      }

      id = R.id.homeLocation;
      MaterialCardView homeLocation = ViewBindings.findChildViewById(rootView, id);
      if (homeLocation == null) {
        break missingId;
      }

      id = R.id.homeVoucher;
      MaterialCardView homeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (homeVoucher == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new HomeContentBinding((ConstraintLayout) rootView, homeActivity, homeDashboard,
          homeDataSync, homeLms, homeLocation, homeVoucher, svMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
