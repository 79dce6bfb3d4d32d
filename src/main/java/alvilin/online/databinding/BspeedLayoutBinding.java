/*
 * Binds the bspeed_layout layout, rooted in a ConstraintLayout, to typed references for its views,
 * among them a SeekArc and several image and text views. Callers get an instance from either
 * inflate overload or from bind on an existing tree, and every path ends in bind. bind resolves 21
 * IDs in turn and throws on the first one that is absent. The root is not resolved by ID: it is
 * cast and stored both as rootView and as the speedometer field.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

import com.zenvolor.gtacr.gui.util.SeekArc;

public final class BspeedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as speedometer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blinker;

  /**
   * A different view from the root: bind finds it by R.id.constraintLayout under the root, while
   * the root itself goes into rootView and speedometer.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView55555;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView speedCarHpText;

  @NonNull
  public final ImageView speedEngineIco;

  @NonNull
  public final TextView speedFuelText;

  /**
   * Typed as SeekArc, so the view found under speed_line must be a SeekArc, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SeekArc speedLine;

  @NonNull
  public final ImageView speedLockIco;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView speedText666;

  /**
   * Not found by ID. bind stores the cast root here, so this field and getRoot() refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout speedometer;

  @NonNull
  public final ImageView speedometrTurnLeftt;

  @NonNull
  public final ImageView speedometrTurnRightt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, and only after all 21 lookups succeeded, so no argument here is null.
   */
  private BspeedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blinker,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView55555, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout, @NonNull TextView speedCarHpText,
      @NonNull ImageView speedEngineIco, @NonNull TextView speedFuelText, @NonNull SeekArc speedLine,
      @NonNull ImageView speedLockIco, @NonNull TextView speedText, @NonNull TextView speedText666,
      @NonNull ConstraintLayout speedometer, @NonNull ImageView speedometrTurnLeftt,
      @NonNull ImageView speedometrTurnRightt, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.blinker = blinker;
    this.constraintLayout = constraintLayout;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView55555 = imageView55555;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout = linearLayout;
    this.speedCarHpText = speedCarHpText;
    this.speedEngineIco = speedEngineIco;
    this.speedFuelText = speedFuelText;
    this.speedLine = speedLine;
    this.speedLockIco = speedLockIco;
    this.speedText = speedText;
    this.speedText666 = speedText666;
    this.speedometer = speedometer;
    this.speedometrTurnLeftt = speedometrTurnLeftt;
    this.speedometrTurnRightt = speedometrTurnRightt;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Returns ConstraintLayout rather than View, so constraint-specific calls need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into layout params, and the
   * view is left detached for the caller to place.
   */
  @NonNull
  public static BspeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BspeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bspeed_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BspeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the code breaks out of this block with id naming that view and skips the
    // constructor. Later lookups are never attempted, so only the first absent ID appears in the
    // error.
    missingId: {
      id = R.id.blinker;
      ImageView blinker = ViewBindings.findChildViewById(rootView, id);
      if (blinker == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView55555;
      ImageView imageView55555 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55555 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.speed_car_hp_text;
      TextView speedCarHpText = ViewBindings.findChildViewById(rootView, id);
      if (speedCarHpText == null) {
        break missingId;
      }

      id = R.id.speed_engine_ico;
      ImageView speedEngineIco = ViewBindings.findChildViewById(rootView, id);
      if (speedEngineIco == null) {
        break missingId;
      }

      id = R.id.speed_fuel_text;
      TextView speedFuelText = ViewBindings.findChildViewById(rootView, id);
      if (speedFuelText == null) {
        break missingId;
      }

      id = R.id.speed_line;
      SeekArc speedLine = ViewBindings.findChildViewById(rootView, id);
      if (speedLine == null) {
        break missingId;
      }

      id = R.id.speed_lock_ico;
      ImageView speedLockIco = ViewBindings.findChildViewById(rootView, id);
      if (speedLockIco == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.speed_text666;
      TextView speedText666 = ViewBindings.findChildViewById(rootView, id);
      if (speedText666 == null) {
        break missingId;
      }

      // A cast of the root rather than an ID lookup. It runs after the first 17 lookups, so a root
      // of the wrong type fails here only once those have succeeded.
      ConstraintLayout speedometer = (ConstraintLayout) rootView;

      id = R.id.speedometr_turn_leftt;
      ImageView speedometrTurnLeftt = ViewBindings.findChildViewById(rootView, id);
      if (speedometrTurnLeftt == null) {
        break missingId;
      }

      id = R.id.speedometr_turn_rightt;
      ImageView speedometrTurnRightt = ViewBindings.findChildViewById(rootView, id);
      if (speedometrTurnRightt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new BspeedLayoutBinding((ConstraintLayout) rootView, blinker, constraintLayout,
          imageView10, imageView11, imageView12, imageView13, imageView55555, imageView8, imageView9,
          linearLayout, speedCarHpText, speedEngineIco, speedFuelText, speedLine, speedLockIco,
          speedText, speedText666, speedometer, speedometrTurnLeftt, speedometrTurnRightt, textView,
          textView2);
    }
    // For example, if textView2 is missing from the layout, id ends at R.id.textView2 and the
    // message ends with :id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
