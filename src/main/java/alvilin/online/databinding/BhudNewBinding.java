/*
 * Inflates or wraps the bhud_new layout and exposes its ConstraintLayout root plus six image views
 * as final fields. Both inflate overloads end in bind, which looks up each required view by ID in
 * a fixed order. It builds the holder only when every lookup succeeds; otherwise it throws with
 * the resource name of the first ID it could not find. The root is stored twice, as rootView and
 * as hudMenuLa, so both fields refer to the same view.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class BhudNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView grzona4;

  @NonNull
  public final ConstraintLayout hudMenuLa;

  @NonNull
  public final ImageView hudMenuuu;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView logobr2;

  private BhudNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView grzona4,
      @NonNull ConstraintLayout hudMenuLa, @NonNull ImageView hudMenuuu,
      @NonNull ImageView imageView17, @NonNull ImageView imageView30, @NonNull ImageView imageView32,
      @NonNull ImageView logobr2) {
    this.rootView = rootView;
    this.grzona4 = grzona4;
    this.hudMenuLa = hudMenuLa;
    this.hudMenuuu = hudMenuuu;
    this.imageView17 = imageView17;
    this.imageView30 = imageView30;
    this.imageView32 = imageView32;
    this.logobr2 = logobr2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhudNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's layout
    // parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from the
    // parent while the attach is done separately below. Calling with attachToParent true and a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bhud_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhudNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first view not
    // found, and later lookups are skipped.
    missingId: {
      id = R.id.grzona4;
      ImageView grzona4 = ViewBindings.findChildViewById(rootView, id);
      if (grzona4 == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the layout's top view itself. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the later lookups
      // run.
      ConstraintLayout hudMenuLa = (ConstraintLayout) rootView;

      id = R.id.hud_menuuu;
      ImageView hudMenuuu = ViewBindings.findChildViewById(rootView, id);
      if (hudMenuuu == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.logobr2;
      ImageView logobr2 = ViewBindings.findChildViewById(rootView, id);
      if (logobr2 == null) {
        break missingId;
      }

      return new BhudNewBinding((ConstraintLayout) rootView, grzona4, hudMenuLa, hudMenuuu,
          imageView17, imageView30, imageView32, logobr2);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
