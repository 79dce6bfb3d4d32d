/*
 * Drives the in-game HUD overlay. The constructor binds the views and wires button taps to calls
 * on the NvEventQueueActivity singleton. After the first layout pass, it hands the radar's
 * measured placement to that activity. The game then pushes health, armor, money, weapon and
 * wanted-star updates, toggles single indicators and runs a ten-second countdown. The HUD content
 * starts invisible until ToggleHud(true), and the seat button starts gone until ShowVehButtonG.
 */
package com.zenvolor.gtacr.gui;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Formatter;

public class BrHud {

    public ConstraintLayout hud_layout, hud_mains;
    public ProgressBar progressArmor, progressHP;
    public TextView timer_ch, timer_text;
    public View timer_main;
    private CountDownTimer timerCountdown;
    public ImageView hud_x2, hud_micro;
    public Activity activity;
    public TextView hud_money;
    public ImageView hud_weapon, hud_menu, hud_gps, hud_seat, hud_zona;
    ImageView hud_radar;
    public ArrayList<ImageView> hud_wanted;

    /**
     * Guards the radar placement so it is sent at most once per instance.
     */
    private boolean isHudSetPos = false;

    public BrHud(NvEventQueueActivity act) {
        activity = act;
        hud_layout = activity.findViewById(R.id.hud_main);
        hud_mains = activity.findViewById(R.id.hud_mains);
        hud_radar = activity.findViewById(R.id.radar_hude);
        // Posting defers the measurement until the views are laid out, so positions and sizes hold
        // real values rather than zero.
        hud_radar.post(() -> {
            if (!isHudSetPos) {
                NvEventQueueActivity.getInstance().SetRadarBgPos(hud_radar.getX(), hud_radar.getY(), hud_radar.getWidth(), hud_radar.getHeight());
                var width = hud_mains.getWidth();
                var height = hud_mains.getHeight();
                // Converts the radar centre from pixels within hud_mains into a 640x480 space. For
                // example, take a 1000x500 container and a 200x200 radar at x 800, y 50. Then x =
                // 900, so radarX = 900/1000*640 = 576. y = (50 + 200/2.2) / 500 * 100 ≈ 28.2
                // percent, so radarY ≈ 135.3. Dividing the height by 2.2 rather than 2 puts the
                // point slightly above the middle.
                var x = hud_radar.getX() + (hud_radar.getWidth() / 2);
                var y = (hud_radar.getY() + (hud_radar.getHeight() / 2.2f)) / height * 100;
                var radarX = x / width * 100 / 100 * 640;
                var radarY = y / 100 * 480;
                // Half the radar width is scaled the same way and cut to 92 percent; with the
                // numbers above, 100/1000*640*0.92 ≈ 58.9.
                var compassSize = (float) (hud_radar.getWidth() / 2f / width * 100 / 100 * 640 * 0.92);
                NvEventQueueActivity.getInstance().SetRadarPos(radarX + 0.6f, radarY - 0.8f, 0, 0, compassSize);
                // The placeholder view is hidden only after its position has been read; the radar
                // is then enabled for the game to draw.
                activity.runOnUiThread(() -> hud_radar.setVisibility(View.INVISIBLE));
                NvEventQueueActivity.getInstance().SetRadarEnabled(true);
                isHudSetPos = true;
                System.out.println("CHUD::Render() | gtaX: " + radarX + " | gtaY: " + radarY);
            }
        });
        progressArmor = activity.findViewById(R.id.hud_armor_pb);
        progressHP = activity.findViewById(R.id.hud_health_pb);
        timer_main = activity.findViewById(R.id.view);
        timer_text = activity.findViewById(R.id.textView30);
        timer_ch = activity.findViewById(R.id.textViewtimmer);
        hud_micro = activity.findViewById(R.id.imageView14);
        hud_gps = activity.findViewById(R.id.imageView16);
        hud_zona = activity.findViewById(R.id.grzona);
        hud_x2 = activity.findViewById(R.id.imageView17);
        hud_money = activity.findViewById(R.id.hud_money);
        hud_weapon = activity.findViewById(R.id.hud_weapon);
        hud_menu = activity.findViewById(R.id.hud_menu);
        // Stars are stored in display order, so index i is the star lit when wantedLevel exceeds
        // i.
        hud_wanted = new ArrayList<>();
        hud_wanted.add(activity.findViewById(R.id.hud_star_1));
        hud_wanted.add(activity.findViewById(R.id.hud_star_2));
        hud_wanted.add(activity.findViewById(R.id.hud_star_3));
        hud_wanted.add(activity.findViewById(R.id.hud_star_4));
        hud_wanted.add(activity.findViewById(R.id.hud_star_5));
        hud_wanted.add(activity.findViewById(R.id.hud_star_6));
        hud_micro.setOnClickListener(view -> NvEventQueueActivity.getInstance().sendVoice());
        hud_menu.setOnClickListener(view -> {
            NvEventQueueActivity.getInstance().showMenuu();
            NvEventQueueActivity.getInstance().togglePlayer(1);
        });
        hud_seat = activity.findViewById(R.id.imageView31);
        hud_seat.setVisibility(View.GONE);
        hud_seat.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                NvEventQueueActivity.getInstance().sendG();
            }
        });
        // INVISIBLE rather than GONE keeps these views' layout space while the HUD waits to be
        // shown.
        hud_layout.setVisibility(View.INVISIBLE);
    }

    /**
     * All work runs on the UI thread, so callers may be on another thread; health and armor go to
     * the progress bars unchanged.
     */
    public void UpdateHudInfo(int health, int armor, int unk1, int weap, int unk2, int unk3, int wallet, int wantedLevel) {
        activity.runOnUiThread (() -> {
            progressHP.setProgress(health);
            progressArmor.setProgress(armor);
            DecimalFormat formatter = new DecimalFormat();
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            // Grouping uses a dot, so with three-digit grouping a wallet of 1234567 shows as
            // 1.234.567.
            symbols.setGroupingSeparator('.');
            formatter.setDecimalFormatSymbols (symbols);
            hud_money.setText (formatter.format (wallet));
            // The icon is looked up by name, e.g. weap 24 gives drawable weapon_24; getIdentifier
            // returns 0 when no such drawable exists.
            int imgid = activity.getResources().getIdentifier(new Formatter().format("weapon_%d", weap).toString(), "drawable", activity.getPackageName());
            hud_weapon.setImageResource(imgid);
            hud_weapon.setOnClickListener(view -> NvEventQueueActivity.getInstance().onWeaponChanged());
            // Shows the first wantedLevel stars. Zero or a negative value hides all six, and more than
            // six shows all of them.
            for (int i = 0; i < hud_wanted.size(); i++) {
                if (i < wantedLevel) {
                    hud_wanted.get(i).setVisibility(View.VISIBLE);
                } else {
                    hud_wanted.get(i).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each indicator pair delegates to Utils with false as the second argument, so GPS, x2 and
     * zone behave alike.
     */
    public void ShowGps() {
        Utils.ShowLayout(hud_gps, false);
    }

    public void HideGps() {
        Utils.HideLayout(hud_gps, false);
    }

    public void ShowX2() {
        Utils.ShowLayout(hud_x2, false);
    }

    public void HideX2() {
        Utils.HideLayout(hud_x2, false);
    }

    public void ShowZona() {
        Utils.ShowLayout(hud_zona, false);
    }

    public void HideZona() {
        Utils.HideLayout(hud_zona, false);
    }

    public void ShowTimer(Boolean show, int time) { // time is unused; the countdown always runs 10 seconds
        // A countdown from an earlier show would overwrite the digits and hide this one early.
        if (timerCountdown != null) timerCountdown.cancel();
        if (show) {
            timer_ch.setVisibility(View.VISIBLE);
            timer_text.setVisibility(View.VISIBLE);
            timer_main.setVisibility(View.VISIBLE);
            // Ticks once per second. millisUntilFinished / 1000 truncates, so 9.5 s left shows 9.
            timerCountdown = new CountDownTimer (10000, 1000) {
                @Override
                public void onTick (long millisUntilFinished) {
                    timer_ch.setText (String.valueOf (millisUntilFinished / 1000));
                }
                @Override
                public void onFinish () {
                    timer_ch.setVisibility(View.GONE);
                    timer_text.setVisibility(View.GONE);
                    timer_main.setVisibility(View.GONE);
                }
            }.start ();
        } else {
            timer_ch.setVisibility(View.GONE);
            timer_text.setVisibility(View.GONE);
            timer_main.setVisibility(View.GONE);
        }
    }

    /**
     * ShowHud and HideHud switch hud_mains, whereas ToggleHud switches hud_layout; the two are
     * separate views.
     */
    public void ShowHud() {
        hud_mains.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding uses GONE, unlike the constructor's INVISIBLE, so the views also give up their space.
     */
    public void ToggleHud(boolean show) {
        if (show) {
            hud_layout.setVisibility(View.VISIBLE);
        } else {
            hud_layout.setVisibility(View.GONE);
        }
    }

    public void HideHud() {
        hud_mains.setVisibility(View.GONE);
    }

    public void HideRadar() {

    }

    public void ShowRadar() {

    }

    /**
     * Once shown, tapping this button calls sendG on the activity.
     */
    public void ShowVehButtonG() {
        hud_seat.setVisibility(View.VISIBLE);
    }

    public void HideVehButtonG() {
        hud_seat.setVisibility(View.GONE);
    }

    /**
     * Only the microphone icon changes; taps still go to sendVoice in either state.
     */
    public void VoiceOn() {
        hud_micro.setImageResource(R.drawable.micro_active);
    }

    public void VoiceOff() {
        hud_micro.setImageResource(R.drawable.off_micro);
    }
}
