/*
 * Inflates or wraps the br_new_captcha layout, exposing its RelativeLayout root, one button and
 * one text view. Both inflate overloads feed bind, which finds the two children by ID and throws
 * naming the first one missing. The root is also exposed as cpBr, so the two fields share one
 * view.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class BrNewCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button brNewCapchaOk;

  @NonNull
  public final RelativeLayout cpBr;

  @NonNull
  public final TextView textView29;

  private BrNewCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull Button brNewCapchaOk,
      @NonNull RelativeLayout cpBr, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.brNewCapchaOk = brNewCapchaOk;
    this.cpBr = cpBr;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrNewCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrNewCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching to a non-null parent happens
    // next, if requested.
    View root = inflater.inflate(R.layout.br_new_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrNewCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.br_new_capcha_ok;
      Button brNewCapchaOk = ViewBindings.findChildViewById(rootView, id);
      if (brNewCapchaOk == null) {
        break missingId;
      }

      // Cast between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException after the button is found and before the text view is searched.
      RelativeLayout cpBr = (RelativeLayout) rootView;

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      return new BrNewCaptchaBinding((RelativeLayout) rootView, brNewCapchaOk, cpBr, textView29);
    }
    // id holds whichever of the two IDs failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
