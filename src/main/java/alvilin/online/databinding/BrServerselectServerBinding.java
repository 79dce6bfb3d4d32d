/*
 * Binds the br_serverselect_server layout to typed view references; its FrameLayout root doubles
 * as the itemServer field. Both inflate overloads inflate the layout and pass the result to bind.
 * bind looks up six IDs under the root and throws naming the first one that is missing; otherwise
 * it hands all views to the private constructor.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public final class BrServerselectServerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView brServerImage;

  @NonNull
  public final TextView brServerName;

  @NonNull
  public final TextView brServerOnline;

  @NonNull
  public final RoundCornerProgressBar brServerProgress;

  @NonNull
  public final TextView brServerX2;

  /**
   * Same object as the root returned by getRoot, since bind assigns the cast root here instead of
   * searching for an ID.
   */
  @NonNull
  public final FrameLayout itemServer;

  /**
   * Declared as a plain View, so any view class carrying server_list_back_color satisfies the
   * lookup.
   */
  @NonNull
  public final View serverListBackColor;

  private BrServerselectServerBinding(@NonNull FrameLayout rootView, @NonNull ImageView brServerImage,
      @NonNull TextView brServerName, @NonNull TextView brServerOnline,
      @NonNull RoundCornerProgressBar brServerProgress, @NonNull TextView brServerX2,
      @NonNull FrameLayout itemServer, @NonNull View serverListBackColor) {
    this.rootView = rootView;
    this.brServerImage = brServerImage;
    this.brServerName = brServerName;
    this.brServerOnline = brServerOnline;
    this.brServerProgress = brServerProgress;
    this.brServerX2 = brServerX2;
    this.itemServer = itemServer;
    this.serverListBackColor = serverListBackColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrServerselectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrServerselectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.br_serverselect_server, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrServerselectServerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below with id still set to the ID that was not
    // found. Lookups run in field order, so later ones are never attempted.
    missingId: {
      id = R.id.br_server_image;
      ImageView brServerImage = ViewBindings.findChildViewById(rootView, id);
      if (brServerImage == null) {
        break missingId;
      }

      id = R.id.br_server_name;
      TextView brServerName = ViewBindings.findChildViewById(rootView, id);
      if (brServerName == null) {
        break missingId;
      }

      id = R.id.br_server_online;
      TextView brServerOnline = ViewBindings.findChildViewById(rootView, id);
      if (brServerOnline == null) {
        break missingId;
      }

      id = R.id.br_server_progress;
      RoundCornerProgressBar brServerProgress = ViewBindings.findChildViewById(rootView, id);
      if (brServerProgress == null) {
        break missingId;
      }

      id = R.id.br_server_x2;
      TextView brServerX2 = ViewBindings.findChildViewById(rootView, id);
      if (brServerX2 == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a FrameLayout fails here with
      // ClassCastException, but only after the five lookups before it succeeded.
      FrameLayout itemServer = (FrameLayout) rootView;

      id = R.id.server_list_back_color;
      View serverListBackColor = ViewBindings.findChildViewById(rootView, id);
      if (serverListBackColor == null) {
        break missingId;
      }

      return new BrServerselectServerBinding((FrameLayout) rootView, brServerImage, brServerName,
          brServerOnline, brServerProgress, brServerX2, itemServer, serverListBackColor);
    }
    // Example: a layout lacking br_server_x2 leaves id at R.id.br_server_x2, so the resource name,
    // and with it the exception message, ends with :id/br_server_x2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
