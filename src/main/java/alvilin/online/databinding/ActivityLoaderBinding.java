/*
 * Binds the loader screen's layout to typed view references so callers can use its views without
 * searching by id. Either inflate overload builds the layout from R.layout.activity_loader and
 * passes its root to bind. bind looks up eight required children in a fixed order and throws as
 * soon as one is absent, naming that id. An instance is built only after every lookup succeeds,
 * and its fields never change afterwards.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateCenteredRoundCornerProgressBar;

public final class ActivityLoaderBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind sets it to the same object as the public root field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView brPasxalk;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView leftButton;

    @NonNull
    public final TextView loadingPercent;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final RoundCornerProgressBar progressBar;

    @NonNull
    public final IndeterminateCenteredRoundCornerProgressBar progressBarUnzip;

    @NonNull
    public final ImageView rightButton;

    /**
     * Always the same instance as rootView, because bind casts the one root view and passes it
     * twice.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after each child
     * was found.
     */
    private ActivityLoaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView brPasxalk,
                                  @NonNull TextView fileName, @NonNull ImageView leftButton,
                                  @NonNull TextView loadingPercent, @NonNull TextView loadingText,
                                  @NonNull RoundCornerProgressBar progressBar,
                                  @NonNull IndeterminateCenteredRoundCornerProgressBar progressBarUnzip,
                                  @NonNull ImageView rightButton, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.brPasxalk = brPasxalk;
        this.fileName = fileName;
        this.leftButton = leftButton;
        this.loadingPercent = loadingPercent;
        this.loadingText = loadingText;
        this.progressBar = progressBar;
        this.progressBarUnzip = progressBarUnzip;
        this.rightButton = rightButton;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated tree is left detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand. LayoutInflater
        // returns the parent when attaching, so this keeps root pointing at the layout's own top
        // view for bind.
        View root = inflater.inflate(R.layout.activity_loader, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoaderBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names exactly the view that was
        // not found.
        int id;
        // Any break skips the return below and falls through to the error path; reaching the
        // return means all eight lookups succeeded.
        missingId:
        {
            id = R.id.br_pasxalk;
            ImageView brPasxalk = ViewBindings.findChildViewById(rootView, id);
            if (brPasxalk == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.leftButton;
            ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.loadingPercent;
            TextView loadingPercent = ViewBindings.findChildViewById(rootView, id);
            if (loadingPercent == null) {
                break missingId;
            }

            id = R.id.loadingText;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarUnzip;
            IndeterminateCenteredRoundCornerProgressBar progressBarUnzip = ViewBindings.findChildViewById(rootView, id);
            if (progressBarUnzip == null) {
                break missingId;
            }

            id = R.id.rightButton;
            ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            // Assumes the layout's top view is a LinearLayout; any other type fails here with
            // ClassCastException instead of the missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            return new ActivityLoaderBinding((LinearLayout) rootView, brPasxalk, fileName, leftButton,
                    loadingPercent, loadingText, progressBar, progressBarUnzip, rightButton, root);
        }
        // If loadingText is absent, the lookups before it succeeded, the later ones never ran, and
        // the message reads "Missing required view with ID: alvilin.online:id/loadingText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
