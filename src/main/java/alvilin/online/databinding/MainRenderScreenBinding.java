/*
 * Binds the main_render_screen layout to typed references, all under a FrameLayout root: an input
 * bar, three buttons, a CustomEditText, a SurfaceView, a text view and two inner FrameLayouts.
 * inflate creates the tree and passes it to bind. bind resolves each child in a fixed order and
 * returns an immutable holder, or throws, naming the first child it could not find. mainFlRoot is
 * not a child but the root itself, so the holder exposes the root under two names.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

import com.nvidia.devtech.CustomEditText;

public final class MainRenderScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout childUi;

    @NonNull
    public final Button mainButInputNext;

    @NonNull
    public final Button mainButInputPrev;

    @NonNull
    public final Button mainButInputSlash;

    @NonNull
    public final CustomEditText mainEtInput;

    /**
     * Refers to the same FrameLayout object as rootView; see bind.
     */
    @NonNull
    public final FrameLayout mainFlRoot;

    @NonNull
    public final LinearLayout mainInput;

    @NonNull
    public final SurfaceView mainSv;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final FrameLayout uiLayout;

    /**
     * bind is the only caller and passes rootView twice, once as rootView and once as mainFlRoot.
     */
    private MainRenderScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout childUi,
            @NonNull Button mainButInputNext, @NonNull Button mainButInputPrev,
            @NonNull Button mainButInputSlash, @NonNull CustomEditText mainEtInput,
            @NonNull FrameLayout mainFlRoot, @NonNull LinearLayout mainInput,
            @NonNull SurfaceView mainSv, @NonNull TextView textView11,
            @NonNull FrameLayout uiLayout) {
        this.rootView = rootView;
        this.childUi = childUi;
        this.mainButInputNext = mainButInputNext;
        this.mainButInputPrev = mainButInputPrev;
        this.mainButInputSlash = mainButInputSlash;
        this.mainEtInput = mainEtInput;
        this.mainFlRoot = mainFlRoot;
        this.mainInput = mainInput;
        this.mainSv = mainSv;
        this.textView11 = textView11;
        this.uiLayout = uiLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainRenderScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainRenderScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the optional parent only supplies layout params; addView below
        // attaches the root and fails on a null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.main_render_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainRenderScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the child that was
        // missing; if main_sv alone is absent, the message reports main_sv.
        missingId: {
            id = R.id.child_ui;
            FrameLayout childUi = ViewBindings.findChildViewById(rootView, id);
            if (childUi == null) {
                break missingId;
            }

            id = R.id.main_but_input_next;
            Button mainButInputNext = ViewBindings.findChildViewById(rootView, id);
            if (mainButInputNext == null) {
                break missingId;
            }

            id = R.id.main_but_input_prev;
            Button mainButInputPrev = ViewBindings.findChildViewById(rootView, id);
            if (mainButInputPrev == null) {
                break missingId;
            }

            id = R.id.main_but_input_slash;
            Button mainButInputSlash = ViewBindings.findChildViewById(rootView, id);
            if (mainButInputSlash == null) {
                break missingId;
            }

            id = R.id.main_et_input;
            CustomEditText mainEtInput = ViewBindings.findChildViewById(rootView, id);
            if (mainEtInput == null) {
                break missingId;
            }

            // The root is taken by cast instead of a lookup, so no id is set here and no
            // missing-view check applies to it; a break at main_input afterwards still reports
            // main_input.
            FrameLayout mainFlRoot = (FrameLayout) rootView;

            id = R.id.main_input;
            LinearLayout mainInput = ViewBindings.findChildViewById(rootView, id);
            if (mainInput == null) {
                break missingId;
            }

            id = R.id.main_sv;
            SurfaceView mainSv = ViewBindings.findChildViewById(rootView, id);
            if (mainSv == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.ui_layout;
            FrameLayout uiLayout = ViewBindings.findChildViewById(rootView, id);
            if (uiLayout == null) {
                break missingId;
            }

            return new MainRenderScreenBinding((FrameLayout) rootView, childUi, mainButInputNext,
                    mainButInputPrev, mainButInputSlash, mainEtInput, mainFlRoot, mainInput, mainSv,
                    textView11, uiLayout);
        }
        // Builds the message from the id's resource name so the missing view can be found in the
        // layout by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
