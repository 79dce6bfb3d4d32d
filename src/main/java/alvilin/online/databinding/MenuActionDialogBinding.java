/*
 * Binds the menu_action_dialog layout to typed references under a LinearLayout root: a close
 * button, a RelativeLayout, a title, a RecyclerView and a plain View. inflate builds the tree and
 * passes it to bind. bind checks each child in order and returns an immutable holder, or throws a
 * NullPointerException naming the first child it could not find. The root is also exposed as
 * mainMenuLayoutNewLayout, so that field and getRoot return the same object.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class MenuActionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button brMenuCloseNew;

    @NonNull
    public final RelativeLayout brMenuLayout;

    @NonNull
    public final TextView brMenuTitle;

    @NonNull
    public final RecyclerView brRecViewMenu;

    @NonNull
    public final LinearLayout mainMenuLayoutNewLayout;

    /**
     * Typed as plain View, so the holder offers no widget-specific methods for it.
     */
    @NonNull
    public final View view3;

    private MenuActionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button brMenuCloseNew, @NonNull RelativeLayout brMenuLayout,
            @NonNull TextView brMenuTitle, @NonNull RecyclerView brRecViewMenu,
            @NonNull LinearLayout mainMenuLayoutNewLayout, @NonNull View view3) {
        this.rootView = rootView;
        this.brMenuCloseNew = brMenuCloseNew;
        this.brMenuLayout = brMenuLayout;
        this.brMenuTitle = brMenuTitle;
        this.brRecViewMenu = brRecViewMenu;
        this.mainMenuLayoutNewLayout = mainMenuLayoutNewLayout;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuActionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params during inflation; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.menu_action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuActionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close button, layout, title, RecyclerView, then view3; the first null breaks
        // out with id still set to that child's id.
        missingId: {
            id = R.id.br_menu_close_new;
            Button brMenuCloseNew = ViewBindings.findChildViewById(rootView, id);
            if (brMenuCloseNew == null) {
                break missingId;
            }

            id = R.id.br_menu_layout;
            RelativeLayout brMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (brMenuLayout == null) {
                break missingId;
            }

            id = R.id.br_menu_title;
            TextView brMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (brMenuTitle == null) {
                break missingId;
            }

            id = R.id.br_rec_view_menu;
            RecyclerView brRecViewMenu = ViewBindings.findChildViewById(rootView, id);
            if (brRecViewMenu == null) {
                break missingId;
            }

            // Cast rather than looked up because it is the root itself; the cast also throws
            // ClassCastException if the root is not a LinearLayout, before view3 is checked.
            LinearLayout mainMenuLayoutNewLayout = (LinearLayout) rootView;

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            return new MenuActionDialogBinding((LinearLayout) rootView, brMenuCloseNew,
                    brMenuLayout, brMenuTitle, brRecViewMenu, mainMenuLayoutNewLayout, view3);
        }
        // The resource name gives the message a readable id instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
