/*
 * Gives typed access to the R.layout.tuningvibor2 layout: its ConstraintLayout root plus seven
 * child views, among them a RecyclerView and an AppCompatButton. inflate creates the layout and
 * passes it to bind, and bind can also be used on a root inflated elsewhere. bind resolves the
 * children one by one and constructs the binding only once all are found. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class Tuningvibor2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageView76;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recvSubmenuItems;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final AppCompatButton tuningSubmenuClose;

  @NonNull
  public final TextView tuningSubmenuTitle;

  /**
   * Same object as rootView, taken in bind by casting the root. It is named tuningvibor although
   * this class inflates R.layout.tuningvibor2, while TuningviborBinding pairs the names the other
   * way round.
   */
  @NonNull
  public final ConstraintLayout tuningvibor;

  /**
   * Typed as plain View, so whatever widget carries R.id.underline is accepted without a cast.
   */
  @NonNull
  public final View underline;

  private Tuningvibor2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView70,
      @NonNull ImageView imageView76, @NonNull RecyclerView recvSubmenuItems,
      @NonNull TextView textView67, @NonNull AppCompatButton tuningSubmenuClose,
      @NonNull TextView tuningSubmenuTitle, @NonNull ConstraintLayout tuningvibor,
      @NonNull View underline) {
    this.rootView = rootView;
    this.imageView70 = imageView70;
    this.imageView76 = imageView76;
    this.recvSubmenuItems = recvSubmenuItems;
    this.textView67 = textView67;
    this.tuningSubmenuClose = tuningSubmenuClose;
    this.tuningSubmenuTitle = tuningSubmenuTitle;
    this.tuningvibor = tuningvibor;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tuningvibor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tuningvibor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of parent's type,
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.tuningvibor2, parent, false);
    // parent must be non-null here; it receives the view before bind checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tuningvibor2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView70;
      ImageView imageView70 = ViewBindings.findChildViewById(rootView, id);
      if (imageView70 == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = ViewBindings.findChildViewById(rootView, id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.recv_submenu_items;
      RecyclerView recvSubmenuItems = ViewBindings.findChildViewById(rootView, id);
      if (recvSubmenuItems == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.tuning_submenu_close;
      // Typed AppCompatButton, so a view of another class under this ID raises ClassCastException
      // rather than the missing-view error.
      AppCompatButton tuningSubmenuClose = ViewBindings.findChildViewById(rootView, id);
      if (tuningSubmenuClose == null) {
        break missingId;
      }

      id = R.id.tuning_submenu_title;
      TextView tuningSubmenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuningSubmenuTitle == null) {
        break missingId;
      }

      ConstraintLayout tuningvibor = (ConstraintLayout) rootView;

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new Tuningvibor2Binding((ConstraintLayout) rootView, imageView70, imageView76,
          recvSubmenuItems, textView67, tuningSubmenuClose, tuningSubmenuTitle, tuningvibor,
          underline);
    }
    // For example, with imageView70 present and imageView76 missing, the second break leaves id as
    // R.id.imageView76, and that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
