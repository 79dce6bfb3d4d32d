/*
 * Connects the autoshop layout resource to typed view references. Either inflate overload builds
 * the view tree from R.layout.autoshop and passes its root to bind. bind looks up each required
 * child by id in a fixed order, stops at the first one that is absent, and otherwise hands all of
 * them to the private constructor. Callers then read the public final fields to reach the buttons,
 * labels, icons and sub-layouts. A single missing id makes bind throw a NullPointerException
 * naming that id, and no partial binding is ever returned.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree that bind was given; a different tree needs a new call to bind.
 */
public final class AutoshopBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as autoshopMainLayout,
   * because bind casts the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, and is non-null by the
   * time the constructor runs.
   */
  @NonNull
  public final ConstraintLayout autoshopAccelerationLayout;

  @NonNull
  public final TextView autoshopAccelerationValue;

  @NonNull
  public final TextView autoshopAccelerationlabel;

  @NonNull
  public final ImageView autoshopAcelerationIcon;

  @NonNull
  public final TextView autoshopAvailableValue;

  @NonNull
  public final TextView autoshopAvailablelabel;

  @NonNull
  public final Button autoshopBuybutt;

  @NonNull
  public final Button autoshopCamerabutt;

  @NonNull
  public final TextView autoshopColorlabel;

  @NonNull
  public final Button autoshopColorleft;

  @NonNull
  public final Button autoshopColorright;

  @NonNull
  public final ImageView autoshopCounticon;

  @NonNull
  public final TextView autoshopCustomlabel;

  @NonNull
  public final Button autoshopExitbutt;

  @NonNull
  public final ImageView autoshopGearIcon;

  @NonNull
  public final ConstraintLayout autoshopGearLayot;

  @NonNull
  public final TextView autoshopGearText;

  @NonNull
  public final TextView autoshopGearValue;

  @NonNull
  public final ConstraintLayout autoshopInfoLayot;

  @NonNull
  public final TextView autoshopInfolabel;

  @NonNull
  public final Button autoshopLeftbutt;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * always return one instance.
   */
  @NonNull
  public final ConstraintLayout autoshopMainLayout;

  @NonNull
  public final ImageView autoshopMaxspeedIcon;

  @NonNull
  public final ConstraintLayout autoshopMaxspeedLayout;

  @NonNull
  public final TextView autoshopMaxspeedValue;

  @NonNull
  public final TextView autoshopMaxspeedlabel;

  @NonNull
  public final TextView autoshopModelname;

  @NonNull
  public final TextView autoshopPricelabel;

  @NonNull
  public final TextView autoshopPricevalue;

  @NonNull
  public final Button autoshopRightbutt;

  @NonNull
  public final Button testdriveButt;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private AutoshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoshopAccelerationLayout,
      @NonNull TextView autoshopAccelerationValue, @NonNull TextView autoshopAccelerationlabel,
      @NonNull ImageView autoshopAcelerationIcon, @NonNull TextView autoshopAvailableValue,
      @NonNull TextView autoshopAvailablelabel, @NonNull Button autoshopBuybutt,
      @NonNull Button autoshopCamerabutt, @NonNull TextView autoshopColorlabel,
      @NonNull Button autoshopColorleft, @NonNull Button autoshopColorright,
      @NonNull ImageView autoshopCounticon, @NonNull TextView autoshopCustomlabel,
      @NonNull Button autoshopExitbutt, @NonNull ImageView autoshopGearIcon,
      @NonNull ConstraintLayout autoshopGearLayot, @NonNull TextView autoshopGearText,
      @NonNull TextView autoshopGearValue, @NonNull ConstraintLayout autoshopInfoLayot,
      @NonNull TextView autoshopInfolabel, @NonNull Button autoshopLeftbutt,
      @NonNull ConstraintLayout autoshopMainLayout, @NonNull ImageView autoshopMaxspeedIcon,
      @NonNull ConstraintLayout autoshopMaxspeedLayout, @NonNull TextView autoshopMaxspeedValue,
      @NonNull TextView autoshopMaxspeedlabel, @NonNull TextView autoshopModelname,
      @NonNull TextView autoshopPricelabel, @NonNull TextView autoshopPricevalue,
      @NonNull Button autoshopRightbutt, @NonNull Button testdriveButt) {
    this.rootView = rootView;
    this.autoshopAccelerationLayout = autoshopAccelerationLayout;
    this.autoshopAccelerationValue = autoshopAccelerationValue;
    this.autoshopAccelerationlabel = autoshopAccelerationlabel;
    this.autoshopAcelerationIcon = autoshopAcelerationIcon;
    this.autoshopAvailableValue = autoshopAvailableValue;
    this.autoshopAvailablelabel = autoshopAvailablelabel;
    this.autoshopBuybutt = autoshopBuybutt;
    this.autoshopCamerabutt = autoshopCamerabutt;
    this.autoshopColorlabel = autoshopColorlabel;
    this.autoshopColorleft = autoshopColorleft;
    this.autoshopColorright = autoshopColorright;
    this.autoshopCounticon = autoshopCounticon;
    this.autoshopCustomlabel = autoshopCustomlabel;
    this.autoshopExitbutt = autoshopExitbutt;
    this.autoshopGearIcon = autoshopGearIcon;
    this.autoshopGearLayot = autoshopGearLayot;
    this.autoshopGearText = autoshopGearText;
    this.autoshopGearValue = autoshopGearValue;
    this.autoshopInfoLayot = autoshopInfoLayot;
    this.autoshopInfolabel = autoshopInfolabel;
    this.autoshopLeftbutt = autoshopLeftbutt;
    this.autoshopMainLayout = autoshopMainLayout;
    this.autoshopMaxspeedIcon = autoshopMaxspeedIcon;
    this.autoshopMaxspeedLayout = autoshopMaxspeedLayout;
    this.autoshopMaxspeedValue = autoshopMaxspeedValue;
    this.autoshopMaxspeedlabel = autoshopMaxspeedlabel;
    this.autoshopModelname = autoshopModelname;
    this.autoshopPricelabel = autoshopPricelabel;
    this.autoshopPricevalue = autoshopPricevalue;
    this.autoshopRightbutt = autoshopRightbutt;
    this.testdriveButt = testdriveButt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After the one-argument inflate this view has no parent, so the caller must attach it
    // somewhere for it to be shown.
    return rootView;
  }

  @NonNull
  public static AutoshopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the inflater has no container to build
    // LayoutParams from, so the root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent rather than the layout's own root, and bind needs that root to
    // cast it to ConstraintLayout. Passing parent still lets the root's layout attributes become
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.autoshop, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind throws, the view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static AutoshopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found, which the error path reads.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks past the return to the
    // error path below, so the constructor is never reached.
    missingId: {
      id = R.id.autoshop_acceleration_layout;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // id. A view of another class under this id fails here with ClassCastException rather than
      // taking the missing-id path.
      ConstraintLayout autoshopAccelerationLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoshopAccelerationLayout == null) {
        break missingId;
      }

      id = R.id.autoshop_acceleration_value;
      TextView autoshopAccelerationValue = ViewBindings.findChildViewById(rootView, id);
      if (autoshopAccelerationValue == null) {
        break missingId;
      }

      id = R.id.autoshop_accelerationlabel;
      TextView autoshopAccelerationlabel = ViewBindings.findChildViewById(rootView, id);
      if (autoshopAccelerationlabel == null) {
        break missingId;
      }

      id = R.id.autoshop_aceleration_icon;
      ImageView autoshopAcelerationIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoshopAcelerationIcon == null) {
        break missingId;
      }

      id = R.id.autoshop_available_value;
      TextView autoshopAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (autoshopAvailableValue == null) {
        break missingId;
      }

      id = R.id.autoshop_availablelabel;
      TextView autoshopAvailablelabel = ViewBindings.findChildViewById(rootView, id);
      if (autoshopAvailablelabel == null) {
        break missingId;
      }

      // Checks run in a fixed order, so with both autoshop_buybutt and autoshop_exitbutt absent,
      // only autoshop_buybutt is reported.
      id = R.id.autoshop_buybutt;
      Button autoshopBuybutt = ViewBindings.findChildViewById(rootView, id);
      if (autoshopBuybutt == null) {
        break missingId;
      }

      id = R.id.autoshop_camerabutt;
      Button autoshopCamerabutt = ViewBindings.findChildViewById(rootView, id);
      if (autoshopCamerabutt == null) {
        break missingId;
      }

      id = R.id.autoshop_colorlabel;
      TextView autoshopColorlabel = ViewBindings.findChildViewById(rootView, id);
      if (autoshopColorlabel == null) {
        break missingId;
      }

      id = R.id.autoshop_colorleft;
      Button autoshopColorleft = ViewBindings.findChildViewById(rootView, id);
      if (autoshopColorleft == null) {
        break missingId;
      }

      id = R.id.autoshop_colorright;
      Button autoshopColorright = ViewBindings.findChildViewById(rootView, id);
      if (autoshopColorright == null) {
        break missingId;
      }

      id = R.id.autoshop_counticon;
      ImageView autoshopCounticon = ViewBindings.findChildViewById(rootView, id);
      if (autoshopCounticon == null) {
        break missingId;
      }

      id = R.id.autoshop_customlabel;
      TextView autoshopCustomlabel = ViewBindings.findChildViewById(rootView, id);
      if (autoshopCustomlabel == null) {
        break missingId;
      }

      id = R.id.autoshop_exitbutt;
      Button autoshopExitbutt = ViewBindings.findChildViewById(rootView, id);
      if (autoshopExitbutt == null) {
        break missingId;
      }

      id = R.id.autoshop_gear_icon;
      ImageView autoshopGearIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoshopGearIcon == null) {
        break missingId;
      }

      id = R.id.autoshop_gear_layot;
      ConstraintLayout autoshopGearLayot = ViewBindings.findChildViewById(rootView, id);
      if (autoshopGearLayot == null) {
        break missingId;
      }

      id = R.id.autoshop_gear_text;
      TextView autoshopGearText = ViewBindings.findChildViewById(rootView, id);
      if (autoshopGearText == null) {
        break missingId;
      }

      id = R.id.autoshop_gear_value;
      TextView autoshopGearValue = ViewBindings.findChildViewById(rootView, id);
      if (autoshopGearValue == null) {
        break missingId;
      }

      id = R.id.autoshop_info_layot;
      ConstraintLayout autoshopInfoLayot = ViewBindings.findChildViewById(rootView, id);
      if (autoshopInfoLayot == null) {
        break missingId;
      }

      id = R.id.autoshop_infolabel;
      TextView autoshopInfolabel = ViewBindings.findChildViewById(rootView, id);
      if (autoshopInfolabel == null) {
        break missingId;
      }

      id = R.id.autoshop_leftbutt;
      Button autoshopLeftbutt = ViewBindings.findChildViewById(rootView, id);
      if (autoshopLeftbutt == null) {
        break missingId;
      }

      // The root itself serves as the main layout, so there is no lookup or null check. If the
      // inflated root is not a ConstraintLayout, this cast throws ClassCastException instead of
      // the missing-id error.
      ConstraintLayout autoshopMainLayout = (ConstraintLayout) rootView;

      id = R.id.autoshop_maxspeed_icon;
      ImageView autoshopMaxspeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoshopMaxspeedIcon == null) {
        break missingId;
      }

      id = R.id.autoshop_maxspeed_layout;
      ConstraintLayout autoshopMaxspeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoshopMaxspeedLayout == null) {
        break missingId;
      }

      id = R.id.autoshop_maxspeed_value;
      TextView autoshopMaxspeedValue = ViewBindings.findChildViewById(rootView, id);
      if (autoshopMaxspeedValue == null) {
        break missingId;
      }

      id = R.id.autoshop_maxspeedlabel;
      TextView autoshopMaxspeedlabel = ViewBindings.findChildViewById(rootView, id);
      if (autoshopMaxspeedlabel == null) {
        break missingId;
      }

      id = R.id.autoshop_modelname;
      TextView autoshopModelname = ViewBindings.findChildViewById(rootView, id);
      if (autoshopModelname == null) {
        break missingId;
      }

      id = R.id.autoshop_pricelabel;
      TextView autoshopPricelabel = ViewBindings.findChildViewById(rootView, id);
      if (autoshopPricelabel == null) {
        break missingId;
      }

      id = R.id.autoshop_pricevalue;
      TextView autoshopPricevalue = ViewBindings.findChildViewById(rootView, id);
      if (autoshopPricevalue == null) {
        break missingId;
      }

      id = R.id.autoshop_rightbutt;
      Button autoshopRightbutt = ViewBindings.findChildViewById(rootView, id);
      if (autoshopRightbutt == null) {
        break missingId;
      }

      // Last required view: getting past this check means every lookup found a view, so the
      // constructor below receives no null.
      id = R.id.testdrive_butt;
      Button testdriveButt = ViewBindings.findChildViewById(rootView, id);
      if (testdriveButt == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so this argument and autoshopMainLayout carry
      // the same object.
      return new AutoshopBinding((ConstraintLayout) rootView, autoshopAccelerationLayout,
          autoshopAccelerationValue, autoshopAccelerationlabel, autoshopAcelerationIcon,
          autoshopAvailableValue, autoshopAvailablelabel, autoshopBuybutt, autoshopCamerabutt,
          autoshopColorlabel, autoshopColorleft, autoshopColorright, autoshopCounticon,
          autoshopCustomlabel, autoshopExitbutt, autoshopGearIcon, autoshopGearLayot,
          autoshopGearText, autoshopGearValue, autoshopInfoLayot, autoshopInfolabel,
          autoshopLeftbutt, autoshopMainLayout, autoshopMaxspeedIcon, autoshopMaxspeedLayout,
          autoshopMaxspeedValue, autoshopMaxspeedlabel, autoshopModelname, autoshopPricelabel,
          autoshopPricevalue, autoshopRightbutt, testdriveButt);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its resource
    // name, in the form package:id/entry, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this is thrown. The caller gets an exception instead of a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
