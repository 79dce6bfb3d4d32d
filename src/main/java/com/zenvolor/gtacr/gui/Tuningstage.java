/*
 * Drives a tuning-stage screen where four package images act as checkboxes. The constructor binds
 * the views, hides the layout and wires the handlers. show(money) reveals the layout with a
 * formatted balance, calls togglePlayer(1) and hides the HUD, and close() reverses that. Each
 * package click first sends radial click 10, then flips a per-package 0/1 flag and its image,
 * sending a /buy command only when the flag goes from 0 to 1. The flags live on the instance and
 * neither show() nor close() resets them, so checked marks carry over between openings.
 */
package com.zenvolor.gtacr.gui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.util.Utils;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class Tuningstage {

    public Activity activity;

    public ConstraintLayout tuningstage_layout;
    public View close;
    public TextView tunmoneyy;
    public ImageView tun_comfort, tun_drift, tun_sport, tun_sportpls;
    /**
     * Package flags: 0 means unchecked and 1 means checked. Each is used only by its own click
     * handler, and they are independent, so several can be checked at once.
     */
    int comfort = 0, drift = 0, sport = 0, sportpls = 0;


    public Tuningstage(Activity activity) {
        this.activity = activity;

        this.tuningstage_layout = activity.findViewById(R.id.tuningstage);
        this.tunmoneyy = tuningstage_layout.findViewById(R.id.tunmoney);
        // The close view and the four images are found through the whole activity rather than
        // inside tuningstage_layout, so the first view in the activity's hierarchy with each id is
        // the one used.
        this.close = activity.findViewById(R.id.tun_close);
        this.tun_comfort = activity.findViewById(R.id.tun_comfort);
        this.tun_drift = activity.findViewById(R.id.tun_drift);
        this.tun_sport = activity.findViewById(R.id.tun_sport);
        this.tun_sportpls = activity.findViewById(R.id.tun_sportpls);

        Utils.HideLayout(this.tuningstage_layout, false);

        setListeners();
    }

    public void setListeners() {
        // close is used without a null check, so the constructor needs tun_close to resolve; the
        // package handlers below are each guarded and are skipped when their view is missing.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The command is sent before close(); an encoding failure is only printed, and
                    // the screen still closes.
                    NvEventQueueActivity.getInstance().sendCommand("/exittuns".getBytes("windows-1251"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                close();
            }
        });

        if (tun_sportpls != null) {
            tun_sportpls.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Tuningstage", "Button clicked: tun_sportpls");
                    // The radial click goes out on every click before the flag is read, so
                    // unchecking also sends it.
                    NvEventQueueActivity.getInstance().sendRadialClick(10);
                    try {
                        // Trace: with flag 0, the image becomes checked, the flag becomes 1 and
                        // /buysportpls is sent; the next click finds flag 1, sets it to 0,
                        // restores the unchecked image and sends nothing. If getBytes throws, the
                        // flag and image have already changed.
                        if (sportpls == 0) {
                            tun_sportpls.setImageResource(R.drawable.tuning_bg_detail_check);
                            sportpls = 1;
                            NvEventQueueActivity.getInstance().sendCommand("/buysportpls".getBytes("windows-1251"));
                        } else {
                            sportpls = 0;
                            tun_sportpls.setImageResource(R.drawable.tuning_bg_detail_not_check);
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Same toggle as sportpls, sending /buysport on check.
        if (tun_sport != null) {
            tun_sport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Tuningstage", "Button clicked: tun_sport");
                    NvEventQueueActivity.getInstance().sendRadialClick(10);
                    try {
                        if (sport == 0) {
                            tun_sport.setImageResource(R.drawable.tuning_bg_detail_check);
                            sport = 1;
                            NvEventQueueActivity.getInstance().sendCommand("/buysport".getBytes("windows-1251"));
                        } else {
                            sport = 0;
                            tun_sport.setImageResource(R.drawable.tuning_bg_detail_not_check);
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (tun_drift != null) {
            tun_drift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Tuningstage", "Button clicked: tun_drift");
                    NvEventQueueActivity.getInstance().sendRadialClick(10);
                    try {
                        if (drift == 0) {
                            tun_drift.setImageResource(R.drawable.tuning_bg_detail_check);
                            drift = 1;
                            NvEventQueueActivity.getInstance().sendCommand("/buydrift".getBytes("windows-1251"));
                        } else {
                            drift = 0;
                            tun_drift.setImageResource(R.drawable.tuning_bg_detail_not_check);
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (tun_comfort != null) {
            tun_comfort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Tuningstage", "Button clicked: tun_comfort");
                    NvEventQueueActivity.getInstance().sendRadialClick(10);
                    try {
                        if (comfort == 0) {
                            tun_comfort.setImageResource(R.drawable.tuning_bg_detail_check);
                            comfort = 1;
                            NvEventQueueActivity.getInstance().sendCommand("/buycomfort".getBytes("windows-1251"));
                        } else {
                            comfort = 0;
                            tun_comfort.setImageResource(R.drawable.tuning_bg_detail_not_check);
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void show(int money) {
        Utils.ShowLayout(tuningstage_layout, true);
        NvEventQueueActivity.getInstance().togglePlayer(1);
        NvEventQueueActivity.getInstance().hideHud();
        // The same formatting as the other tuning screens, so 50000 becomes "50 000" under
        // three-digit grouping.
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator(' ');
        formatter.setDecimalFormatSymbols(symbols);
        tunmoneyy.setText(formatter.format(money));
    }

    /**
     * Neither sends /exittuns nor clears the package flags; only the close handler sends the
     * command.
     */
    public void close() {
        Utils.HideLayout(tuningstage_layout, false);
        NvEventQueueActivity.getInstance().togglePlayer(0);
        NvEventQueueActivity.getInstance().showHud();
    }
}
