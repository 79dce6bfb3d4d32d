/*
 * Inflates or wraps the boombox layout and exposes its ConstraintLayout root plus seven views:
 * text views, a RecyclerView and an EditText. Both inflate overloads route through bind, which
 * resolves the views one by one and builds the holder only if all are found. A missing view stops
 * the search at that point, and the exception names that view's resource. Unlike some sibling
 * bindings, no field other than rootView points at the root.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class BoomboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitMusic;

  @NonNull
  public final TextView music;

  @NonNull
  public final RecyclerView musicView;

  @NonNull
  public final TextView pauseMusic;

  @NonNull
  public final TextView putMusic;

  @NonNull
  public final TextView radio;

  @NonNull
  public final EditText searchViewMusic;

  private BoomboxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitMusic,
      @NonNull TextView music, @NonNull RecyclerView musicView, @NonNull TextView pauseMusic,
      @NonNull TextView putMusic, @NonNull TextView radio, @NonNull EditText searchViewMusic) {
    this.rootView = rootView;
    this.exitMusic = exitMusic;
    this.music = music;
    this.musicView = musicView;
    this.pauseMusic = pauseMusic;
    this.putMusic = putMusic;
    this.radio = radio;
    this.searchViewMusic = searchViewMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoomboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoomboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens in the following step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.boombox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoomboxBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit. A break jumps past the constructor call to the
    // throw, with id still holding the ID that failed.
    missingId: {
      id = R.id.exit_music;
      TextView exitMusic = ViewBindings.findChildViewById(rootView, id);
      if (exitMusic == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_view;
      // findChildViewById is generic, so the declared variable type fixes the expected class. If
      // the view with this ID is not a RecyclerView, a ClassCastException is thrown instead of the
      // missing-view exception.
      RecyclerView musicView = ViewBindings.findChildViewById(rootView, id);
      if (musicView == null) {
        break missingId;
      }

      id = R.id.pause_music;
      TextView pauseMusic = ViewBindings.findChildViewById(rootView, id);
      if (pauseMusic == null) {
        break missingId;
      }

      id = R.id.put_music;
      TextView putMusic = ViewBindings.findChildViewById(rootView, id);
      if (putMusic == null) {
        break missingId;
      }

      id = R.id.radio;
      TextView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.search_view_music;
      EditText searchViewMusic = ViewBindings.findChildViewById(rootView, id);
      if (searchViewMusic == null) {
        break missingId;
      }

      // The root cast is done only here, after all seven lookups succeed, so a root of the wrong
      // type surfaces only once every child is present.
      return new BoomboxBinding((ConstraintLayout) rootView, exitMusic, music, musicView,
          pauseMusic, putMusic, radio, searchViewMusic);
    }
    // The resource name of the failed ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
