/*
 * Binds the dialog_color_choose layout, rooted in a LinearLayoutCompat, to the ColorPickerView it
 * contains. Either inflate overload inflates the layout and calls bind. bind looks up
 * dialog_color_pick and throws if it is missing; otherwise it wraps the cast root and the picker
 * in a new instance.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

import com.skydoves.colorpickerview.ColorPickerView;

public final class DialogColorChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ColorPickerView dialogColorPick;

  private DialogColorChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ColorPickerView dialogColorPick) {
    this.rootView = rootView;
    this.dialogColorPick = dialogColorPick;
  }

  /**
   * Narrows the return type to LinearLayoutCompat, the class that bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_choose, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_color_pick;
      ColorPickerView dialogColorPick = ViewBindings.findChildViewById(rootView, id);
      if (dialogColorPick == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated root is not a
      // LinearLayoutCompat. It runs only after the picker lookup succeeded.
      return new DialogColorChooseBinding((LinearLayoutCompat) rootView, dialogColorPick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
