/*
 * Exercises the family window on the game screen against engine pushes and taps.
 * BrFamilyManager.show adds the window as the last child of mRenderMoreViews, and its pages sit in
 * mContainer, found by which one is visible. The engine's data arrives through the add and set
 * calls, and taps answer with Click commands read from EngineLog. Before each test, the shared
 * lists the splash screen holds are refilled from family.json, parsed with Gson, so the quest,
 * shop, upgrade and reward pages have known rows. Rows are looked up after scrolling and 300 ms of
 * looper time, and lastSent reads the newest engine call.
 */
package com.zenvolor.gtacr.gui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;
import alvilin.online.activity.SplashActivity;
import alvilin.online.testing.Await;
import alvilin.online.testing.EngineLog;
import alvilin.online.testing.GameScreen;

import com.google.gson.Gson;
import com.zenvolor.gtacr.core.GTASA;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyCar;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyRaiting;
import com.zenvolor.gtacr.gui.family.models.BrFamilyListModels;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrFamilyManagerTest {
    private GTASA game;
    private BrFamilyManager family;
    private View root;

    @Before
    public void openGameScreen() throws Exception {
        // The lists the splash fetches (the API stand-in's family.json), read as Retrofit's Gson does.
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("stubs.dir", "stubs"),
                "server", "data", "family.json")), StandardCharsets.UTF_8);
        BrFamilyListModels served = new Gson().fromJson(json, BrFamilyListModels.class);
        // The four lists are cleared and refilled in place, so the object getFamilySystemList
        // returns keeps its identity and carries the parsed rows.
        BrFamilyListModels lists = SplashActivity.getFamilySystemList();
        lists.getTaskList().clear();
        lists.getTaskList().addAll(served.getTaskList());
        lists.getShopList().clear();
        lists.getShopList().addAll(served.getShopList());
        lists.getUpgradeList().clear();
        lists.getUpgradeList().addAll(served.getUpgradeList());
        lists.getRewardTopList().clear();
        lists.getRewardTopList().addAll(served.getRewardTopList());

        game = GameScreen.open();
        family = BrFamilyManager.getBrFamilyManager();
    }

    private void show(boolean leader) {
        // The first test's checks show the order of show's arguments: title, money, black coin,
        // then the leader flag.
        family.show(true, "Север", 1500, 20, leader);
        settle();
        // The window is the last child that show added to the overlay layer.
        root = game.mRenderMoreViews.getChildAt(game.mRenderMoreViews.getChildCount() - 1);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        settle();
    }

    private View page() {
        // Returns the first visible child of mContainer; none visible fails the test.
        for (int i = 0; i < family.mContainer.getChildCount(); i++) {
            if (family.mContainer.getChildAt(i).getVisibility() == View.VISIBLE) return family.mContainer.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        list.scrollToPosition(position);
        settle();
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled and settled first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(View parent, int listId) {
        return ((RecyclerView) parent.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String lastSent() throws Exception {
        // The newest logged engine call; an empty log ends in an index error.
        List<String> lines = EngineLog.lines();
        return lines.get(lines.size() - 1);
    }

    @Test
    public void showOpensTheMainPageAndCloseClearsThePushedLists() {
        // {rrggbb} markers are stripped and colour the text that follows. The first five
        // characters, Север, carry a span of 0xFFFF0000.
        family.show(true, "{ff0000}Север {ffffff}семья", 1500, 20, true);
        settle();
        root = game.mRenderMoreViews.getChildAt(game.mRenderMoreViews.getChildCount() - 1);
        TextView title = root.findViewById(R.id.title_text);
        assertEquals("Север семья", title.getText().toString());
        ForegroundColorSpan red = ((Spanned) title.getText()).getSpans(0, 5, ForegroundColorSpan.class)[0];
        assertEquals(0xFFFF0000, red.getForegroundColor());
        assertEquals("1500", text(root, R.id.money_value));
        assertEquals("20", text(root, R.id.black_coin_value));
        // The main page has nothing to go back to, so its back button is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.button_back).getVisibility());
        assertNotNull(page().findViewById(R.id.family_item_1));

        // Close must also empty the pushed car and rating lists, so rows from one opening are gone
        // before the next.
        family.addCar("Sultan", 7, 2, true);
        family.addRaiting("Юг", 300, 1);
        click(root, R.id.button_close);
        assertNull(root.getParent());
        click(root, R.id.button_close); // a second queued tap when already closed
        assertTrue(BrFamilyCar.getBrFamilyCar().carList.isEmpty());
        assertTrue(BrFamilyRaiting.getBrFamilyRaiting().list.isEmpty());
    }

    @Test
    public void menuMainShowsTheValuesAndKeepsSettingsFromNonLeaders() {
        show(false);
        // With these values, 0 shows as the status Синдикат, 150 as the reputation, 100000 as the
        // money and the last argument as the nick.
        family.setInfoMainMenu(0, 150, 12, 3, 2, 5, 100000, 50, 10, 20, 300, 40, 7, "Ivan_Petrov");
        click(root, R.id.button_families_setting);
        View menu = page();
        assertEquals("Синдикат", text(menu, R.id.family_status_value));
        assertEquals("150", text(menu, R.id.reputations_value));
        assertEquals("100000", text(menu, R.id.money_value));
        assertEquals("Ivan_Petrov", text(menu, R.id.players_nick));
        assertNotNull(((FrameLayout) menu.findViewById(R.id.family_skin)).getBackground());

        // A non-leader's tap on the first menu row must leave the same page shown, so settings do
        // not open.
        click(row(menu, R.id.menu_list, 0), R.id.menu_value);
        assertSame(menu, page());
    }

    @Test
    public void startSendsTheQuestShownAndEachShowStartsFromTheFirst() throws Exception {
        show(true);
        click(page(), R.id.family_item_1);
        View quests = page();
        assertEquals(2, rows(quests, R.id.questions_list));
        // family.json holds two quests. Tapping the second shows its title, and Start sends its
        // index 1.
        row(quests, R.id.questions_list, 1).performClick();
        settle();
        assertEquals("Задание <<Захват точки>>", text(quests, R.id.quests_title));
        click(quests, R.id.button_start_quest);
        assertEquals("ClickQuestFamily 1", lastSent());

        // Leaving and reopening goes back to the first quest, so Start then sends 0.
        click(root, R.id.button_back);
        click(page(), R.id.family_item_1);
        assertEquals("Задание <<Доставка груза>>", text(quests, R.id.quests_title));
        click(quests, R.id.button_start_quest);
        assertEquals("ClickQuestFamily 0", lastSent());
    }

    @Test
    public void shopAndRewardTopShowTheServedLists() throws Exception {
        show(true);
        click(page(), R.id.family_item_3);
        // The shop row's tap sends the item id from family.json, 101, not its position.
        View item = row(page(), R.id.market_list, 0);
        assertEquals("Маски x10", text(item, R.id.title_shop_item));
        assertEquals("1500", text(item, R.id.value_price));
        assertNotNull(((ImageView) item.findViewById(R.id.family_shop_items_icon)).getDrawable());
        click(item, R.id.family_shop_bg_item);
        assertEquals("ClickFamilyShop 101", lastSent());

        click(root, R.id.button_top);
        click(page(), R.id.button_top_prices);
        View rewards = page();
        // Four rewards in the first list and three in the third; amounts carry ₽ and days take the
        // Russian plural forms, 7 дней and 3 дня.
        assertEquals(4, rows(rewards, R.id.presents_1));
        assertEquals("500000₽", text(row(rewards, R.id.presents_1, 1), R.id.present_value));
        assertEquals(3, rows(rewards, R.id.presents_3));
        assertEquals("7 дней", text(rewards, R.id.accessories_1_value_days));
        assertEquals("3 дня", text(rewards, R.id.accessories_3_value_days));
    }

    @Test
    public void upgradesShowTheLevelsAndSendTheChosenCategory() throws Exception {
        show(true);
        family.setInfoMainMenu(0, 150, 12, 3, 2, 7, 100000, 50, 10, 20, 300, 40, 7, "Ivan_Petrov");
        click(page(), R.id.family_item_4);
        View upgrades = page();
        // With these values the first upgrade row reads 3 ур. / 7 ур.
        assertEquals("3 ур. / 7 ур.", text(row(upgrades, R.id.upgrade_list, 0), R.id.upgrade_value));
        View level = row(upgrades, R.id.all_upgrade_parameters, 1);
        // Each row of all_upgrade_parameters is one level with its own inner list: row 1 is level
        // 4 at 400000 ₽, and row 0 is at 300000 ₽.
        assertEquals("4 уровень", text(level, R.id.potential_value));
        assertEquals("400000 ₽", text(row(level, R.id.upgrade_values, 0), R.id.value_upgrade));
        // the first page's rows, drawn again after the second page has bound, keep its own values
        RecyclerView first = row(upgrades, R.id.all_upgrade_parameters, 0).findViewById(R.id.upgrade_values);
        first.getAdapter().notifyDataSetChanged();
        assertEquals("300000 ₽", text(row(first, R.id.upgrade_values, 0), R.id.value_upgrade));

        // Choosing the third upgrade leaves one level row, 40 человек, and the upgrade button
        // sends that category's index 2.
        row(upgrades, R.id.upgrade_list, 2).performClick();
        settle();
        assertEquals(1, rows(upgrades, R.id.all_upgrade_parameters));
        assertEquals("40 человек", text(row(upgrades, R.id.all_upgrade_parameters, 0), R.id.value_upgrade));
        click(upgrades, R.id.button_upgrade);
        assertEquals("ClickFamilyUpgrade 2", lastSent());
    }

    @Test
    public void upgradesReopenOnStorageWithTheStorageMoneyLimit() throws Exception {
        show(true);
        // With 250000 here, the storage text reads 250000 из 200000₽.
        family.setInfoMainMenu(0, 150, 12, 2, 3, 5, 250000, 50, 10, 20, 300, 40, 7, "Ivan_Petrov");
        click(page(), R.id.family_item_4);
        View upgrades = page();
        assertEquals("250000 из 200000₽", text(upgrades, R.id.money_on_store_value));
        row(upgrades, R.id.upgrade_list, 2).performClick();
        settle();

        // After row 2 was chosen, leaving and reopening shows 200000 ₽ on the first level row, and
        // Upgrade sends category 0.
        click(root, R.id.button_back);
        click(page(), R.id.family_item_4);
        assertEquals("200000 ₽", text(row(row(upgrades, R.id.all_upgrade_parameters, 0), R.id.upgrade_values, 0), R.id.value_upgrade));
        click(upgrades, R.id.button_upgrade);
        assertEquals("ClickFamilyUpgrade 0", lastSent());
    }

    @Test
    public void carActionsSendTheActionAndTheCar() throws Exception {
        show(true);
        // Cars are listed in the order added. Selecting the first shows five action rows, the
        // fourth holding 2, the car's third argument.
        family.addCar("Sultan", 7, 2, true);
        family.addCar("Elegy", 9, 1, false);
        click(page(), R.id.family_item_2);
        View cars = page();
        assertEquals("Elegy", text(row(cars, R.id.car_list, 1), R.id.menu_value));
        row(cars, R.id.car_list, 0).performClick();
        settle();
        assertEquals(5, rows(cars, R.id.action_with_car));
        assertEquals("2", text(row(cars, R.id.action_with_car, 3), R.id.actions_value));
        // The first action sends its code and then the car's second addCar argument: 3 7.
        row(cars, R.id.action_with_car, 0).performClick();
        assertEquals("ClickFamilyCar 3 7", lastSent());
    }

    @Test
    public void theCarAccessRowTakesNoTapAfterTheRowsAreDrawnAgain() throws Exception {
        show(true);
        family.addCar("Elegy", 9, 1, false);
        click(page(), R.id.family_item_2);
        View cars = page();
        row(cars, R.id.car_list, 0).performClick();
        settle();
        // reopening redraws the six rows, the access row (4) on another row's recycled view
        click(root, R.id.button_back);
        click(page(), R.id.family_item_2);
        int sent = EngineLog.lines().size();
        // The log size is taken just before the tap, so only a call sent by this tap would change
        // it.
        row(cars, R.id.action_with_car, 4).performClick();
        assertEquals(sent, EngineLog.lines().size());
    }

    @Test
    public void notificationsListThePushedOnesAndSendANewOne() throws Exception {
        show(true);
        family.addNotif("Ivan_Petrov", "Сбор в 20:00");
        click(root, R.id.button_notification);
        View notifications = page();
        assertEquals("Сбор в 20:00", text(row(notifications, R.id.family_notifications, 0), R.id.notifications_value));

        ((EditText) notifications.findViewById(R.id.edit_text_notification)).setText("Сбор отменён");
        // Sending logs the typed text after the command name. The list is then empty both in the
        // adapter and on screen, where no child views are left.
        click(notifications, R.id.add_new_notification);
        assertEquals("ClickFamilyNotification Сбор отменён", lastSent());
        assertEquals(0, rows(notifications, R.id.family_notifications));
        assertEquals(0, ((RecyclerView) notifications.findViewById(R.id.family_notifications)).getChildCount());
    }

    @Test
    public void ratingListsTheFamiliesBestFirst() {
        show(true);
        // Rows are numbered from 1 and names lose their colour markers, so the first row shows
        // Север.
        family.addRaiting("{ff0000}Север", 500, 3);
        family.addRaiting("Юг", 300, 1);
        click(root, R.id.button_top);
        View second = row(page(), R.id.family_top, 1);
        assertEquals("2", text(second, R.id.top_position));
        assertEquals("Юг", text(second, R.id.family_nick));
        assertEquals("300", text(second, R.id.family_rep));
        assertEquals("Север", text(row(page(), R.id.family_top, 0), R.id.family_nick));
    }

    /** The family settings page on its rank list: two ranks, after SetAccessRang with these thresholds. */
    private View rankList(int sclad, int invite, int uninvite, int mute, int giverang) {
        // Opens the settings on the first menu row, the rank list. The two ranks are added after
        // the access thresholds are set.
        show(true);
        family.SetAccessRang(sclad, invite, uninvite, mute, giverang);
        family.addRang("Новичок");
        family.addRang("Лидер");
        family.OpenFamilySetting();
        settle();
        View settings = page();
        click(row(settings, R.id.menu_list, 0), R.id.main_item);
        return settings;
    }

    @Test
    public void settingsRenameRanksSetAccessAndChatColour() throws Exception {
        View settings = rankList(5, 2, 3, 4, 5);
        assertEquals("Лидер", text(row(settings, R.id.ranks_or_chats_color_setting, 1), R.id.value_menu_2));
        // Tapping a rank opens its six access switches in place of the rank rows.
        row(settings, R.id.ranks_or_chats_color_setting, 0).performClick();
        settle();
        assertEquals(6, rows(settings, R.id.ranks_or_chats_color_setting));
        click(row(settings, R.id.ranks_or_chats_color_setting, 0), R.id.rank_access_switch);
        // Switching row 0 for rank row 0 sends the rank number counted from 1, the switch index
        // and the new state.
        assertEquals("ClickFamilySettingSetAccess 1 0 true", lastSent());

        click(settings, R.id.edit_ranks_name);
        ((EditText) settings.findViewById(R.id.edit_text_rank_name)).setText("Рекрут");
        // Rename sends the rank number 1 and the new name.
        click(settings, R.id.button_apply_rename);
        assertEquals("ClickFamilySettingChangeRangName 1 Рекрут", lastSent());

        click(row(settings, R.id.menu_list, 1), R.id.main_item);
        row(settings, R.id.ranks_or_chats_color_setting, 2).performClick();
        // The second menu row lists chat colours; tapping row 2 sends its {ff0000} marker at once.
        assertEquals("ClickFamilySettingColorChat {ff0000}", lastSent());
    }

    @Test
    public void rankAccessIsSentOnlyOnATapNotOnARebind() throws Exception {
        View settings = rankList(4, 2, 3, 3, 5);
        // On rank row 1 (rank 2), switch 1 sends 2 1 true.
        row(settings, R.id.ranks_or_chats_color_setting, 1).performClick();
        settle();
        click(row(settings, R.id.ranks_or_chats_color_setting, 1), R.id.rank_access_switch);
        assertEquals("ClickFamilySettingSetAccess 2 1 true", lastSent());

        int sent = EngineLog.lines().size();
        click(settings, R.id.button_back_to_menu);
        // Pushing the same thresholds again rebinds the switches; any SetAccess logged here would
        // change the log size, so state set in code must not count as a tap.
        family.SetAccessRang(4, 2, 3, 3, 5);
        settle();
        assertEquals(sent, EngineLog.lines().size());
    }

    @Test
    public void memberControlShowsPhoneAndMuteSearchesAndActs() throws Exception {
        show(true);
        family.addPlayers(5, "Ivan_Petrov", 10, "Заместитель", 4, 1, 30, 5551234, true);
        family.addPlayers(6, "Oleg_Smirnov", 3, "Новичок", 1, 0, 0, 5550000, false);
        family.OpenFamilyControl();
        settle();
        View control = page();
        // Selecting the first member shows its phone number, and the third action row shows the 30
        // given to addPlayers.
        row(control, R.id.players_list, 0).performClick();
        settle();
        assertEquals("5551234", text(control, R.id.phone_number_value));
        assertEquals("30", text(row(control, R.id.action_with_player, 2), R.id.actions_value));
        // The plus on the first action sends the member's id 5 and the action index 0.
        click(row(control, R.id.action_with_player, 0), R.id.button_plus_action);
        assertEquals("ClickFamilyControl 5 0", lastSent());

        click(control, R.id.button_players_search);
        ((EditText) control.findViewById(R.id.edit_text_search)).setText("OLEG");
        // The search ignores case, so OLEG finds one member; Await polls because the filtered list
        // updates after the text changes.
        Await.until(() -> rows(control, R.id.players_list) == 1);
        settle();
        assertEquals("Oleg_Smirnov", text(row(control, R.id.players_list, 0), R.id.players_nick));
        // the server's update for Ivan, still selected, leaves the one shown row, Oleg's, as it was
        family.UpdateAdapterPlayer(5, 2, 4, 30);
        settle();
        // The one row shown keeps rank 1, the fifth argument its own addPlayers call gave.
        assertEquals("1", text(row(control, R.id.players_list, 0), R.id.players_rank));
    }

    @Test
    public void kickEmptiesBothListsOnScreen() throws Exception {
        show(true);
        family.addPlayers(5, "Ivan_Petrov", 10, "Заместитель", 4, 1, 30, 5551234, true);
        family.addPlayers(6, "Oleg_Smirnov", 3, "Новичок", 1, 0, 0, 5550000, false);
        family.addPlayers(7, "Anna_Orlova", 5, "Боец", 2, 0, 0, 5551111, true);
        family.OpenFamilyControl();
        settle();
        View control = page();
        row(control, R.id.players_list, 1).performClick();
        settle();
        // Kicking the second member sends its id 6 and then 6; both lists on screen are emptied
        // afterwards.
        click(row(control, R.id.action_with_player, 3), R.id.button_kick);
        assertEquals("ClickFamilyControl 6 6", lastSent());
        assertEquals(0, ((RecyclerView) control.findViewById(R.id.players_list)).getChildCount());
        assertEquals(0, ((RecyclerView) control.findViewById(R.id.action_with_player)).getChildCount());
    }

    @Test
    public void stockShowsTheValuesAndTellsSafeFromWarehouse() throws Exception {
        show(true);
        // 250000 shows with ₽ and 800 as материалов; the go button sends the chosen row, 0 by
        // default.
        family.AddInfoStock(250000, 800, 12, 60, 9);
        family.OpenFamilyStock();
        settle();
        View stock = page();
        assertEquals("250000 ₽", text(stock, R.id.all_money_value));
        assertEquals("800 материалов", text(stock, R.id.materials_value));
        click(stock, R.id.button_go_to_the_contents);
        assertEquals("ClickFamilyStokeClick 0", lastSent());

        // After the second row is picked, the go button sends 1.
        click(row(stock, R.id.upgrade_list, 1), R.id.menu_value);
        click(stock, R.id.button_go_to_the_contents);
        assertEquals("ClickFamilyStokeClick 1", lastSent());
    }

    @Test
    public void buyTokensShowsTenTimesTheAmountAndSendsTheAmount() throws Exception {
        show(true);
        click(root, R.id.add_money);
        View dialog = game.mRenderMoreViews.getChildAt(game.mRenderMoreViews.getChildCount() - 1);
        EditText amount = dialog.findViewById(R.id.edit_text_token_value);
        // The price shows ten times the amount: 5 gives 50 BC, while the command carries the 5
        // itself and the dialog is detached.
        amount.setText("5");
        assertEquals("50 BC", text(dialog, R.id.text_value_buy_token));
        click(dialog, R.id.button_buy_token);
        assertEquals("ClickBuyTokenFamily 5", lastSent());
        assertNull(dialog.getParent());

        click(root, R.id.add_money);
        // The second add_money tap brings back the same dialog view, so the old references still
        // work. With an empty amount the buy button sends nothing.
        amount.setText("");
        int sent = EngineLog.lines().size();
        click(dialog, R.id.button_buy_token);
        assertEquals(sent, EngineLog.lines().size());
    }
}
