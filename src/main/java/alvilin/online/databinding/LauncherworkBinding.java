/*
 * Binds the launcherwork layout to typed references for its nine named children, under a
 * ConstraintLayout root: a LinearLayout, a close button, a progress bar and several text views.
 * inflate builds the view tree from the layout and passes it to bind. bind resolves every child in
 * a fixed order and either returns a holder with all references set or throws, naming the first
 * child it could not find. Fields are final and set once, so a holder never changes after
 * construction.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class LauncherworkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout gete1;

    @NonNull
    public final AppCompatButton launcherclose;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final ProgressBar progressBarUpdate;

    @NonNull
    public final TextView textViewUpdateCheck;

    @NonNull
    public final TextView textViewUpdateCheck14;

    @NonNull
    public final TextView tvBr;

    @NonNull
    public final TextView tvBr1;

    @NonNull
    public final TextView tvNotEnoughSpace;

    /**
     * Only stores references; all null checks happen in bind before this is called.
     */
    private LauncherworkBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout gete1,
            @NonNull AppCompatButton launcherclose, @NonNull TextView loadingText,
            @NonNull ProgressBar progressBarUpdate, @NonNull TextView textViewUpdateCheck,
            @NonNull TextView textViewUpdateCheck14, @NonNull TextView tvBr,
            @NonNull TextView tvBr1, @NonNull TextView tvNotEnoughSpace) {
        this.rootView = rootView;
        this.gete1 = gete1;
        this.launcherclose = launcherclose;
        this.loadingText = loadingText;
        this.progressBarUpdate = progressBarUpdate;
        this.textViewUpdateCheck = textViewUpdateCheck;
        this.textViewUpdateCheck14 = textViewUpdateCheck14;
        this.tvBr = tvBr;
        this.tvBr1 = tvBr1;
        this.tvNotEnoughSpace = tvNotEnoughSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means parent is used only to resolve layout
        // params during inflation; with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.launcherwork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherworkBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, and id always
        // holds the last id tried, which is the one found missing. For example, if
        // progressBarUpdate is found but textViewUpdateCheck is not, id is
        // R.id.textViewUpdateCheck when the break runs.
        missingId: {
            id = R.id.gete1;
            LinearLayout gete1 = ViewBindings.findChildViewById(rootView, id);
            if (gete1 == null) {
                break missingId;
            }

            id = R.id.launcherclose;
            AppCompatButton launcherclose = ViewBindings.findChildViewById(rootView, id);
            if (launcherclose == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.progressBarUpdate;
            ProgressBar progressBarUpdate = ViewBindings.findChildViewById(rootView, id);
            if (progressBarUpdate == null) {
                break missingId;
            }

            id = R.id.textViewUpdateCheck;
            TextView textViewUpdateCheck = ViewBindings.findChildViewById(rootView, id);
            if (textViewUpdateCheck == null) {
                break missingId;
            }

            id = R.id.textViewUpdateCheck14;
            TextView textViewUpdateCheck14 = ViewBindings.findChildViewById(rootView, id);
            if (textViewUpdateCheck14 == null) {
                break missingId;
            }

            id = R.id.tv_br;
            TextView tvBr = ViewBindings.findChildViewById(rootView, id);
            if (tvBr == null) {
                break missingId;
            }

            id = R.id.tv_br1;
            TextView tvBr1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBr1 == null) {
                break missingId;
            }

            id = R.id.tv_not_enough_space;
            TextView tvNotEnoughSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvNotEnoughSpace == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new LauncherworkBinding((ConstraintLayout) rootView, gete1, launcherclose, loadingText,
                    progressBarUpdate, textViewUpdateCheck, textViewUpdateCheck14, tvBr, tvBr1,
                    tvNotEnoughSpace);
        }
        // getResourceName turns the numeric id back into its package:type/name form so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
