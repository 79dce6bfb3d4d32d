/*
 * Wraps the tuningstage layout so its views are reached through typed fields instead of repeated
 * ID lookups. An instance comes either from inflate, which inflates R.layout.tuningstage and
 * passes the result on, or from bind, which takes a root that is already inflated. bind looks up
 * 32 child views by ID in a fixed order and casts the root to ConstraintLayout. Only then does it
 * call the private constructor, so every field of a returned binding is set and non-null. If any
 * lookup finds nothing, no binding is returned and a NullPointerException names the first missing
 * ID.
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

public final class TuningstageBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; the public tuningstage field refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and points into the root's own view
   * tree, so a change made through a field changes the inflated layout itself; bind never builds
   * an instance with any of them null.
   */
  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  /**
   * The five tun* image views are found under the underscore IDs R.id.tun_close, tun_comfort,
   * tun_drift, tun_sport and tun_sportpls, and the field names are their camel-case forms.
   */
  @NonNull
  public final ImageView tunClose;

  @NonNull
  public final ImageView tunComfort;

  @NonNull
  public final ImageView tunDrift;

  @NonNull
  public final ImageView tunSport;

  @NonNull
  public final ImageView tunSportpls;

  /**
   * Not a separate child: bind sets it by casting the root itself, so it is the same
   * ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout tuningstage;

  @NonNull
  public final TextView tunmoney;

  /**
   * Private, so within this class only bind creates instances and each non-null guarantee holds;
   * it stores the references it receives, in the same order as the fields.
   */
  private TuningstageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView44,
      @NonNull ImageView imageView48, @NonNull ImageView imageView59, @NonNull ImageView imageView60,
      @NonNull ImageView imageView61, @NonNull ImageView imageView62, @NonNull ImageView imageView63,
      @NonNull ImageView imageView64, @NonNull ImageView imageView65, @NonNull ImageView imageView66,
      @NonNull ImageView imageView67, @NonNull ImageView imageView68, @NonNull ImageView imageView71,
      @NonNull ImageView imageView72, @NonNull ImageView imageView73, @NonNull ImageView imageView74,
      @NonNull TextView textView56, @NonNull TextView textView64, @NonNull TextView textView65,
      @NonNull TextView textView66, @NonNull TextView textView68, @NonNull TextView textView69,
      @NonNull TextView textView71, @NonNull TextView textView72, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull ImageView tunClose, @NonNull ImageView tunComfort,
      @NonNull ImageView tunDrift, @NonNull ImageView tunSport, @NonNull ImageView tunSportpls,
      @NonNull ConstraintLayout tuningstage, @NonNull TextView tunmoney) {
    this.rootView = rootView;
    this.imageView44 = imageView44;
    this.imageView48 = imageView48;
    this.imageView59 = imageView59;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.imageView64 = imageView64;
    this.imageView65 = imageView65;
    this.imageView66 = imageView66;
    this.imageView67 = imageView67;
    this.imageView68 = imageView68;
    this.imageView71 = imageView71;
    this.imageView72 = imageView72;
    this.imageView73 = imageView73;
    this.imageView74 = imageView74;
    this.textView56 = textView56;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.tunClose = tunClose;
    this.tunComfort = tunComfort;
    this.tunDrift = tunDrift;
    this.tunSport = tunSport;
    this.tunSportpls = tunSportpls;
    this.tuningstage = tuningstage;
    this.tunmoney = tunmoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuningstageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuningstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build LayoutParams of parent's type for the
    // root without adding it yet. Attaching is done separately below so that bind always receives
    // the layout's own root, not parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.tuningstage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw here, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static TuningstageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any lookup that returns null breaks out of this block to the error path; reaching the return
    // at its end means all 32 lookups succeeded.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, if
      // imageView59 and textView56 are both absent, imageView44 and imageView48 are found, the
      // third break leaves id as R.id.imageView59, and only that ID is named.
      id = R.id.imageView44;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the result is assigned straight to ImageView, so a view of another type under this ID
      // fails with ClassCastException, not the missing-view error.
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView59;
      ImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
      if (imageView59 == null) {
        break missingId;
      }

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

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.imageView63;
      ImageView imageView63 = ViewBindings.findChildViewById(rootView, id);
      if (imageView63 == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.imageView65;
      ImageView imageView65 = ViewBindings.findChildViewById(rootView, id);
      if (imageView65 == null) {
        break missingId;
      }

      id = R.id.imageView66;
      ImageView imageView66 = ViewBindings.findChildViewById(rootView, id);
      if (imageView66 == null) {
        break missingId;
      }

      id = R.id.imageView67;
      ImageView imageView67 = ViewBindings.findChildViewById(rootView, id);
      if (imageView67 == null) {
        break missingId;
      }

      id = R.id.imageView68;
      ImageView imageView68 = ViewBindings.findChildViewById(rootView, id);
      if (imageView68 == null) {
        break missingId;
      }

      id = R.id.imageView71;
      ImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.imageView73;
      ImageView imageView73 = ViewBindings.findChildViewById(rootView, id);
      if (imageView73 == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = ViewBindings.findChildViewById(rootView, id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.tun_close;
      ImageView tunClose = ViewBindings.findChildViewById(rootView, id);
      if (tunClose == null) {
        break missingId;
      }

      id = R.id.tun_comfort;
      ImageView tunComfort = ViewBindings.findChildViewById(rootView, id);
      if (tunComfort == null) {
        break missingId;
      }

      id = R.id.tun_drift;
      ImageView tunDrift = ViewBindings.findChildViewById(rootView, id);
      if (tunDrift == null) {
        break missingId;
      }

      id = R.id.tun_sport;
      ImageView tunSport = ViewBindings.findChildViewById(rootView, id);
      if (tunSport == null) {
        break missingId;
      }

      id = R.id.tun_sportpls;
      ImageView tunSportpls = ViewBindings.findChildViewById(rootView, id);
      if (tunSportpls == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by ID, which is why tuningstage needs no null
      // check.
      ConstraintLayout tuningstage = (ConstraintLayout) rootView;

      id = R.id.tunmoney;
      // tunmoney is the last lookup, so a missing tunmoney is reported only if every earlier view
      // exists and the cast above succeeded.
      TextView tunmoney = ViewBindings.findChildViewById(rootView, id);
      if (tunmoney == null) {
        break missingId;
      }

      return new TuningstageBinding((ConstraintLayout) rootView, imageView44, imageView48,
          imageView59, imageView60, imageView61, imageView62, imageView63, imageView64, imageView65,
          imageView66, imageView67, imageView68, imageView71, imageView72, imageView73, imageView74,
          textView56, textView64, textView65, textView66, textView68, textView69, textView71,
          textView72, textView73, textView74, tunClose, tunComfort, tunDrift, tunSport, tunSportpls,
          tuningstage, tunmoney);
    }
    // Reached only through a break. getResourceName turns the stored int into a name of the form
    // package:type/entry, and throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it; the message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
