package com.zenvolor.gtacr.gui.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the in-game GUI: the server's colour tags and showing or hiding a layout.
 */
public class Utils {
    /** The server's colour tag, {rrggbb}. */
    private static final Pattern COLOR_TAG = Pattern.compile("\\{([0-9a-fA-F]{6})\\}");
    private static final long FADE_MS = 200;

    /**
     * Drops the {rrggbb} tags and colours the text after each tag up to the next one, so
     * "{ff0000}Red {ffffff}white" shows "Red white" in red and white. Text before the first tag
     * keeps the view's colour.
     */
    public static CharSequence transfromColors(String text) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher tag = COLOR_TAG.matcher(text);
        Integer color = null;
        int from = 0;
        while (tag.find()) {
            append(out, text.substring(from, tag.start()), color);
            color = 0xFF000000 | Integer.parseInt(tag.group(1), 16);
            from = tag.end();
        }
        append(out, text.substring(from), color);
        return out;
    }

    private static void append(SpannableStringBuilder out, String part, Integer color) {
        int start = out.length();
        out.append(part);
        if (color != null && !part.isEmpty()) {
            out.setSpan(new ForegroundColorSpan(color), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Makes the view visible, fading it in when animate is set. */
    public static void ShowLayout(View view, boolean animate) {
        // a fade-out still running would hide the view at its end
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(FADE_MS).start();
        } else {
            view.setAlpha(1f);
        }
    }

    /** Hides the view (GONE), after fading it out when animate is set. */
    public static void HideLayout(View view, boolean animate) {
        if (animate) {
            view.animate().alpha(0f).setDuration(FADE_MS).withEndAction(() -> view.setVisibility(View.GONE)).start();
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
