/*
 * Inflates or wraps the br_audio layout, exposing its LinearLayout root, a close button, a
 * ViewPager and a TabLayout. Both inflate overloads end in bind, which resolves the three children
 * in order and fails on the first one absent. The root is also kept as brAudioRoot, so both fields
 * point to the same view.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import alvilin.online.R;

import com.google.android.material.tabs.TabLayout;

public final class BrAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton brAudioClose;

  @NonNull
  public final ViewPager brAudioMasterViewPager;

  @NonNull
  public final LinearLayout brAudioRoot;

  @NonNull
  public final TabLayout brAudioTabLayout;

  private BrAudioBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton brAudioClose,
      @NonNull ViewPager brAudioMasterViewPager, @NonNull LinearLayout brAudioRoot,
      @NonNull TabLayout brAudioTabLayout) {
    this.rootView = rootView;
    this.brAudioClose = brAudioClose;
    this.brAudioMasterViewPager = brAudioMasterViewPager;
    this.brAudioRoot = brAudioRoot;
    this.brAudioTabLayout = brAudioTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout parameters; attaching is done only by the explicit
    // addView when requested.
    View root = inflater.inflate(R.layout.br_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.br_audio_close;
      AppCompatButton brAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (brAudioClose == null) {
        break missingId;
      }

      id = R.id.br_audio_masterViewPager;
      ViewPager brAudioMasterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (brAudioMasterViewPager == null) {
        break missingId;
      }

      // The cast sits between the lookups. If the root is not a LinearLayout, the button and pager
      // have already been found, but the tab layout lookup never runs.
      LinearLayout brAudioRoot = (LinearLayout) rootView;

      id = R.id.br_audio_tabLayout;
      // Through the generic lookup, the view with this ID must be a TabLayout, or the assignment
      // throws ClassCastException.
      TabLayout brAudioTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (brAudioTabLayout == null) {
        break missingId;
      }

      return new BrAudioBinding((LinearLayout) rootView, brAudioClose, brAudioMasterViewPager,
          brAudioRoot, brAudioTabLayout);
    }
    // The message carries the resource name of whichever of the three IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
