/*
 * Binds the donate_item layout: a ConstraintLayout root, one button, three ImageViews, three
 * TextViews and a plain View. bind walks these ids in a fixed order and breaks out at the first
 * missing one. The error path turns that id into its resource name and throws. The root appears
 * twice, through getRoot and as the public donateItem field. inflate does nothing but inflate the
 * layout, optionally attach it, and call bind.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class DonateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button donateButon;

    @NonNull
    public final ConstraintLayout donateItem;

    /**
     * Held as a plain View, so the lookup accepts whatever view type carries this id.
     */
    @NonNull
    public final View donateItemStage;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final ImageView imgcars2ffffddf;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    private DonateItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button donateButon,
                              @NonNull ConstraintLayout donateItem, @NonNull View donateItemStage,
                              @NonNull ImageView imageView19, @NonNull ImageView imageView23,
                              @NonNull ImageView imgcars2ffffddf, @NonNull TextView textView20,
                              @NonNull TextView textView21, @NonNull TextView textView22) {
        this.rootView = rootView;
        this.donateButon = donateButon;
        this.donateItem = donateItem;
        this.donateItemStage = donateItemStage;
        this.imageView19 = imageView19;
        this.imageView23 = imageView23;
        this.imgcars2ffffddf = imgcars2ffffddf;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent for layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Attaching is never delegated to the inflater. A true attachToParent calls addView on
        // parent, so parent must then be non-null.
        View root = inflater.inflate(R.layout.donate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonateItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so on a break the error code knows which one
        // failed. For example, if imageView23 is absent, id equals R.id.imageView23 when the block
        // exits.
        missingId: {
            // The resource id is donate_buton; the field is donateButon.
            id = R.id.donate_buton;
            Button donateButon = ViewBindings.findChildViewById(rootView, id);
            if (donateButon == null) {
                break missingId;
            }

            // donateItem is the root itself rather than a lookup, since findChildViewById searches
            // only the root's descendants. A root that is not a ConstraintLayout fails this cast
            // before donate_item_stage is checked.
            ConstraintLayout donateItem = (ConstraintLayout) rootView;

            id = R.id.donate_item_stage;
            View donateItemStage = ViewBindings.findChildViewById(rootView, id);
            if (donateItemStage == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.imageView23;
            ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
            if (imageView23 == null) {
                break missingId;
            }

            id = R.id.imgcars2ffffddf;
            ImageView imgcars2ffffddf = ViewBindings.findChildViewById(rootView, id);
            if (imgcars2ffffddf == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            return new DonateItemBinding((ConstraintLayout) rootView, donateButon, donateItem, donateItemStage,
                    imageView19, imageView23, imgcars2ffffddf, textView20, textView21, textView22);
        }
        // getResourceName gives the id's package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
