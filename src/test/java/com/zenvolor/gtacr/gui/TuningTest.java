/*
 * Checks the three tuning screens reachable from the game screen: the stage menu, the tuning stage
 * and the stage selection menu. Each show(money) writes the amount, grouped in thousands by
 * spaces, into that screen's own tunmoney view and hides the HUD. Taps are checked through
 * EngineLog, which records the engine calls in order, so the log is cleared just before the calls
 * a check compares. Moving on to another tuning screen leaves the HUD hidden. Exits through the
 * menu and stage buttons end with togglePlayer 0 and bring the HUD back.
 */
package com.zenvolor.gtacr.gui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zenvolor.gtacr.core.GTASA;

import java.util.List;

import alvilin.online.R;
import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TuningTest {
    @Test
    public void tuningMenuShowsItsMoneyAndEachButtonSendsItsCommand() throws Exception {
        GTASA game = GameScreen.open();
        View menu = game.findViewById(R.id.tuningstagemenu);
        // commands[i] is the command buttons[i] must send, so the two arrays must stay in the same
        // order.
        String[] commands = {"/tun", "/tunlaunchcontrol", "/tunnitro"};
        int[] buttons = {R.id.tuning, R.id.launchcontrol, R.id.nitro};
        for (int i = 0; i < buttons.length; i++) {
            // Cleared every round so only this round's show and tap are compared.
            EngineLog.clear();
            // show is needed again each round because the previous tap hid the menu; 1234567 is
            // expected as 1 234 567.
            game.tuningmenu.show(1234567);
            assertEquals("1 234 567", money(menu));
            assertEquals(View.GONE, game.findViewById(R.id.hud_mains).getVisibility());
            menu.findViewById(buttons[i]).performClick();
            // on to the next tuning screen: the player stays frozen, the HUD hidden
            assertEquals(View.GONE, menu.getVisibility());
            assertEquals(View.GONE, game.findViewById(R.id.hud_mains).getVisibility());
            // Each round logs exactly two calls, togglePlayer 1 first and then the tapped button's
            // command.
            assertEquals(List.of("togglePlayer 1", "sendCommand " + commands[i]), EngineLog.lines());
        }

        // Here show runs before the clear, so only the exit button's calls are compared:
        // /exittuns, then togglePlayer 0.
        game.tuningmenu.show(0);
        EngineLog.clear();
        menu.findViewById(R.id.tun_menu).performClick();
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.hud_mains).getVisibility());
        assertEquals(List.of("sendCommand /exittuns", "togglePlayer 0"), EngineLog.lines());
    }

    @Test
    public void tuningStageBuysAnOptionOnlyWhenItIsTicked() throws Exception {
        GTASA game = GameScreen.open();
        View stage = game.findViewById(R.id.tuningstage);
        game.tuningstage.show(250000);
        assertEquals(View.VISIBLE, stage.getVisibility());
        assertEquals("250 000", money(stage));
        EngineLog.clear();

        // Each tap that ticks an option logs radial click 10 and its buy command.
        stage.findViewById(R.id.tun_sportpls).performClick();
        stage.findViewById(R.id.tun_sport).performClick();
        stage.findViewById(R.id.tun_drift).performClick();
        stage.findViewById(R.id.tun_comfort).performClick();
        // The drawable on tun_sport flips between the check and not-check backgrounds with each
        // tap.
        assertEquals(R.drawable.tuning_bg_detail_check, BrHudTest.drawable(game, R.id.tun_sport));
        stage.findViewById(R.id.tun_sport).performClick();
        assertEquals(R.drawable.tuning_bg_detail_not_check, BrHudTest.drawable(game, R.id.tun_sport));
        stage.findViewById(R.id.tun_close).performClick();

        // The second tap on tun_sport only unticks it and logs nothing, so /buysport appears once.
        // The close button adds its own radial click, /exittuns and togglePlayer 0.
        assertEquals(List.of("sendRadialClick 10", "sendCommand /buysportpls", "sendRadialClick 10", "sendCommand /buysport",
                "sendRadialClick 10", "sendCommand /buydrift", "sendRadialClick 10", "sendCommand /buycomfort",
                "sendRadialClick 10", "sendCommand /exittuns", "togglePlayer 0"), EngineLog.lines());
        assertEquals(View.GONE, stage.getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.hud_mains).getVisibility());
    }

    @Test
    public void stageMenuWritesItsMoneyIntoItsOwnLayout() throws Exception {
        GTASA game = GameScreen.open();
        game.tunstagemenu.show(5000);
        assertEquals(View.VISIBLE, game.findViewById(R.id.tunstagemenu).getVisibility());
        assertEquals("5 000", money(game.findViewById(R.id.tunstagemenu)));
        // The other two screens' money views stay empty, which shows that show writes only into
        // its own layout even though all three use the id tunmoney.
        assertEquals("", money(game.findViewById(R.id.tuningstage)));
        assertEquals("", money(game.findViewById(R.id.tuningstagemenu)));

        EngineLog.clear();
        game.tunstagemenu.close();
        assertEquals(View.GONE, game.findViewById(R.id.tunstagemenu).getVisibility());
        // Closing this screen logs only togglePlayer 0, without the /exittuns the other two exits
        // send.
        assertEquals(List.of("togglePlayer 0"), EngineLog.lines());
    }

    /**
     * Every tuning screen has a view with the id tunmoney, so the lookup is scoped to the given
     * screen rather than the whole activity.
     */
    private static String money(View screen) {
        return ((TextView) screen.findViewById(R.id.tunmoney)).getText().toString();
    }
}
