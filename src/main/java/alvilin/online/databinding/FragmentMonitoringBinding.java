/*
 * Binds the monitoring screen layout: a LinearLayout root containing a news container, a news
 * list, a server list and a text view. Each inflate call passes the new view to bind, which
 * resolves the four children in order and returns the populated binding, or throws naming the
 * first missing id. The RecyclerView fields are handed out as found; this class sets no adapter or
 * layout manager on them.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class FragmentMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root like the lists below, so it is a different view from rootView
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout newsLL;

  @NonNull
  public final RecyclerView newsRV;

  @NonNull
  public final RecyclerView ourServersRV;

  @NonNull
  public final TextView servets;

  private FragmentMonitoringBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newsLL,
      @NonNull RecyclerView newsRV, @NonNull RecyclerView ourServersRV, @NonNull TextView servets) {
    this.rootView = rootView;
    this.newsLL = newsLL;
    this.newsRV = newsRV;
    this.ourServersRV = ourServersRV;
    this.servets = servets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitoringBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.newsLL;
      LinearLayout newsLL = ViewBindings.findChildViewById(rootView, id);
      if (newsLL == null) {
        break missingId;
      }

      id = R.id.newsRV;
      RecyclerView newsRV = ViewBindings.findChildViewById(rootView, id);
      if (newsRV == null) {
        break missingId;
      }

      id = R.id.ourServersRV;
      RecyclerView ourServersRV = ViewBindings.findChildViewById(rootView, id);
      if (ourServersRV == null) {
        break missingId;
      }

      id = R.id.servets;
      TextView servets = ViewBindings.findChildViewById(rootView, id);
      if (servets == null) {
        break missingId;
      }

      return new FragmentMonitoringBinding((LinearLayout) rootView, newsLL, newsRV, ourServersRV,
          servets);
    }
    // For example, if ourServersRV is absent while newsLL and newsRV exist, id still holds
    // R.id.ourServersRV from its last assignment, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
