/*
 * Binds a layout made of a single FrameLayout with no required children, so bind performs no
 * lookups and never reports a missing view. The root is exposed through getRoot and through
 * fragmentMenuSettingMainRoot, which hold the same object.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alvilin.online.R;

public final class FragmentMenuSettingMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentMenuSettingMainRoot;

  private FragmentMenuSettingMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentMenuSettingMainRoot) {
    this.rootView = rootView;
    this.fragmentMenuSettingMainRoot = fragmentMenuSettingMainRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSettingMainBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts unchanged and be stored in both fields;
    // here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentMenuSettingMainRoot = (FrameLayout) rootView;

    return new FragmentMenuSettingMainBinding((FrameLayout) rootView, fragmentMenuSettingMainRoot);
  }
}
