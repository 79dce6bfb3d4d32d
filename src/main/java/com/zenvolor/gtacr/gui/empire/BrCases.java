/*
 * Runs a case-opening screen. onData parses pipe-delimited text into boxes, their drop tables and
 * a drop history. On the first accepted message it builds the view tree once, and every later
 * message only re-renders through refresh. Buttons send requests through EUi.send, and onRoll
 * receives the outcome. onRoll plays a decelerating strip that stops on a fixed winning slot, then
 * shows a reward card. The flags shown, spinning and selectedId, plus the popup reference, are
 * shared by every callback. close tears down the views and the delayed steps queued on the
 * main-thread handler.
 */
package com.zenvolor.gtacr.gui.empire;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import alvilin.online.R;

import java.util.ArrayList;
import java.util.Random;

public class BrCases {
    /**
     * The winning cell always sits at index 40, and the 7 cells after it (41 to 47, 504 units)
     * keep the strip filled past the marker when it stops.
     */
    private static final int STRIP_LEN = 48;
    private static final int WIN_INDEX = 40;

    /**
     * Layout units passed through EUi.at or EUi.px. One cell plus its gap is 72 units, and the box
     * centre is BOX_W / 2 = 192, where the marker sits.
     */
    private static final float CELL_W = 68f;
    private static final float CELL_GAP = 4f;
    private static final float BOX_W = 384f;
    private static final float BOX_H = 88f;

    private final Activity activity;
    /**
     * Carries the two delayed post-spin steps; close clears every pending callback on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random rnd = new Random();

    /**
     * Both lists are cleared and refilled on every accepted onData, so they mirror only the latest
     * message.
     */
    private final ArrayList<Box> boxes = new ArrayList<>();
    private final ArrayList<Hist> hist = new ArrayList<>();

    private FrameLayout root;
    private FrameLayout popup;
    private boolean shown;
    private boolean histTab;
    /**
     * Set for the whole spin. Every action button and list row returns early while it is true.
     */
    private boolean spinning;
    private int money;
    private int bcBalance;
    private int opened;
    /**
     * May name a box that is absent from the latest list; cur() then falls back to the first box.
     */
    private int selectedId;

    /**
     * These view references stay null until build() runs; close nulls only root and strip.
     */
    private FrameLayout list;
    private FrameLayout rouletteBox;
    private FrameLayout idleBox;
    private FrameLayout content;
    private LinearLayout strip;
    private TextView vCash;
    private TextView bcText;
    private TextView vOpened;
    private TextView vName;
    private TextView vDesc;
    private TextView bOpen;
    private TextView bInv;
    private TextView bBuy1;
    private TextView bBuy5;
    private TextView idleHint;
    private ImageView idleIcon;
    private View marker;
    private EUi.Tab tChance;
    private EUi.Tab tHist;

    public BrCases(Activity a) {
        activity = a;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * The first line is a header with at least five fields: open flag, BC balance, money, selected
     * box id, opened count. Later lines are tagged C (box), D (drop) or H (history), for example
     * "D|3|7|1|5|20" for box 3.
     */
    public void onData(String data) {
        String[] lines = data.split("\n");
        // For input that is only newlines, split drops the trailing empty strings and returns an
        // empty array, so this guard matters.
        if (lines.length == 0) return;
        // The limit of -1 keeps trailing empty fields, so a line ending in an empty description
        // still has the field count checked below.
        String[] head = lines[0].split("\\|", -1);
        if (head.length < 5) return;
        int open = EUi.toInt(head[0]);
        // While closed, only a header with a non-zero open flag brings the screen up. Once shown,
        // any header updates it.
        if (!shown && open == 0) return;

        bcBalance = EUi.toInt(head[1]);
        money = EUi.toInt(head[2]);
        opened = EUi.toInt(head[4]);
        boxes.clear();
        hist.clear();

        for (int i = 1; i < lines.length; i++) {
            String[] p = lines[i].split("\\|", -1);
            if (p.length < 2) continue;
            if (p[0].equals("C") && p.length >= 7) {
                Box b = new Box();
                b.id = EUi.toInt(p[1]);
                b.name = p[2];
                b.price = EUi.toInt(p[3]);
                b.item = EUi.toInt(p[4]);
                b.owned = EUi.toInt(p[5]);
                b.desc = p[6];
                boxes.add(b);
            } else if (p[0].equals("D") && p.length >= 6) {
                // A D line attaches to a box parsed earlier in the same message. A drop whose C
                // line comes later, or never comes, is skipped.
                Box b = box(EUi.toInt(p[1]));
                if (b == null) continue;
                Drop d = new Drop();
                d.item = EUi.toInt(p[2]);
                d.min = EUi.toInt(p[3]);
                d.max = EUi.toInt(p[4]);
                d.chance = EUi.toInt(p[5]);
                b.drops.add(d);
            } else if (p[0].equals("H") && p.length >= 4) {
                Hist h = new Hist();
                h.item = EUi.toInt(p[1]);
                h.amount = EUi.toInt(p[2]);
                h.box = EUi.toInt(p[3]);
                hist.add(h);
            }
        }
        // At this point the old boxes and history are already cleared, but an empty box list
        // leaves the screen unrendered.
        if (boxes.isEmpty()) return;

        if (!shown) {
            // The header's selection is applied only on first open; later messages keep the user's
            // local choice.
            selectedId = EUi.toInt(head[3]);
            if (box(selectedId) == null) selectedId = boxes.get(0).id;
            build();
            // shown must be true before refresh(), which returns early otherwise. animateIn()
            // comes after, because refresh() creates the list rows it animates.
            shown = true;
            EUi.show(root);
            EUi.freeze(true);
            refresh();
            animateIn();
        } else {
            refresh();
        }
    }

    /**
     * Payload is boxId|item|amount|chance. When the screen is closed or a spin is already running,
     * the result card is shown directly, with no animation.
     */
    public void onRoll(String data) {
        String[] p = data.split("\\|", -1);
        if (p.length < 4) return;
        int boxId = EUi.toInt(p[0]);
        int item = EUi.toInt(p[1]);
        int amount = EUi.toInt(p[2]);
        int chance = EUi.toInt(p[3]);
        if (!shown || spinning) {
            reveal(item, amount, chance, boxId);
            return;
        }
        // Selects the rolled box first, so the strip is built from that box's drops.
        if (boxId != selectedId) {
            selectedId = boxId;
            refresh();
        }
        spin(item, amount, chance, boxId);
    }

    /**
     * Back closes the topmost layer first: a popup together with the strip, otherwise the whole
     * screen. It returns false only when nothing was open.
     */
    public boolean onBack() {
        if (popup != null) {
            closePopup();
            resetRoulette();
            return true;
        }
        if (shown) {
            close(true);
            return true;
        }
        return false;
    }

    /**
     * When send is true a message goes out through EUi.send. The tab links and the close button
     * pass true. The running ValueAnimator isn't tracked here; its update listener stops moving
     * anything once strip is null.
     */
    public void close(boolean send) {
        if (!shown) return;
        shown = false;
        spinning = false;
        // The spin's delayed steps and the idle icon's bobbing end with the screen.
        handler.removeCallbacksAndMessages(null);
        if (idleIcon != null) idleIcon.animate().cancel();
        closePopup();
        EUi.remove(root);
        root = null;
        strip = null;
        EUi.freeze(false);
        if (send) EUi.send(2, 3, 0, 0);
    }

    private void closePopup() {
        if (popup != null) EUi.remove(popup);
        popup = null;
    }

    /**
     * Linear search; with duplicate ids the first box in list order wins.
     */
    private Box box(int id) {
        for (int i = 0; i < boxes.size(); i++) if (boxes.get(i).id == id) return boxes.get(i);
        return null;
    }

    /**
     * Returns null only when the box list is empty.
     */
    private Box cur() {
        Box b = box(selectedId);
        return b == null && !boxes.isEmpty() ? boxes.get(0) : b;
    }

    private void build() {
        root = EUi.root(activity, EUi.DIM);
        FrameLayout stage = EUi.stage(activity, root);

        // Index 2 is this screen, so it is pre-selected and has no command.
        String[] tn = new String[]{"ИНВЕНТАРЬ", "BLACK PASS", "КЕЙСЫ", "ДОНАТ"};
        String[] tc = new String[]{"/inv", "/bp", null, "/donate"};
        float x = 6f;
        for (int i = 0; i < 4; i++) {
            EUi.Tab t = EUi.tab(activity, stage, tn[i], x, 12f, -1f, 30f, 11f);
            t.set(i == 2);
            // Copied into a per-iteration local so each lambda captures its own command.
            String cmd = tc[i];
            if (cmd != null) EUi.click(t.view, () -> {
                // The screen closes and sends its close message before the other screen's command
                // runs.
                close(true);
                EUi.command(cmd);
            });
            x += t.width + 2f;
        }

        vCash = chip(stage, R.drawable.br_menu_ruble, 412f, 96f);
        bcText = chip(stage, R.drawable.tuning_icon_black_coin_res, 514f, 84f);
        FrameLayout close = EUi.iconButton(activity, R.drawable.close, 11f, EUi.round(EUi.GREY_BTN, 4f));
        stage.addView(close, EUi.at(604f, 15f, 26f, 26f));
        EUi.click(close, () -> close(true));

        FrameLayout left = EUi.panel(activity);
        stage.addView(left, EUi.at(14f, 52f, 196f, 296f));
        EUi.tab(activity, left, "КЕЙСЫ", 6f, 2f, -1f, 32f, 10f).set(true);
        EUi.hline(activity, left, 0f, 34f, 196f);
        list = new FrameLayout(activity);
        left.addView(list, EUi.at(0f, 36f, 196f, 244f));
        vOpened = EUi.text(activity, "", 8.5f, EUi.TEXT2, R.font.muller_regular);
        left.addView(vOpened, EUi.at(12f, 282f, 180f, -1f));

        FrameLayout detail = EUi.panel(activity);
        stage.addView(detail, EUi.at(218f, 52f, 408f, 296f));
        vName = EUi.text(activity, "", 12.5f, EUi.TEXT, R.font.muller_bold);
        vName.setSingleLine(true);
        detail.addView(vName, EUi.at(14f, 10f, 380f, -1f));
        vDesc = EUi.text(activity, "", 8.5f, EUi.TEXT2, R.font.muller_regular);
        vDesc.setSingleLine(true);
        detail.addView(vDesc, EUi.at(14f, 29f, 380f, -1f));

        rouletteBox = new FrameLayout(activity);
        rouletteBox.setBackground(EUi.round(0xFF0E1116, 5f, .8f, EUi.STROKE));
        // Clipping hides the strip as it slides past the box edges. The idle layer is added first,
        // and the shades and marker after it, so they draw above it.
        rouletteBox.setClipChildren(true);
        rouletteBox.setClipToPadding(true);
        detail.addView(rouletteBox, EUi.at(12f, 46f, BOX_W, BOX_H));
        buildIdle();

        View shL = new View(activity);
        shL.setBackground(EUi.grad(0xFF0E1116, 0x000E1116, 0f));
        // The two 34-unit shades sit at x 0 and x 350 (350 + 34 = 384), fading the strip into both
        // edges.
        rouletteBox.addView(shL, EUi.at(0, 0, 34f, BOX_H));
        View shR = new View(activity);
        shR.setBackground(EUi.grad(0x000E1116, 0xFF0E1116, 0f));
        rouletteBox.addView(shR, EUi.at(350f, 0, 34f, BOX_H));
        marker = new View(activity);
        marker.setBackground(EUi.round(EUi.GOLD, 1f));
        // A 2-unit line at x 191 is centred on 192, the point where the spin stops the winning
        // cell.
        rouletteBox.addView(marker, EUi.at(191f, 0, 2f, BOX_H));

        bOpen = EUi.primaryButton(activity, "", 10f);
        detail.addView(bOpen, EUi.at(12f, 146f, 148f, 28f));
        EUi.click(bOpen, () -> {
            Box b = cur();
            if (b == null || spinning) return;
            // A local balance check gives an immediate warning instead of sending a request that
            // can't be paid.
            if (bcBalance < b.price) {
                warn("Недостаточно BC: нужно " + b.price + " BC");
                return;
            }
            EUi.send(2, 1, b.id, 0);
        });

        bInv = EUi.ghostButton(activity, "", 9.5f);
        detail.addView(bInv, EUi.at(166f, 146f, 122f, 28f));
        EUi.click(bInv, () -> {
            Box b = cur();
            if (b == null || spinning) return;
            // Opening from inventory needs at least one owned copy; the request carries the box
            // id.
            if (b.owned <= 0) warn("У Вас нет такого кейса");
            else EUi.send(2, 2, b.id, 0);
        });

        bBuy1 = EUi.ghostButton(activity, "КУПИТЬ x1", 8.5f);
        detail.addView(bBuy1, EUi.at(294f, 146f, 52f, 28f));
        EUi.click(bBuy1, () -> {
            Box b = cur();
            if (b == null || spinning) return;
            // The last argument is the purchase quantity, 1 here and 5 for the discounted button.
            EUi.send(2, 5, b.id, 1);
        });

        bBuy5 = EUi.ghostButton(activity, "x5 \u221210%", 8.5f);
        detail.addView(bBuy5, EUi.at(350f, 146f, 52f, 28f));
        EUi.click(bBuy5, () -> {
            Box b = cur();
            if (b == null || spinning) return;
            EUi.send(2, 5, b.id, 5);
        });

        tChance = EUi.tab(activity, detail, "СОДЕРЖИМОЕ", 10f, 180f, -1f, 26f, 9.5f);
        // Placed right after the first tab, with a 2-unit gap.
        tHist = EUi.tab(activity, detail, "МОИ ДРОПЫ", tChance.width + 10f + 2f, 180f, -1f, 26f, 9.5f);
        EUi.click(tChance.view, () -> {
            histTab = false;
            refreshContent();
        });
        EUi.click(tHist.view, () -> {
            histTab = true;
            refreshContent();
        });
        EUi.hline(activity, detail, 10f, 206f, 388f);
        content = new FrameLayout(activity);
        // Holds either the drop cards or the history rows; refreshContent swaps them by histTab.
        detail.addView(content, EUi.at(10f, 210f, 388f, 80f));
    }

    private void buildIdle() {
        idleBox = new FrameLayout(activity);
        rouletteBox.addView(idleBox, EUi.at(0, 0, BOX_W, BOX_H));
        View gl = new View(activity);
        gl.setBackground(EUi.gradV(0x332F8CFF, 0x000E1116, 0f));
        // Centred horizontally: (384 - 120) / 2 = 132 for the glow, and (384 - 54) / 2 = 165 for
        // the icon.
        idleBox.addView(gl, EUi.at((BOX_W - 120f) / 2f, 0, 120f, BOX_H));
        idleIcon = EUi.image(activity, R.drawable.eg_item_5);
        idleBox.addView(idleIcon, EUi.at((BOX_W - 54f) / 2f, 8f, 54f, 54f));
        idleHint = EUi.text(activity, "Нажмите «Открыть», чтобы испытать удачу", 8.5f, EUi.TEXT2, R.font.muller_regular);
        idleHint.setGravity(Gravity.CENTER);
        idleBox.addView(idleHint, EUi.at(0, 66f, BOX_W, -1f));
        floatIcon();
    }

    // Bobs the idle icon up and down until the view is gone.
    private void floatIcon() {
        if (idleIcon == null) return;
        // Each half takes 1100 ms, and the second half's end action restarts the cycle. Cancelling
        // the animation in close skips the end action, which breaks the chain.
        idleIcon.animate().translationY(EUi.px(3f)).setDuration(1100).withEndAction(() -> {
            if (idleIcon == null) return;
            idleIcon.animate().translationY(EUi.px(-3f)).setDuration(1100).withEndAction(this::floatIcon).start();
        }).start();
    }

    /**
     * Builds a 26-unit tall pill with a 14-unit icon and returns its right-aligned text. The text
     * spans from x 24 to w - 8; for w = 96 it is 64 wide.
     */
    private TextView chip(FrameLayout parent, int res, float x, float w) {
        FrameLayout b = new FrameLayout(activity);
        b.setBackground(EUi.round(EUi.PANEL, 4f));
        parent.addView(b, EUi.at(x, 15f, w, 26f));
        b.addView(EUi.image(activity, res), EUi.at(7f, 6f, 14f, 14f));
        TextView t = EUi.text(activity, "", 10f, EUi.TEXT, R.font.muller_bold);
        t.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        t.setSingleLine(true);
        b.addView(t, EUi.at(24f, 0, w - 32f, 26f));
        return t;
    }

    private void animateIn() {
        if (list == null) return;
        // Each row starts 40 ms after the previous one, so the fourth row begins at 120 ms.
        for (int i = 0; i < list.getChildCount(); i++) EUi.popIn(list.getChildAt(i), i * 40L);
    }

    private void refresh() {
        if (!shown || root == null) return;
        vCash.setText(EUi.money(money));
        bcText.setText(EUi.money(bcBalance));
        vOpened.setText("Открыто кейсов: " + opened);

        // All rows are rebuilt on each call, so click lambdas always capture current Box objects.
        list.removeAllViews();
        for (int i = 0; i < boxes.size(); i++) {
            Box b = boxes.get(i);
            boolean s = b.id == selectedId;
            FrameLayout c = new FrameLayout(activity);
            c.setBackground(s ? EUi.round(EUi.BLUE_TINT, 5f, .8f, EUi.BLUE)
                    : EUi.round(EUi.SLOT_BG, 5f, .8f, EUi.STROKE));
            // Rows are 56 tall with a 6 gap, so row i starts at i * 62 + 4; the third row (i = 2)
            // sits at y 128.
            list.addView(c, EUi.at(6f, i * 62 + 4, 184f, 56f));
            c.addView(EUi.image(activity, EUi.icon(b.item)), EUi.at(8f, 10f, 36f, 36f));
            TextView n = EUi.text(activity, b.name, 9.5f, s ? EUi.TEXT : 0xFFD7DCE3, R.font.muller_bold);
            n.setSingleLine(true);
            c.addView(n, EUi.at(50f, 11f, 126f, -1f));
            c.addView(EUi.text(activity, b.price + " BC", 9f, EUi.GOLD, R.font.muller_medium), EUi.at(50f, 30f, 70f, -1f));
            if (b.owned > 0) {
                TextView oc = EUi.text(activity, "x" + b.owned, 8.5f, EUi.GREEN, R.font.muller_bold);
                oc.setGravity(Gravity.END);
                c.addView(oc, EUi.at(116f, 31f, 60f, -1f));
            }
            EUi.click(c, () -> {
                // The selection changes locally and is announced at once; the screen redraws
                // without waiting for a reply.
                if (spinning || selectedId == b.id) return;
                selectedId = b.id;
                EUi.send(2, 6, b.id, 0);
                refresh();
            });
        }

        Box b = cur();
        if (b == null) return;
        vName.setText(b.name);
        vDesc.setText(b.desc);
        bOpen.setText("ОТКРЫТЬ ЗА " + b.price + " BC");
        bInv.setText(b.owned > 0 ? "ИЗ ИНВЕНТАРЯ (" + b.owned + ")" : "НЕТ В ИНВЕНТАРЕ");
        bInv.setAlpha(b.owned > 0 ? 1f : .45f);
        // The open button is dimmed when the balance is below the price; the click handler still
        // runs and shows a warning.
        bOpen.setAlpha(bcBalance < b.price ? .55f : 1f);
        if (idleIcon != null) idleIcon.setImageResource(EUi.icon(b.item));
        refreshContent();
    }

    private void refreshContent() {
        if (content == null) return;
        tChance.set(!histTab);
        tHist.set(histTab);
        content.removeAllViews();
        // histTab survives refresh calls, so the chosen tab stays active across data updates.
        if (histTab) buildHist();
        else buildDrops();
    }

    private void buildDrops() {
        Box b = cur();
        if (b == null) return;
        HorizontalScrollView sv = EUi.hscroll(activity);
        content.addView(sv, EUi.at(0, 0, 388f, 80f));
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Wrap-content width lets the row grow past 388 units and scroll horizontally.
        sv.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < b.drops.size(); i++) {
            Drop d = b.drops.get(i);
            int col = EUi.rarity(d.chance);
            FrameLayout c = new FrameLayout(activity);
            // The card's fill and stroke use the rarity colour derived from the drop chance, at
            // alpha 31 and 89.
            c.setBackground(EUi.round(EUi.alpha(col, 31), 4f, .8f, EUi.alpha(col, 89)));
            LinearLayout.LayoutParams lp = EUi.lin(72f, 74f);
            lp.rightMargin = EUi.px(4f);
            row.addView(c, lp);
            c.addView(EUi.image(activity, EUi.icon(d.item)), EUi.at(23f, 6f, 26f, 26f));
            TextView n = EUi.text(activity, EUi.shortName(d.item), 7.5f, EUi.TEXT, R.font.muller_medium);
            n.setGravity(Gravity.CENTER);
            n.setSingleLine(true);
            c.addView(n, EUi.at(2f, 35f, 68f, -1f));
            // A fixed amount shows as "x3", and a range as "x1-5".
            TextView q = EUi.text(activity, d.min == d.max ? "x" + d.min : "x" + d.min + "-" + d.max, 7f, EUi.TEXT2, R.font.muller_regular);
            q.setGravity(Gravity.CENTER);
            c.addView(q, EUi.at(2f, 46f, 68f, -1f));
            TextView pc = EUi.text(activity, EUi.chance(d.chance), 8.5f, col, R.font.muller_bold);
            pc.setGravity(Gravity.CENTER);
            c.addView(pc, EUi.at(2f, 58f, 68f, -1f));
            EUi.popIn(c, i * 30L);
        }
    }

    private void buildHist() {
        // With no history, a centred empty-state line replaces the scroll view.
        if (hist.isEmpty()) {
            TextView em = EUi.text(activity, "Вы ещё не открывали кейсы в этой сессии", 9f, EUi.TEXT3, R.font.muller_regular);
            em.setGravity(Gravity.CENTER);
            content.addView(em, EUi.at(0, 30f, 388f, -1f));
            return;
        }
        ScrollView sv = EUi.scroll(activity);
        content.addView(sv, EUi.at(0, 0, 388f, 80f));
        FrameLayout col = new FrameLayout(activity);
        sv.addView(col, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < hist.size(); i++) {
            Hist h = hist.get(i);
            FrameLayout r = new FrameLayout(activity);
            // The first row in the server's list is tinted blue; rows are 22 tall, spaced 25
            // apart.
            r.setBackground(EUi.round(i == 0 ? EUi.alpha(EUi.BLUE, 31) : EUi.SLOT_BG, 4f));
            col.addView(r, EUi.at(0, i * 25, 380f, 22f));
            r.addView(EUi.image(activity, EUi.icon(h.item)), EUi.at(5f, 3f, 16f, 16f));
            TextView n = EUi.text(activity, EUi.name(h.item), 8.5f, EUi.TEXT, R.font.muller_medium);
            n.setSingleLine(true);
            r.addView(n, EUi.at(26f, 6f, 180f, -1f));
            Box b = box(h.box);
            // The box name is blank when the history entry's box is absent from the current list.
            TextView bn = EUi.text(activity, b == null ? "" : b.name, 8f, EUi.TEXT3, R.font.muller_regular);
            bn.setSingleLine(true);
            bn.setGravity(Gravity.END);
            r.addView(bn, EUi.at(200f, 6f, 130f, -1f));
            TextView tc = EUi.text(activity, "x" + h.amount, 8.5f, EUi.GOLD, R.font.muller_bold);
            tc.setGravity(Gravity.END);
            r.addView(tc, EUi.at(330f, 6f, 44f, -1f));
            EUi.popIn(r, i * 25L);
        }
    }

    private void spin(int item, int amount, int chance, int boxId) {
        Box b = box(boxId);
        // Without drops to fill the strip, or before build(), the result is shown with no
        // animation.
        if (b == null || b.drops.isEmpty() || rouletteBox == null) {
            reveal(item, amount, chance, boxId);
            return;
        }
        spinning = true;
        // Dims the buttons only; clicks are blocked by the spinning checks in each handler.
        setButtons(false);
        if (idleBox != null) idleBox.animate().alpha(0).setDuration(160).start();
        if (strip != null) EUi.remove(strip);
        strip = new LinearLayout(activity);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        // Inserted at index 0, so the strip draws beneath the idle layer, shades and marker.
        rouletteBox.addView(strip, 0, EUi.at(0, 7f, -2f, 74f));

        ArrayList<View> cells = new ArrayList<>();
        int total = 0;
        // Chances of zero or less still count as weight 1, so every drop can appear as filler. For
        // chances 70, 25, 5 the total is 100.
        for (int i = 0; i < b.drops.size(); i++) total += Math.max(1, b.drops.get(i).chance);
        for (int i = 0; i < STRIP_LEN; i++) {
            int it, ch;
            if (i == WIN_INDEX) {
                it = item;
                ch = chance;
            } else {
                // weighted random pick by drop chance
                int r = rnd.nextInt(Math.max(1, total));
                Drop d = b.drops.get(0);
                for (int j = 0; j < b.drops.size(); j++) {
                    Drop x = b.drops.get(j);
                    // With r = 80 and weights 70, 25, 5: 80 - 70 = 10 is not below 0, then 10 - 25
                    // = -15, so the second drop is taken. Because r < total, the loop always
                    // breaks by the last drop.
                    r -= Math.max(1, x.chance);
                    d = x;
                    if (r < 0) break;
                }
                it = d.item;
                ch = d.chance;
            }
            View c = cell(it, ch);
            LinearLayout.LayoutParams lp = EUi.lin(CELL_W, 74f);
            lp.rightMargin = EUi.px(CELL_GAP);
            strip.addView(c, lp);
            cells.add(c);
        }

        float size = EUi.px(CELL_W + CELL_GAP);
        // the strip ends with the winning cell under the marker, slightly off-center at random
        float start = EUi.px(BOX_W / 2f) - EUi.px(CELL_W) / 2f;
        // Moving 40 pitches (40 * 72 = 2880 units) brings cell 40 under the marker. The random
        // term adds up to ±0.275 * 68 ≈ ±18.7 units.
        float end = start - size * WIN_INDEX + (rnd.nextFloat() - .5f) * EUi.px(CELL_W) * .55f;
        strip.setTranslationX(start);
        ValueAnimator a = ValueAnimator.ofFloat(start, end);
        a.setDuration(3800);
        a.setInterpolator(new DecelerateInterpolator(1.9f));
        // A one-element array lets the lambda update the last cell index it saw.
        int[] last = new int[]{-1};
        a.addUpdateListener(an -> {
            if (strip == null) return;
            float v = (float) an.getAnimatedValue();
            strip.setTranslationX(v);
            // Counts the cells passed since the start; each new count pulses the marker once.
            int idx = Math.round((start - v) / size);
            if (idx != last[0]) {
                last[0] = idx;
                if (marker != null) {
                    marker.animate().cancel();
                    marker.setScaleY(1.25f);
                    marker.animate().scaleY(1f).setDuration(90).start();
                }
            }
        });
        a.start();

        // Runs 20 ms after the 3800 ms animation ends and highlights the winning cell in its
        // rarity colour, marker included.
        handler.postDelayed(() -> {
            if (!shown) return;
            View w = cells.get(WIN_INDEX);
            int col = EUi.rarity(chance);
            w.setBackground(EUi.round(EUi.alpha(col, 64), 4f, 1.4f, col));
            w.animate().scaleX(1.1f).scaleY(1.1f).setDuration(220).start();
            if (marker != null) marker.setBackground(EUi.round(col, 1f));
        }, 3820);

        // The result card follows 500 ms after the highlight. Buttons are re-enabled before the
        // shown check, so the flag clears even if the screen closed.
        handler.postDelayed(() -> {
            spinning = false;
            setButtons(true);
            if (!shown) return;
            reveal(item, amount, chance, boxId);
        }, 3820 + 500);
    }

    private void setButtons(boolean on) {
        float f = on ? 1f : .4f;
        if (bOpen != null) bOpen.setAlpha(f);
        if (bInv != null) bInv.setAlpha(f);
        if (bBuy1 != null) bBuy1.setAlpha(f);
        if (bBuy5 != null) bBuy5.setAlpha(f);
    }

    private View cell(int item, int chance) {
        int col = EUi.rarity(chance);
        FrameLayout c = new FrameLayout(activity);
        // Same rarity tint scheme as the drop cards, with a slightly weaker stroke (alpha 77).
        c.setBackground(EUi.round(EUi.alpha(col, 31), 4f, .8f, EUi.alpha(col, 77)));
        // (68 - 30) / 2 = 19 centres the icon; the 44-unit rarity bar at x 12 is centred the same
        // way.
        c.addView(EUi.image(activity, EUi.icon(item)), EUi.at(19f, 8f, 30f, 30f));
        TextView n = EUi.text(activity, EUi.shortName(item), 7.5f, EUi.TEXT, R.font.muller_medium);
        n.setGravity(Gravity.CENTER);
        n.setSingleLine(true);
        c.addView(n, EUi.at(2f, 44f, 64f, -1f));
        View ln = new View(activity);
        ln.setBackground(EUi.round(col, 1f));
        c.addView(ln, EUi.at(12f, 60f, 44f, 3f));
        return c;
    }

    private void warn(String t) {
        // Any earlier popup is dropped first, so only one popup is tracked. Dismissing the info
        // box clears the reference.
        closePopup();
        popup = EUi.info(activity, "Кейсы", t, this::closePopup);
    }

    private void reveal(int item, int amount, int chance, int boxId) {
        // Replaces any warning or earlier card; the new layer becomes popup.
        closePopup();
        int col = EUi.rarity(chance);
        FrameLayout layer = EUi.root(activity, 0xB3000000);
        popup = layer;
        FrameLayout card = EUi.modal(activity, layer, 246f, 208f);
        View glow = new View(activity);
        glow.setBackground(EUi.gradV(EUi.alpha(col, 64), EUi.alpha(col, 0), 0f));
        // Item and button are centred in the 246-wide card: (246 - 72) / 2 = 87 for the image, and
        // (246 - 120) / 2 = 63 for the button.
        card.addView(glow, EUi.at(38f, 40f, 170f, 96f));

        TextView rarity = EUi.text(activity, EUi.rarityName(chance), 9f, col, R.font.muller_bold);
        rarity.setGravity(Gravity.CENTER);
        rarity.setBackground(EUi.round(EUi.alpha(col, 31), 3f, .8f, EUi.alpha(col, 89)));
        rarity.setPadding(EUi.px(10f), EUi.px(4f), EUi.px(10f), EUi.px(4f));
        FrameLayout.LayoutParams rp = EUi.at(0, 14f, -1f, -1f);
        rp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        card.addView(rarity, rp);

        Box b = box(boxId);
        TextView src = EUi.text(activity, b == null ? "Кейс" : b.name, 8.5f, EUi.TEXT2, R.font.muller_regular);
        src.setGravity(Gravity.CENTER);
        card.addView(src, EUi.at(0, 36f, 246f, -1f));

        ImageView img = EUi.image(activity, EUi.icon(item));
        card.addView(img, EUi.at(87f, 52f, 72f, 72f));
        // The icon starts at 30% scale, tilted -18 degrees, and settles to full size and upright
        // over 420 ms.
        img.setScaleX(.3f);
        img.setScaleY(.3f);
        img.setRotation(-18f);
        img.animate().scaleX(1f).scaleY(1f).rotation(0f).setDuration(420).start();

        // The count is appended only for amounts above 1.
        TextView name = EUi.text(activity, EUi.name(item) + (amount > 1 ? "  x" + amount : ""), 11.5f, 0xFFFFFFFF, R.font.muller_bold);
        name.setGravity(Gravity.CENTER);
        card.addView(name, EUi.at(8f, 130f, 230f, -1f));
        TextView ch = EUi.text(activity, "Шанс выпадения: " + EUi.chance(chance), 8.5f, col, R.font.muller_medium);
        ch.setGravity(Gravity.CENTER);
        card.addView(ch, EUi.at(8f, 148f, 230f, -1f));
        TextView inv = EUi.text(activity, "Предмет добавлен в инвентарь", 8.5f, EUi.TEXT3, R.font.muller_regular);
        inv.setGravity(Gravity.CENTER);
        card.addView(inv, EUi.at(8f, 164f, 230f, -1f));
        TextView take = EUi.primaryButton(activity, "Забрать", 10f);
        card.addView(take, EUi.at(63f, 180f, 120f, 24f));

        // Clears popup only if it still points at this layer; a later warn or reveal may have
        // replaced it and must stay tracked. In both branches this layer is removed and the
        // roulette returns to idle.
        Runnable done = () -> {
            if (popup == layer) {
                EUi.remove(layer);
                popup = null;
            } else {
                EUi.remove(layer);
            }
            resetRoulette();
        };
        EUi.click(take, done);
        // Tapping the dim layer dismisses the card the same way the button does.
        layer.setOnClickListener(v -> done.run());
        EUi.show(layer);
        EUi.popIn(name, 180L);
        EUi.popIn(ch, 240L);
    }

    /**
     * Returns the box to its idle look after a reward card is dismissed or Back is pressed.
     */
    private void resetRoulette() {
        if (!shown || rouletteBox == null) return;
        if (strip != null) {
            LinearLayout old = strip;
            // The reference is cleared before the fade, so a new spin can create its strip while
            // the old one is still fading; the end action removes only the old one.
            strip = null;
            old.animate().alpha(0).setDuration(220).withEndAction(() -> EUi.remove(old)).start();
        }
        // Restores the gold marker that the spin recoloured to the rarity colour.
        if (marker != null) marker.setBackground(EUi.round(EUi.GOLD, 1f));
        if (idleBox != null) idleBox.animate().alpha(1f).setDuration(260).start();
    }

    /**
     * Filled from a C line; its drops come from later D lines with the same id.
     */
    private static final class Box {
        int id;
        int item;
        int price;
        int owned;
        String name = "";
        String desc = "";
        /**
         * Drop chances serve both as roulette weights and as input to the rarity colour and label.
         */
        final ArrayList<Drop> drops = new ArrayList<>();
    }


    private static final class Drop {
        int item;
        int min;
        int max;
        int chance;
    }


    /**
     * box is a box id, resolved against the current list only when rendered.
     */
    private static final class Hist {
        int item;
        int amount;
        int box;
    }
}
