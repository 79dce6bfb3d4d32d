/*
 * Builds the graphic settings panel once, hidden, inside the game screen's overlay layer.
 * ShowSettings copies the [graphics] keys from the settings file into the switches and sliders
 * before showing the panel. Apply writes the controls back into the same file and keeps its other
 * sections, while Close hides the panel and unfreezes the player. A read or write failure is only
 * logged.
 */
package com.zenvolor.gtacr.gui;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;

import alvilin.online.Config;
import alvilin.online.databinding.BrGraphicSettingsBinding;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.util.Utils;

import org.ini4j.Wini;

import java.io.File;
import java.io.IOException;

/**
 * The pause menu's graphic settings over the game screen. Apply stores the four switches (0/1) and
 * the two sliders (0-100) in the game's settings file, section [graphics]; a value not stored yet
 * shows as the layout sets it.
 */
public class BrGraphicSettings {
    private static final String SETTINGS_FILE = "SAMP/settings.ini";
    private static final String SECTION = "graphics";

    private final BrGraphicSettingsBinding binding;

    public BrGraphicSettings(Activity activity) {
        // Inflated with attachToParent true, so the panel joins mRenderMoreViews at once; the game
        // activity's instance must already exist.
        binding = BrGraphicSettingsBinding.inflate(activity.getLayoutInflater(),
                NvEventQueueActivity.getInstance().mRenderMoreViews, true);
        binding.gsRoot.setVisibility(View.GONE);
        binding.graphicApply.setOnClickListener(view -> apply());
        binding.graphicClose.setOnClickListener(view -> HideSettings());
    }

    public void ShowSettings() {
        File file = new File(Config.GAME_PATH, SETTINGS_FILE);
        // A missing file skips loading, so each control keeps its layout value or the one from an
        // earlier showing.
        if (file.exists()) {
            try {
                Wini ini = new Wini(file);
                load(ini, "aa", binding.switchAa);
                load(ini, "lower_cars", binding.switchLowerCars);
                load(ini, "lower_dd", binding.switchLowerDd);
                load(ini, "sky", binding.switchSky);
                load(ini, "music", binding.musicProgress);
                load(ini, "water", binding.waterProgress);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Utils.ShowLayout(binding.gsRoot, true);
    }

    /** Closes the pause menu: the HUD's menu button froze the player when it opened it. */
    public void HideSettings() {
        Utils.HideLayout(binding.gsRoot, false);
        NvEventQueueActivity.getInstance().togglePlayer(0);
    }

    private void apply() {
        File file = new File(Config.GAME_PATH, SETTINGS_FILE);
        try {
            // Creates the SAMP directory when it is absent. A missing file gets a fresh Wini,
            // which is why store is given the file explicitly.
            file.getParentFile().mkdirs();
            Wini ini = file.exists() ? new Wini(file) : new Wini();
            ini.put(SECTION, "aa", binding.switchAa.isChecked() ? 1 : 0);
            ini.put(SECTION, "lower_cars", binding.switchLowerCars.isChecked() ? 1 : 0);
            ini.put(SECTION, "lower_dd", binding.switchLowerDd.isChecked() ? 1 : 0);
            ini.put(SECTION, "sky", binding.switchSky.isChecked() ? 1 : 0);
            ini.put(SECTION, "music", binding.musicProgress.getProgress());
            ini.put(SECTION, "water", binding.waterProgress.getProgress());
            ini.store(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * An absent key yields null and leaves the switch untouched; only 1 checks it, so 0 or a
     * stored 2 unchecks it.
     */
    private static void load(Wini ini, String key, Switch view) {
        Integer value = ini.get(SECTION, key, Integer.class);
        if (value != null) view.setChecked(value == 1);
    }

    /**
     * The stored number goes straight to the slider; SeekBar clamps it to its own range.
     */
    private static void load(Wini ini, String key, SeekBar view) {
        Integer value = ini.get(SECTION, key, Integer.class);
        if (value != null) view.setProgress(value);
    }
}
