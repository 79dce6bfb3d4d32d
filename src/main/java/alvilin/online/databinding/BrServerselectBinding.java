/*
 * Binds the br_serverselect layout to typed references, so callers reach its views without
 * repeated lookups. Both inflate overloads inflate the layout and end in bind, and callers that
 * already have the view tree can call bind directly. bind resolves each required ID under the root
 * and stops at the first one it cannot find. If every ID is found, it passes all the views to the
 * private constructor. The resulting object holds only final references, so it reflects the tree
 * as it was at binding time, and views swapped in later are not seen.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

/**
 * Instances come only from bind, so every public field refers to a view that was present when
 * binding ran.
 */
public final class BrServerselectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as brServerselectLayout,
   * because bind uses the one cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView allServers;

  @NonNull
  public final Button allServersButton;

  @NonNull
  public final LinearLayout backroundServer;

  @NonNull
  public final ImageView brServerImage;

  @NonNull
  public final TextView brServerName;

  @NonNull
  public final TextView brServerOnline;

  @NonNull
  public final RoundCornerProgressBar brServerProgress;

  @NonNull
  public final TextView brServerX22;

  @NonNull
  public final Button brServersPlay;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final FrameLayout brServerselectLayout;

  @NonNull
  public final LinearLayout chooseServerRootChoose;

  @NonNull
  public final LinearLayout chooseServerRootLoading;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final ScrollView listServersChoose;

  @NonNull
  public final TextView loadingPercent;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ScrollView mainServersChoose;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final LinearLayout scrollLayoutServers;

  /**
   * Declared as a plain View, so whatever view class carries server_list_back_color satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View serverListBackColor;

  @NonNull
  public final FrameLayout serverMainFrame;

  @NonNull
  public final Button serversBtnMyServer;

  @NonNull
  public final TextView tvBr;

  @NonNull
  public final TextView tvPlayBlack;

  /**
   * Stores the resolved views unchanged. The argument order must match the call at the end of
   * bind, which passes each lookup result in field order.
   */
  private BrServerselectBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView allServers,
      @NonNull Button allServersButton, @NonNull LinearLayout backroundServer,
      @NonNull ImageView brServerImage, @NonNull TextView brServerName,
      @NonNull TextView brServerOnline, @NonNull RoundCornerProgressBar brServerProgress,
      @NonNull TextView brServerX22, @NonNull Button brServersPlay,
      @NonNull FrameLayout brServerselectLayout, @NonNull LinearLayout chooseServerRootChoose,
      @NonNull LinearLayout chooseServerRootLoading, @NonNull ImageView ivSmile,
      @NonNull ScrollView listServersChoose, @NonNull TextView loadingPercent,
      @NonNull TextView loadingText, @NonNull ScrollView mainServersChoose,
      @NonNull RoundCornerProgressBar progressBar, @NonNull LinearLayout scrollLayoutServers,
      @NonNull View serverListBackColor, @NonNull FrameLayout serverMainFrame,
      @NonNull Button serversBtnMyServer, @NonNull TextView tvBr,
      @NonNull TextView tvPlayBlack) {
    this.rootView = rootView;
    this.allServers = allServers;
    this.allServersButton = allServersButton;
    this.backroundServer = backroundServer;
    this.brServerImage = brServerImage;
    this.brServerName = brServerName;
    this.brServerOnline = brServerOnline;
    this.brServerProgress = brServerProgress;
    this.brServerX22 = brServerX22;
    this.brServersPlay = brServersPlay;
    this.brServerselectLayout = brServerselectLayout;
    this.chooseServerRootChoose = chooseServerRootChoose;
    this.chooseServerRootLoading = chooseServerRootLoading;
    this.ivSmile = ivSmile;
    this.listServersChoose = listServersChoose;
    this.loadingPercent = loadingPercent;
    this.loadingText = loadingText;
    this.mainServersChoose = mainServersChoose;
    this.progressBar = progressBar;
    this.scrollLayoutServers = scrollLayoutServers;
    this.serverListBackColor = serverListBackColor;
    this.serverMainFrame = serverMainFrame;
    this.serversBtnMyServer = serversBtnMyServer;
    this.tvBr = tvBr;
    this.tvPlayBlack = tvPlayBlack;
  }

  /**
   * Returns FrameLayout rather than the View declared by ViewBinding.getRoot, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes do not become layout params, and the view stays
   * detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static BrServerselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrServerselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from
    // parent. The attach step itself stays under this method's control.
    View root = inflater.inflate(R.layout.br_serverselect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws from bind while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static BrServerselectBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup below breaks out of this labeled block on null, skipping the constructor and
    // landing at the throw. Lookups run in field order, so only the first missing ID is reported
    // even when several are absent.
    missingId: {
      id = R.id.all_servers;
      RecyclerView allServers = ViewBindings.findChildViewById(rootView, id);
      if (allServers == null) {
        break missingId;
      }

      id = R.id.all_servers_button;
      Button allServersButton = ViewBindings.findChildViewById(rootView, id);
      if (allServersButton == null) {
        break missingId;
      }

      id = R.id.backround_server;
      LinearLayout backroundServer = ViewBindings.findChildViewById(rootView, id);
      if (backroundServer == null) {
        break missingId;
      }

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

      id = R.id.br_server_x22;
      TextView brServerX22 = ViewBindings.findChildViewById(rootView, id);
      if (brServerX22 == null) {
        break missingId;
      }

      id = R.id.br_servers_play;
      Button brServersPlay = ViewBindings.findChildViewById(rootView, id);
      if (brServersPlay == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the inflated root is not a FrameLayout, this
      // cast fails with ClassCastException instead of taking the missing-ID path.
      FrameLayout brServerselectLayout = (FrameLayout) rootView;

      id = R.id.choose_server_root_choose;
      LinearLayout chooseServerRootChoose = ViewBindings.findChildViewById(rootView, id);
      if (chooseServerRootChoose == null) {
        break missingId;
      }

      id = R.id.choose_server_root_loading;
      LinearLayout chooseServerRootLoading = ViewBindings.findChildViewById(rootView, id);
      if (chooseServerRootLoading == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.list_servers_choose;
      ScrollView listServersChoose = ViewBindings.findChildViewById(rootView, id);
      if (listServersChoose == null) {
        break missingId;
      }

      id = R.id.loading_percent;
      TextView loadingPercent = ViewBindings.findChildViewById(rootView, id);
      if (loadingPercent == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.main_servers_choose;
      ScrollView mainServersChoose = ViewBindings.findChildViewById(rootView, id);
      if (mainServersChoose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_layout_servers;
      LinearLayout scrollLayoutServers = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutServers == null) {
        break missingId;
      }

      id = R.id.server_list_back_color;
      View serverListBackColor = ViewBindings.findChildViewById(rootView, id);
      if (serverListBackColor == null) {
        break missingId;
      }

      id = R.id.server_main_frame;
      FrameLayout serverMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (serverMainFrame == null) {
        break missingId;
      }

      id = R.id.servers_btn_my_server;
      Button serversBtnMyServer = ViewBindings.findChildViewById(rootView, id);
      if (serversBtnMyServer == null) {
        break missingId;
      }

      id = R.id.tv_br;
      TextView tvBr = ViewBindings.findChildViewById(rootView, id);
      if (tvBr == null) {
        break missingId;
      }

      id = R.id.tv_play_black;
      TextView tvPlayBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBlack == null) {
        break missingId;
      }

      // Reached only when all 23 ID lookups succeeded. The root is cast again for the rootView
      // field, giving the same object as brServerselectLayout.
      return new BrServerselectBinding((FrameLayout) rootView, allServers, allServersButton,
          backroundServer, brServerImage, brServerName, brServerOnline, brServerProgress, brServerX22,
          brServersPlay, brServerselectLayout, chooseServerRootChoose, chooseServerRootLoading,
          ivSmile, listServersChoose, loadingPercent, loadingText, mainServersChoose, progressBar,
          scrollLayoutServers, serverListBackColor, serverMainFrame, serversBtnMyServer, tvBr,
          tvPlayBlack);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // br_server_name is absent, id was last set to R.id.br_server_name, so the message ends with
    // :id/br_server_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
