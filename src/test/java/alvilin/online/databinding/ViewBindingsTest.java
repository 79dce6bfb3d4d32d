/*
 * Checks every generated view binding class in one pass. Each class is loaded by name, its static
 * inflate(LayoutInflater) is called by reflection, and its root and every public View field are
 * compared with the inflated hierarchy. Problems are collected as text instead of being thrown, so
 * one run reports every broken binding. isUnder and camelCase supply the tree check and the
 * id-to-name check.
 */
package alvilin.online.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import alvilin.online.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    // All 41, loaded by name: a binding whose layout is missing is left out of javac, so it fails here.
    private static final String[] BINDINGS = {
            "ActivityLoader", "ActivityMain", "Autoshop", "BhudLayout", "BhudNew", "Boombox",
            "BoomboxItem", "BrAudio", "BrGraphicSettings", "BrNewCaptcha", "BrNotification",
            "BrServerselect", "BrServerselectServer", "BspeedLayout", "CustomDialog",
            "DialogColorChoose", "DonatItem", "DonatSc", "DonateAction", "DonateItem", "DonatePodt",
            "Download", "FragmentDonate", "FragmentForum", "FragmentLoader", "FragmentMenuSettingMain",
            "FragmentMonitoring", "FragmentSettings", "GameMenu", "Launcherprowerka", "Launcherwork",
            "Loadingscreen", "MainRenderScreen", "MenuActionDialog", "MenuActionItem", "Notification",
            "Tuningstage", "Tuningstagemenu", "Tuningvibor", "Tuningvibor2", "Tunstagemenu"};

    /**
     * Each binding inflates its layout: the root it returns is the inflated top view, and every
     * bound view is under it and carries the id its field is named after (so two views of one
     * type passed in swapped order show up too).
     */
    @Test
    public void everyBindingInflatesItsLayout() {
        // Layouts are inflated with the app theme so that theme attributes and AppCompat widgets
        // inside them can resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String name : BINDINGS) {
            try {
                Class<?> type = Class.forName("alvilin.online.databinding." + name + "Binding");
                ViewBinding binding =
                        (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = binding.getRoot();
                // inflate without a parent leaves the top view detached, so a root that has a
                // parent is some inner view.
                if (root == null || root.getParent() != null) {
                    failures.add(name + ": getRoot() is not the inflated root");
                    continue;
                }
                for (Field field : type.getFields()) {
                    // Fields of other types, such as bindings of included layouts, are not checked
                    // here.
                    if (!View.class.isAssignableFrom(field.getType())) continue;
                    View view = (View) field.get(binding);
                    // A view with no id gets an empty name, and that can never equal a field name,
                    // so it is reported.
                    String id = view.getId() == View.NO_ID ? "" : root.getResources().getResourceEntryName(view.getId());
                    if (!isUnder(view, root) || !camelCase(id).equals(field.getName())) {
                        failures.add(name + "." + field.getName() + ": bound to @id/" + id);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // InvocationTargetException carries the exception thrown inside inflate as its
                // cause. ClassNotFoundException has no cause and is reported as itself.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // Comparing against an empty string makes the assertion message list every failure at
        // once.
        assertEquals("", String.join("\n", failures));
    }

    /**
     * Climbs the parents until it reaches root or a parent that is not a View, such as the top of
     * the tree. For example, text inside a layout inside root reaches root in two steps.
     */
    private static boolean isUnder(View view, View root) {
        ViewParent at = view.getParent();
        while (view != root && at instanceof View) {
            view = (View) at;
            at = view.getParent();
        }
        return view == root;
    }

    /**
     * Turns an id into a field name: "br_not_text" becomes brNotText. The first part is kept as it
     * is, and empty parts from doubled underscores add nothing.
     */
    private static String camelCase(String id) {
        StringBuilder out = new StringBuilder();
        for (String part : id.split("_")) {
            out.append(out.length() == 0 || part.isEmpty()
                    ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }
}
