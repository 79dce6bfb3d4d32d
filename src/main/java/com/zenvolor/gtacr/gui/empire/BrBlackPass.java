/*
 * Parses a newline-separated, pipe-delimited payload into pass state (a header of level,
 * experience, claim masks, prices and countdowns, then task rows and reward rows) and draws it as
 * a full-screen page with a tasks pane and a rewards pane. The view tree is built once, on the
 * first payload whose open flag is nonzero, and refresh() then repaints it from the fields on
 * every later payload, tab switch or period switch. A one-second ticker counts the reset and
 * season timers down from the time of the last payload. User actions leave through EUi.send, with
 * first argument 3 and a per-action second code, or through EUi.command after closing the page.
 * StripeBar and SnowView are self-drawing views used for the progress bar and the background.
 */
package com.zenvolor.gtacr.gui.empire;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import alvilin.online.R;

import java.util.ArrayList;
import java.util.Random;

public class BrBlackPass {

    private static final int ICE = 0xFFA9D4FF;
    private static final int CARD = 0xB3121519;
    /**
     * Bounds the reward rows kept, the columns drawn and the claim-mask bits used; bits 0 to 29
     * all fit in an int mask.
     */
    private static final int LEVELS = 30;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout root;
    /**
     * scrolled makes the rewards track auto-scroll only once per opening; rewardsView picks which
     * pane refresh() shows.
     */
    private boolean shown, scrolled, rewardsView;
    /**
     * stamp is the elapsedRealtime milliseconds at the last payload; the three *Sec values are
     * seconds remaining as of that moment.
     */
    private long stamp, daySec, weekSec, seasonSec;

    /**
     * Selects which task rows are listed: it is compared with field 2 of each task row and indexes
     * periodRows, periodBars and vTimers.
     */
    private int period = 0;

    // pass state
    private int level, exp, expPer, prem, freeMask, paidMask, bc, days, premPrice, levelPrice, totalExp, cash;
    /**
     * Each row holds free icon, free count, premium icon, premium count; card() reads it at track
     * * 2 and track * 2 + 1.
     */
    private final int[][] rewards = new int[LEVELS][4];
    /**
     * Whole split task rows are stored, so field 0 is always the "T" marker and data starts at
     * field 1.
     */
    private final ArrayList<String[]> tasks = new ArrayList<>();

    // UI
    private TextView vCash, vBc, vLevel, vExpText, vSeason, vPremBtn, vBuyLevel;
    private final TextView[] vTimers = new TextView[2];
    private EUi.Tab tTasks, tRewards;
    private StripeBar vBar;
    private FrameLayout tasksPane, rewardsPane;
    private final FrameLayout[] periodRows = new FrameLayout[2];
    private final View[] periodBars = new View[2];
    private LinearLayout taskList, track;
    private HorizontalScrollView scroll;

    public BrBlackPass(Activity a) { activity = a; }
    public boolean isShown() { return shown; }
    /**
     * Returns true only when the page was open and has now been closed with notification.
     */
    public boolean onBack() { if (!shown) return false; close(true); return true; }

    public void onData(String payload) {
        String[] lines = payload.split("\n");
        if (0 == lines.length) return;
        String[] h = lines[0].split("\\|", -1);
        // A header with fewer than 12 fields drops the whole payload and leaves the previous state
        // on screen.
        if (h.length < 12) return;
        int open = EUi.toInt(h[0]);
        // A closed page opens only when the open flag is nonzero; an open page keeps taking
        // updates even when the flag is 0.
        if (!shown && 0 == open) return;
        // expPer is clamped to at least 1 so the progress ratio in refresh() never divides by
        // zero.
        level = EUi.toInt(h[1]); exp = EUi.toInt(h[2]); expPer = Math.max(1, EUi.toInt(h[3]));
        prem = EUi.toInt(h[4]); freeMask = EUi.toInt(h[5]); paidMask = EUi.toInt(h[6]);
        bc = EUi.toInt(h[7]); days = EUi.toInt(h[8]); premPrice = EUi.toInt(h[9]);
        levelPrice = EUi.toInt(h[10]); totalExp = EUi.toInt(h[11]);
        daySec = (h.length > 12) ? EUi.toInt(h[12]) : 0;
        weekSec = (h.length > 13) ? EUi.toInt(h[13]) : 0;
        // Trailing fields are optional; without field 14 the season countdown falls back to whole
        // days, e.g. days 3 gives 259200 seconds.
        seasonSec = (h.length > 14) ? EUi.toInt(h[14]) : (long) days * 86400;
        cash = (h.length > 15) ? EUi.toInt(h[15]) : 0;
        // Taking the stamp here lets updateTimers subtract the time elapsed since these countdowns
        // arrived.
        stamp = SystemClock.elapsedRealtime();

        tasks.clear(); int n = 0;
        for (int i = 1; i < lines.length; i++) {
            String row = lines[i];
            // Task rows are split with limit -1 so empty trailing fields survive and index 8 (the
            // action) exists even when blank.
            if (row.startsWith("T|")) {
                String[] p = row.split("\\|", -1);
                if (p.length >= 9) tasks.add(p);
            } else {
                String[] p = row.split("\\|");
                // Reward rows fill slots in arrival order; rows past the 30th are ignored and
                // short rows skip without taking a slot, so uncovered slots keep earlier values.
                if (p.length >= 4 && n < LEVELS) { for (int c = 0; c < 4; c++) rewards[n][c] = EUi.toInt(p[c]); n++; }
            }
        }

        // First payload after opening: defaults to the tasks pane and re-arms the one-time scroll
        // before building.
        if (!shown) {
            rewardsView = false; build(); shown = true; scrolled = false;
            EUi.show(root); EUi.freeze(true);
            // Removing before posting keeps a single pending ticker even if an old one is still
            // queued.
            handler.removeCallbacks(ticker); handler.postDelayed(ticker, 1000);
        }
        // Runs after build() so every view field it touches exists.
        refresh();
    }

    public void close(boolean notify) {
        if (!shown) return; shown = false;
        handler.removeCallbacks(ticker);
        // Nulling root makes refresh() and updateTimers return early if they run after closing.
        EUi.remove(root); root = null;
        EUi.freeze(false);
        // With notify false the page closes silently and nothing is passed to EUi.send.
        if (notify) EUi.send(3, 3, 0, 0);
    }

    /**
     * Reposts itself each second while shown; after close it stops on its next run without
     * reposting.
     */
    private final Runnable ticker = new Runnable() { @Override public void run() { if (!shown) return; updateTimers(); handler.postDelayed(this, 1000); } };

    private void build() {
        // Layers are stacked in add order: image, darkening gradient, snow, then the stage that
        // holds every control.
        root = EUi.root(activity, 0xFF05080D);
        ImageView bg = new ImageView(activity);
        bg.setImageResource(R.drawable.eg_bp_winter_bg);
        bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(bg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View vignette = new View(activity);
        vignette.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ 0xF0070B11, 0xA6070B11, 0xF5070B11 }));
        root.addView(vignette, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(new SnowView(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout p = EUi.stage(activity, root);

        // Tab index 2 is this page and stays selected; the others close it and run "/keys" for
        // index 3 or "/donate" otherwise.
        String[] labels = { "ТОВАРЫ", "УСЛУГИ", "BLACK PASS", "КЕЙСЫ" };
        float tx = 6;
        for (int i = 0; i < labels.length; i++) {
            EUi.Tab tab = EUi.tab(activity, p, labels[i], tx, 12, -1, 30, 11);
            tab.set(i == 2);
            if (i != 2) {
                final int idx = i;
                EUi.click(tab.view, () -> { close(true); EUi.command(idx == 3 ? "/keys" : "/donate"); });
            }
            // Each tab starts 2 units after the measured width of the previous one.
            tx += tab.width + 2;
        }
        vCash = currency(p, R.drawable.br_menu_ruble, 398, 100, () -> { close(true); EUi.command("/donate"); });
        vBc   = currency(p, R.drawable.tuning_icon_black_coin_res, 502, 96, () -> { close(true); EUi.command("/openbc"); });
        FrameLayout closeBtn = EUi.iconButton(activity, R.drawable.close, 11, EUi.round(EUi.GREY_BTN, 4));
        p.addView(closeBtn, EUi.at(604, 15, 26, 26));
        EUi.click(closeBtn, () -> close(true));

        ImageView logo = EUi.image(activity, R.drawable.eg_bp_logo);
        logo.setScaleType(ImageView.ScaleType.FIT_START);
        p.addView(logo, EUi.at(14, 56, 140, 16));
        p.addView(EUi.text(activity, "ЗИМНИЙ ДРАЙВ", 20, EUi.TEXT, R.font.muller_bold), EUi.at(14, 77, 360, -1));
        vSeason = EUi.text(activity, "", 9, ICE, R.font.muller_medium);
        p.addView(vSeason, EUi.at(14, 102, 360, -1));

        TextView lvT = EUi.text(activity, "УРОВЕНЬ", 9, EUi.TEXT2, R.font.muller_medium); lvT.setGravity(Gravity.END);
        p.addView(lvT, EUi.at(400, 60, 110, -1));
        vLevel = EUi.text(activity, "0", 22, EUi.TEXT, R.font.muller_bold); vLevel.setGravity(Gravity.END);
        p.addView(vLevel, EUi.at(400, 74, 110, -1));
        vBuyLevel = EUi.ghostButton(activity, "+1 уровень", 9.5f);
        p.addView(vBuyLevel, EUi.at(522, 68, 104, 28));
        // Buying is offered only below the top level; confirming passes (3, 6, 0, 0) to EUi.send.
        EUi.click(vBuyLevel, () -> { if (level < LEVELS) EUi.confirm(activity, "Купить уровень?",
                "Уровень BLACK PASS за " + levelPrice + " BC", () -> EUi.send(3, 6, 0, 0)); });

        vBar = new StripeBar(activity);
        p.addView(vBar, EUi.at(14, 126, 516, 8));
        vExpText = EUi.text(activity, "", 9.5f, EUi.TEXT, R.font.muller_bold); vExpText.setGravity(Gravity.END);
        p.addView(vExpText, EUi.at(534, 124, 92, -1));

        tTasks = EUi.tab(activity, p, "ЗАДАНИЯ", 6, 142, -1, 30, 10.5f);
        // Placed right after the first tab using its measured width.
        tRewards = EUi.tab(activity, p, "НАГРАДЫ", 6 + tTasks.width + 2, 142, -1, 30, 10.5f);
        EUi.click(tTasks.view, () -> { rewardsView = false; refresh(); });
        EUi.click(tRewards.view, () -> { rewardsView = true; refresh(); });
        EUi.hline(activity, p, 14, 172, 612);

        // Both panes share the same rectangle; refresh() keeps exactly one visible.
        tasksPane = new FrameLayout(activity);
        p.addView(tasksPane, EUi.at(0, 180, 640, 176));
        buildTasks(tasksPane);

        rewardsPane = new FrameLayout(activity);
        p.addView(rewardsPane, EUi.at(0, 180, 640, 176));
        buildRewards(rewardsPane);
    }

    /**
     * Returns the value label so refresh() can update it; the label spans w - 52, e.g. w 100 gives
     * 48 units between the icon and the plus button at x 77.
     */
    private TextView currency(FrameLayout p, int icon, float x, float w, Runnable plus) {
        FrameLayout box = new FrameLayout(activity);
        box.setBackground(EUi.round(0xCC121519, 4));
        p.addView(box, EUi.at(x, 15, w, 26));
        box.addView(EUi.image(activity, icon), EUi.at(7, 6, 14, 14));
        TextView value = EUi.text(activity, "", 10, EUi.TEXT, R.font.muller_bold);
        value.setSingleLine(true); value.setGravity(Gravity.CENTER_VERTICAL);
        box.addView(value, EUi.at(26, 0, w - 52, 26));
        FrameLayout add = EUi.iconButton(activity, R.drawable.plus, 9, EUi.round(EUi.BLUE, 3));
        box.addView(add, EUi.at(w - 23, 3, 20, 20));
        EUi.click(add, plus);
        return value;
    }

    private void buildTasks(FrameLayout pane) {
        // Daily and weekly selectors sit in the left column at tops 0 and 54; the scrolling task
        // list fills the area from x 174.
        periodRow(pane, "Ежедневные", 0, 0);
        periodRow(pane, "Еженедельные", 54, 1);
        TextView rates = EUi.text(activity, "1 минута в игре: 10 BP\n1 уровень: 1 000 BP", 8.5f, EUi.TEXT2, R.font.muller_regular);
        rates.setLineSpacing(0, 1.35f); pane.addView(rates, EUi.at(16, 118, 150, -1));

        ScrollView sv = new ScrollView(activity); sv.setOverScrollMode(View.OVER_SCROLL_NEVER); sv.setVerticalScrollBarEnabled(false);
        pane.addView(sv, EUi.at(174, 0, 452, 176));
        taskList = new LinearLayout(activity); taskList.setOrientation(LinearLayout.VERTICAL);
        sv.addView(taskList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void periodRow(FrameLayout pane, String name, float top, int id) {
        FrameLayout row = new FrameLayout(activity);
        pane.addView(row, EUi.at(14, top, 152, 48));
        View bar = new View(activity); bar.setBackgroundColor(EUi.BLUE);
        row.addView(bar, EUi.at(0, 0, 2, 48));
        row.addView(EUi.text(activity, name, 10.5f, EUi.TEXT, R.font.muller_bold), EUi.at(12, 10, 136, -1));
        TextView timer = EUi.text(activity, "", 9, EUi.TEXT2, R.font.muller_medium);
        row.addView(timer, EUi.at(12, 28, 136, -1));
        EUi.click(row, () -> { period = id; refresh(); });
        // Stored by id so refresh() can highlight the selected row and updateTimers can write its
        // countdown.
        periodRows[id] = row; periodBars[id] = bar; vTimers[id] = timer;
    }

    private void buildRewards(FrameLayout pane) {
        FrameLayout freeCell = new FrameLayout(activity);
        freeCell.setBackground(EUi.round(CARD, 4));
        pane.addView(freeCell, EUi.at(14, 16, 70, 58));
        TextView rt = EUi.text(activity, "БЕСПЛАТНО", 8.5f, EUi.TEXT2, R.font.muller_bold);
        rt.setGravity(Gravity.CENTER); freeCell.addView(rt, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout premCell = new FrameLayout(activity);
        premCell.setBackground(EUi.round(EUi.BLUE_TINT, 4));
        pane.addView(premCell, EUi.at(14, 80, 70, 58));
        premCell.addView(EUi.image(activity, R.drawable.vip_account_crown_res), EUi.at(21, 10, 28, 20));
        TextView pt = EUi.text(activity, "PREMIUM", 8.5f, EUi.BLUE_LIGHT, R.font.muller_bold);
        pt.setGravity(Gravity.CENTER); premCell.addView(pt, EUi.at(0, 36, 70, -1));

        scroll = new HorizontalScrollView(activity);
        scroll.setHorizontalScrollBarEnabled(false); scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pane.addView(scroll, EUi.at(90, 0, 536, 140));
        track = new LinearLayout(activity); track.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(track, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        vPremBtn = EUi.ghostButton(activity, "", 9.5f);
        pane.addView(vPremBtn, EUi.at(14, 146, 230, 28));
        // Only acts while premium is not owned; confirming passes (3, 2, 0, 0) to EUi.send.
        EUi.click(vPremBtn, () -> { if (prem == 0) EUi.confirm(activity, "BLACK PASS PREMIUM",
                "Открыть премиум награды за " + premPrice + " BC?", () -> EUi.send(3, 2, 0, 0)); });

        TextView all = EUi.primaryButton(activity, "Забрать всё", 10);
        pane.addView(all, EUi.at(412, 146, 104, 28));
        EUi.click(all, () -> EUi.send(3, 4, 0, 0));

        TextView inv = EUi.ghostButton(activity, "Инвентарь", 10);
        pane.addView(inv, EUi.at(522, 146, 104, 28));
        EUi.click(inv, () -> { close(true); EUi.command("/inv"); });
    }

    /**
     * Repaints everything from the current fields; the task list and reward track are rebuilt from
     * scratch on each call.
     */
    private void refresh() {
        if (null == root) return;
        vCash.setText(EUi.money(cash));
        vBc.setText(EUi.money(bc));
        vLevel.setText(String.valueOf(level));
        boolean max = level >= LEVELS;
        vExpText.setText(max ? "MAX" : exp + " / " + expPer + " BP");
        // Ratio of current to needed experience, e.g. 250 of 1000 gives 0.25; at the top level the
        // bar is forced full.
        vBar.setProgress(max ? 1f : Math.min(1f, exp / (float) expPer));
        vBuyLevel.setAlpha(max ? 0.4f : 1f);

        tTasks.set(!rewardsView); tRewards.set(rewardsView);
        tasksPane.setVisibility(rewardsView ? View.GONE : View.VISIBLE);
        rewardsPane.setVisibility(rewardsView ? View.VISIBLE : View.GONE);
        for (int i = 0; i < 2; i++) {
            periodRows[i].setBackground(EUi.round(period == i ? EUi.BLUE_TINT : CARD, 4));
            periodBars[i].setVisibility(period == i ? View.VISIBLE : View.INVISIBLE);
        }
        updateTimers();
        // Only the visible pane's content is rebuilt.
        if (rewardsView) refreshRewards(); else refreshTasks();
    }

    private void updateTimers() {
        if (null == root) return;
        // Whole seconds since the last payload, subtracted from each stored countdown and clamped
        // at 0; e.g. daySec 3700 after 100 s shows 1 h 00 m.
        long passed = (SystemClock.elapsedRealtime() - stamp) / 1000;
        long d = Math.max(0, daySec - passed), w = Math.max(0, weekSec - passed), se = Math.max(0, seasonSec - passed);
        vTimers[0].setText("Сброс через " + hm(d));
        // At a day or more the weekly line shows days and hours, e.g. 90000 s gives 1 day 1 hour;
        // below that it uses hm().
        vTimers[1].setText("Сброс через " + (w >= 86400 ? (w / 86400) + " дн. " + ((w % 86400) / 3600) + " ч." : hm(w)));
        vSeason.setText("До конца сезона: " + (se / 86400) + " дн. " + ((se % 86400) / 3600) + " ч.");
        // Fires only for a countdown that was running and has reached zero; zeroing both stops it
        // from sending again every tick until a new payload brings fresh values.
        if ((daySec > 0 && 0 == d) || (weekSec > 0 && 0 == w)) { // server-side reset is due
            daySec = 0; weekSec = 0; EUi.send(3, 5, 0, 0);
        }
    }

    /**
     * Hours and zero-padded minutes, e.g. 3725 s gives 1 h and 02 m.
     */
    private static String hm(long s) { long h = s / 3600, m = (s % 3600) / 60; return h + " ч. " + (m < 10 ? "0" : "") + m + " м."; }

    private void refreshTasks() {
        taskList.removeAllViews(); int count = 0;
        for (String[] t : tasks) {
            // Field 2 of a task row must equal the selected period (0 daily, 1 weekly) for it to
            // be listed.
            if (EUi.toInt(t[2]) != period) continue;
            taskList.addView(taskCard(t)); count++;
        }
        if (0 == count) {
            TextView empty = EUi.text(activity, "Заданий пока нет", 10, EUi.TEXT2, R.font.muller_medium); // empty state
            empty.setGravity(Gravity.CENTER);
            taskList.addView(empty, EUi.lin(-1, 60));
        }
    }

    /**
     * Task fields: 1 id, 3 title, 4 progress, 5 goal, 6 reward points, 7 status, 8 action; status
     * 1 offers a claim and 2 shows completed.
     */
    private View taskCard(String[] t) {
        int id = EUi.toInt(t[1]);
        String title = t[3];
        // The goal is clamped to at least 1 so the fill ratio below never divides by zero.
        int prog = EUi.toInt(t[4]), need = Math.max(1, EUi.toInt(t[5]));
        int bp = EUi.toInt(t[6]), status = EUi.toInt(t[7]);
        String action = t[8];

        FrameLayout row = new FrameLayout(activity);
        LinearLayout.LayoutParams lp = EUi.lin(-1, 50);
        lp.bottomMargin = EUi.px(6); row.setLayoutParams(lp);
        row.setBackground(EUi.round(status == 1 ? EUi.BLUE_TINT : CARD, 4));
        if (status == 1) { View b = new View(activity); b.setBackgroundColor(EUi.BLUE); row.addView(b, EUi.at(0, 0, 2, 50)); }

        TextView tt = EUi.text(activity, title, 10, status == 2 ? EUi.TEXT2 : EUi.TEXT, R.font.muller_bold);
        tt.setSingleLine(true); tt.setEllipsize(TextUtils.TruncateAt.END);
        row.addView(tt, EUi.at(14, 9, 244, -1));
        // The shown progress is capped at the goal, e.g. 1500 of 1000 reads 1000 / 1000.
        TextView pr = EUi.text(activity, EUi.money(Math.min(prog, need)) + " / " + EUi.money(need), 9, EUi.TEXT2, R.font.muller_medium);
        row.addView(pr, EUi.at(14, 25, 200, -1));

        View track = new View(activity); track.setBackground(EUi.round(EUi.LINE, 2));
        row.addView(track, EUi.at(14, 39, 240, 3));
        View fill = new View(activity); fill.setBackground(EUi.round(status == 2 ? EUi.GREEN : EUi.BLUE, 2));
        // The fill overlays the grey track in the same rectangle; EUi.bar is given the full width
        // 240 and the progress ratio.
        row.addView(fill, EUi.at(14, 39, 240, 3)); EUi.bar(fill, 240, prog / (float) need);

        TextView reward = EUi.text(activity, "+" + bp + " BP", 9.5f, EUi.BLUE_LIGHT, R.font.muller_bold);
        reward.setGravity(Gravity.CENTER); reward.setBackground(EUi.round(EUi.BLUE_TINT, 3));
        row.addView(reward, EUi.at(266, 14, 72, 22));

        if (status == 2) {
            TextView ok = EUi.text(activity, "Выполнено", 9.5f, EUi.GREEN, R.font.muller_bold); ok.setGravity(Gravity.CENTER);
            row.addView(ok, EUi.at(346, 11, 96, 28));
        } else if (status == 1) {
            TextView claim = EUi.primaryButton(activity, "Забрать", 10);
            row.addView(claim, EUi.at(346, 11, 96, 28));
            EUi.click(claim, () -> EUi.send(3, 7, id, 0));
        } else if (action.length() > 1 && action.startsWith("/")) {
            TextView go = EUi.ghostButton(activity, "Перейти", 10);
            row.addView(go, EUi.at(346, 11, 96, 28));
            EUi.click(go, () -> { close(true); EUi.command(action); });
        } else {
            TextView process = EUi.text(activity, "В процессе", 9, EUi.TEXT3, R.font.muller_medium); process.setGravity(Gravity.CENTER);
            row.addView(process, EUi.at(346, 11, 96, 28));
        }
        return row;
    }

    private void refreshRewards() {
        if (prem != 0) { vPremBtn.setText("PREMIUM активирован"); vPremBtn.setTextColor(EUi.BLUE_LIGHT); }
        else { vPremBtn.setText("Открыть PREMIUM за " + premPrice + " BC"); vPremBtn.setTextColor(EUi.TEXT); }
        track.removeAllViews();
        for (int lvl = 0; lvl < LEVELS; lvl++) track.addView(column(lvl));
        // Targets column level - 1 clamped to 0..29; columns are 70 wide plus a 6 margin, so level
        // 10 scrolls to 76 * 9 - 160 = 524 units, leaving earlier columns in view. Posting waits
        // until the track has laid out.
        if (!scrolled) { // open the column the account has reached
            scrolled = true; final int target = Math.max(0, Math.min(LEVELS - 1, level - 1));
            scroll.post(() -> scroll.scrollTo(Math.max(0, EUi.px(76) * target - EUi.px(160)), 0));
        }
    }

    private View column(int index) {
        // Columns are indexed from 0 while levels shown and claimed count from 1.
        int need = index + 1;
        FrameLayout col = new FrameLayout(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(EUi.px(70), ViewGroup.LayoutParams.MATCH_PARENT);
        lp.rightMargin = EUi.px(6); col.setLayoutParams(lp);

        TextView lbl = EUi.text(activity, String.valueOf(need), 9, need <= level ? EUi.BLUE_LIGHT : EUi.TEXT3, R.font.muller_bold);
        lbl.setGravity(Gravity.CENTER); col.addView(lbl, EUi.at(0, 1, 70, 12));
        col.addView(card(need, 0), EUi.at(0, 16, 70, 58));
        col.addView(card(need, 1), EUi.at(0, 80, 70, 58));
        return col;
    }

    /**
     * track 0 is the free row and 1 the premium row; bit need - 1 of the matching mask marks a
     * claimed reward, e.g. level 3 checks bit value 4.
     */
    private View card(int need, int track) {
        int icon = rewards[need - 1][track * 2];
        int count = rewards[need - 1][track * 2 + 1];
        boolean taken = ((1 << (need - 1)) & (track == 0 ? freeMask : paidMask)) != 0;
        boolean reached = need <= level, locked = track == 1 && 0 == prem;
        // A reward can be claimed only when its level is reached, it is unclaimed and, for the
        // premium row, premium is owned.
        boolean ready = reached && !taken && !locked;

        FrameLayout cell = new FrameLayout(activity);
        cell.setBackground(ready ? EUi.round(0xF01E2A3A, 4, 0.8f, EUi.BLUE)
                : EUi.round(track == 1 ? 0xE01A2029 : 0xE0181B21, 4));

        ImageView img = EUi.image(activity, EUi.icon(icon));
        cell.addView(img, EUi.at(19, 5, 32, 32));
        if (count > 1) {
            TextView c = EUi.text(activity, "x" + count, 8, EUi.TEXT, R.font.muller_bold);
            FrameLayout.LayoutParams cp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); cp.gravity = Gravity.TOP | Gravity.END;
            cp.topMargin = EUi.px(4); cp.rightMargin = EUi.px(5); cell.addView(c, cp);
        }

        TextView state;
        // States are checked in order claimed, locked, claimable, then not yet reached, so a
        // claimed premium reward shows as claimed even without premium.
        if (taken) { state = EUi.text(activity, "Получено", 7.5f, EUi.GREEN, R.font.muller_bold); img.setAlpha(0.35f); }
        else if (locked) { state = EUi.text(activity, "Premium", 7.5f, EUi.BLUE_LIGHT, R.font.muller_bold); img.setAlpha(0.5f); }
        else if (ready) {
            state = EUi.button(activity, "Забрать", 7.5f, EUi.primary(3));
            // Both the button and the whole cell pass (3, 1, level, track) to EUi.send.
            EUi.click(state, () -> EUi.send(3, 1, need, track));
            EUi.click(cell, () -> EUi.send(3, 1, need, track));
        } else {
            state = EUi.text(activity, EUi.shortName(icon), 7.5f, EUi.TEXT2, R.font.muller_medium);
            state.setSingleLine(true); img.setAlpha(0.7f);
        }
        state.setGravity(Gravity.CENTER);
        cell.addView(state, EUi.at(4, 40, 62, 14));
        return cell;
    }

    // progress bar, filled with blue and slanted light bands

    static class StripeBar extends View {
        private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint stripe = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final Path clip = new Path(), p = new Path();
        private float progress;
        StripeBar(Context c) { super(c); bg.setColor(0x26FFFFFF); stripe.setColor(0x22FFFFFF); }
        /**
         * Clamps to 0..1 and redraws; NaN would fail both comparisons and pass through unchanged.
         */
        void setProgress(float v) { progress = Math.max(0, Math.min(1, v)); invalidate(); }

        @Override protected void onDraw(Canvas c) {
            // r is half the height, giving fully rounded pill ends.
            float w = getWidth(), h = getHeight(), r = h / 2;
            rect.set(0, 0, w, h); c.drawRoundRect(rect, r, r, bg);
            float pw = w * progress; if (pw <= 0) return;
            // The gradient is rebuilt each draw across the filled width only, so both colours
            // always appear however short the fill.
            fill.setShader(new LinearGradient(0, 0, pw, 0, EUi.BLUE_DARK, EUi.BLUE, Shader.TileMode.CLAMP));
            // The clip is at least as wide as the height, so a tiny fill still draws as a full
            // pill, e.g. height 8 and fill 3 draws 8 wide.
            c.save(); clip.reset(); rect.set(0, 0, Math.max(pw, h), h);
            clip.addRoundRect(rect, r, r, Path.Direction.CW); c.clipPath(clip);
            c.drawRect(rect, fill);
            // Each band is a parallelogram 1.2 heights wide slanted by one height, repeated every
            // two band widths; starting at -h covers the left edge.
            float sw = h * 1.2f;
            for (float x = -h; x < pw + h; x += sw * 2) {
                p.reset(); p.moveTo(x, h); p.lineTo(x + sw, h); p.lineTo(x + sw + h, 0); p.lineTo(x + h, 0); p.close();
                c.drawPath(p, stripe);
            }
            c.restore();
        }
    }

    // falling snow particles

    static class SnowView extends View {
        private static final int COUNT = 34;
        /**
         * Parallel per-flake arrays: position, fall speed, radius and sideways sway amplitude.
         */
        private final float[] x = new float[COUNT], y = new float[COUNT], sp = new float[COUNT], sz = new float[COUNT], drift = new float[COUNT];
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Random rnd = new Random();
        private long last; private boolean init;

        SnowView(Context c) { super(c); paint.setColor(0xFFFFFFFF); }

        @Override protected void onDraw(Canvas c) {
            int w = getWidth(), h = getHeight();
            // Nothing is drawn or scheduled until the view has a size, and the first flakes are
            // placed only then.
            if (0 == w || 0 == h) return;
            long now = SystemClock.uptimeMillis();
            if (!init) { for (int i = 0; i < COUNT; i++) reset(i, w, h, true); init = true; last = now; }
            // Frame time in seconds, capped at 0.05 so a long pause does not make flakes jump.
            float dt = Math.min(0.05f, (now - last) / 1000f); last = now;
            for (int i = 0; i < COUNT; i++) {
                y[i] += sp[i] * dt;
                // Sideways sway follows a sine of the fall height, with the index offsetting the
                // phase so flakes do not sway together.
                x[i] += (float) Math.sin((y[i] + i * 37) / 40f) * drift[i] * dt;
                // A flake fully below the bottom edge is recycled at the top with new random
                // traits.
                if (y[i] > h + sz[i]) reset(i, w, h, false);
                // Larger flakes are drawn more opaque, alpha running from 50 up to a cap of 170.
                paint.setAlpha(Math.min(170, 50 + (int) (sz[i] / Math.max(1, EUi.px(2.5f)) * 110)));
                c.drawCircle(x[i], y[i], sz[i], paint);
            }
            // The view animates itself by asking for another frame about every 33 ms.
            postInvalidateDelayed(33);
        }

        private void reset(int i, int w, int h, boolean scatter) {
            // scatter spreads the first flakes over the whole height; recycled ones start just
            // above the top edge.
            x[i] = rnd.nextFloat() * w; y[i] = scatter ? rnd.nextFloat() * h : -EUi.px(4);
            sz[i] = EUi.px(0.6f) + rnd.nextFloat() * EUi.px(1.6f);
            sp[i] = EUi.px(14) + rnd.nextFloat() * EUi.px(22);
            drift[i] = EUi.px(5) + rnd.nextFloat() * EUi.px(10);
        }
    }
}
