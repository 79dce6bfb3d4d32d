/*
 * Shows a spectate side panel built from pipe-separated snapshots and turns its buttons into
 * commands sent through EUi.send. onData builds the panel only once an active snapshot arrives
 * while it is hidden, then writes each field into fixed widgets by position. close() removes the
 * panel and clears it, so the next active snapshot builds it again from scratch. The fields shown,
 * nick and frozen carry state between snapshots and clicks: nick feeds the confirmation prompts,
 * and frozen picks how the freeze button looks.
 */
package com.zenvolor.gtacr.gui.empire;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import alvilin.online.R;

/** Панель слежки за игроком. Сервер шлёт цельный snapshot, клиент только отображает. */
public class BrSpectate {

    /**
     * Row captions in display order; index i here pairs with values[i], which onData fills, and
     * the row count sets both the array size and the vertical layout loop in build().
     */
    private static final String[] LABELS = {
            "Скорость", "Транспорт", "Наличные", "Банк", "BC",
            "Организация", "Пинг", "Варны", "Мир / Инт."
    };

    private final Activity activity;
    /**
     * Overwritten on every snapshot and read by the confirmation lambdas at click time, so a
     * prompt always names the player from the latest snapshot.
     */
    private String nick = "";
    private FrameLayout panel;
    private boolean shown, frozen;

    private TextView vName, vSub, healthText, armorText, vFreeze;
    private View healthBar, armorBar;
    private final TextView[] values = new TextView[LABELS.length];

    public BrSpectate(Activity activity) { this.activity = activity; }

    public boolean isShown() { return shown; }

    public void onData(String data) {
        // The -1 limit keeps trailing empty fields, so a snapshot ending in "||" still counts
        // every position toward the length check below.
        String[] a = data.split("\\|", -1);
        // A snapshot with fewer than 19 fields is dropped silently and changes nothing.
        if (a.length < 19) return;
        int active = EUi.toInt(a[0]);
        // While hidden, a snapshot whose field 0 is 0 is ignored. Once shown, field 0 is not
        // checked again, so an inactive snapshot still updates the panel instead of closing it.
        if (!shown && active == 0) return;
        // build() must run before any setText below, because the views stay null until it creates
        // them.
        if (!shown) { build(); shown = true; EUi.show(panel); }
        int pid = EUi.toInt(a[1]);
        nick = a[2];
        int lvl = EUi.toInt(a[3]), hp = EUi.toInt(a[4]), arm = EUi.toInt(a[5]);
        int speed = EUi.toInt(a[10]), veh = EUi.toInt(a[11]);
        frozen = EUi.toInt(a[15]) != 0;

        vName.setText(nick + " [" + pid + "]");
        vSub.setText("Аккаунт #" + EUi.toInt(a[14]) + "   Уровень " + lvl);
        healthText.setText("Здоровье: " + hp);
        armorText.setText("Броня: " + arm);
        // Values are clamped to 0..100 before scaling: hp 150 gives 1.0 (full bar), hp 42 gives
        // 0.42, and hp -5 gives 0, which hides the bar.
        bar(healthBar, Math.min(100, Math.max(0, hp)) / 100f);
        bar(armorBar, Math.min(100, Math.max(0, arm)) / 100f);

        values[0].setText(speed + " км/ч");
        // A model of 0 or below is shown as on foot.
        values[1].setText(veh > 0 ? "Модель " + veh : "Пешком");
        values[2].setText(EUi.money(EUi.toInt(a[6])) + " руб.");
        values[3].setText(EUi.money(EUi.toInt(a[7])) + " руб.");
        values[4].setText(EUi.money(EUi.toInt(a[8])));
        values[5].setText(a[12]);
        values[6].setText(a[9] + " мс");
        values[7].setText(a[13] + " / 3");
        values[8].setText(a[16] + " / " + a[17]);

        // Label and background follow the frozen flag from field 15 of each snapshot.
        vFreeze.setText(frozen ? "Разморозить" : "Заморозить");
        vFreeze.setBackground(frozen ? EUi.primary(3) : EUi.round(EUi.GREY_BTN, 3));
    }

    /**
     * Calling this while hidden does nothing. It only tears down the view and sends nothing; the
     * close and exit buttons send their own message before calling it.
     */
    public void close() {
        if (!shown) return;
        shown = false;
        EUi.remove(panel);
        panel = null;
    }

    private void build() {
        panel = EUi.panel(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(EUi.px(156), EUi.px(330));
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        lp.rightMargin = EUi.px(10);
        panel.setLayoutParams(lp);

        View accent = new View(activity);
        accent.setBackgroundColor(EUi.BLUE);
        FrameLayout.LayoutParams accentLp = EUi.at(10, 0, 136, 1f);
        // Keeps the accent line at least 2 pixels tall when 0.8 units round to less.
        accentLp.height = Math.max(2, EUi.px(0.8f));
        panel.addView(accent, accentLp);

        TextView title = EUi.text(activity, "СЛЕЖКА", 9, EUi.BLUE, R.font.muller_bold);
        panel.addView(title, EUi.at(10, 10, -1, -1));
        FrameLayout close = EUi.iconButton(activity, R.drawable.close, 8, EUi.round(EUi.GREY_BTN, 3));
        panel.addView(close, EUi.at(128, 6, 20, 20));
        // Sends (5, 8) and then closes locally, the same pair of steps as the exit button.
        EUi.click(close, () -> {
            EUi.send(5, 8, 0, 0);
            close();
        });

        vName = EUi.text(activity, "", 11.5f, 0xFFFFFFFF, R.font.muller_bold);
        vName.setSingleLine(true);
        panel.addView(vName, EUi.at(10, 28, 138, -1));
        vSub = EUi.text(activity, "", 8, EUi.TEXT2, R.font.muller_regular);
        panel.addView(vSub, EUi.at(10, 44, 138, -1));

        healthText = EUi.text(activity, "", 8.5f, 0xFFFFFFFF, R.font.muller_medium);
        panel.addView(healthText, EUi.at(10, 58, 138, -1));
        View hpBg = new View(activity); hpBg.setBackground(EUi.round(0xFF2A1416, 2));
        panel.addView(hpBg, EUi.at(10, 70, 136, 4));
        healthBar = new View(activity); healthBar.setBackground(EUi.round(EUi.RED, 2));
        // The fill bar sits at the same spot as its dark background and is added after it, so it
        // draws on top; its full width of 136 matches what bar() scales.
        panel.addView(healthBar, EUi.at(10, 70, 136, 4));

        armorText = EUi.text(activity, "", 8.5f, 0xFFFFFFFF, R.font.muller_medium);
        panel.addView(armorText, EUi.at(10, 78, 138, -1));
        View arBg = new View(activity); arBg.setBackground(EUi.round(0xFF14243A, 2));
        panel.addView(arBg, EUi.at(10, 90, 136, 4));
        armorBar = new View(activity); armorBar.setBackground(EUi.round(EUi.BLUE, 2));
        panel.addView(armorBar, EUi.at(10, 90, 136, 4));

        for (int i = 0; i < LABELS.length; i++) {
            // Rows are spaced 12.5 units apart: row 0 at y 100, row 8 at y 200.
            float y = 100 + i * 12.5f;
            TextView l = EUi.text(activity, LABELS[i], 8, EUi.TEXT2, R.font.muller_regular);
            panel.addView(l, EUi.at(10, y, 70, -1));
            TextView v = EUi.text(activity, "", 8, 0xFFFFFFFF, R.font.muller_bold);
            v.setGravity(Gravity.END);
            v.setSingleLine(true);
            // The value box starts at x 62 and overlaps the caption's 70-wide box; right alignment
            // keeps short values clear of the caption.
            panel.addView(v, EUi.at(62, y, 84, -1));
            values[i] = v;
        }

        btn("Статистика", 10, 216, () -> EUi.send(5, 3, 0, 0));
        // The returned view is kept so onData can switch its text and background when the frozen
        // flag changes.
        vFreeze = btn("Заморозить", 80, 216, () -> EUi.send(5, 5, 0, 0));
        btn("Слап", 10, 238, () -> EUi.send(5, 6, 0, 0));
        btn("Спавн", 80, 238, () -> EUi.send(5, 7, 0, 0));
        // Harsher commands are not sent at once but passed to EUi.confirm with a prompt that names
        // the current nick.
        btn("Мут 10 мин", 10, 260, () -> EUi.confirm(activity, "Мут", "Выдать мут игроку " + nick + " на 10 минут?",
                () -> EUi.send(5, 9, 0, 0)));
        btn("Тюрьма 10 мин", 80, 260, () -> EUi.confirm(activity, "Тюрьма", "Посадить " + nick + " в тюрьму на 10 минут?",
                () -> EUi.send(5, 10, 0, 0)));
        btn("Варн", 10, 282, () -> EUi.confirm(activity, "Предупреждение", "Выдать варн игроку " + nick + "?",
                () -> EUi.send(5, 11, 0, 0)));
        btn("Кик", 80, 282, () -> EUi.confirm(activity, "Кик", "Кикнуть игрока " + nick + " с сервера?",
                () -> EUi.send(5, 4, 0, 0)));

        TextView prev = EUi.button(activity, "<", 11, EUi.round(EUi.GREY_BTN, 3));
        panel.addView(prev, EUi.at(10, 304, 34, 18));
        EUi.click(prev, () -> EUi.send(5, 2, 0, 0));
        TextView stop = EUi.button(activity, "Выход", 9, EUi.primary(3));
        panel.addView(stop, EUi.at(48, 304, 60, 18));
        EUi.click(stop, () -> {
            EUi.send(5, 8, 0, 0);
            close();
        });
        TextView next = EUi.button(activity, ">", 11, EUi.round(EUi.GREY_BTN, 3));
        panel.addView(next, EUi.at(112, 304, 34, 18));
        EUi.click(next, () -> EUi.send(5, 1, 0, 0));
    }

    /**
     * Adds a grey 66×18 button at the given position; build() places these in two columns at x 10
     * and x 80.
     */
    private TextView btn(String t, float x, float y, Runnable click) {
        TextView b = EUi.button(activity, t, 8, EUi.round(EUi.GREY_BTN, 3));
        panel.addView(b, EUi.at(x, y, 66, 18));
        EUi.click(b, click);
        return b;
    }

    private void bar(View v, float fraction) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        // The width is px(136) times the fraction, with a floor of 1 pixel: 0.5 gives half the
        // track. At 0 the 1-pixel sliver is hidden by the next line.
        lp.width = Math.max(1, Math.round(EUi.px(136) * fraction));
        v.setLayoutParams(lp);
        v.setVisibility(fraction <= 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
