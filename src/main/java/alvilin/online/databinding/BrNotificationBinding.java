/*
 * Inflates or wraps the br_notification layout, exposing its LinearLayout root plus a button, a
 * FrameLayout, a ProgressBar, two text views and a plain View. Both inflate overloads lead into
 * bind, which verifies the six children in sequence. It throws with the resource name of the first
 * one absent, so no holder exists with a null field. The root is also published as dwRoot, so the
 * two fields refer to one view.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class BrNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button brNotButton;

  @NonNull
  public final FrameLayout brNotFl;

  @NonNull
  public final ProgressBar brNotProgress;

  @NonNull
  public final TextView brNotRuble;

  @NonNull
  public final TextView brNotText;

  @NonNull
  public final View brNotView;

  @NonNull
  public final LinearLayout dwRoot;

  private BrNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button brNotButton,
      @NonNull FrameLayout brNotFl, @NonNull ProgressBar brNotProgress,
      @NonNull TextView brNotRuble, @NonNull TextView brNotText, @NonNull View brNotView,
      @NonNull LinearLayout dwRoot) {
    this.rootView = rootView;
    this.brNotButton = brNotButton;
    this.brNotFl = brNotFl;
    this.brNotProgress = brNotProgress;
    this.brNotRuble = brNotRuble;
    this.brNotText = brNotText;
    this.brNotView = brNotView;
    this.dwRoot = dwRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the inflated root; the actual attach is the
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.br_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. For example, if both br_not_fl and br_not_text are absent, only
    // br_not_fl is reported.
    missingId: {
      id = R.id.br_not_button;
      Button brNotButton = ViewBindings.findChildViewById(rootView, id);
      if (brNotButton == null) {
        break missingId;
      }

      id = R.id.br_not_fl;
      FrameLayout brNotFl = ViewBindings.findChildViewById(rootView, id);
      if (brNotFl == null) {
        break missingId;
      }

      id = R.id.br_not_progress;
      ProgressBar brNotProgress = ViewBindings.findChildViewById(rootView, id);
      if (brNotProgress == null) {
        break missingId;
      }

      id = R.id.br_not_ruble;
      TextView brNotRuble = ViewBindings.findChildViewById(rootView, id);
      if (brNotRuble == null) {
        break missingId;
      }

      id = R.id.br_not_text;
      TextView brNotText = ViewBindings.findChildViewById(rootView, id);
      if (brNotText == null) {
        break missingId;
      }

      id = R.id.br_not_view;
      // Typed as View, this lookup accepts any view class, so only a missing ID can fail it, not a
      // type mismatch.
      View brNotView = ViewBindings.findChildViewById(rootView, id);
      if (brNotView == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A non-LinearLayout root therefore
      // throws ClassCastException only when every child exists.
      LinearLayout dwRoot = (LinearLayout) rootView;

      return new BrNotificationBinding((LinearLayout) rootView, brNotButton, brNotFl, brNotProgress,
          brNotRuble, brNotText, brNotView, dwRoot);
    }
    // The message uses the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
