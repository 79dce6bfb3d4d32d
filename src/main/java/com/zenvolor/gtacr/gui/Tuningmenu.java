/*
 * Drives a tuning menu overlay. The constructor looks up its views inside the tuningstagemenu
 * layout, starts the layout hidden and wires the click handlers. show(money) later reveals it with
 * a formatted balance. Each option click hides the layout and sends a slash command, as
 * windows-1251 bytes, through the NvEventQueueActivity singleton, while the close view sends
 * /exittuns and then calls closeMenu(). show() and closeMenu() form a pair: the first calls
 * togglePlayer(1) and hideHud(), the second togglePlayer(0) and showHud().
 */
package com.zenvolor.gtacr.gui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.util.Utils;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class Tuningmenu {

    public Activity activity;
    /**
     * Every view below is looked up inside this layout, so the constructor needs tuningstagemenu
     * to resolve; if it were null, the next findViewById call would throw.
     */
    public ConstraintLayout tuningmenu_layout;
    public TextView tunmoney, tuning, launchControl, nitro;
    public View close;

    public Tuningmenu(Activity activity) {
        this.activity = activity;

        this.tuningmenu_layout = activity.findViewById(R.id.tuningstagemenu);
        this.tunmoney = tuningmenu_layout.findViewById(R.id.tunmoney);
        this.tuning = tuningmenu_layout.findViewById(R.id.tuning);
        this.launchControl = tuningmenu_layout.findViewById(R.id.launchcontrol);
        this.nitro = tuningmenu_layout.findViewById(R.id.nitro);
        this.close = tuningmenu_layout.findViewById(R.id.tun_menu);

        Utils.HideLayout(tuningmenu_layout, false);
        setListeners();
    }

    /**
     * Each view is null-checked on its own, so a missing view only logs an error and loses its
     * handler while the others are still wired.
     */
    public void setListeners() {
        if (this.close != null) {
            this.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The command goes out before closeMenu(), which then hides the layout and
                        // restores the player state and HUD.
                        // The charset-name overload of getBytes declares the checked
                        // UnsupportedEncodingException, hence the try; if it throws, nothing is
                        // sent but the menu still closes.
                        NvEventQueueActivity.getInstance().sendCommand("/exittuns".getBytes("windows-1251"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    closeMenu();
                }
            });
        } else {
            Log.e("Tuningmenu", "Close button is null");
        }

        if (this.tuning != null) {
            // Option handlers hide the layout before sending their command and do not call
            // closeMenu(), so the player toggle and HUD stay as show() left them.
            this.tuning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.HideLayout(tuningmenu_layout, false);
                    try {
                        NvEventQueueActivity.getInstance().sendCommand("/tun".getBytes("windows-1251"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Log.e("Tuningmenu", "Tuning TextView is null");
        }

        if (this.launchControl != null) {
            this.launchControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.HideLayout(tuningmenu_layout, false);
                    try {
                        NvEventQueueActivity.getInstance().sendCommand("/tunlaunchcontrol".getBytes("windows-1251"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Log.e("Tuningmenu", "LaunchControl TextView is null");
        }

        if (this.nitro != null) {
            this.nitro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.HideLayout(tuningmenu_layout, false);
                    try {
                        NvEventQueueActivity.getInstance().sendCommand("/tunnitro".getBytes("windows-1251"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Log.e("Tuningmenu", "Nitro TextView is null");
        }
    }

    public void show(int money) {
        Utils.ShowLayout(tuningmenu_layout, true);
        NvEventQueueActivity.getInstance().togglePlayer(1);
        NvEventQueueActivity.getInstance().hideHud();
        // The balance uses the default locale's pattern with a space as grouping separator, so
        // under three-digit grouping 1234567 shows as "1 234 567"; tunmoney is not null-checked
        // here, unlike the views in setListeners().
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator(' ');
        formatter.setDecimalFormatSymbols(symbols);
        tunmoney.setText(formatter.format(money));
    }

    /**
     * Reverses the three effects of show() but sends no command, so a caller other than the close
     * handler does not send /exittuns.
     */
    public void closeMenu() {
        Utils.HideLayout(tuningmenu_layout, false);
        NvEventQueueActivity.getInstance().togglePlayer(0);
        NvEventQueueActivity.getInstance().showHud();
    }
}
