/*
 * Holds a tuning-stage menu layout that only shows and hides: show(money) reveals it with a
 * space-grouped balance, calls togglePlayer(1) and hides the HUD, and close() reverses all three.
 */
package com.zenvolor.gtacr.gui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class Tunstagemenu {

    public Activity activity;

    public ConstraintLayout tunstagemenu_layout;
    /**
     * Looked up but given no click handler, since setListeners() has no body.
     */
    public View close;
    public TextView tunmoneyy;


    public Tunstagemenu(Activity activity) {
        this.activity = activity;

        this.tunstagemenu_layout = activity.findViewById(R.id.tunstagemenu);
        this.close = tunstagemenu_layout.findViewById(R.id.tun_close);
        // Looked up inside its own layout: the other tuning layouts use the same ids.
        this.tunmoneyy = tunstagemenu_layout.findViewById(R.id.tunmoney);


        setListeners();
        // The other tuning constructors only hide their layout; this one calls close(), so
        // construction also calls togglePlayer(0) and showHud().
        close();
    }

    public void setListeners() {
    }

    public void show(int money) {
        Utils.ShowLayout(tunstagemenu_layout, true);
        NvEventQueueActivity.getInstance().togglePlayer(1);
        NvEventQueueActivity.getInstance().hideHud();
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator(' ');
        formatter.setDecimalFormatSymbols(symbols);
        // tunmoneyy is not null-checked, so show() needs the tunmoney id inside this layout.
        tunmoneyy.setText(formatter.format(money));
    }

    public void close() {
        Utils.HideLayout(tunstagemenu_layout, false);
        NvEventQueueActivity.getInstance().togglePlayer(0);
        NvEventQueueActivity.getInstance().showHud();
    }
}
