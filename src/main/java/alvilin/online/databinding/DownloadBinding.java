/*
 * Gives typed access to the views of the download layout: each button, text view, progress bar and
 * container it uses, with no repeated lookups by callers. Callers either inflate the layout with
 * one of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each child by ID and hands them all to the private constructor. The resulting
 * object holds only final references, set once. If any of the sixteen child views is absent, bind
 * throws rather than returning a partly filled binding.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class DownloadBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the root it is given to
     * LinearLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout approveCellular;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout downloaderDashboard;

    @NonNull
    public final LinearLayout downloaderDashboards;

    @NonNull
    public final Button pauseButton;

    @NonNull
    public final TextView progressAsFraction;

    @NonNull
    public final TextView progressAsPercentage;

    @NonNull
    public final TextView progressAverageSpeed;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTimeRemaining;

    @NonNull
    public final Button resumeOverCellular;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView textPausedParagraph1;

    @NonNull
    public final TextView textPausedParagraph2;

    @NonNull
    public final Button wifiSettingsButton;

    /**
     * Private so that bind is the only way to build an instance, which is why every field can be
     * declared non-null.
     */
    private DownloadBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout approveCellular,
        @NonNull LinearLayout buttonRow,
        @NonNull Button cancelButton,
        @NonNull LinearLayout downloaderDashboard,
        @NonNull LinearLayout downloaderDashboards,
        @NonNull Button pauseButton,
        @NonNull TextView progressAsFraction,
        @NonNull TextView progressAsPercentage,
        @NonNull TextView progressAverageSpeed,
        @NonNull ProgressBar progressBar,
        @NonNull TextView progressTimeRemaining,
        @NonNull Button resumeOverCellular,
        @NonNull TextView statusText,
        @NonNull TextView textPausedParagraph1,
        @NonNull TextView textPausedParagraph2,
        @NonNull Button wifiSettingsButton
    ) {
        this.rootView = rootView;
        this.approveCellular = approveCellular;
        this.buttonRow = buttonRow;
        this.cancelButton = cancelButton;
        this.downloaderDashboard = downloaderDashboard;
        this.downloaderDashboards = downloaderDashboards;
        this.pauseButton = pauseButton;
        this.progressAsFraction = progressAsFraction;
        this.progressAsPercentage = progressAsPercentage;
        this.progressAverageSpeed = progressAverageSpeed;
        this.progressBar = progressBar;
        this.progressTimeRemaining = progressTimeRemaining;
        this.resumeOverCellular = resumeOverCellular;
        this.statusText = statusText;
        this.textPausedParagraph1 = textPausedParagraph1;
        this.textPausedParagraph2 = textPausedParagraph2;
        this.wifiSettingsButton = wifiSettingsButton;
    }

    /**
     * Returns the same view that was passed to bind, which after inflate is the freshly inflated
     * layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the view gets no layout params from a parent and
        // the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false because the inflater would otherwise return the
        // parent instead of the new view. Passing the parent still lets the inflater build
        // matching layout params.
        View root = inflater.inflate(R.layout.download, parent, false);
        // Attaching by hand keeps root as the inflated view; this branch needs a non-null parent,
        // since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup so that, after a break, the exception names the
        // exact view that was not found.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so lookup order
        // decides which ID is reported. For example, if both buttonRow and statusText are absent,
        // the message names buttonRow because it is checked first.
        missingId: {
            id = R.id.approveCellular;
            // findChildViewById searches the root's descendants and returns null when none carries
            // the ID; assigning to a typed local assumes the view found is of that class.
            LinearLayout approveCellular = ViewBindings.findChildViewById(rootView, id);
            if (approveCellular == null) {
                break missingId;
            }

            id = R.id.buttonRow;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.downloaderDashboard;
            LinearLayout downloaderDashboard = ViewBindings.findChildViewById(rootView, id);
            if (downloaderDashboard == null) {
                break missingId;
            }

            id = R.id.downloaderDashboards;
            LinearLayout downloaderDashboards = ViewBindings.findChildViewById(rootView, id);
            if (downloaderDashboards == null) {
                break missingId;
            }

            id = R.id.pauseButton;
            Button pauseButton = ViewBindings.findChildViewById(rootView, id);
            if (pauseButton == null) {
                break missingId;
            }

            id = R.id.progressAsFraction;
            TextView progressAsFraction = ViewBindings.findChildViewById(rootView, id);
            if (progressAsFraction == null) {
                break missingId;
            }

            id = R.id.progressAsPercentage;
            TextView progressAsPercentage = ViewBindings.findChildViewById(rootView, id);
            if (progressAsPercentage == null) {
                break missingId;
            }

            id = R.id.progressAverageSpeed;
            TextView progressAverageSpeed = ViewBindings.findChildViewById(rootView, id);
            if (progressAverageSpeed == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressTimeRemaining;
            TextView progressTimeRemaining = ViewBindings.findChildViewById(rootView, id);
            if (progressTimeRemaining == null) {
                break missingId;
            }

            id = R.id.resumeOverCellular;
            Button resumeOverCellular = ViewBindings.findChildViewById(rootView, id);
            if (resumeOverCellular == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.textPausedParagraph1;
            TextView textPausedParagraph1 = ViewBindings.findChildViewById(rootView, id);
            if (textPausedParagraph1 == null) {
                break missingId;
            }

            id = R.id.textPausedParagraph2;
            TextView textPausedParagraph2 = ViewBindings.findChildViewById(rootView, id);
            if (textPausedParagraph2 == null) {
                break missingId;
            }

            id = R.id.wifiSettingsButton;
            Button wifiSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (wifiSettingsButton == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded, so no argument here is null.
            return new DownloadBinding((LinearLayout) rootView, approveCellular, buttonRow, cancelButton,
                    downloaderDashboard, downloaderDashboards, pauseButton, progressAsFraction,
                    progressAsPercentage, progressAverageSpeed, progressBar, progressTimeRemaining,
                    resumeOverCellular, statusText, textPausedParagraph1, textPausedParagraph2,
                    wifiSettingsButton);
        }
        // Converts the numeric ID to its resource name so the message says which view is missing
        // instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, matching the non-null contract that a missing view
        // would otherwise break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
