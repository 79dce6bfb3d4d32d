/*
 * Links the bhud_layout resource to typed references for its progress bars, image views, text
 * views and nested layouts. Either inflate overload builds the tree from R.layout.bhud_layout and
 * forwards its root to bind. bind checks each required id in a fixed order, leaves the labeled
 * block at the first null, and constructs the binding only when every lookup succeeded. On failure
 * it throws a NullPointerException whose message carries the resource name of the first missing
 * id. The root view and hudMain are the same ConstraintLayout instance.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

/**
 * All fields are final and assigned once, so each instance reflects exactly the tree passed to
 * bind.
 */
public final class BhudLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this and hudMain with the same cast root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView grzona;

  @NonNull
  public final ProgressBar hudArmorPb;

  @NonNull
  public final ProgressBar hudHealthPb;

  /**
   * Not found by id: it is the root view itself, so hudMain and getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout hudMain;

  @NonNull
  public final ConstraintLayout hudMains;

  @NonNull
  public final ImageView hudMenu;

  @NonNull
  public final TextView hudMoney;

  @NonNull
  public final ImageView hudStar1;

  @NonNull
  public final ImageView hudStar2;

  @NonNull
  public final ImageView hudStar3;

  @NonNull
  public final ImageView hudStar4;

  @NonNull
  public final ImageView hudStar5;

  @NonNull
  public final ImageView hudStar6;

  @NonNull
  public final ImageView hudWeapon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ImageView logobr;

  @NonNull
  public final ImageView radarHude;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textViewtimmer;

  /**
   * Typed as plain View, so bind accepts any view class under this id and no cast can fail for it.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private BhudLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView grzona,
      @NonNull ProgressBar hudArmorPb, @NonNull ProgressBar hudHealthPb,
      @NonNull ConstraintLayout hudMain, @NonNull ConstraintLayout hudMains,
      @NonNull ImageView hudMenu, @NonNull TextView hudMoney, @NonNull ImageView hudStar1,
      @NonNull ImageView hudStar2, @NonNull ImageView hudStar3, @NonNull ImageView hudStar4,
      @NonNull ImageView hudStar5, @NonNull ImageView hudStar6, @NonNull ImageView hudWeapon,
      @NonNull ImageView imageView, @NonNull ImageView imageView14, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView31, @NonNull ImageView imageView4, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ConstraintLayout linearLayout3,
      @NonNull ImageView logobr, @NonNull ImageView radarHude, @NonNull TextView textView30,
      @NonNull TextView textViewtimmer, @NonNull View view) {
    this.rootView = rootView;
    this.grzona = grzona;
    this.hudArmorPb = hudArmorPb;
    this.hudHealthPb = hudHealthPb;
    this.hudMain = hudMain;
    this.hudMains = hudMains;
    this.hudMenu = hudMenu;
    this.hudMoney = hudMoney;
    this.hudStar1 = hudStar1;
    this.hudStar2 = hudStar2;
    this.hudStar3 = hudStar3;
    this.hudStar4 = hudStar4;
    this.hudStar5 = hudStar5;
    this.hudStar6 = hudStar6;
    this.hudWeapon = hudWeapon;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout3 = linearLayout3;
    this.logobr = logobr;
    this.radarHude = radarHude;
    this.textView30 = textView30;
    this.textViewtimmer = textViewtimmer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // A binding made with the one-argument inflate has an unattached root, and the caller must add
    // this view to a container.
    return rootView;
  }

  @NonNull
  public static BhudLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhudLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which bind needs in order to cast it to ConstraintLayout; parent is still passed so layout
    // attributes resolve against it.
    View root = inflater.inflate(R.layout.bhud_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static BhudLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that failed.
    int id;
    // Every failed lookup breaks out of this block to the error path, skipping the return that
    // builds the binding.
    missingId: {
      id = R.id.grzona;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      ImageView grzona = ViewBindings.findChildViewById(rootView, id);
      if (grzona == null) {
        break missingId;
      }

      id = R.id.hud_armor_pb;
      // A view under hud_armor_pb that is not a ProgressBar fails with ClassCastException at this
      // assignment, not with the missing-id error.
      ProgressBar hudArmorPb = ViewBindings.findChildViewById(rootView, id);
      if (hudArmorPb == null) {
        break missingId;
      }

      id = R.id.hud_health_pb;
      ProgressBar hudHealthPb = ViewBindings.findChildViewById(rootView, id);
      if (hudHealthPb == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup or null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout hudMain = (ConstraintLayout) rootView;

      id = R.id.hud_mains;
      ConstraintLayout hudMains = ViewBindings.findChildViewById(rootView, id);
      if (hudMains == null) {
        break missingId;
      }

      id = R.id.hud_menu;
      ImageView hudMenu = ViewBindings.findChildViewById(rootView, id);
      if (hudMenu == null) {
        break missingId;
      }

      id = R.id.hud_money;
      TextView hudMoney = ViewBindings.findChildViewById(rootView, id);
      if (hudMoney == null) {
        break missingId;
      }

      // The six star lookups run in numeric order, so if hud_star_3 and hud_star_5 are both
      // absent, the message names hud_star_3.
      id = R.id.hud_star_1;
      ImageView hudStar1 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar1 == null) {
        break missingId;
      }

      id = R.id.hud_star_2;
      ImageView hudStar2 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar2 == null) {
        break missingId;
      }

      id = R.id.hud_star_3;
      ImageView hudStar3 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar3 == null) {
        break missingId;
      }

      id = R.id.hud_star_4;
      ImageView hudStar4 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar4 == null) {
        break missingId;
      }

      id = R.id.hud_star_5;
      ImageView hudStar5 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar5 == null) {
        break missingId;
      }

      id = R.id.hud_star_6;
      ImageView hudStar6 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar6 == null) {
        break missingId;
      }

      id = R.id.hud_weapon;
      ImageView hudWeapon = ViewBindings.findChildViewById(rootView, id);
      if (hudWeapon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.logobr;
      ImageView logobr = ViewBindings.findChildViewById(rootView, id);
      if (logobr == null) {
        break missingId;
      }

      id = R.id.radar_hude;
      ImageView radarHude = ViewBindings.findChildViewById(rootView, id);
      if (radarHude == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textViewtimmer;
      TextView textViewtimmer = ViewBindings.findChildViewById(rootView, id);
      if (textViewtimmer == null) {
        break missingId;
      }

      // Last check: once it passes, all thirty view arguments are non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so it and hudMain carry the same object.
      return new BhudLayoutBinding((ConstraintLayout) rootView, grzona, hudArmorPb, hudHealthPb,
          hudMain, hudMains, hudMenu, hudMoney, hudStar1, hudStar2, hudStar3, hudStar4, hudStar5,
          hudStar6, hudWeapon, imageView, imageView14, imageView16, imageView17, imageView2,
          imageView3, imageView31, imageView4, imageView6, imageView7, linearLayout3, logobr,
          radarHude, textView30, textViewtimmer, view);
    }
    // Reached only by a break; getResourceName converts the saved numeric id into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the first missing id only; no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
