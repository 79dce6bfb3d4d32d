/*
 * Binds the R.layout.tuningvibor layout: its ConstraintLayout root, a Button, a TextView and a
 * plain View. inflate builds the layout and calls bind. bind finds the three children by ID and
 * casts the root, then either returns a fully populated binding or throws a NullPointerException
 * naming the first missing ID.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class TuningviborBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button brMenuCloseNew;

  @NonNull
  public final TextView brMenuTitle;

  /**
   * Same object as rootView, taken by casting the root in bind. Despite its name this is the root
   * of R.layout.tuningvibor, while Tuningvibor2Binding.tuningvibor is the root of
   * R.layout.tuningvibor2.
   */
  @NonNull
  public final ConstraintLayout tuningvibor2;

  @NonNull
  public final View view3;

  private TuningviborBinding(@NonNull ConstraintLayout rootView, @NonNull Button brMenuCloseNew,
      @NonNull TextView brMenuTitle, @NonNull ConstraintLayout tuningvibor2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.brMenuCloseNew = brMenuCloseNew;
    this.brMenuTitle = brMenuTitle;
    this.tuningvibor2 = tuningvibor2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuningviborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuningviborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuningvibor, parent, false);
    // parent must be non-null when attachToParent is true; the view is attached before bind runs,
    // so a binding failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuningviborBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.br_menu_close_new;
      Button brMenuCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (brMenuCloseNew == null) {
        break missingId;
      }

      id = R.id.br_menu_title;
      TextView brMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (brMenuTitle == null) {
        break missingId;
      }

      ConstraintLayout tuningvibor2 = (ConstraintLayout) rootView;

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new TuningviborBinding((ConstraintLayout) rootView, brMenuCloseNew, brMenuTitle,
          tuningvibor2, view3);
    }
    // If only view3 is missing, both earlier lookups and the cast succeed, id stays R.id.view3,
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
