/*
 * Binds the loading screen layout: a ConstraintLayout root plus an image, two progress texts, a
 * rounded-corner progress bar and two further text views. Each inflate call hands the fresh view
 * to bind, which casts the root, then resolves the six children in a fixed order and stops at the
 * first one absent. The root is exposed twice, through getRoot and through backgroundLoader2, and
 * both references point to the same view.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public final class FragmentLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind does not look it up as a child but takes it from the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout backgroundLoader2;

  @NonNull
  public final ImageView ivSmile2;

  @NonNull
  public final TextView loadingPercent2;

  @NonNull
  public final TextView loadingText2;

  @NonNull
  public final RoundCornerProgressBar progressBar2;

  @NonNull
  public final TextView tvBr2;

  @NonNull
  public final TextView tvPlayBlack2;

  private FragmentLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLoader2, @NonNull ImageView ivSmile2,
      @NonNull TextView loadingPercent2, @NonNull TextView loadingText2,
      @NonNull RoundCornerProgressBar progressBar2, @NonNull TextView tvBr2,
      @NonNull TextView tvPlayBlack2) {
    this.rootView = rootView;
    this.backgroundLoader2 = backgroundLoader2;
    this.ivSmile2 = ivSmile2;
    this.loadingPercent2 = loadingPercent2;
    this.loadingText2 = loadingText2;
    this.progressBar2 = progressBar2;
    this.tvBr2 = tvBr2;
    this.tvPlayBlack2 = tvPlayBlack2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied by hand after inflation rather than by the inflater; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoaderBinding bind(@NonNull View rootView) {
    // The root view itself serves as backgroundLoader2.
    ConstraintLayout backgroundLoader2 = (ConstraintLayout) rootView;

    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The root cast runs before this block, so a root of another type fails with a
    // ClassCastException before any child is checked and never produces the missing-view message.
    missingId: {
      id = R.id.iv_smile2;
      ImageView ivSmile2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile2 == null) {
        break missingId;
      }

      id = R.id.loading_percent2;
      TextView loadingPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingPercent2 == null) {
        break missingId;
      }

      id = R.id.loading_text2;
      TextView loadingText2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingText2 == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      // findChildViewById takes its return type from this declaration, so a view with this id but
      // of a different class fails with a ClassCastException here instead of being reported as
      // missing.
      RoundCornerProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv_br2;
      TextView tvBr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBr2 == null) {
        break missingId;
      }

      id = R.id.tv_play_black2;
      TextView tvPlayBlack2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBlack2 == null) {
        break missingId;
      }

      return new FragmentLoaderBinding((ConstraintLayout) rootView, backgroundLoader2, ivSmile2,
          loadingPercent2, loadingText2, progressBar2, tvBr2, tvPlayBlack2);
    }
    // id holds whichever lookup failed, for example R.id.progress_bar2 when the bar is absent, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
