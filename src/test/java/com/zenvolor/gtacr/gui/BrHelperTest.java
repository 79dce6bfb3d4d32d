/*
 * Shows a hint whose text carries {RRGGBB} colour tags. It checks that the tags are removed, that
 * each tagged run gets an opaque foreground colour span, and that a tap on the text hides the hint
 * and shows a notification.
 */
package com.zenvolor.gtacr.gui;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zenvolor.gtacr.core.GTASA;

import alvilin.online.R;
import alvilin.online.testing.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrHelperTest {
    @Test
    public void hintShowsColouredTextAndATapHidesItWithANotice() throws Exception {
        GTASA game = GameScreen.open();
        TextView hint = game.findViewById(R.id.hint_text_instructor);
        // Two colour tags split the text into two runs, each of which should get its own span.
        game.brHelper.ShowHelper("{FF0000}Жми {00FF00}G");

        assertEquals(View.VISIBLE, game.findViewById(R.id.hint_main).getVisibility());
        assertEquals("Жми G", hint.getText().toString());
        ForegroundColorSpan[] spans = ((Spanned) hint.getText()).getSpans(0, hint.length(), ForegroundColorSpan.class);
        // The six hex digits gain a full alpha byte: FF0000 becomes 0xFFFF0000. Spans are read in
        // text order.
        assertEquals(0xFFFF0000, spans[0].getForegroundColor());
        assertEquals(0xFF00FF00, spans[1].getForegroundColor());

        // Tapping the text itself hides the whole hint_main container, and a notice appears in the
        // notification view.
        hint.performClick();
        assertEquals(View.GONE, game.findViewById(R.id.hint_main).getVisibility());
        assertEquals("Вы скрыли подсказку",
                ((TextView) game.mRenderMoreViews.findViewById(R.id.br_not_text)).getText().toString());
    }
}
