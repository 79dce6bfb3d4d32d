/*
 * A full-screen inventory built from text messages: onData parses a header line of player stats
 * and a list of item lines, builds the view tree on the first usable message, and redraws it
 * through refresh on every later one. The screen holds a top tab row, a left panel that switches
 * between the character card and the home storage grid, and a right panel with the backpack grid.
 * Tapping a filled tile opens an item popup whose buttons send numbered actions through EUi.send,
 * and closing sends its own action. The shown, root and popup fields carry the open or closed
 * state between these calls, and refresh does nothing until build has run.
 */
package com.zenvolor.gtacr.gui.empire;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import alvilin.online.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Полный экран инвентаря: слева — персонаж (параметры, баланс) и вкладка склада дома,
 * справа — рюкзак с плиточной сеткой.
 * Первая строка данных:
 * «state|money|bc|level|nick|pid|hp|armour|premium|bank[|store[|invMax|storeMax]]»,
 * далее строки предметов: «iid|count» (рюкзак) или «S|iid|count» (склад).
 */
public class BrInventory {

    // геометрия плиток сетки (dp): рюкзак — 4 столбца, склад — 3
    private static final int INV_COLS = 4;
    /**
     * Tile side and gap in dp; with a left pad of 4 the backpack row is 4 + 4×78 + 3×6 = 334 dp
     * wide, which fits the 338-dp scroll area.
     */
    private static final float INV_SLOT = 78f;
    private static final float INV_GAP = 6f;
    private static final int INV_MIN = 16;   // минимум плиток рюкзака (4×4)

    /**
     * The store row is 5 + 3×72 + 2×6 = 233 dp wide, inside its 238-dp scroll area.
     */
    private static final int ST_COLS = 3;
    private static final float ST_SLOT = 72f;
    private static final float ST_GAP = 6f;
    /**
     * Minimum store tiles, a 3×3 block, used when the store holds few items.
     */
    private static final int ST_MIN = 9;

    private final Activity activity;

    /**
     * True from the first accepted onData until close; it gates whether a state of 0 is ignored
     * and whether build runs.
     */
    private boolean shown;
    private FrameLayout root;
    /**
     * The open item popup or info dialog, or null; refresh and onBack both close it.
     */
    private FrameLayout popup;

    /** вкладка левой панели: false — персонаж, true — склад (доступен только в доме). */
    private boolean storeTab;

    // данные
    private int money;
    private int bc;
    private int level;
    private String nick = "";
    private int pid;
    private int hp;
    private int armour;
    private int premium;
    private int bank;
    private int store;
    private int invMax = 500;     // лимит рюкзака, 1/10 кг
    private int storeMax = 3000;  // лимит склада, 1/10 кг
    /**
     * Item counts indexed by item id, sized to the icon table; ids outside 1..length-1 are dropped
     * while parsing.
     */
    private final int[] counts = new int[EUi.ICONS.length];
    private final int[] storeCounts = new int[EUi.ICONS.length];
    /**
     * Item ids in the order their lines arrived; this list, not the counts array, decides which
     * tile each item gets.
     */
    private final ArrayList<Integer> order = new ArrayList<>();
    private final ArrayList<Integer> storeOrder = new ArrayList<>();

    // view перса
    private ImageView vStatus;
    private TextView vName;
    private TextView vLevel;
    private TextView vId;
    private TextView vHp;
    private TextView vArmour;
    private TextView vMoney;
    private TextView vBank;
    private TextView vBcRow;
    private View vHpBar;
    private View vArBar;

    // грид рюкзака
    private FrameLayout invGrid;
    private TextView vInvWeight;
    private View vInvLoad;

    // вкладки персонаж / склад
    private EUi.Tab tPerson;
    private EUi.Tab tStore;
    private FrameLayout personView;
    private FrameLayout storeView;
    private FrameLayout storeGrid;

    // склад
    private TextView vStoreWeight;
    private View vStoreLoad;

    // шапка
    private TextView vCash;
    private TextView vBc;

    public BrInventory(Activity activity) {
        this.activity = activity;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Data flows from here: parse the header, rebuild both item tables from scratch, then either
     * build and show the screen or just redraw it.
     */
    public void onData(String data) {
        String[] lines = data.split("\n");
        if (lines.length == 0) return;
        // The -1 limit keeps trailing empty fields, so a header with an empty last field still
        // counts toward the ten required parts.
        String[] parts = lines[0].split("\\|", -1);
        if (parts.length < 10) return;
        int state = EUi.toInt(parts[0]);
        // While hidden, a state of 0 is ignored and any other state opens the screen; once shown,
        // every valid message updates it, including state 0.
        if (!shown && state == 0) return;

        money = EUi.toInt(parts[1]);
        bc = EUi.toInt(parts[2]);
        level = EUi.toInt(parts[3]);
        nick = parts[4];
        pid = EUi.toInt(parts[5]);
        hp = EUi.toInt(parts[6]);
        armour = EUi.toInt(parts[7]);
        premium = EUi.toInt(parts[8]);
        bank = EUi.toInt(parts[9]);
        // The store field is optional; when it is missing, store is 0 and the storage tab stays
        // unavailable.
        store = parts.length > 10 ? EUi.toInt(parts[10]) : 0;
        // Both limits are read only when all 13 fields are present, and they are clamped to at
        // least 1 so the weight ratios in refresh never divide by zero; otherwise the previous
        // limits stay.
        if (parts.length > 12) {
            invMax = Math.max(1, EUi.toInt(parts[11]));
            storeMax = Math.max(1, EUi.toInt(parts[12]));
        }

        // Both tables are cleared on every message, so an item missing from the new data
        // disappears from its grid.
        for (int i = 0; i < counts.length; i++) {
            counts[i] = 0;
            storeCounts[i] = 0;
        }
        order.clear();
        storeOrder.clear();
        for (int i = 1; i < lines.length; i++) {
            // строка: iid|count (рюкзак) или S|iid|count (склад)
            String[] it = lines[i].split("\\|");
            // A line counts as storage only with the S prefix and at least three fields; o is then
            // 1, so the id and count are read one field later.
            boolean isStore = it.length >= 3 && it[0].equals("S");
            int o = isStore ? 1 : 0;
            // Lines that are too short are skipped, for example an empty trailing line.
            if (it.length < o + 2) continue;
            int iid = EUi.toInt(it[o]);
            int cnt = EUi.toInt(it[o + 1]);
            // Id 0, ids past the icon table and non-positive counts are dropped; e.g. "S|7|0" adds
            // nothing to storage.
            if (iid <= 0 || iid >= counts.length || cnt <= 0) continue;
            if (isStore) {
                storeCounts[iid] = cnt;
                storeOrder.add(iid);
            } else {
                counts[iid] = cnt;
                order.add(iid);
            }
        }

        // вне дома склад недоступен — вкладка сбрасывается на персонажа
        if (store == 0) {
            // Leaving the house while the storage tab is open switches the panel back to the
            // character.
            storeTab = false;
        }

        if (!shown) {
            // On first opening, the left panel starts on storage when the player is at home.
            storeTab = store != 0;
            build();
            shown = true;
            EUi.show(root);
            EUi.freeze(true);
        }
        // Runs on first open too, after build, since refresh needs the views that build creates.
        refresh();
    }

    /**
     * Back closes the popup first, then the screen; false lets the caller handle back when nothing
     * is open.
     */
    public boolean onBack() {
        if (popup != null) { closePopup(); return true; }
        if (shown) { close(true); return true; }
        return false;
    }

    /**
     * With notify false the screen closes without sending the close action; calling it again while
     * hidden does nothing.
     */
    public void close(boolean notify) {
        if (!shown) return;
        shown = false;
        // The popup is a separate root, so it is removed before the main root; otherwise it would
        // stay on screen.
        closePopup();
        EUi.remove(root);
        // Clearing root makes any later refresh return early.
        root = null;
        EUi.freeze(false);
        if (notify) EUi.send(1, 3, 0, 0);
    }

    private void closePopup() {
        if (popup != null) EUi.remove(popup);
        popup = null;
    }

    /**
     * Creates every view once and keeps references in fields for refresh to fill in; it runs only
     * while the screen is hidden.
     */
    private void build() {
        root = EUi.root(activity, EUi.DIM);
        FrameLayout host = EUi.stage(activity, root);

        // вкладки
        float tx = 6f;
        String[] tabName = {"ИНВЕНТАРЬ", "BLACK PASS", "КЕЙСЫ", "ДОНАТ"};
        String[] tabCmd = {null, "/bp", "/keys", "/donate"};
        // The first tab is this screen; each other tab closes the inventory with notification and
        // then runs its command.
        for (int i = 0; i < tabName.length; i++) {
            EUi.Tab tab = EUi.tab(activity, host, tabName[i], tx, 12, -1, 30, 11);
            tab.set(i == 0);
            if (tabCmd[i] != null) {
                String c = tabCmd[i];
                EUi.click(tab.view, () -> { close(true); EUi.command(c); });
            }
            // Tabs are laid out left to right; each starts 2 dp after the previous tab's measured
            // width.
            tx += tab.width + 2f;
        }

        // баланс
        vCash = chip(host, R.drawable.br_menu_ruble, 412f, 96f);
        vBc = chip(host, R.drawable.tuning_icon_black_coin_res, 514f, 84f);

        // закрыть
        FrameLayout closeBtn = EUi.iconButton(activity, R.drawable.close, 11, EUi.round(EUi.GREY_BTN, 4));
        host.addView(closeBtn, EUi.at(604, 15, 26, 26));
        EUi.click(closeBtn, () -> close(true));

        // === левая панель: перс ===
        FrameLayout left = EUi.panel(activity);
        host.addView(left, EUi.at(14, 52, 250, 296));

        // вкладки внутри левой панели: ПЕРСОНАЖ | СКЛАД ДОМА (последняя — только в доме)
        tPerson = EUi.tab(activity, left, "ПЕРСОНАЖ", 6, 2, -1, 32, 10);
        tStore = EUi.tab(activity, left, "СКЛАД ДОМА", 6 + tPerson.width + 2, 2, -1, 32, 10);
        EUi.click(tPerson.view, () -> { storeTab = false; refresh(); });
        // Outside a house the storage tab shows an info popup instead of switching; the popup is
        // stored in the popup field so back and refresh can close it.
        EUi.click(tStore.view, () -> {
            if (store == 0) {
                closePopup();
                popup = EUi.info(activity, "Склад дома",
                        "Склад доступен только в вашем доме. Зайдите домой и откройте инвентарь снова.",
                        this::closePopup);
            } else {
                storeTab = true;
                refresh();
            }
        });
        EUi.hline(activity, left, 0, 34, 250);

        personView = new FrameLayout(activity);
        left.addView(personView, EUi.at(0, 35, 250, 261));
        buildPerson(personView);

        storeView = new FrameLayout(activity);
        // storeView covers the same rectangle as personView; refresh shows one and hides the
        // other.
        left.addView(storeView, EUi.at(0, 35, 250, 261));
        storeView.addView(EUi.text(activity, "Вместимость", 9, EUi.TEXT2, R.font.muller_medium),
                EUi.at(12, 11, 120, -1));
        vStoreWeight = EUi.text(activity, "", 9, EUi.TEXT, R.font.muller_bold);
        vStoreWeight.setGravity(Gravity.END);
        storeView.addView(vStoreWeight, EUi.at(118, 11, 120, -1));
        View wbg = new View(activity);
        wbg.setBackground(EUi.round(EUi.LINE, 2));
        storeView.addView(wbg, EUi.at(12, 26, 226, 3));
        vStoreLoad = new View(activity);
        vStoreLoad.setBackground(EUi.round(EUi.BLUE, 2));
        // The blue fill sits on top of the grey track at the same bounds; refresh scales the fill
        // width by the load ratio.
        storeView.addView(vStoreLoad, EUi.at(12, 26, 226, 3));

        ScrollView storeScroll = scroll();
        storeView.addView(storeScroll, EUi.at(6, 36, 238, 220));
        storeGrid = new FrameLayout(activity);
        storeScroll.addView(storeGrid, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // === правая панель: рюкзак ===
        FrameLayout right = EUi.panel(activity);
        host.addView(right, EUi.at(272, 52, 354, 296));

        EUi.Tab backpackTab = EUi.tab(activity, right, "РЮКЗАК", 6, 2, -1, 32, 10);
        backpackTab.set(true);
        EUi.hline(activity, right, 0, 34, 354);
        vInvWeight = EUi.text(activity, "", 9, EUi.TEXT, R.font.muller_bold);
        vInvWeight.setGravity(Gravity.END);
        right.addView(vInvWeight, EUi.at(162, 10, 180, -1));
        View lbg = new View(activity);
        lbg.setBackground(EUi.round(EUi.LINE, 1));
        right.addView(lbg, EUi.at(262, 23, 80, 2));
        vInvLoad = new View(activity);
        vInvLoad.setBackground(EUi.round(EUi.BLUE, 1));
        right.addView(vInvLoad, EUi.at(262, 23, 80, 2));

        ScrollView invScroll = scroll();
        right.addView(invScroll, EUi.at(8, 42, 338, 248));
        invGrid = new FrameLayout(activity);
        invScroll.addView(invGrid, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds a balance box with an icon at the left and a right-aligned single-line value,
     * returning the value view for refresh to fill.
     */
    private TextView chip(FrameLayout host, int iconRes, float x, float w) {
        FrameLayout c = new FrameLayout(activity);
        c.setBackground(EUi.round(EUi.PANEL, 4));
        host.addView(c, EUi.at(x, 15, w, 26));
        ImageView ic = EUi.image(activity, iconRes);
        c.addView(ic, EUi.at(7, 6, 14, 14));
        TextView t = EUi.text(activity, "", 10, EUi.TEXT, R.font.muller_bold);
        t.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        t.setSingleLine(true);
        c.addView(t, EUi.at(24, 0, w - 32, 26));
        return t;
    }

    private ScrollView scroll() {
        ScrollView s = new ScrollView(activity);
        s.setVerticalScrollBarEnabled(false);
        s.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return s;
    }

    /**
     * Lays out the character card with fixed dp positions and stores the value views and bars that
     * refresh updates.
     */
    private void buildPerson(FrameLayout p) {
        // фото + профиль
        View photoBg = new View(activity);
        photoBg.setBackground(EUi.gradV(0x302F8CFF, 0x002F8CFF, 4));
        p.addView(photoBg, EUi.at(12, 12, 96, 160));
        ImageView ph = EUi.image(activity, R.drawable.eg_person);
        p.addView(ph, EUi.at(12, 18, 96, 152));

        vName = EUi.text(activity, "", 12, EUi.TEXT, R.font.muller_bold);
        vName.setSingleLine(true);
        vName.setEllipsize(TextUtils.TruncateAt.END);
        p.addView(vName, EUi.at(118, 16, 122, -1));
        vStatus = EUi.image(activity, 0);
        p.addView(vStatus, EUi.at(118, 34, 14, 12));
        vLevel = EUi.text(activity, "", 9, EUi.TEXT2, R.font.muller_medium);
        p.addView(vLevel, EUi.at(136, 35, 104, -1));
        vId = EUi.text(activity, "", 9, EUi.TEXT2, R.font.muller_medium);
        p.addView(vId, EUi.at(118, 51, 122, -1));

        vHp = statRow(p, "Здоровье", 82);
        // Each bar pairs a solid color with a translucent track of the same hue.
        vHpBar = statBar(p, 97, EUi.RED, 0x33E5484D);
        vArmour = statRow(p, "Броня", 114);
        vArBar = statBar(p, 129, EUi.BLUE, 0x332F8CFF);

        vMoney = moneyRow(p, "Наличные", 180);
        vBank = moneyRow(p, "Банк", 206);
        vBcRow = moneyRow(p, "Black Coins", 232);
    }

    private TextView statRow(FrameLayout p, String label, float y) {
        p.addView(EUi.text(activity, label, 9, EUi.TEXT2, R.font.muller_medium), EUi.at(118, y, 80, -1));
        TextView v = EUi.text(activity, "", 9, EUi.TEXT, R.font.muller_bold);
        v.setGravity(Gravity.END);
        p.addView(v, EUi.at(180, y, 60, -1));
        return v;
    }

    /**
     * Draws a 122-dp track and a fill of equal size on top of it, returning the fill so refresh
     * can shrink it to the current value.
     */
    private View statBar(FrameLayout p, float y, int color, int track) {
        View bg = new View(activity);
        bg.setBackground(EUi.round(track, 2));
        p.addView(bg, EUi.at(118, y, 122, 4));
        View fill = new View(activity);
        fill.setBackground(EUi.round(color, 2));
        p.addView(fill, EUi.at(118, y, 122, 4));
        return fill;
    }

    /**
     * Each money row starts with a divider line, puts the label at the left and returns the
     * right-aligned value view.
     */
    private TextView moneyRow(FrameLayout p, String label, float y) {
        EUi.hline(activity, p, 12, y, 226);
        p.addView(EUi.text(activity, label, 9.5f, EUi.TEXT2, R.font.muller_medium),
                EUi.at(12, y + 9, 110, -1));
        TextView v = EUi.text(activity, "", 10, EUi.TEXT, R.font.muller_bold);
        v.setGravity(Gravity.END);
        v.setSingleLine(true);
        p.addView(v, EUi.at(110, y + 8, 128, -1));
        return v;
    }

    /**
     * Writes all parsed data into the views and rebuilds the grids; it returns early when the
     * screen is closed, because the views are not yet built or have been dropped.
     */
    private void refresh() {
        if (root == null) return;

        // Premium maps to an icon: 0 or less gives none, 1 or 2 silver, 3 gold, 4 and above
        // platinum.
        vStatus.setImageResource(premium <= 0 ? R.drawable.inv_icon_none_donate_res
                : premium <= 2 ? R.drawable.inv_icon_silver_donate_res
                : premium == 3 ? R.drawable.inv_icon_gold_donate_res
                : R.drawable.inv_icon_platinum_donate_res);
        // Underscores in the nick are shown as spaces, so "A_B" becomes "A B".
        vName.setText(nick.replace('_', ' '));
        vLevel.setText("Уровень " + level);
        vId.setText("ID " + pid);

        vHp.setText(String.valueOf(hp));
        vArmour.setText(String.valueOf(armour));
        // The value divided by 100 is used as the fill fraction, e.g. hp 75 gives 0.75 of the
        // 122-dp bar.
        EUi.bar(vHpBar, 122, hp / 100f);
        EUi.bar(vArBar, 122, armour / 100f);

        vMoney.setText(EUi.money(money) + " руб.");
        vBank.setText(EUi.money(bank) + " руб.");
        vBcRow.setText(EUi.money(bc) + " BC");
        vCash.setText(EUi.money(money));
        vBc.setText(EUi.money(bc));

        // переключение вкладок (склад недоступен вне дома — тусклый)
        tPerson.set(!storeTab);
        tStore.set(storeTab);
        // The storage tab label is dimmed only while the player is outside a house and the
        // character tab is active.
        if (!storeTab && store == 0) {
            tStore.label.setTextColor(EUi.TEXT3);
        }
        personView.setVisibility(storeTab ? View.GONE : View.VISIBLE);
        storeView.setVisibility(storeTab ? View.VISIBLE : View.GONE);

        // вес рюкзака: веса * шт, лимит в 1/10 кг
        float invW = weight(counts);
        // Limits arrive in tenths of a kilogram, so invMax 500 means a 50 kg cap.
        float invCapKg = invMax / 10f;
        vInvWeight.setText(EUi.two("Вес  ", EUi.TEXT2,
                kg(invW) + " / " + kg(invCapKg) + " кг", EUi.TEXT));
        // Example: 46 kg in a 50 kg backpack gives 0.92, which is above 0.9, so the bar turns red;
        // the background is replaced on every refresh so it can go back to blue.
        float ratio = invW / invCapKg;
        vInvLoad.setBackground(EUi.round(ratio > 0.9f ? EUi.RED : EUi.BLUE, 1));
        EUi.bar(vInvLoad, 80, ratio);

        // склад (вес в дробных кг)
        if (storeTab) {
            // Storage weight and its grid are computed only while that tab is visible.
            float stW = weight(storeCounts);
            float stCapKg = storeMax / 10f;
            vStoreWeight.setText(kg(stW) + " / " + kg(stCapKg) + " кг");
            EUi.bar(vStoreLoad, 226, stW / stCapKg);
        }

        // The last argument is the grid's left padding in dp, 4 for the backpack and 5 for
        // storage.
        fillGrid(invGrid, order, counts, false, INV_COLS, INV_SLOT, INV_GAP, INV_MIN, 4);
        if (storeTab) {
            fillGrid(storeGrid, storeOrder, storeCounts, true, ST_COLS, ST_SLOT, ST_GAP, ST_MIN, 5);
        }

        // Any open popup is closed on each refresh, because its counts and its id may no longer
        // match the new data.
        if (popup != null) closePopup();
    }

    /**
     * Sums count × per-unit weight over item ids, starting at 1 because id 0 never holds an item,
     * and stopping at the shorter of the two arrays.
     */
    private static float weight(int[] c) {
        float w = 0;
        for (int i = 1; i < c.length && i < EUi.WEIGHT.length; i++) {
            w += c[i] * EUi.WEIGHT[i];
        }
        return w;
    }

    /** вес в кг с одной десятой: «4», но «1.8» (не округляется до «2»). */
    private static String kg(float w) {
        // Values within 0.05 of a whole number print without a decimal: 3.96 gives "4", while 1.8
        // gives "1.8".
        if (Math.abs(w - Math.round(w)) < 0.05f) return String.valueOf(Math.round(w));
        // Locale.US forces a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.US, "%.1f", w);
    }

    /**
     * Rebuilds a grid from scratch: filled tiles follow the order list, then empty tiles fill out
     * at least minSlots and one spare row.
     */
    private void fillGrid(FrameLayout grid, ArrayList<Integer> order, int[] counts,
                          boolean isStore, int cols, float slot, float gap, int minSlots, float padX) {
        grid.removeAllViews();
        int used = order.size();
        // Rounds the item count up to full rows and adds one empty row. With cols 4 and 5 items:
        // (5+3)/4 = 2, plus 1 gives 3 rows = 12, raised to the minimum of 16. With 14 items: 17/4
        // = 4, plus 1 = 5 rows = 20 tiles.
        int total = Math.max(minSlots, ((used + cols - 1) / cols + 1) * cols);
        int rows = total / cols;
        for (int idx = 0; idx < total; idx++) {
            int col = idx % cols, row = idx / cols;
            FrameLayout cell = new FrameLayout(activity);
            // The first used tiles hold items in list order; the rest are empty and can't be
            // tapped.
            boolean filled = idx < used;
            cell.setBackground(EUi.round(filled ? EUi.SLOT_FULL : EUi.SLOT_BG, 4));
            if (filled) {
                int iid = order.get(idx);
                float im = slot * 0.6f;
                FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(
                        EUi.px(im), EUi.px(im));
                ip.gravity = Gravity.CENTER;
                cell.addView(EUi.image(activity, EUi.icon(iid)), ip);
                // Count labels appear only for stacks above one, in the bottom-right corner.
                if (counts[iid] > 1) {
                    TextView cnt = EUi.text(activity, EUi.money(counts[iid]),
                            9, EUi.TEXT, R.font.muller_bold);
                    cnt.setShadowLayer(EUi.px(1.5f), 0, 0, 0xCC000000);
                    FrameLayout.LayoutParams cp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    cp.gravity = Gravity.END | Gravity.BOTTOM;
                    cp.rightMargin = EUi.px(6);
                    cp.bottomMargin = EUi.px(5);
                    cell.addView(cnt, cp);
                }
                // iid and isStore are captured per tile, so each tile opens the popup for its own
                // item and source.
                EUi.click(cell, () -> openPopup(iid, isStore));
            }
            // Tile position is pad + col × (slot + gap); for the backpack, col 2 row 1 lands at x
            // = 4 + 2×84 = 172, y = 2 + 84 = 86.
            grid.addView(cell, EUi.at(padX + col * (slot + gap), 2 + row * (slot + gap),
                    slot, slot));
        }
        // растягиваем грид по высоте (скролл)
        View fill = new View(activity);
        // A 1-dp view below the last row extends the grid's wrapped height so the scroll view can
        // reach the bottom tiles.
        grid.addView(fill, EUi.at(0, 2 + rows * (slot + gap), 1, 1));
    }

    /** попап предмета: рюкзак — «Использовать» «На склад»* «Выбросить», склад — «Забрать в рюкзак». */
    private void openPopup(final int iid, boolean isStore) {
        // Replaces any earlier popup, then builds a modal card for one item; no popup opens if the
        // chosen source now holds none of it.
        closePopup();
        int have = isStore ? storeCounts[iid] : counts[iid];
        if (have <= 0) return;
        // A one-element array lets the button lambdas change the chosen amount, which starts at 1.
        final int[] amount = {1};

        FrameLayout pm = EUi.root(activity, 0x99000000);
        // Stored before showing so closePopup, onBack and refresh can remove it.
        popup = pm;
        FrameLayout card = EUi.modal(activity, pm, 300, 190);

        // иконка
        FrameLayout icBg = new FrameLayout(activity);
        icBg.setBackground(EUi.round(EUi.SLOT_FULL, 4));
        card.addView(icBg, EUi.at(16, 18, 64, 64));
        ImageView ic = EUi.image(activity, EUi.icon(iid));
        FrameLayout.LayoutParams icp = new FrameLayout.LayoutParams(EUi.px(44), EUi.px(44));
        icp.gravity = Gravity.CENTER;
        icBg.addView(ic, icp);

        TextView title = EUi.text(activity, EUi.name(iid), 12, EUi.TEXT, R.font.muller_bold);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        card.addView(title, EUi.at(92, 20, 172, -1));
        card.addView(EUi.text(activity, (isStore ? "На складе: " : "В рюкзаке: ") + have
                        + " шт.   Вес: " + kg(have * EUi.WEIGHT[iid]) + " кг",
                9, EUi.TEXT2, R.font.muller_medium), EUi.at(92, 38, 196, -1));
        TextView desc = EUi.text(activity, iid < EUi.DESC.length ? EUi.DESC[iid] : "",
                9, 0xFFB5BDC7, R.font.muller_regular);
        desc.setLineSpacing(0, 1.15f);
        card.addView(desc, EUi.at(92, 54, 196, 38));

        FrameLayout close = EUi.iconButton(activity, R.drawable.close, 9, null);
        card.addView(close, EUi.at(270, 10, 22, 22));
        EUi.click(close, this::closePopup);

        EUi.hline(activity, card, 16, 98, 268);
        card.addView(EUi.text(activity, "Количество", 9.5f, EUi.TEXT2, R.font.muller_medium),
                EUi.at(16, 114, -1, -1));
        TextView minus = EUi.ghostButton(activity, "-", 13);
        card.addView(minus, EUi.at(120, 107, 28, 26));
        TextView num = EUi.text(activity, "1", 11, EUi.TEXT, R.font.muller_bold);
        num.setGravity(Gravity.CENTER);
        num.setBackground(EUi.round(0xFF121519, 4));
        card.addView(num, EUi.at(152, 107, 54, 26));
        TextView plus = EUi.ghostButton(activity, "+", 13);
        card.addView(plus, EUi.at(210, 107, 28, 26));
        TextView all = EUi.ghostButton(activity, "Все", 9.5f);
        card.addView(all, EUi.at(242, 107, 42, 26));

        Runnable refreshNum = () -> num.setText(String.valueOf(amount[0]));
        // The amount stays within 1..have: minus stops at 1, plus stops at the stack size, and the
        // "all" button sets the full stack.
        EUi.click(minus, () -> { amount[0] = Math.max(1, amount[0] - 1); refreshNum.run(); });
        EUi.click(plus, () -> { amount[0] = Math.min(have, amount[0] + 1); refreshNum.run(); });
        EUi.click(all, () -> { amount[0] = have; refreshNum.run(); });

        // Each entry is {label, action, kind}: kind 0 is a primary button, 1 a ghost button, 2 a
        // ghost button with red text.
        ArrayList<Object[]> actions = new ArrayList<>();
        if (isStore) {
            actions.add(new Object[]{"Забрать в рюкзак", (Runnable) () -> {
                EUi.send(1, 6, iid, amount[0]);
                closePopup();
            }, 0});
        } else {
            actions.add(new Object[]{"Использовать", (Runnable) () -> {
                // Use sends amount 0 and ignores the selected quantity.
                EUi.send(1, 1, iid, 0);
                closePopup();
            }, 0});
            // Moving to storage is offered only when the player is at home.
            if (store != 0) {
                actions.add(new Object[]{"На склад", (Runnable) () -> {
                    EUi.send(1, 5, iid, amount[0]);
                    closePopup();
                }, 1});
            }
            actions.add(new Object[]{"Выбросить", (Runnable) () -> {
                // The amount is read before the popup closes, and the drop action is sent only
                // from the confirmation callback.
                final int n = amount[0];
                closePopup();
                EUi.confirm(activity, "Выбросить предмет?",
                        EUi.name(iid) + " x" + n + " пропадёт навсегда",
                        () -> EUi.send(1, 2, iid, n));
            }, 2});
        }
        // Buttons share a 268-dp row with 6-dp gaps: three buttons are (268 − 12) / 3 ≈ 85.3 dp
        // wide, and a single one takes all 268 dp.
        float bw = (268f - (actions.size() - 1) * 6) / actions.size();
        for (int ai = 0; ai < actions.size(); ai++) {
            Object[] a = actions.get(ai);
            int kind = (int) a[2];
            TextView btn = kind == 0
                    ? EUi.primaryButton(activity, (String) a[0], 10)
                    : EUi.ghostButton(activity, (String) a[0], 10);
            if (kind == 2) btn.setTextColor(EUi.RED);
            card.addView(btn, EUi.at(16 + ai * (bw + 6), 146, bw, 28));
            EUi.click(btn, (Runnable) a[1]);
        }

        // A tap on the dimmed backdrop outside the card closes the popup.
        pm.setOnClickListener(v -> closePopup());
        EUi.show(pm);
    }
}
