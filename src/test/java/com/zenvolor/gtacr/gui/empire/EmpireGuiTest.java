/*
 * Feeds the empire GUI numbered screen payloads and checks the result through the game's
 * mRenderMoreViews overlay layer. Each payload holds pipe-separated fields with one record per
 * line. The helpers look at that layer as a player would: shown gathers the text of every shown
 * TextView, and tap finds the top-most shown match and clicks its nearest clickable ancestor.
 * Engine calls are read from EngineLog in order; the log is cleared once the screen has opened.
 */
package com.zenvolor.gtacr.gui.empire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import alvilin.online.R;
import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import com.zenvolor.gtacr.core.GTASA;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The empire GUI as the engine drives it on the game screen: onData in, native calls out. */
@RunWith(RobolectricTestRunner.class)
public class EmpireGuiTest {
    /**
     * In the first record, the name, with its underscore shown as a space, level 12, 150 000 and 2
     * 500 000 руб. and 320 BC show up. The two later lines add items 3 and 4, which the tests find
     * by their eg_item_3 and eg_item_4 icons.
     */
    private static final String INVENTORY = "1|150000|320|12|Ivan_Petrov|45|87|50|3|2500000\n3|2\n4|1";

    private GTASA game;
    private EmpireGui gui;

    @Before
    public void open() throws Exception {
        game = GameScreen.open();
        gui = game.mEmpireGui;
        EngineLog.clear(); // the HUD's start-up calls

    }

    @Test
    public void toastFadesAndPrizeClosesByButtonOrBackdrop() throws Exception {
        // Screen 9 shows its text as a toast, which is gone once four seconds of looper time have
        // passed.
        gui.onData(9, "Предмет использован");
        assertTrue(shown().contains("Предмет использован"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(shown().contains("Предмет использован"));

        // Screen 10 opens a prize window titled by the third field; the button removes it, leaving
        // the overlay layer empty.
        gui.onData(10, "5|1|Награда BLACK PASS");
        assertTrue(shown().toString(), shown().containsAll(List.of("Награда BLACK PASS", "Зимний кейс")));
        tap("Отлично");
        assertEquals(0, game.mRenderMoreViews.getChildCount());

        // Item 3 with a second field of 2 shows as Аптечка x2.
        gui.onData(10, "3|2|Награда");
        assertTrue(shown().contains("Аптечка x2"));
        // The overlay's outermost view takes the tap itself, so a tap on the backdrop also closes
        // the prize.
        game.mRenderMoreViews.getChildAt(0).performClick();
        assertEquals(0, game.mRenderMoreViews.getChildCount());
    }

    @Test
    public void inventoryUsesDropsAfterConfirmAndClosesReleasingThePlayer() throws Exception {
        gui.onData(1, INVENTORY);
        assertTrue(shown().toString(), shown().containsAll(
                List.of("Ivan Petrov", "Уровень 12", "150 000 руб.", "2 500 000 руб.", "320 BC")));

        // Using item 3 sends its action at once. Dropping item 4 first asks for confirmation, so
        // no drop call is logged yet.
        tapIcon(R.drawable.eg_item_3);
        tap("Использовать");
        tapIcon(R.drawable.eg_item_4);
        tap("Выбросить");
        assertTrue(shown().contains("Выбросить предмет?"));
        // togglePlayer 1 is logged after the clear, when the inventory opens.
        assertEquals(List.of("togglePlayer 1", "sendGuiAction 1 1 3 0"), EngineLog.lines());
        tap("Подтвердить");
        tapIcon(R.drawable.close);

        // Confirm sends the drop for item 4. The close icon then releases the player before
        // sending the inventory's close action and removes the overlay.
        assertEquals(List.of("togglePlayer 1", "sendGuiAction 1 1 3 0", "sendGuiAction 1 2 4 1",
                "togglePlayer 0", "sendGuiAction 1 3 0 0"), EngineLog.lines());
        assertEquals(0, game.mRenderMoreViews.getChildCount());
    }

    @Test
    public void casesOpenForEnoughBcRefuseTooLittleAndRollToTheResult() throws Exception {
        // The idle case icon bobs without end: frames wait for the clock instead of advancing it,
        // or the looper would never go idle
        ShadowChoreographer.setPaused(true);
        // A header line, one C line per case with its name and price, and D lines; the balance
        // lets the 100 BC case open but not the 800 BC one.
        gui.onData(2, "1|500|150000|1|7\nC|1|Стартовый кейс|100|8|2|Деньги\nC|2|Премиум кейс|800|9|0|VIP"
                + "\nD|1|1|1|3|700\nD|1|3|1|2|250");
        assertTrue(shown().toString(), shown().containsAll(
                List.of("Стартовый кейс", "100 BC", "Премиум кейс", "800 BC")));

        // The open button already names the first case, so it is tapped straight away. After the
        // second case is chosen, its 800 BC open is refused on screen.
        tap("ОТКРЫТЬ ЗА 100 BC");
        tap("Премиум кейс");
        tap("ОТКРЫТЬ ЗА 800 BC");
        assertTrue(shown().contains("Недостаточно BC: нужно 800 BC"));
        assertEquals(List.of("togglePlayer 1", "sendGuiAction 2 1 1 0", "sendGuiAction 2 6 2 0"),
                EngineLog.lines());

        // Screen 11 rolls the result. After 4.4 seconds of looper time the item and its chance
        // show, the 250 in the payload reading as 25%.
        gui.onData(11, "1|3|2|250");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4400));
        assertTrue(shown().toString(), shown().containsAll(List.of("Аптечка  x2", "Шанс выпадения: 25%")));
    }

    @Test
    public void blackPassShowsLevelTasksRewardsClaimsAndRunsATaskCommand() throws Exception {
        // The header gives level 5 and 400 / 1000 BP, and each T line is a task. The weekly task's
        // last field, /keys, is the command it runs; four of the reward lines show as received.
        gui.onData(3, "1|5|400|1000|0|15|0|320|20|500|50|4400\nT|1|0|Отыграть 30 минут|12|30|300|0|"
                + "\nT|3|1|Купить 5 кейсов|0|5|1000|0|/keys\n1|1|2|1\n3|2|9|1\n4|1|1|3\n3|1|6|1\n5|1|10|1");
        assertTrue(shown().toString(), shown().containsAll(
                List.of("5", "400 / 1000 BP", "Отыграть 30 минут", "12 / 30", "+300 BP")));

        // Claiming a reward sends 3 1 5 0. Going to a weekly task closes the screen first,
        // releasing the player and sending the close action, and only then sends the task's /keys.
        tap("НАГРАДЫ");
        assertEquals(4, count("Получено"));
        tap("Забрать");
        tap("ЗАДАНИЯ");
        tap("Еженедельные");
        tap("Перейти");

        assertEquals(List.of("togglePlayer 1", "sendGuiAction 3 1 5 0", "togglePlayer 0",
                "sendGuiAction 3 3 0 0", "sendCommand /keys"), EngineLog.lines());
    }

    @Test
    public void spectateShowsStatsSendsItsActionsAsksBeforeKickAndSixClosesIt() throws Exception {
        // This screen logs no togglePlayer, so its first logged calls are its own actions.
        gui.onData(5, "1|12|Ivan_Petrov|7|100|50|25000|1000000|40|63|87|560|LSPD|1|1045|0|0|0|0");
        assertTrue(shown().toString(), shown().containsAll(
                List.of("Ivan_Petrov [12]", "Здоровье: 100", "87 км/ч", "Модель 560", "LSPD", "63 мс")));

        // Each arrow and the freeze button send one action; kick only asks, and its action, 5 4 0
        // 0, is logged after the confirm.
        tap(">");
        tap("<");
        tap("Заморозить");
        tap("Кик");
        assertTrue(shown().contains("Кикнуть игрока Ivan_Petrov с сервера?"));
        assertEquals(List.of("sendGuiAction 5 1 0 0", "sendGuiAction 5 2 0 0", "sendGuiAction 5 5 0 0"),
                EngineLog.lines());
        tap("Подтвердить");
        assertEquals("sendGuiAction 5 4 0 0", EngineLog.lines().get(3));

        // Screen 6 with an empty payload closes the spectate panel.
        gui.onData(6, "");
        assertEquals(0, game.mRenderMoreViews.getChildCount());
    }

    @Test
    public void orgStoragePutsAndTakesWithinItsChecksAndShowsTheLogToALeader() throws Exception {
        // The header holds a rank of 5, while the first R row asks for rank 8 to take. The L line
        // is shown with a bullet in front.
        gui.onData(7, "1|3|LSPD|5|Сержант|150000|1\nR|0|2500000|0|100000|8|250000|100000"
                + "\nR|1|120|3|10|1|50|10\nL|12:03 Ivan_Petrov положил 3 шт.");
        assertTrue(shown().toString(), shown().containsAll(
                List.of("LSPD", "2 500 000", "120", "• 12:03 Ivan_Petrov положил 3 шт.")));

        // The refused take and put only show a message. Once the medkit row is chosen, put and
        // take each send one call for it.
        tap("ВЗЯТЬ");
        assertTrue(shown().contains("Для этого нужен ранг 8 и выше"));
        tap("Понятно");
        tap("ПОЛОЖИТЬ");
        assertTrue(shown().contains("У Вас нет этого ресурса"));
        tap("Понятно");
        tap("Аптечки");
        tap("ПОЛОЖИТЬ");
        tap("ВЗЯТЬ");

        assertEquals(List.of("togglePlayer 1", "sendGuiAction 7 1 1 1", "sendGuiAction 7 2 1 1"),
                EngineLog.lines());
    }

    @Test
    public void backClosesTheTopOverlayThenTheScreenThenLeavesTheGame() throws Exception {
        // Three layers are stacked: the inventory, the menu of item 3 and a prize on top.
        gui.onData(1, INVENTORY);
        tapIcon(R.drawable.eg_item_3);
        gui.onData(10, "5|1|Награда");

        // Each back press closes only the top layer. The third press closes the inventory with its
        // usual calls, and only the fourth, with no overlay left, reaches the activity and
        // finishes it.
        back();
        assertFalse(shown().contains("Награда"));
        assertTrue(shown().contains("Использовать"));
        back();
        assertFalse(shown().contains("Использовать"));
        assertEquals(List.of("togglePlayer 1"), EngineLog.lines());
        back();
        assertEquals(List.of("togglePlayer 1", "togglePlayer 0", "sendGuiAction 1 3 0 0"), EngineLog.lines());
        assertFalse(game.isFinishing());
        back();
        assertTrue(game.isFinishing());
    }

    @Test
    public void payloadsWithTooFewFieldsAreIgnoredAndTheNextOneStillShows() throws Exception {
        // Every payload but screen 4's is one field short of the full one the other tests use.
        // Nothing may be drawn or sent, and the full inventory must still open afterwards.
        gui.onData(1, "1|150000|320|12|Ivan_Petrov|45|87|50|3");
        gui.onData(2, "1|500|150000|1");
        gui.onData(2, "1|500|150000|1|7\nC|1|Стартовый кейс|100|8|2");
        gui.onData(11, "1|3|2");
        gui.onData(10, "5|1");
        gui.onData(3, "1|5|400|1000|0|15|0|320|20|500|50");
        gui.onData(5, "1|12|Ivan_Petrov|7|100|50|25000|1000000|40|63|87|560|LSPD|1|1045|0|0|0");
        gui.onData(7, "1|3|LSPD|5|Сержант|150000");
        gui.onData(4, "1|2|3");
        assertEquals(0, game.mRenderMoreViews.getChildCount());
        assertEquals(List.of(), EngineLog.lines());

        gui.onData(1, INVENTORY);
        assertTrue(shown().contains("Ivan Petrov"));
    }

    private void back() {
        // A key down and up pair, as a hardware press sends, so the back handling sees a complete
        // press.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The texts on screen in the game's overlay layer. */
    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        // find serves only as a walk here: the predicate always returns false, so every shown view
        // is visited, overlays added last first.
        find(game.mRenderMoreViews, v -> {
            if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
            return false;
        });
        return texts;
    }

    private int count(String text) {
        // Counts exact matches only, so a text that merely contains the given one is not counted.
        return (int) shown().stream().filter(text::equals).count();
    }

    /** Taps the text on screen as a finger would: the nearest view around it that takes clicks. */
    private void tap(String text) {
        // Matches the whole text, so the top-most shown TextView with exactly this text is tapped.
        tap(find(game.mRenderMoreViews,
                v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())));
    }

    private void tapIcon(int drawable) {
        // Matches an ImageView by the resource its drawable was created from, as the Robolectric
        // shadow records it; views without a drawable are skipped.
        tap(find(game.mRenderMoreViews, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable));
    }

    /**
     * Walks up the parents to the first view with a click listener, since texts and icons often
     * sit inside the clickable view.
     */
    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The first shown view that matches, overlays added last (on top) first. */
    private static View find(View v, Predicate<View> match) {
        // A view that is not shown skips its whole subtree, because isShown is false for all
        // descendants of a hidden view.
        if (!v.isShown()) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are walked from last to first because later children are drawn on top.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }
}
