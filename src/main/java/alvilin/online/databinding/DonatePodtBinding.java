/*
 * Binds the donate_podt layout, a LinearLayout root holding two buttons and four TextViews. bind
 * finds each child by id in order and builds the binding. The first missing child instead throws,
 * with its resource name in the message. getRoot and the public donatePodt field return the same
 * root view. The inflate overloads only add layout inflation in front of bind.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

public final class DonatePodtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button butonnoo;

    @NonNull
    public final Button butonokk;

    @NonNull
    public final LinearLayout donatePodt;

    @NonNull
    public final TextView podcap;

    @NonNull
    public final TextView podt1;

    @NonNull
    public final TextView podt2;

    @NonNull
    public final TextView podt3;

    private DonatePodtBinding(@NonNull LinearLayout rootView, @NonNull Button butonnoo,
                              @NonNull Button butonokk, @NonNull LinearLayout donatePodt, @NonNull TextView podcap,
                              @NonNull TextView podt1, @NonNull TextView podt2, @NonNull TextView podt3) {
        this.rootView = rootView;
        this.butonnoo = butonnoo;
        this.butonokk = butonokk;
        this.donatePodt = donatePodt;
        this.podcap = podcap;
        this.podt1 = podt1;
        this.podt2 = podt2;
        this.podt3 = podt3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonatePodtBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonatePodtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Layout params come from parent if it is given, but attaching happens only through the
        // addView call below. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.donate_podt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonatePodtBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leaves id set to the lookup that
        // returned null. With butonnoo present and butonokk absent, for instance, the message
        // names butonokk.
        missingId: {
            id = R.id.butonnoo;
            Button butonnoo = ViewBindings.findChildViewById(rootView, id);
            if (butonnoo == null) {
                break missingId;
            }

            id = R.id.butonokk;
            Button butonokk = ViewBindings.findChildViewById(rootView, id);
            if (butonokk == null) {
                break missingId;
            }

            // Not looked up: findChildViewById searches only below the root, so the root is taken
            // as donatePodt directly. If the root is not a LinearLayout, this throws
            // ClassCastException before podcap is checked.
            LinearLayout donatePodt = (LinearLayout) rootView;

            id = R.id.podcap;
            TextView podcap = ViewBindings.findChildViewById(rootView, id);
            if (podcap == null) {
                break missingId;
            }

            id = R.id.podt1;
            TextView podt1 = ViewBindings.findChildViewById(rootView, id);
            if (podt1 == null) {
                break missingId;
            }

            id = R.id.podt2;
            TextView podt2 = ViewBindings.findChildViewById(rootView, id);
            if (podt2 == null) {
                break missingId;
            }

            id = R.id.podt3;
            TextView podt3 = ViewBindings.findChildViewById(rootView, id);
            if (podt3 == null) {
                break missingId;
            }

            return new DonatePodtBinding((LinearLayout) rootView, butonnoo, butonokk, donatePodt, podcap,
                    podt1, podt2, podt3);
        }
        // Runs only after a break, turning the failed int id into its resource name text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
