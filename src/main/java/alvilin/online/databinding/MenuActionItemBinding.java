/*
 * Binds the menu_action_item layout to two image views and a text view under a RelativeLayout
 * root, which is also exposed as menuItem. inflate builds the tree and passes it to bind. bind
 * resolves the three children in order and returns an immutable holder, or throws a
 * NullPointerException naming the first missing one.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class MenuActionItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bcgColorFill;

    @NonNull
    public final ImageView itemMenuImage;

    @NonNull
    public final TextView itemMenuNameButton;

    /**
     * Same object as rootView; bind fills both from the one root.
     */
    @NonNull
    public final RelativeLayout menuItem;

    private MenuActionItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bcgColorFill, @NonNull ImageView itemMenuImage,
            @NonNull TextView itemMenuNameButton, @NonNull RelativeLayout menuItem) {
        this.rootView = rootView;
        this.bcgColorFill = bcgColorFill;
        this.itemMenuImage = itemMenuImage;
        this.itemMenuNameButton = itemMenuNameButton;
        this.menuItem = menuItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the root is attached by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.menu_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuActionItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to that child; for example, a missing
        // item_menu_image is reported even if item_menu_name_button is also missing, since lookup
        // stops there.
        missingId: {
            id = R.id.bcg_color_fill;
            ImageView bcgColorFill = ViewBindings.findChildViewById(rootView, id);
            if (bcgColorFill == null) {
                break missingId;
            }

            id = R.id.item_menu_image;
            ImageView itemMenuImage = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuImage == null) {
                break missingId;
            }

            id = R.id.item_menu_name_button;
            TextView itemMenuNameButton = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuNameButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a non-RelativeLayout root before the holder
            // is built.
            RelativeLayout menuItem = (RelativeLayout) rootView;

            return new MenuActionItemBinding((RelativeLayout) rootView, bcgColorFill, itemMenuImage,
                    itemMenuNameButton, menuItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
