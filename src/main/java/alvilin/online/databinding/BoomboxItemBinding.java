/*
 * Inflates or wraps the boombox_item layout, exposing its ConstraintLayout root plus a name text
 * view, a play image and a time text view. The inflate overloads feed bind, which checks each
 * child ID in turn. The root is also published as itemBoombox, so both fields refer to the same
 * view.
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

public final class BoomboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBoombox;

  @NonNull
  public final TextView nameMusic;

  @NonNull
  public final ImageView playbutton;

  @NonNull
  public final TextView timeMusic;

  private BoomboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBoombox, @NonNull TextView nameMusic,
      @NonNull ImageView playbutton, @NonNull TextView timeMusic) {
    this.rootView = rootView;
    this.itemBoombox = itemBoombox;
    this.nameMusic = nameMusic;
    this.playbutton = playbutton;
    this.timeMusic = timeMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoomboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoomboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.boombox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoomboxItemBinding bind(@NonNull View rootView) {
    int id;
    // id is not assigned before the first break point can be reached, so every path into the throw
    // below has set it to the ID that failed.
    missingId: {
      // This cast runs first, before any lookup. A root that is not a ConstraintLayout fails
      // immediately with ClassCastException, whatever the children are.
      ConstraintLayout itemBoombox = (ConstraintLayout) rootView;

      id = R.id.name_music;
      TextView nameMusic = ViewBindings.findChildViewById(rootView, id);
      if (nameMusic == null) {
        break missingId;
      }

      id = R.id.playbutton;
      ImageView playbutton = ViewBindings.findChildViewById(rootView, id);
      if (playbutton == null) {
        break missingId;
      }

      id = R.id.time_music;
      TextView timeMusic = ViewBindings.findChildViewById(rootView, id);
      if (timeMusic == null) {
        break missingId;
      }

      return new BoomboxItemBinding((ConstraintLayout) rootView, itemBoombox, nameMusic, playbutton,
          timeMusic);
    }
    // A missing child is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
