package com.zenvolor.gtacr.gui.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers of the in-game GUI. */
public final class Utils {
    /** The game's colour tag: {rrggbb} colours the text that follows it. */
    private static final Pattern COLOR_TAG = Pattern.compile("\\{([0-9a-fA-F]{6})\\}");

    private Utils() {
    }

    /** Turns the game's {rrggbb} tags into coloured spans and drops the tags. */
    public static CharSequence transfromColors(String text) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        Matcher tag = COLOR_TAG.matcher(text);
        Integer color = null;
        int from = 0;
        while (true) {
            boolean found = tag.find();
            int start = result.length();
            result.append(text, from, found ? tag.start() : text.length());
            if (color != null && result.length() > start) {
                result.setSpan(new ForegroundColorSpan(color), start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!found) return result;
            color = 0xFF000000 | Integer.parseInt(tag.group(1), 16);
            from = tag.end();
        }
    }

    /** Makes the view visible, fading it in when animate is true. */
    public static void ShowLayout(View view, boolean animate) {
        view.setVisibility(View.VISIBLE);
        if (animate) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(150);
            view.startAnimation(fadeIn);
        }
    }
}
