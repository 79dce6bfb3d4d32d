/*
 * Static helpers for the start runs. show prints the visible texts of an activity under its class
 * name and then saves its picture. print walks the decor view of the window depth-first. picture
 * draws that view into a bitmap and writes a PNG only when the Robolectric graphics mode is
 * NATIVE.
 */
package alvilin.online.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the start shows of a screen: its texts, and a picture where native graphics run. */
final class Screen {
    private Screen() {
    }

    static void show(Activity activity, String name) throws IOException {
        print(activity.getClass().getSimpleName(), activity);
        picture(activity, name);
    }

    static void print(String title, Activity activity) {
        System.out.println("=== " + title + " ===");
        // The decor view covers the whole window, including any views added beside the content.
        printTexts(activity.getWindow().getDecorView());
    }

    static void picture(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("(no picture saved: native graphics don't run on this machine)");
            return;
        }
        // The size is that of the laid-out decor view. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.dir system property chooses the folder, and target/start is the default.
        File file = new File(System.getProperty("start.dir", "target/start"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }

    private static void printTexts(View view) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out. Each non-empty one is printed on its own indented line, in
            // child order.
            if (text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
