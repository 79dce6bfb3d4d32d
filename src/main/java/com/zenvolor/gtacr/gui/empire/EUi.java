/*
 * Builds game overlay screens on a fixed 640×360 design canvas, where px() scales every size,
 * margin, radius and text size by one shared factor. init should run before any factory, or sizes
 * use the starting scale of 3. The factories create drawables, text, buttons, tabs and modals, and
 * at() and lin() place them. root, modal and show stack a dimmed full-screen layer onto
 * hostOverride or the activity's render container. send, command and freeze call the native
 * activity and swallow any throwable. Fixed tables map item ids 1–10 to icons, names, descriptions
 * and weights, and drop chances in tenths of a percent map to rarity colors and labels.
 */
package com.zenvolor.gtacr.gui.empire;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;

import java.util.Locale;

/**
 * Общие утилиты UI: перевод координат холста дизайна (640×360) в реальные
 * пиксели, палитра, шрифты Müller и фабрики компонентов.
 */
public final class EUi {

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private EUi() {}

    // ───────────────────────────── палитра ─────────────────────────────
    public static final int BLUE        = 0xFF2F8CFF;
    public static final int BLUE_LIGHT  = 0xFF8CC2FF;
    public static final int BLUE_DARK   = 0xFF1B5FB8;
    /**
     * Colors are ARGB with alpha in the top byte, so BLUE_TINT is BLUE's RGB at alpha 0x26, and
     * LINE and STROKE are white at low alpha.
     */
    public static final int BLUE_TINT   = 0x262F8CFF;
    /**
     * PANEL's alpha is 0xF2, so panels are almost opaque; DIM's alpha of 0xE6 darkens whatever
     * lies behind a root layer.
     */
    public static final int PANEL       = 0xF2121519;
    public static final int PANEL2      = 0xFF1A1E24;
    public static final int SLOT_BG     = 0xFF1B1F25;
    public static final int SLOT_FULL   = 0xFF262C35;
    public static final int LINE        = 0x1AFFFFFF;
    public static final int STROKE      = 0x14FFFFFF;
    public static final int TEXT        = 0xFFF2F4F7;
    public static final int TEXT2       = 0xFF8C95A1;
    public static final int TEXT3       = 0xFF5C6571;
    public static final int GOLD        = 0xFFFFC23D;
    public static final int GREEN       = 0xFF3DD68C;
    public static final int RED         = 0xFFE5484D;
    public static final int DIM         = 0xE6080A0D;
    public static final int GREY_BTN    = 0xFF2A2F37;

    // ───────────────────────────── шрифты ──────────────────────────────
    public static final int FONT_BOLD   = R.font.muller_bold;
    /**
     * These are resource ids, not typefaces; font() maps them to cached Typeface slots.
     */
    public static final int FONT_MEDIUM = R.font.muller_medium;
    public static final int FONT_REGULAR = R.font.muller_regular;

    // ───────────────────────────── холст ───────────────────────────────
    private static float scale = 3f;

    /**
     * The larger side is treated as width and the smaller as height, so portrait and landscape
     * metrics give the same scale.
     */
    public static void init(Activity a) {
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // getRealMetrics reports the full display size, including areas under system bars; the
            // fallback metrics from resources may be smaller.
            a.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        } catch (Throwable ignore) {
            dm = a.getResources().getDisplayMetrics();
        }
        int w = Math.max(dm.widthPixels, dm.heightPixels);
        int h = Math.min(dm.widthPixels, dm.heightPixels);
        // Scale so the whole 640×360 canvas fits on screen. For example, 2400×1080 gives min(3.75,
        // 3.0) = 3.0. If either side is 0, scale keeps its previous value, which starts at 3.
        if (w > 0 && h > 0) scale = Math.min(w / 640f, h / 360f);
    }

    /** dp холста дизайна → physical px. */
    public static int px(float v) { return Math.round(v * scale); }

    // ─────────────── вызов нативных callback'ов активити ───────────────
    public static NvEventQueueActivity act() { return NvEventQueueActivity.getInstance(); }

    /**
     * Passes four ints straight through to the activity; a failure, including a null result from
     * act(), is dropped, so click handlers can call this freely.
     */
    public static void send(int action, int a, int b, int c) {
        try { act().sendGuiAction(action, a, b, c); } catch (Throwable ignore) {}
    }

    /** Отправляет команду на сервер в кодировке windows-1251. */
    public static void command(String c) {
        // Encoding uses the windows-1251 charset name; an unsupported charset or a null command
        // ends in the catch, and nothing is sent.
        try { act().sendCommand(c.getBytes("windows-1251")); } catch (Throwable ignore) {}
    }

    /** true = заблокировать управление игроком, false = отпустить. */
    public static void freeze(boolean on) {
        // Maps the flag to 1 or 0 for the native call.
        try { act().togglePlayer(on ? 1 : 0); } catch (Throwable ignore) {}
    }

    // ───────────────────────────── шрифты ──────────────────────────────
    private static final Typeface[] FONTS = new Typeface[3];

    private static Typeface font(Context ctx, int res) {
        // Any resource other than bold or medium lands in slot 2. Each slot is loaded once with the
        // first Context passed in, and a failed load caches the default typeface for good.
        int idx = res == FONT_BOLD ? 0 : res == FONT_MEDIUM ? 1 : 2;
        if (FONTS[idx] == null) {
            try {
                FONTS[idx] = ResourcesCompat.getFont(ctx, res);
            } catch (Throwable t) {
                FONTS[idx] = idx == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            }
        }
        return FONTS[idx];
    }

    // ───────────────────────────── drawables ───────────────────────────
    public static GradientDrawable round(int color, float rDp) {
        // The radius is in canvas units and is converted with px(), so corners scale with the
        // screen like every other size.
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(px(rDp));
        return g;
    }

    public static GradientDrawable round(int fill, float rDp, float strokeDp, int stroke) {
        GradientDrawable g = round(fill, rDp);
        // The stroke is never thinner than 1 px; for example, 0.1 at scale 3 rounds to 0 and
        // becomes 1.
        g.setStroke(Math.max(1, px(strokeDp)), stroke);
        return g;
    }

    public static GradientDrawable grad(int from, int to, float rDp) {
        // A horizontal gradient runs from the left color to the right color; gradV below is the
        // top-to-bottom version.
        GradientDrawable g = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[]{from, to});
        g.setCornerRadius(px(rDp));
        return g;
    }

    public static GradientDrawable gradV(int from, int to, float rDp) {
        GradientDrawable g = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{from, to});
        g.setCornerRadius(px(rDp));
        return g;
    }

    /** Фон основной кнопки: синяя заливка с тёмной полосой снизу. */
    public static Drawable primary(float rDp) {
        // Layer 0 is the dark fill over the full bounds, and layer 1 is the bright fill drawn on
        // top.
        LayerDrawable l = new LayerDrawable(new Drawable[]{
                round(BLUE_DARK, rDp), round(BLUE, rDp)});
        // Insetting the top layer from the bottom exposes the dark layer as a strip; at scale 3,
        // px(0.8) rounds to 2, and at scale 4 it gives 3 px.
        l.setLayerInset(1, 0, 0, 0, Math.max(2, px(0.8f)));
        return l;
    }

    // ───────────────────────────── вьюхи ───────────────────────────────
    public static TextView text(Context ctx, String s, float size,
                                int color, int font) {
        TextView t = new TextView(ctx);
        t.setText(s);
        t.setTextColor(color);
        // The size is converted to pixels and set in PX units, so it follows the canvas scale
        // instead of the system font-size setting.
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, px(size));
        // Without font padding the text box hugs the glyphs, so the y offsets passed to at() line
        // up with the visible text.
        t.setIncludeFontPadding(false);
        t.setTypeface(font(ctx, font));
        return t;
    }

    public static TextView button(Context ctx, String s, float size, Drawable bg) {
        // Buttons are white, bold, centered and single-line; callers choose the background.
        TextView t = text(ctx, s, size, 0xFFFFFFFF, FONT_BOLD);
        t.setGravity(Gravity.CENTER);
        t.setBackground(bg);
        t.setSingleLine(true);
        return t;
    }

    public static TextView primaryButton(Context ctx, String s, float size) {
        // Radius 4 in canvas units, with the two-layer primary() background.
        return button(ctx, s, size, primary(4));
    }

    public static TextView ghostButton(Context ctx, String s, float size) {
        // Replaces the white label color set by button() with TEXT on the grey background.
        TextView b = button(ctx, s, size, round(GREY_BTN, 4));
        b.setTextColor(TEXT);
        return b;
    }

    public static ImageView image(Context ctx, int drawable) {
        ImageView iv = new ImageView(ctx);
        // A resource id of 0 leaves the image empty instead of loading a resource.
        if (drawable != 0) iv.setImageResource(drawable);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return iv;
    }

    /** Кнопка-иконка по центру необязательного фона. */
    public static FrameLayout iconButton(Context ctx, int drawable, float sizeDp,
                                         Drawable bg) {
        // The frame takes whatever layout params the caller adds it with, and the icon stays a
        // centered square of sizeDp.
        FrameLayout fl = new FrameLayout(ctx);
        if (bg != null) fl.setBackground(bg);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                px(sizeDp), px(sizeDp));
        lp.gravity = Gravity.CENTER;
        fl.addView(image(ctx, drawable), lp);
        return fl;
    }

    public static FrameLayout panel(Context ctx) {
        FrameLayout f = new FrameLayout(ctx);
        f.setBackground(round(PANEL, 6));
        f.setClickable(true); // поглощает тапы под собой
        return f;
    }

    /** Тонкая разделительная линия по X/Y в dp. */
    public static View hline(Context ctx, FrameLayout parent, float xDp, float yDp,
                             float wDp) {
        // The line is placed with at() at a height of 1 canvas unit, which is then overridden to
        // max(1, px(0.4)); at scale 3 that is 1 px.
        View v = new View(ctx);
        v.setBackgroundColor(LINE);
        FrameLayout.LayoutParams lp = at(xDp, yDp, wDp, 1);
        lp.height = Math.max(1, px(0.4f));
        parent.addView(v, lp);
        return v;
    }

    /** Строка из двух частей разного цвета. */
    public static CharSequence two(String a, int ca, String b, int cb) {
        // Each part gets its own color span over its own character range; for example, "Цена: "
        // plus "500" spans 0–6 and then 6–9.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(a);
        sb.setSpan(new ForegroundColorSpan(ca), 0, a.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int s = sb.length();
        sb.append(b);
        sb.setSpan(new ForegroundColorSpan(cb), s, sb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    // ───────────── абсолютное позиционирование в dp холста ──────────────

    public static final class Tab {
        /**
         * view is the frame added to the parent, label the text, bar the underline indicator, and
         * width the width in canvas units actually used, including a measured one.
         */
        public final FrameLayout view;
        public final TextView label;
        public final View bar;
        public final float width;
        Tab(FrameLayout v, TextView l, View b, float w) {
            view = v; label = l; bar = b; width = w;
        }
        /**
         * Active tabs get bright text and a visible indicator; inactive tabs get TEXT2 and a
         * hidden indicator.
         */
        public void set(boolean active) {
            label.setTextColor(active ? TEXT : TEXT2);
            bar.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Таб-кнопка с синей полоской-индикатором снизу; ширина < 0 — по тексту. */
    public static Tab tab(Context ctx, FrameLayout parent, String txt,
                          float xDp, float yDp, float wDp, float hDp, float sizeDp) {
        // The label is made before the frame because measuring with its paint needs the bold
        // typeface and pixel size already applied.
        TextView t = text(ctx, txt, sizeDp, TEXT2, FONT_BOLD);
        t.setGravity(Gravity.CENTER);
        t.setSingleLine(true);
        // measureText returns pixels for the typeface and size already set, so dividing by scale turns
        // it back into canvas units. The +16 is padding. For example, 120 px at scale = 3 gives 40 +
        // 16 = 56.
        if (wDp < 0) wDp = t.getPaint().measureText(txt) / scale + 16;
        FrameLayout f = new FrameLayout(ctx);
        f.addView(t, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        View bar = new View(ctx);
        bar.setBackground(round(BLUE, 1));
        FrameLayout.LayoutParams barLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.max(2, px(0.8f)));
        barLp.gravity = Gravity.BOTTOM;
        barLp.leftMargin = px(8);
        barLp.rightMargin = px(8);
        f.addView(bar, barLp);
        parent.addView(f, at(xDp, yDp, wDp, hDp));
        Tab r = new Tab(f, t, bar, wDp);
        // Every tab starts inactive; the caller marks one active with set(true).
        r.set(false);
        return r;
    }

    /** Заливка-полоса: ширина = frac × maxDp. */
    public static void bar(View fill, float maxDp, float frac) {
        // The fraction is clamped to 0..1, so 1.4 fills the whole width and −0.2 counts as 0.
        float w = Math.max(0f, Math.min(1f, frac));
        ViewGroup.LayoutParams p = fill.getLayoutParams();
        // The fill view must already have layout params. For example, maxDp 100 at scale = 3 with frac
        // 0.5 gives 150 px. Width never drops below 1 px, and a fraction of 0 or less hides the
        // view instead.
        p.width = Math.max(1, Math.round(px(maxDp) * w));
        fill.setLayoutParams(p);
        fill.setVisibility(w <= 0f ? View.INVISIBLE : View.VISIBLE);
    }

    public static FrameLayout.LayoutParams at(float xDp, float yDp, float wDp,
                                              float hDp) {
        // A negative width or height gives WRAP_CONTENT, and the position comes from top and start
        // margins; for example, at(16, 82, 105, 26) at scale 3 yields margins of 48 and 246 px and
        // a size of 315×78.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                wDp < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : px(wDp),
                hDp < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : px(hDp));
        lp.gravity = Gravity.START | Gravity.TOP;
        lp.leftMargin = px(xDp);
        lp.topMargin = px(yDp);
        return lp;
    }

    /**
     * Unlike at(), −1 here means MATCH_PARENT, and any other negative value means WRAP_CONTENT.
     */
    public static LinearLayout.LayoutParams lin(float wDp, float hDp) {
        return new LinearLayout.LayoutParams(
                wDp < 0 ? (wDp == -1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT) : px(wDp),
                hDp < 0 ? (hDp == -1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT) : px(hDp));
    }

    /** Press-фидбек: затемнение до 75% при нажатии + клик. */
    public static void click(View v, Runnable r) {
        // The touch listener returns false, so the event continues to normal click handling; it
        // only dims to 75% on down and restores on up or cancel.
        v.setClickable(true);
        v.setOnTouchListener((vv, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN)
                vv.animate().alpha(0.75f).setDuration(60).start();
            else if (e.getAction() == MotionEvent.ACTION_UP
                    || e.getAction() == MotionEvent.ACTION_CANCEL)
                vv.animate().alpha(1f).setDuration(120).start();
            return false;
        });
        // An exception from the action is swallowed, so a failing handler cannot break the touch
        // dispatch.
        v.setOnClickListener(vv -> { try { r.run(); } catch (Throwable ignore) {} });
    }

    /**
     * Null or detached views are ignored; show() relies on this to detach a view before adding it,
     * since addView fails on a view that already has a parent.
     */
    public static void remove(View v) {
        if (v != null && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    // ───────────────────────────── фрейм ───────────────────────────────

    /** Полноэкранный затемняющий слой с захватом тапов. */
    public static FrameLayout root(Context ctx, int dim) {
        // A clickable, focusable full-screen layer consumes taps, so views underneath don't get
        // them; confirm and info attach a tap handler to it.
        FrameLayout r = new FrameLayout(ctx);
        r.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        r.setBackgroundColor(dim);
        r.setClickable(true);
        r.setFocusable(true);
        return r;
    }

    /** Холст 640×360 по центру. */
    public static FrameLayout stage(Context ctx, FrameLayout r) {
        FrameLayout s = new FrameLayout(ctx);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                px(640), px(360));
        // The stage is centered at its scaled size. For example, on 2400×1080 with scale = 3 it is
        // 1920×1080, which leaves 240 px on each side.
        lp.gravity = Gravity.CENTER;
        r.addView(s, lp);
        return s;
    }

    /** Панель в dp координатах стейджа, отцентрована, с синей полосой сверху. */
    public static FrameLayout modal(Context ctx, FrameLayout stage,
                                    float wDp, float hDp) {
        // The modal is centered in whatever container is passed, stage or root, and is clickable
        // so taps inside it are consumed and don't reach the root's dismiss handler.
        FrameLayout m = new FrameLayout(ctx);
        m.setBackground(round(PANEL2, 6));
        m.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                px(wDp), px(hDp));
        lp.gravity = Gravity.CENTER;
        stage.addView(m, lp);
        // синяя полоса-акцент сверху
        View top = new View(ctx);
        top.setBackgroundColor(BLUE);
        // The accent starts 18 units in and is 36 units shorter than the modal, leaving an 18-unit
        // gap at each end; its height is then reset to at least 2 px.
        FrameLayout.LayoutParams tp = at(18, 0, wDp - 36, 1);
        tp.height = Math.max(2, px(0.8f));
        m.addView(top, tp);
        return m;
    }

    /** Показать вью в hostOverride (или в mRenderMoreViews активити) с плавным появлением. */
    public static void show(View v) {
        // remove runs first; if neither hostOverride nor the activity container is available, the
        // view ends up detached and nothing is shown.
        if (v == null) return;
        remove(v);
        FrameLayout h = hostOverride != null ? hostOverride
                : act().mRenderMoreViews;
        if (h == null) return;
        h.addView(v);
        v.setAlpha(0f);
        v.animate().alpha(1f).setDuration(140).start();
    }

    /** Контейнер для показа UI вместо mRenderMoreViews активити. */
    public static FrameLayout hostOverride;

    // ───────────────────────────── helpers ─────────────────────────────

    public static int toInt(String s) {
        // Surrounding spaces are trimmed, and any failure, including null or text like "4.5",
        // gives 0.
        try { return Integer.parseInt(s.trim()); } catch (Throwable t) { return 0; }
    }

    /** 100000 → «100 000». */
    public static String money(long v) {
        // Locale.US grouping inserts commas, which become spaces; −1234567 becomes "-1 234 567".
        return String.format(Locale.US, "%,d", v)
                .replace(',', ' ');
    }

    /** Универсальное подтверждение поверх экрана. */
    public static void confirm(Context ctx, String title, String body,
                               Runnable onYes) {
        // The dim layer is black at alpha 0x99, and the modal is placed in it directly at 250×122
        // canvas units, centered on the screen.
        FrameLayout r = root(ctx, 0x99000000);
        FrameLayout m = modal(ctx, r, 250, 122);
        TextView t = text(ctx, title, 12, TEXT, FONT_BOLD);
        t.setGravity(Gravity.CENTER);
        m.addView(t, at(12, 16, 226, -1));
        TextView b = text(ctx, body, 9.5f, TEXT2, FONT_REGULAR);
        b.setGravity(Gravity.CENTER);
        b.setLineSpacing(0, 1.15f);
        m.addView(b, at(16, 36, 218, 40));
        TextView no = ghostButton(ctx, "Отмена", 10);
        // The two buttons are 105 wide at x = 16 and x = 129, leaving an 8-unit gap between them
        // and 16-unit margins on both sides.
        m.addView(no, at(16, 82, 105, 26));
        TextView yes = primaryButton(ctx, "Подтвердить", 10);
        m.addView(yes, at(129, 82, 105, 26));
        // Tapping the dim area or Cancel closes the dialog without calling onYes.
        r.setOnClickListener(v -> remove(r));
        click(no, () -> remove(r));
        // The overlay is removed before onYes runs, so onYes can show another overlay.
        click(yes, () -> { remove(r); onYes.run(); });
        show(r);
    }

    /** Информационное окно с кнопкой «Понятно»; без onOk просто закрывается. */
    public static FrameLayout info(Context ctx, String title, String body,
                                   Runnable onOk) {
        // The root is returned so the caller can close it, which it has to do itself when it
        // passes onOk.
        FrameLayout r = root(ctx, 0x99000000);
        FrameLayout m = modal(ctx, r, 250, 118);
        TextView t = text(ctx, title, 12, TEXT, FONT_BOLD);
        t.setGravity(Gravity.CENTER);
        m.addView(t, at(12, 16, 226, -1));
        TextView b = text(ctx, body, 9.5f, TEXT2, FONT_REGULAR);
        b.setGravity(Gravity.CENTER);
        b.setLineSpacing(0, 1.15f);
        m.addView(b, at(16, 36, 218, 40));
        TextView ok = primaryButton(ctx, "Понятно", 10);
        // The 100-unit button at x = 75 is centered in the 250-unit modal, with 75 units on each
        // side.
        m.addView(ok, at(75, 80, 100, 26));
        // With onOk set, neither the button nor a tap outside removes the overlay; only onOk runs.
        click(ok, onOk != null ? onOk : () -> remove(r));
        // The cast gives the conditional a Runnable type for the lambda branch, so run() can be
        // called on the result.
        r.setOnClickListener(v -> (onOk != null ? onOk : (Runnable) () -> remove(r)).run());
        show(r);
        return r;
    }

    // ───────────────────────── иконки и названия ───────────────────────
    public static final int[] ICONS = {
            0,
            R.drawable.eg_item_1, R.drawable.eg_item_2,  // деньги, BC
            R.drawable.eg_item_3, R.drawable.eg_item_4,  // аптечка, ремкомплект
            R.drawable.eg_item_5, R.drawable.eg_item_6,  // зимний кейс, VIP
            R.drawable.eg_item_7, R.drawable.eg_item_8,  // сертификат «Нива», стартовый
            R.drawable.eg_item_9, R.drawable.eg_item_10  // премиум, легендарный
    };
    /**
     * Indexed by the same item id as ICONS, SHORT, DESC and WEIGHT, each with 11 entries; slot 0
     * is empty, so real ids are 1 to 10.
     */
    public static final String[] NAMES = {
            "",
            "Конверт с деньгами",          // 1
            "Пакет BC",                    // 2
            "Аптечка",                     // 3
            "Ремкомплект",                 // 4
            "Зимний кейс",                 // 5
            "VIP Silver (7 дней)",         // 6
            "Сертификат «Нива»",           // 7
            "Стартовый кейс",              // 8
            "Премиум кейс",                // 9
            "Легендарный кейс"             // 10
    };
    /** Короткие имена для ячеек. */
    public static final String[] SHORT = {
            "",
            "Деньги", "BC", "Аптечка", "Ремкомплект", "Зимний кейс",
            "VIP Silver", "Нива", "Стартовый", "Премиум", "Легендарный"
    };
    public static final String[] DESC = {
            "",
            "Конверт с наличными. При использовании вы получите 10 000 руб.",
            "Пакет донат-валюты. При использовании на счёт зачисляется 50 BC.",
            "Полностью восстанавливает здоровье персонажа.",
            "Полностью чинит транспорт. Используйте, находясь в машине.",
            "Зимний кейс BLACK PASS. Внутри случайный приз: деньги, аптечки, ремкомплекты, BC, VIP или «Нива».",
            "Активирует VIP Silver на 7 дней. Если VIP уже есть, срок продлевается.",
            "Сертификат на автомобиль «Нива». При использовании машина добавляется в ваш гараж.",
            "Стартовый кейс. Внутри деньги, аптечки, ремкомплекты и шанс на зимний кейс.",
            "Премиум кейс. Крупные суммы, BC и повышенный шанс на VIP Silver.",
            "Легендарный кейс. Максимальные награды: BC, VIP Silver и сертификат «Нива»."
    };
    /** Веса предметов по id. */
    public static final float[] WEIGHT = {
            0, 0.1f, 0.1f, 0.3f, 1.5f, 1.0f, 0.1f, 0.1f, 1.0f, 1.0f, 1.0f
    };

    /**
     * An id of 0, a negative id or an id past the table gets eg_item_5 instead of an empty icon.
     */
    public static int icon(int id) {
        return id > 0 && id < ICONS.length ? ICONS[id] : R.drawable.eg_item_5;
    }

    /**
     * Ids outside 1–10 get the generic label "Предмет"; shortName below does the same.
     */
    public static String name(int id) {
        return id > 0 && id < NAMES.length ? NAMES[id] : "Предмет";
    }

    public static String shortName(int id) {
        return id > 0 && id < SHORT.length ? SHORT[id] : "Предмет";
    }

    /** Шанс в десятых долях процента: 376 → «37.6%», 500 → «50%». */
    public static String chance(int tenths) {
        // Zero and negative chances both print as "0%".
        if (tenths <= 0) return "0%";
        // Whole percentages drop the decimal, and others keep one digit: 5 gives "0.5%" and 1000
        // gives "100%".
        return tenths % 10 == 0 ? (tenths / 10) + "%"
                : String.format(Locale.US, "%.1f%%", tenths / 10f);
    }

    /** Скролл без полосы прокрутки и без overscroll. */
    public static ScrollView scroll(Context ctx) {
        // Without clipping to padding, content stays visible in the padding area while scrolling.
        ScrollView s = new ScrollView(ctx);
        s.setVerticalScrollBarEnabled(false);
        s.setOverScrollMode(View.OVER_SCROLL_NEVER);
        s.setClipToPadding(false);
        return s;
    }

    public static HorizontalScrollView hscroll(Context ctx) {
        HorizontalScrollView s = new HorizontalScrollView(ctx);
        s.setHorizontalScrollBarEnabled(false);
        s.setOverScrollMode(View.OVER_SCROLL_NEVER);
        s.setClipToPadding(false);
        return s;
    }

    /** Плавное появление с лёгким подъёмом. */
    public static void popIn(View v, long delay) {
        // The view starts transparent and 8 canvas units lower, then fades and rises back after
        // delay milliseconds over 220 ms.
        v.setAlpha(0f);
        v.setTranslationY(px(8));
        v.animate().alpha(1f).translationY(0).setStartDelay(delay)
                .setDuration(220).start();
    }

    /** Краткая пульсация масштабом. */
    public static void pulse(View v) {
        // Cancelling first makes repeated pulses restart from 1.25 instead of running alongside an
        // unfinished animation.
        v.animate().cancel();
        v.setScaleX(1.25f);
        v.setScaleY(1.25f);
        v.animate().scaleX(1f).scaleY(1f).setDuration(260).start();
    }

    public static int alpha(int argb, int a) {
        // Replaces the alpha byte and keeps RGB; alpha(BLUE, 0x26) gives 0x262F8CFF, which equals
        // BLUE_TINT. Values above 255 are masked to 8 bits.
        return (argb & 0x00FFFFFF) | ((a & 0xFF) << 24);
    }

    // ─────────────────────── редкость по весу ──────────────────────────

    /** Цвет редкости по шансу выпадения. */
    public static int rarity(int tenths) {
        // Thresholds are in tenths of a percent: up to 2.5% is GOLD, up to 9% a fixed color, up to
        // 22% BLUE, and anything higher grey; 376 is grey.
        if (tenths <= 25) return GOLD;
        if (tenths <= 90) return 0xFFB06BFF;
        if (tenths <= 220) return BLUE;
        return 0xFF7C8695;
    }

    /**
     * Uses the same thresholds as rarity(), so a chance's label and color match only while the two
     * stay in step.
     */
    public static String rarityName(int tenths) {
        if (tenths <= 25) return "ЛЕГЕНДАРНЫЙ";
        if (tenths <= 90) return "ЭПИЧЕСКИЙ";
        if (tenths <= 220) return "РЕДКИЙ";
        return "ОБЫЧНЫЙ";
    }
}
