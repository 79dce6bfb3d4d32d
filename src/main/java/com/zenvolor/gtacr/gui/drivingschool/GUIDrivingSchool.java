/*
 * Builds the driving-school dialog once, registers its two pages in a UIContainer under the GUI_ID
 * keys, and shows or hides it inside the game activity's extra view layer. The constructor stores
 * itself as the static instance, which the main page later uses to switch pages, so it must run
 * before that page's button is tapped.
 */
package com.zenvolor.gtacr.gui.drivingschool;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.util.UIContainer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GUIDrivingSchool {

    static GUIDrivingSchool instance;

    Activity activity;
    View inflate;
    UIContainer container;

    View driving_school_close;


    public GUIDrivingSchool(Activity activity) {
        this.activity = activity;
        instance = this;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate = inflater.inflate(R.layout.driving_school_main_dialog, null, false);
        container = inflate.findViewById(R.id.driving_school_main_container);

        container.addLayout(GUIDrivingSchool.GUI_ID.MAIN, new GUIDrivingSchoolMain());
        container.addLayout(GUIDrivingSchool.GUI_ID.QUESTION, new GUIQuestion());

        driving_school_close = inflate.findViewById(R.id.driving_school_close);
        driving_school_close.setOnClickListener(v -> toggle(false));
    }

    /**
     * Opening first detaches the view from any earlier parent, because Android throws when a view
     * that already has a parent is added again, and it always resets to the main page; closing
     * only detaches.
     */
    public void toggle(boolean activate) {
        if (activate) {
            if (inflate.getParent() != null) {
                ((ViewGroup) inflate.getParent()).removeView(inflate);
            }
            NvEventQueueActivity.getInstance().mRenderMoreViews.addView(inflate);
            container.setCurrentLayout(GUIDrivingSchool.GUI_ID.MAIN);
        } else if (inflate.getParent() != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    /**
     * The pattern groups digits in threes with the default locale's separator, so 20000 becomes
     * 20,000 under an English locale.
     */
    public static String getPriceWithSpaces(int price) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
        return new DecimalFormat("#,###,###", otherSymbols).format(price);
    }

    /**
     * Returns whichever dialog was constructed last, or null if none has been built yet.
     */
    public static GUIDrivingSchool getInstance() {
        return instance;
    }

    public class GUI_ID {
        public static final int MAIN = 0;
        public static final int QUESTION = 1;
    }

}
