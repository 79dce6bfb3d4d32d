/*
 * Sends incoming server messages, keyed by a numeric id, to five screen objects and also manages a
 * reusable top toast and a reward modal. The constructor calls EUi.init before creating any
 * screen. onData swallows and logs any exception, and ids with no case are ignored. onBack asks
 * the open overlays in a fixed order and returns at the first one that handles the press. The
 * toast is hidden by a delayed callback on a main-looper Handler, which is replaced each time a
 * new toast appears.
 */
package com.zenvolor.gtacr.gui.empire;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import alvilin.online.R;

/** Диспетчер GUI: инвентарь, кейсы, BlackPass, слежка, хранилище организации, тосты и награды. */
public class EmpireGui {

    private final Activity activity;
    /**
     * Bound to the main looper and used only to schedule hiding the toast.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final BrInventory inventory;
    private final BrBlackPass blackPass;
    private final BrSpectate spectate;
    private final BrCases cases;
    private final BrOrgStorage orgStorage;

    private TextView toast;
    private FrameLayout prize;
    /**
     * Kept so a new toast can cancel the previous pending hide.
     */
    private Runnable toastHide;

    public EmpireGui(Activity activity) {
        this.activity = activity;
        EUi.init(activity);
        inventory = new BrInventory(activity);
        blackPass = new BrBlackPass(activity);
        spectate = new BrSpectate(activity);
        cases = new BrCases(activity);
        orgStorage = new BrOrgStorage(activity);
    }

    public void onData(int exID, String data) {
        // Catching Throwable means a malformed payload or a screen error is logged and dropped
        // instead of reaching the caller.
        try {
            switch (exID) {
                case 9: toast(data); return;
                case 1: inventory.onData(data); return;
                case 3: blackPass.onData(data); return;
                case 5: spectate.onData(data); return;      // слежка
                // Id 6 closes the spectate panel locally without sending anything back.
                case 6: spectate.close(); return;
                case 2: cases.onData(data); return;         // выбор кейса
                case 11: cases.onRoll(data); return;        // лента прокрута
                case 10: prize(data); return;               // полученная награда
                case 7: orgStorage.onData(data); return;    // хранилище организации
            }
        } catch (Throwable t) { Log.e("EmpireGui", "onData " + exID + " failed", t); }
    }

    /** Возвращает true, если нажатие «назад» обработано одним из экранов. */
    public boolean onBack() {
        // The reward modal comes first, then cases, organization storage, BlackPass and finally
        // the inventory.
        if (prize != null) { EUi.remove(prize); prize = null; return true; }
        if (cases.onBack()) return true;
        if (orgStorage.onBack()) return true;
        if (blackPass.onBack()) return true;
        return inventory.onBack();
    }

    public void toast(String text) {
        // The toast view is created once and reused; later calls only change its text and layout.
        if (toast == null) {
            toast = EUi.text(activity, "", 10.5f, EUi.TEXT, R.font.muller_medium);
            toast.setGravity(Gravity.CENTER);
            LayerDrawable bg = new LayerDrawable(new Drawable[]{
                    EUi.round(EUi.BLUE, 4), EUi.round(0xF5151920, 4)});
            // Insetting the dark top layer by 2 canvas units on the left leaves the blue bottom layer
            // showing as a left stripe.
            bg.setLayerInset(1, EUi.px(2f), 0, 0, 0);
            toast.setBackground(bg);
            toast.setPadding(EUi.px(16), EUi.px(8), EUi.px(16), EUi.px(8));
            toast.setMaxWidth(EUi.px(380));
        }
        toast.setText(text);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.topMargin = EUi.px(14);
        toast.setLayoutParams(lp);
        EUi.show(toast);
        // Cancelling the pending hide restarts the 2800 ms timer: a second toast 2 s after the
        // first stays up 2.8 s from its own arrival.
        if (toastHide != null) handler.removeCallbacks(toastHide);
        // Fades to zero alpha over 250 ms, then removes the view; the null check covers the field
        // being empty when the callback runs.
        toastHide = () -> { if (toast != null) toast.animate().alpha(0f).setDuration(250).withEndAction(() -> EUi.remove(toast)).start(); };
        handler.postDelayed(toastHide, 2800);
    }

    private void prize(String data) {
        String[] p = data.split("\\|", -1);
        // A payload with fewer than 3 fields shows nothing.
        if (p.length < 3) return;
        int item = EUi.toInt(p[0]);
        int count = EUi.toInt(p[1]);
        String source = p[2];
        // An open reward modal is removed before the new one replaces it.
        if (prize != null) EUi.remove(prize);
        FrameLayout root = EUi.root(activity, 0xB3000000);
        prize = root;
        FrameLayout card = EUi.modal(activity, root, 230, 200);

        // Свечение под предметом (вертикальный градиент)
        View glow = new View(activity);
        glow.setBackground(EUi.gradV(0x332F8CFF, 0x002F8CFF, 0));
        card.addView(glow, EUi.at(40, 46, 150, 80));

        TextView title = EUi.text(activity, "Награда получена", 12, EUi.TEXT, R.font.muller_bold);
        title.setGravity(Gravity.CENTER);
        card.addView(title, EUi.at(0, 14, 230, -1));
        TextView sub = EUi.text(activity, source, 9, EUi.TEXT2, R.font.muller_regular);
        sub.setGravity(Gravity.CENTER);
        card.addView(sub, EUi.at(0, 32, 230, -1));

        ImageView img = new ImageView(activity);
        img.setImageResource(EUi.icon(item));
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        card.addView(img, EUi.at(79, 48, 72, 72));
        // The icon starts at 40% scale and grows to full size over 350 ms.
        img.setScaleX(0.4f);
        img.setScaleY(0.4f);
        img.animate().scaleX(1f).scaleY(1f).setDuration(350).start();

        // A count suffix appears only above 1: count 3 gives " x3", while counts of 1 or less show
        // just the name.
        TextView name = EUi.text(activity, EUi.name(item) + (count > 1 ? " x" + count : ""), 11, 0xFFFFFFFF, R.font.muller_bold);
        name.setGravity(Gravity.CENTER);
        card.addView(name, EUi.at(8, 126, 214, -1));
        TextView added = EUi.text(activity, "Предмет добавлен в инвентарь", 8.5f, EUi.TEXT2, R.font.muller_regular);
        added.setGravity(Gravity.CENTER);
        card.addView(added, EUi.at(8, 144, 214, -1));

        TextView ok = EUi.primaryButton(activity, "Отлично", 10);
        card.addView(ok, EUi.at(55, 164, 120, 24));
        // Clears the field only if it still points to this root, so closing an older modal never
        // clears a newer one.
        Runnable close = () -> { EUi.remove(root); if (prize == root) prize = null; };
        EUi.click(ok, close);
        // Tapping the dimmed backdrop closes the modal too.
        root.setOnClickListener((View v) -> close.run());
        EUi.show(root);
    }
}
