/*
 * Binds the donate_action layout, a ConstraintLayout root holding six TextViews, two ImageViews
 * and one Button. inflate builds the view tree and passes it to bind. bind resolves all nine
 * children by id and hands them to the private constructor, which stores them in final fields. A
 * missing child stops the process with a NullPointerException naming that child's resource, so
 * callers never see a partly filled binding.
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

public final class DonateActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView donateBadgePercent;

    @NonNull
    public final TextView donateBadgeText;

    @NonNull
    public final TextView donateBadgeTime;

    @NonNull
    public final Button donateButton;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    private DonateActionBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TextView donateBadgePercent, @NonNull TextView donateBadgeText,
                                @NonNull TextView donateBadgeTime, @NonNull Button donateButton,
                                @NonNull ImageView imageView19, @NonNull ImageView imageView23,
                                @NonNull TextView textView20, @NonNull TextView textView21,
                                @NonNull TextView textView22) {
        this.rootView = rootView;
        this.donateBadgePercent = donateBadgePercent;
        this.donateBadgeText = donateBadgeText;
        this.donateBadgeTime = donateBadgeTime;
        this.donateButton = donateButton;
        this.imageView19 = imageView19;
        this.imageView23 = imageView23;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * constraint APIs without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonateActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonateActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, the root is added to
        // parent afterwards, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.donate_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonateActionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: the three badge texts, the button, the two images, then
        // the three numbered texts. Only the first missing id is reported, even if several are
        // absent.
        missingId: {
            id = R.id.donateBadgePercent;
            TextView donateBadgePercent = ViewBindings.findChildViewById(rootView, id);
            if (donateBadgePercent == null) {
                break missingId;
            }

            id = R.id.donateBadgeText;
            TextView donateBadgeText = ViewBindings.findChildViewById(rootView, id);
            if (donateBadgeText == null) {
                break missingId;
            }

            id = R.id.donateBadgeTime;
            TextView donateBadgeTime = ViewBindings.findChildViewById(rootView, id);
            if (donateBadgeTime == null) {
                break missingId;
            }

            // The resource id is donate_button; the field holding it is donateButton.
            id = R.id.donate_button;
            Button donateButton = ViewBindings.findChildViewById(rootView, id);
            if (donateButton == null) {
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

            // The root is cast only here, after all children are found, so a root that is not a
            // ConstraintLayout fails with ClassCastException.
            return new DonateActionBinding((ConstraintLayout) rootView, donateBadgePercent,
                    donateBadgeText, donateBadgeTime, donateButton, imageView19, imageView23, textView20,
                    textView21, textView22);
        }
        // Reached only by a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
