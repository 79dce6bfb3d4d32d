/*
 * Inflates or wraps the br_graphic_settings layout, exposing its LinearLayout root plus apply and
 * close buttons, two SeekBars and four Switches. Both inflate overloads end in bind, which fetches
 * these eight child views in a fixed order. If any is absent, bind throws naming that one, so a
 * holder is never built partially. The root is also stored as gsRoot, so the two fields share one
 * view.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class BrGraphicSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button graphicApply;

  @NonNull
  public final Button graphicClose;

  @NonNull
  public final LinearLayout gsRoot;

  @NonNull
  public final SeekBar musicProgress;

  @NonNull
  public final Switch switchAa;

  @NonNull
  public final Switch switchLowerCars;

  @NonNull
  public final Switch switchLowerDd;

  @NonNull
  public final Switch switchSky;

  @NonNull
  public final SeekBar waterProgress;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private BrGraphicSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button graphicApply,
      @NonNull Button graphicClose, @NonNull LinearLayout gsRoot, @NonNull SeekBar musicProgress,
      @NonNull Switch switchAa, @NonNull Switch switchLowerCars, @NonNull Switch switchLowerDd,
      @NonNull Switch switchSky, @NonNull SeekBar waterProgress) {
    this.rootView = rootView;
    this.graphicApply = graphicApply;
    this.graphicClose = graphicClose;
    this.gsRoot = gsRoot;
    this.musicProgress = musicProgress;
    this.switchAa = switchAa;
    this.switchLowerCars = switchLowerCars;
    this.switchLowerDd = switchLowerDd;
    this.switchSky = switchSky;
    this.waterProgress = waterProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrGraphicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrGraphicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached; when attachToParent is true it is added to the parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.br_graphic_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrGraphicSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which view is reported when several are absent. Only the first failure
    // in this order is named.
    missingId: {
      id = R.id.graphic_apply;
      Button graphicApply = ViewBindings.findChildViewById(rootView, id);
      if (graphicApply == null) {
        break missingId;
      }

      id = R.id.graphic_close;
      Button graphicClose = ViewBindings.findChildViewById(rootView, id);
      if (graphicClose == null) {
        break missingId;
      }

      // This cast runs after the two buttons are found and before the SeekBar and Switch lookups.
      // A non-LinearLayout root throws ClassCastException at this point.
      LinearLayout gsRoot = (LinearLayout) rootView;

      id = R.id.music_progress;
      // The declared type must match the view's class. For example, a ProgressBar-only view under
      // this ID would throw ClassCastException rather than the missing-view exception.
      SeekBar musicProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicProgress == null) {
        break missingId;
      }

      id = R.id.switch_aa;
      Switch switchAa = ViewBindings.findChildViewById(rootView, id);
      if (switchAa == null) {
        break missingId;
      }

      id = R.id.switch_lower_cars;
      Switch switchLowerCars = ViewBindings.findChildViewById(rootView, id);
      if (switchLowerCars == null) {
        break missingId;
      }

      id = R.id.switch_lower_dd;
      Switch switchLowerDd = ViewBindings.findChildViewById(rootView, id);
      if (switchLowerDd == null) {
        break missingId;
      }

      id = R.id.switch_sky;
      Switch switchSky = ViewBindings.findChildViewById(rootView, id);
      if (switchSky == null) {
        break missingId;
      }

      id = R.id.water_progress;
      SeekBar waterProgress = ViewBindings.findChildViewById(rootView, id);
      if (waterProgress == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this cannot fail, because the same cast
      // already succeeded above.
      return new BrGraphicSettingsBinding((LinearLayout) rootView, graphicApply, graphicClose,
          gsRoot, musicProgress, switchAa, switchLowerCars, switchLowerDd, switchSky,
          waterProgress);
    }
    // Turns the int ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
