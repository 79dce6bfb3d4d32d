/*
 * Creates a BrGraphicSettings on the first Showsettings call and reuses it afterwards.
 * Hidesettings does nothing until one exists.
 */
package com.zenvolor.gtacr.gui.menupausesettingsandmap.ui;

import android.app.Activity;

import com.zenvolor.gtacr.gui.BrGraphicSettings;

public class MenuSettingMainUiFragment {
    private final Activity activity;
    private BrGraphicSettings settings;

    public MenuSettingMainUiFragment(Activity activity) {
        this.activity = activity;
    }

    public void Showsettings(){
        // Any exception is printed and swallowed. If creation fails, settings stays null and the
        // next call retries.
        try {
            if (settings == null) {
                settings = new BrGraphicSettings(activity);
            }
            settings.ShowSettings();
        }catch (Exception e){e.printStackTrace();}
    }

    public void Hidesettings(){
        if (settings != null) settings.HideSettings();
    }
}
