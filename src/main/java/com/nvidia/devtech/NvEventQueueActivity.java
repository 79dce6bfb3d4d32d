package com.nvidia.devtech;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import alvilin.online.databinding.MainRenderScreenBinding;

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

        mEmpireGui = new EmpireGui(this);
    }

    public void showHud() {
    }

    public void hideHud() {
    }

    public void showMenuu() {
    }

    public void showNotification(int type, String text, int duration, String button, String action) {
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
