/*
 * Binds the main screen's layout to typed references for its buttons, icons, labels, server list
 * and container. inflate builds the layout from R.layout.activity_main and passes its root to
 * bind, and the caller may attach it to a parent. bind checks eighteen required children one after
 * another by id and stops at the first one it cannot find, throwing with that view's resource
 * name. Only when all are present does it call the private constructor, so every public field of a
 * returned binding is non-null and fixed for its lifetime.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Top FrameLayout of the layout, returned by getRoot; bind also stores this same object in
     * root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout chooseServerCancelButton;

    /**
     * The server list view; bind only looks it up, and this class sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView chooseServersRV;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout donateButton;

    @NonNull
    public final ImageView donateImage;

    @NonNull
    public final TextView donateTV;

    @NonNull
    public final ImageView forumImage;

    @NonNull
    public final TextView forumTV;

    @NonNull
    public final LinearLayout monitoringButton;

    @NonNull
    public final ImageView monitoringImage;

    @NonNull
    public final TextView monitoringTV;

    @NonNull
    public final LinearLayout playButton;

    @NonNull
    public final ImageView playImage;

    /**
     * Same object as rootView, not a separate child; bind casts the root view and passes it in
     * both places.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout rouletteButton;

    @NonNull
    public final LinearLayout serverLL;

    @NonNull
    public final LinearLayout settingsButton;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final TextView settingsTV;

    /**
     * Parameter order matches the argument order in bind exactly. Several parameters share a type,
     * so a swapped FrameLayout or LinearLayout would still compile but bind the wrong view.
     */
    private ActivityMainBinding(@NonNull FrameLayout rootView,
                                @NonNull FrameLayout chooseServerCancelButton,
                                @NonNull RecyclerView chooseServersRV,
                                @NonNull FrameLayout container,
                                @NonNull LinearLayout donateButton,
                                @NonNull ImageView donateImage,
                                @NonNull TextView donateTV,
                                @NonNull ImageView forumImage,
                                @NonNull TextView forumTV,
                                @NonNull LinearLayout monitoringButton,
                                @NonNull ImageView monitoringImage,
                                @NonNull TextView monitoringTV,
                                @NonNull LinearLayout playButton,
                                @NonNull ImageView playImage,
                                @NonNull FrameLayout root,
                                @NonNull LinearLayout rouletteButton,
                                @NonNull LinearLayout serverLL,
                                @NonNull LinearLayout settingsButton,
                                @NonNull ImageView settingsImage,
                                @NonNull TextView settingsTV) {
        this.rootView = rootView;
        this.chooseServerCancelButton = chooseServerCancelButton;
        this.chooseServersRV = chooseServersRV;
        this.container = container;
        this.donateButton = donateButton;
        this.donateImage = donateImage;
        this.donateTV = donateTV;
        this.forumImage = forumImage;
        this.forumTV = forumTV;
        this.monitoringButton = monitoringButton;
        this.monitoringImage = monitoringImage;
        this.monitoringTV = monitoringTV;
        this.playButton = playButton;
        this.playImage = playImage;
        this.root = root;
        this.rouletteButton = rouletteButton;
        this.serverLL = serverLL;
        this.settingsButton = settingsButton;
        this.settingsImage = settingsImage;
        this.settingsTV = settingsTV;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached with no parent, which suits a caller that sets it as content
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. Attaching during inflate would
        // return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // A break from this block skips the return and leads to the throw below. The block is left
        // normally only through the return, once every lookup has succeeded.
        missingId:
        {
            id = R.id.chooseServerCancelButton;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The result is assigned to the declared type, so a view of the wrong class fails with
            // ClassCastException.
            FrameLayout chooseServerCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseServerCancelButton == null) {
                break missingId;
            }

            id = R.id.chooseServersRV;
            RecyclerView chooseServersRV = ViewBindings.findChildViewById(rootView, id);
            if (chooseServersRV == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.donateButton;
            LinearLayout donateButton = ViewBindings.findChildViewById(rootView, id);
            if (donateButton == null) {
                break missingId;
            }

            id = R.id.donateImage;
            ImageView donateImage = ViewBindings.findChildViewById(rootView, id);
            if (donateImage == null) {
                break missingId;
            }

            id = R.id.donateTV;
            TextView donateTV = ViewBindings.findChildViewById(rootView, id);
            if (donateTV == null) {
                break missingId;
            }

            id = R.id.forumImage;
            ImageView forumImage = ViewBindings.findChildViewById(rootView, id);
            if (forumImage == null) {
                break missingId;
            }

            id = R.id.forumTV;
            TextView forumTV = ViewBindings.findChildViewById(rootView, id);
            if (forumTV == null) {
                break missingId;
            }

            id = R.id.monitoringButton;
            LinearLayout monitoringButton = ViewBindings.findChildViewById(rootView, id);
            if (monitoringButton == null) {
                break missingId;
            }

            id = R.id.monitoringImage;
            ImageView monitoringImage = ViewBindings.findChildViewById(rootView, id);
            if (monitoringImage == null) {
                break missingId;
            }

            id = R.id.monitoringTV;
            TextView monitoringTV = ViewBindings.findChildViewById(rootView, id);
            if (monitoringTV == null) {
                break missingId;
            }

            id = R.id.playButton;
            LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.playImage;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            // This cast runs between lookups, so a root that is not a FrameLayout throws
            // ClassCastException before rouletteButton and the later ids are checked.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.rouletteButton;
            LinearLayout rouletteButton = ViewBindings.findChildViewById(rootView, id);
            if (rouletteButton == null) {
                break missingId;
            }

            id = R.id.serverLL;
            LinearLayout serverLL = ViewBindings.findChildViewById(rootView, id);
            if (serverLL == null) {
                break missingId;
            }

            id = R.id.settingsButton;
            LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.settingsImage;
            ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
            if (settingsImage == null) {
                break missingId;
            }

            id = R.id.settingsTV;
            TextView settingsTV = ViewBindings.findChildViewById(rootView, id);
            if (settingsTV == null) {
                break missingId;
            }

            // rootView is cast a second time for the first argument; both casts yield the same
            // object stored as rootView and root.
            return new ActivityMainBinding((FrameLayout) rootView, chooseServerCancelButton, chooseServersRV,
                    container, donateButton, donateImage, donateTV, forumImage, forumTV, monitoringButton,
                    monitoringImage, monitoringTV, playButton, playImage, root, rouletteButton, serverLL,
                    settingsButton, settingsImage, settingsTV);
        }
        // The resource name is looked up only when a view is missing. For example, if serverLL is
        // absent, the message reads "Missing required view with ID: alvilin.online:id/serverLL",
        // and settingsButton, settingsImage and settingsTV were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
