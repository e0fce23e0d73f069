/*
 * Binds the three child views of the staff_today_plans layout, whose root is a LinearLayout, into
 * final fields. Either inflate overload ends in bind, which checks smcDataNotFound,
 * smcRecyclerView and smcScrollView2 in that order and throws on the first one absent.
 */
package org.solvatro.mysikshana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class StaffTodayPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView smcDataNotFound;

  @NonNull
  public final RecyclerView smcRecyclerView;

  @NonNull
  public final ScrollView smcScrollView2;

  private StaffTodayPlansBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView smcDataNotFound, @NonNull RecyclerView smcRecyclerView,
      @NonNull ScrollView smcScrollView2) {
    this.rootView = rootView;
    this.smcDataNotFound = smcDataNotFound;
    this.smcRecyclerView = smcRecyclerView;
    this.smcScrollView2 = smcScrollView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffTodayPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffTodayPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind receives
    // the LinearLayout it casts.
    View root = inflater.inflate(R.layout.staff_today_plans, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffTodayPlansBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.smcDataNotFound;
      MaterialTextView smcDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (smcDataNotFound == null) {
        break missingId;
      }

      id = R.id.smcRecyclerView;
      // No adapter is attached here; the caller must set one before the list can show items.
      RecyclerView smcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smcRecyclerView == null) {
        break missingId;
      }

      id = R.id.smcScrollView2;
      ScrollView smcScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (smcScrollView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass, and a root of another
      // class throws ClassCastException.
      return new StaffTodayPlansBinding((LinearLayout) rootView, smcDataNotFound, smcRecyclerView,
          smcScrollView2);
    }
    // Converts the failed id to its resource name; for example, a missing smcRecyclerView yields a
    // message ending in id/smcRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
