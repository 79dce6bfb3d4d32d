/*
 * Binds the donat_sc layout, whose LinearLayout root holds two buttons, three TextViews and a
 * plain View. bind checks six child ids one after another and stops at the first one that is
 * absent. inflate only adds layout inflation in front of bind. The root is exposed twice: through
 * getRoot and as the public donateSc field.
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

public final class DonatScBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button butonok;

    @NonNull
    public final Button closesc;

    @NonNull
    public final LinearLayout donateSc;

    @NonNull
    public final TextView sc1;

    @NonNull
    public final TextView sc2;

    @NonNull
    public final TextView sccap;

    /**
     * Typed only as View, so any kind of view with this id is accepted.
     */
    @NonNull
    public final View scico;

    private DonatScBinding(@NonNull LinearLayout rootView, @NonNull Button butonok,
                           @NonNull Button closesc, @NonNull LinearLayout donateSc, @NonNull TextView sc1,
                           @NonNull TextView sc2, @NonNull TextView sccap, @NonNull View scico) {
        this.rootView = rootView;
        this.butonok = butonok;
        this.closesc = closesc;
        this.donateSc = donateSc;
        this.sc1 = sc1;
        this.sc2 = sc2;
        this.sccap = sccap;
        this.scico = scico;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonatScBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonatScBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToParent is handled after inflation by addView, which calls parent directly, so a
        // true flag with a null parent cannot work.
        View root = inflater.inflate(R.layout.donat_sc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonatScBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the code after this block with id still set to the id just
        // tried. A normal exit from the block happens only through the return.
        missingId: {
            id = R.id.butonok;
            Button butonok = ViewBindings.findChildViewById(rootView, id);
            if (butonok == null) {
                break missingId;
            }

            id = R.id.closesc;
            Button closesc = ViewBindings.findChildViewById(rootView, id);
            if (closesc == null) {
                break missingId;
            }

            // donateSc is not looked up, because findChildViewById searches only below the root.
            // It is the root itself, cast, and the cast fails before sc1 is checked if the root is
            // not a LinearLayout.
            LinearLayout donateSc = (LinearLayout) rootView;

            id = R.id.sc1;
            TextView sc1 = ViewBindings.findChildViewById(rootView, id);
            if (sc1 == null) {
                break missingId;
            }

            id = R.id.sc2;
            TextView sc2 = ViewBindings.findChildViewById(rootView, id);
            if (sc2 == null) {
                break missingId;
            }

            id = R.id.sccap;
            TextView sccap = ViewBindings.findChildViewById(rootView, id);
            if (sccap == null) {
                break missingId;
            }

            id = R.id.scico;
            View scico = ViewBindings.findChildViewById(rootView, id);
            if (scico == null) {
                break missingId;
            }

            return new DonatScBinding((LinearLayout) rootView, butonok, closesc, donateSc, sc1, sc2, sccap,
                    scico);
        }
        // getResourceName turns the int id into its package:type/name text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
