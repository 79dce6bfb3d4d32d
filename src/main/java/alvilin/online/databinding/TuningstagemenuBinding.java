/*
 * Wraps the tuningstagemenu layout, exposing its root and ten child views as typed, non-null
 * fields. inflate loads R.layout.tuningstagemenu and hands the result to bind. bind finds each
 * required child by ID, treats the root itself as the tuningstagemenu ConstraintLayout, and builds
 * the binding only if nothing is missing. A missing child ends bind with a NullPointerException
 * naming its ID, and no partly filled binding is returned.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class TuningstagemenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final TextView launchcontrol;

  @NonNull
  public final TextView nitro;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final ImageView tunMenu;

  @NonNull
  public final TextView tuning;

  /**
   * Set from the root itself by a cast in bind, not found by ID, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout tuningstagemenu;

  @NonNull
  public final TextView tunmoney;

  private TuningstagemenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView60,
      @NonNull ImageView imageView61, @NonNull ImageView imageView69, @NonNull ImageView imageView71,
      @NonNull TextView launchcontrol, @NonNull TextView nitro, @NonNull TextView textView69,
      @NonNull ImageView tunMenu, @NonNull TextView tuning, @NonNull ConstraintLayout tuningstagemenu,
      @NonNull TextView tunmoney) {
    this.rootView = rootView;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.imageView69 = imageView69;
    this.imageView71 = imageView71;
    this.launchcontrol = launchcontrol;
    this.nitro = nitro;
    this.textView69 = textView69;
    this.tunMenu = tunMenu;
    this.tuning = tuning;
    this.tuningstagemenu = tuningstagemenu;
    this.tunmoney = tunmoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuningstagemenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuningstagemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets LayoutParams of parent's type; attaching is left to
    // the next lines so that the binding wraps the layout root, not parent.
    View root = inflater.inflate(R.layout.tuningstagemenu, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check. The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuningstagemenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.imageView69;
      ImageView imageView69 = ViewBindings.findChildViewById(rootView, id);
      if (imageView69 == null) {
        break missingId;
      }

      id = R.id.imageView71;
      ImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.launchcontrol;
      TextView launchcontrol = ViewBindings.findChildViewById(rootView, id);
      if (launchcontrol == null) {
        break missingId;
      }

      id = R.id.nitro;
      TextView nitro = ViewBindings.findChildViewById(rootView, id);
      if (nitro == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      // Looked up under R.id.tun_menu; the field name tunMenu is its camel-case form.
      id = R.id.tun_menu;
      ImageView tunMenu = ViewBindings.findChildViewById(rootView, id);
      if (tunMenu == null) {
        break missingId;
      }

      id = R.id.tuning;
      TextView tuning = ViewBindings.findChildViewById(rootView, id);
      if (tuning == null) {
        break missingId;
      }

      // If all earlier lookups pass but rootView is not a ConstraintLayout, this cast throws
      // ClassCastException before tunmoney is checked.
      ConstraintLayout tuningstagemenu = (ConstraintLayout) rootView;

      id = R.id.tunmoney;
      TextView tunmoney = ViewBindings.findChildViewById(rootView, id);
      if (tunmoney == null) {
        break missingId;
      }

      return new TuningstagemenuBinding((ConstraintLayout) rootView, imageView60, imageView61,
          imageView69, imageView71, launchcontrol, nitro, textView69, tunMenu, tuning,
          tuningstagemenu, tunmoney);
    }
    // For example, if only nitro is absent, the five lookups before it succeed, id is left as
    // R.id.nitro, and the thrown message names that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
