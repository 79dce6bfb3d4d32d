/*
 * Binds the launcherprowerka layout to typed references for a close button and a text view under a
 * ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and returns an immutable holder, or throws if a child is
 * absent. Callers then read the public fields and use getRoot to place the tree on screen.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class LauncherprowerkaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton launcherclose;

    @NonNull
    public final TextView tvNotEnoughSpace;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     */
    private LauncherprowerkaBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatButton launcherclose,
                                    @NonNull TextView tvNotEnoughSpace) {
        this.rootView = rootView;
        this.launcherclose = launcherclose;
        this.tvNotEnoughSpace = tvNotEnoughSpace;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherprowerkaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherprowerkaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with false still lets a non-null parent supply layout params, and attaching is
        // done by hand below, so when attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.launcherprowerka, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherprowerkaBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break leaves id naming the first missing
        // child; if tv_not_enough_space is absent, the exception names tv_not_enough_space.
        missingId: {
            id = R.id.launcherclose;
            AppCompatButton launcherclose = ViewBindings.findChildViewById(rootView, id);
            if (launcherclose == null) {
                break missingId;
            }
            
            id = R.id.tv_not_enough_space;
            TextView tvNotEnoughSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvNotEnoughSpace == null) {
                break missingId;
            }
            
            return new LauncherprowerkaBinding((ConstraintLayout) rootView, launcherclose,
                    tvNotEnoughSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
