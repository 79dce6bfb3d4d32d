package com.nvidia.devtech;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import alvilin.online.databinding.BrNotificationBinding;
import alvilin.online.databinding.MainRenderScreenBinding;

import com.zenvolor.gtacr.gui.drivingschool.GUIDrivingSchool;
import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.BrHelper;
import com.zenvolor.gtacr.gui.BrHud;
import com.zenvolor.gtacr.gui.BrSpeedometer;
import com.zenvolor.gtacr.gui.Tuningmenu;
import com.zenvolor.gtacr.gui.Tuningstage;
import com.zenvolor.gtacr.gui.Tunstagemenu;
import com.zenvolor.gtacr.gui.menupausesettingsandmap.ui.MenuSettingMainUiFragment;
import com.zenvolor.gtacr.gui.empire.EmpireGui;

/**
 * The game screen's base: the engine's surface with the in-game GUI above it. The engine reaches
 * the GUI objects through this activity's fields and calls their own public methods; the GUI calls
 * into the engine through the native methods below.
 */
public class NvEventQueueActivity extends AppCompatActivity {
    private static NvEventQueueActivity instance;

    /** The full-screen layer above the surface where the GUI adds its overlays. */
    public FrameLayout mRenderMoreViews;

    public BrHud brHud;
    public BrSpeedometer brSpeedometer;
    public BrHelper brHelper;
    public Tuningmenu tuningmenu;
    public Tuningstage tuningstage;
    public Tunstagemenu tunstagemenu;
    /** The pause menu. */
    public MenuSettingMainUiFragment menuSettings;
    /** The family system; the engine reaches it through BrFamilyManager.getBrFamilyManager(). */
    public BrFamilyManager brFamilyManager;
    /** The driving school; the engine opens and closes it with GUIDrivingSchool.getInstance().toggle. */
    public GUIDrivingSchool guiDrivingSchool;
    /** Inventory, cases, BlackPass, spectate, organisation storage: the engine hands it onData. */
    public EmpireGui mEmpireGui;

    public static NvEventQueueActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        MainRenderScreenBinding binding = MainRenderScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mRenderMoreViews = binding.childUi;
        // BrHud first: Tunstagemenu's constructor shows the HUD
        brHud = new BrHud(this);
        brSpeedometer = new BrSpeedometer(this);
        brHelper = new BrHelper(this);
        tuningmenu = new Tuningmenu(this);
        tuningstage = new Tuningstage(this);
        tunstagemenu = new Tunstagemenu(this);
        menuSettings = new MenuSettingMainUiFragment(this);

        // The family system and the driving school build their pages at once, hidden.
        brFamilyManager = new BrFamilyManager(this);
        guiDrivingSchool = new GUIDrivingSchool(this);

        mEmpireGui = new EmpireGui(this);
    }

    public void showHud() {
        brHud.ShowHud();
    }

    public void hideHud() {
        brHud.HideHud();
    }

    /** Opens the pause menu; closing it releases the player that the HUD's menu button froze. */
    public void showMenuu() {
        menuSettings.Showsettings();
    }

    /** Shows text above the game for duration seconds, its bar running down, then removes it. */
    public void showNotification(int type, String text, int duration, String button, String action) {
        BrNotificationBinding notification = BrNotificationBinding.inflate(getLayoutInflater(), mRenderMoreViews, true);
        notification.brNotText.setText(text);
        notification.brNotProgress.setMax(duration * 1000);
        ObjectAnimator countdown = ObjectAnimator.ofInt(notification.brNotProgress, "progress", duration * 1000, 0);
        countdown.setDuration(duration * 1000L);
        countdown.setInterpolator(new LinearInterpolator());
        countdown.start();
        // timed apart from the bar: with animations turned off in the system settings it runs down at once
        mRenderMoreViews.postDelayed(() -> mRenderMoreViews.removeView(notification.getRoot()), duration * 1000L);
    }

    /** MIUI on Android 10 breaks text fields that take part in autofill. */
    public static void fixEditTextForAndroid10Xiaomi(EditText editText) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
    }

    /** Back closes the empire GUI's top overlay or open screen first. */
    @Override
    public void onBackPressed() {
        if (mEmpireGui.onBack()) return;
        super.onBackPressed();
    }

    public native void sendCommand(byte[] command);

    public native void sendGuiAction(int action, int a, int b, int c);

    public native void togglePlayer(int frozen);

    public native void SetRadarBgPos(float x, float y, int width, int height);

    public native void SetRadarPos(float x, float y, int a, int b, float size);

    public native void SetRadarEnabled(boolean enabled);

    public native void sendVoice();

    public native void sendG();

    public native void onWeaponChanged();

    public native void sendRadialClick(int id);
}
