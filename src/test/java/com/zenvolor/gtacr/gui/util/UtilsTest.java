/*
 * Runs under Robolectric so that Android's Spanned and ForegroundColorSpan work, and checks that
 * Utils.transfromColors drops only tags of exactly six hex digits, colouring the text after each
 * up to the next tag.
 */
package com.zenvolor.gtacr.gui.util;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void onlySixDigitTagsColourTheTextUpToTheNextTag() {
        // The trailing {00ff00} tag is removed, but no text follows it, so it adds no span.
        Spanned text = (Spanned) Utils.transfromColors("Нажми {ffd700}G{FFFFFF} {12345}и {zzzzzz}ок{00ff00}");

        assertEquals("Нажми G {12345}и {zzzzzz}ок", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // The six digits ffd700 come back with a full alpha byte added, giving 0xFFFFD700.
        assertEquals(0xFFFFD700, spans[0].getForegroundColor());
        assertEquals("G", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals(0xFFFFFFFF, spans[1].getForegroundColor());
        // The five-digit and non-hex tags stay as plain text inside the white span.
        assertEquals(" {12345}и {zzzzzz}ок",
                text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
    }
}
