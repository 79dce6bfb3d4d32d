/*
 * Binds the loadingscreen layout to an image view and a progress bar under a LinearLayout root.
 * inflate creates the tree and bind resolves both children by id, returning a fixed holder or
 * throwing a NullPointerException that names the first missing one.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class LoadingscreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ProgressBar progressBar1;

    private LoadingscreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
            @NonNull ProgressBar progressBar1) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.progressBar1 = progressBar1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params here; adding to it happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.loadingscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingscreenBinding bind(@NonNull View rootView) {
        int id;
        // imageView1 is checked before progressBar1, so if both are missing the exception names
        // imageView1 only.
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type fails with
            // ClassCastException instead of the missing-view message.
            return new LoadingscreenBinding((LinearLayout) rootView, imageView1, progressBar1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
