/*
 * Gives typed access to the views of the R.layout.tunstagemenu layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the root to bind, which
 * looks up ten required child views by id and builds the binding from them. If any required view
 * is absent, bind throws instead of returning a partly filled binding. The root itself is stored
 * twice: once as rootView for getRoot, and once as the public tunstagemenu field.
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

@SuppressWarnings("unused")
public final class TunstagemenuBinding implements ViewBinding {
  /**
   * Same object as tunstagemenu, because bind casts the one root view for both.
   */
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

  @NonNull
  public final TextView tunmoney;

  /**
   * Not found by an id lookup: it is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tunstagemenu;

  private TunstagemenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView60,
      @NonNull ImageView imageView61, @NonNull ImageView imageView69,
      @NonNull ImageView imageView71, @NonNull TextView launchcontrol, @NonNull TextView nitro,
      @NonNull TextView textView69, @NonNull ImageView tunMenu, @NonNull TextView tuning,
      @NonNull TextView tunmoney, @NonNull ConstraintLayout tunstagemenu) {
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
    this.tunmoney = tunmoney;
    this.tunstagemenu = tunstagemenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TunstagemenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TunstagemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when a parent is given, it is used only while
    // inflating, and attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tunstagemenu, parent, false);
    if (attachToParent) {
      // Adding the root to the parent does not affect bind, which only searches below the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TunstagemenuBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Success returns from inside this block, so control reaches the code after it only through a
    // break on a missing view.
    missingId: {
      id = R.id.imageView60;
      // Lookups run in a fixed order and stop at the first miss; for example, if imageView61 and
      // nitro are both absent, only imageView61 is reported.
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

      id = R.id.tunmoney;
      TextView tunmoney = ViewBindings.findChildViewById(rootView, id);
      if (tunmoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout tunstagemenu = (ConstraintLayout) rootView;

      return new TunstagemenuBinding((ConstraintLayout) rootView, imageView60, imageView61,
          imageView69, imageView71, launchcontrol, nitro, textView69, tunMenu, tuning, tunmoney,
          tunstagemenu);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
