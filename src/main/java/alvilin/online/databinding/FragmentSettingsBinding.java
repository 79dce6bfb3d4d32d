/*
 * Binds the settings screen layout, exposing nine required children of a LinearLayout root: a
 * changeNik container, an edit field, a toggle, three text views and three image views. Both
 * inflate overloads end in bind, which checks the children one by one in a fixed order and either
 * builds the binding with all of them or throws naming the first id not found. Every field is
 * final and set once in the private constructor, so a binding keeps the exact views found when it
 * was built.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be one; a mismatched type fails with a
   * ClassCastException in bind rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayout changeNik;

  @NonNull
  public final ImageView discordButton;

  @NonNull
  public final EditText editText;

  /**
   * ToggleButton extends CompoundButton, so its checked state is read and changed through this
   * reference.
   */
  @NonNull
  public final ToggleButton notification;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView reinstallGame;

  @NonNull
  public final TextView resetSettings;

  @NonNull
  public final ImageView telegramButton;

  @NonNull
  public final ImageView vkButton;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changeNik,
      @NonNull ImageView discordButton, @NonNull EditText editText,
      @NonNull ToggleButton notification, @NonNull TextView privacyPolicy,
      @NonNull TextView reinstallGame, @NonNull TextView resetSettings,
      @NonNull ImageView telegramButton, @NonNull ImageView vkButton) {
    this.rootView = rootView;
    this.changeNik = changeNik;
    this.discordButton = discordButton;
    this.editText = editText;
    this.notification = notification;
    this.privacyPolicy = privacyPolicy;
    this.reinstallGame = reinstallGame;
    this.resetSettings = resetSettings;
    this.telegramButton = telegramButton;
    this.vkButton = vkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Order matters only for reporting: if both editText and vkButton are absent, the exception
    // names editText because it is checked first.
    missingId: {
      id = R.id.changeNik;
      LinearLayout changeNik = ViewBindings.findChildViewById(rootView, id);
      if (changeNik == null) {
        break missingId;
      }

      id = R.id.discordButton;
      ImageView discordButton = ViewBindings.findChildViewById(rootView, id);
      if (discordButton == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.notification;
      ToggleButton notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.reinstallGame;
      TextView reinstallGame = ViewBindings.findChildViewById(rootView, id);
      if (reinstallGame == null) {
        break missingId;
      }

      id = R.id.resetSettings;
      TextView resetSettings = ViewBindings.findChildViewById(rootView, id);
      if (resetSettings == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      ImageView telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.vkButton;
      ImageView vkButton = ViewBindings.findChildViewById(rootView, id);
      if (vkButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all nine
      // children were found.
      return new FragmentSettingsBinding((LinearLayout) rootView, changeNik, discordButton, editText,
          notification, privacyPolicy, reinstallGame, resetSettings, telegramButton, vkButton);
    }
    // getResourceName yields the package-qualified name of the failing id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
