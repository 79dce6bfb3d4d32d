/*
 * Controls an on-screen hint panel. The constructor looks up its views and starts the panel
 * hidden. ShowHelper reveals it with text passed through Utils.transfromColors, and Hide empties
 * and hides it again.
 */
package com.zenvolor.gtacr.gui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.util.Utils;

public class BrHelper {
    public Activity activity;
    public ConstraintLayout main_layout;
    public TextView htext;
    public ImageView bot;

    public BrHelper(Activity act) {
        activity = act;
        main_layout = activity.findViewById(R.id.hint_main);
        main_layout.setVisibility(View.GONE);
        htext = activity.findViewById(R.id.hint_text_instructor);
        bot = activity.findViewById(R.id.hint_instructor);
        // Tapping the hint text dismisses it and posts a notification through the
        // NvEventQueueActivity singleton, so that activity must exist by the time the hint is
        // tapped.
        htext.setOnClickListener(view -> {
            Hide();
            NvEventQueueActivity.getInstance().showNotification(2, "Вы скрыли подсказку", 5, "", "");
        });
    }

    public void ShowHelper(String text) {
        main_layout.setVisibility(View.VISIBLE);
        htext.setText(Utils.transfromColors(text));
    }

    /**
     * The text is cleared as well as hidden, so nothing from the old hint shows if the panel is
     * made visible again without new text.
     */
    public void Hide() {
        main_layout.setVisibility(View.GONE);
        htext.setText("");
    }
}
