/*
 * Gives typed access to the views of the donat_item layout: a LinearLayout root holding three
 * buttons and a FrameLayout. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The constructor is private and sets every field once, so instances come only from inflate or
 * bind.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class DonatItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonLeftt;

    @NonNull
    public final Button buttonRightt;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final Button sales;

    private DonatItemBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeftt,
                             @NonNull Button buttonRightt, @NonNull FrameLayout frame, @NonNull Button sales) {
        this.rootView = rootView;
        this.buttonLeftt = buttonLeftt;
        this.buttonRightt = buttonRightt;
        this.frame = frame;
        this.sales = sales;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left false here and done by hand below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.donat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonatItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break out of this block leaves it holding the
        // id that was missing. For example, if button_leftt is found but button_rightt is not, the
        // message names button_rightt.
        missingId: {
            id = R.id.button_leftt;
            Button buttonLeftt = ViewBindings.findChildViewById(rootView, id);
            if (buttonLeftt == null) {
                break missingId;
            }

            id = R.id.button_rightt;
            Button buttonRightt = ViewBindings.findChildViewById(rootView, id);
            if (buttonRightt == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.sales;
            Button sales = ViewBindings.findChildViewById(rootView, id);
            if (sales == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DonatItemBinding((LinearLayout) rootView, buttonLeftt, buttonRightt, frame, sales);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
