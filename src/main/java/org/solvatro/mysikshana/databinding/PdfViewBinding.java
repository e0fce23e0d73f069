/*
 * Holds typed references to the root and three children of the pdf_view layout: a circular
 * progress indicator, a text view and a PDF view. Both inflate overloads lead to bind, which finds
 * each child by id once and builds a holder with final fields, so callers read those fields
 * instead of repeating lookups.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.solvatro.mysikshana.R;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator pdfProgressCircular;

  @NonNull
  public final MaterialTextView pdfUrlInternet;

  @NonNull
  public final PDFView pdfView;

  private PdfViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator pdfProgressCircular,
      @NonNull MaterialTextView pdfUrlInternet, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfProgressCircular = pdfProgressCircular;
    this.pdfUrlInternet = pdfUrlInternet;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; the parent, when
    // given, only supplies layout parameters, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed: if the
      // first two are found but pdfView is not, the exception message carries the resource name of
      // R.id.pdfView.
      id = R.id.pdfProgressCircular;
      CircularProgressIndicator pdfProgressCircular = ViewBindings.findChildViewById(rootView, id);
      if (pdfProgressCircular == null) {
        break missingId;
      }

      id = R.id.pdfUrlInternet;
      MaterialTextView pdfUrlInternet = ViewBindings.findChildViewById(rootView, id);
      if (pdfUrlInternet == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new PdfViewBinding((ConstraintLayout) rootView, pdfProgressCircular, pdfUrlInternet,
          pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
