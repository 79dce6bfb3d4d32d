/*
 * Builds and runs a family-management screen as one inflated view holding twelve sub-panels in a
 * UIContainer, keyed 0 to 11, with a shared header for title, cash and tokens. The Open* methods
 * pick which sub-panel shows and whether the back button is visible. The data methods hop onto the
 * UI thread and forward their arguments to the sub-panel classes' static accessors. show attaches
 * the view to NvEventQueueActivity's mRenderMoreViews and fills the header, or detaches it and
 * clears the sub-panels' lists. The native Click* methods hand user actions back to native code.
 */
package com.zenvolor.gtacr.gui.family;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyBuyTokenDialog;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyCar;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyControl;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyMain;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyMenuMain;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyNotification;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyQuest;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyRaiting;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyRewardTop;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilySetting;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyShop;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyStock;
import com.zenvolor.gtacr.gui.family.GUIFamilySystem.BrFamilyUpdate;
import com.zenvolor.gtacr.gui.util.UIContainer;
import com.zenvolor.gtacr.gui.util.Utils;

/**
 * Each construction inflates a new view and becomes the instance that getBrFamilyManager returns.
 */
public class BrFamilyManager {
    Button button_close;
    Button button_back;
    Button button_families_setting;
    ImageView button_notification;
    Button button_top;
    ImageView add_money;
    public TextView name;
    TextView money_value;
    TextView black_coin_value;
    /**
     * Created in the constructor's UI-thread block and opened by the add_money icon.
     */
    BrFamilyBuyTokenDialog brFamilyBuyTokenDialog;

    UIContainer mContainer;
    private Activity activity;
    private View inflatedView;

    /**
     * Set only when show opens the screen and read through getIfLeader; closing the screen leaves
     * the last value in place.
     */
    public boolean ifLeader;

    /**
     * Holds the most recently constructed manager.
     */
    private static BrFamilyManager instance;
    public BrFamilyManager(Activity activity) {
        this.activity = activity;

        // Inflated with a null parent, so the view stays detached until show adds it to the
        // overlay; inflation runs on the calling thread, while the view lookups below wait for the
        // UI thread.
        inflatedView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.families_main_container, null, false);

        // The instance is published before the UI-thread block has filled the view fields. Methods
        // that post to the UI thread after this point queue behind that block, so they see the
        // fields already set.
        instance = this;
        // When the constructor runs on the UI thread, this block runs at once. Otherwise it is
        // queued, and the fields stay null until it runs.
        activity.runOnUiThread(() -> {
            brFamilyBuyTokenDialog = new BrFamilyBuyTokenDialog(activity,activity.getLayoutInflater(),inflatedView);
            mContainer = inflatedView.findViewById(R.id.main_container);
            name = inflatedView.findViewById(R.id.title_text);
            money_value = inflatedView.findViewById(R.id.money_value);
            black_coin_value = inflatedView.findViewById(R.id.black_coin_value);
            button_close = inflatedView.findViewById(R.id.button_close);
            add_money = inflatedView.findViewById(R.id.add_money);
            add_money.setOnClickListener(v1 -> {
                brFamilyBuyTokenDialog.show();
            });
            // Closing goes through show(false, ...), which detaches the view and clears the
            // sub-panels' lists; the title and amounts passed here are ignored on that branch.
            button_close.setOnClickListener(v -> {
                show(false,"",0,0,false);
            });
            button_back = inflatedView.findViewById(R.id.button_back);
            button_back.setOnClickListener(v -> {
                OpenFamilyMain();
            });
            button_families_setting = inflatedView.findViewById(R.id.button_families_setting);
            button_families_setting.setOnClickListener(v -> {
                OpenFamilyMainMenu();
            });
            button_notification = inflatedView.findViewById(R.id.button_notification);
            button_notification.setOnClickListener(v -> {
                OpenFamilyNotification();
            });
            button_top = inflatedView.findViewById(R.id.button_top);
            button_top.setOnClickListener(v -> {
                OpenFamilyRaiting();
            });
            // These keys are the numbers the Open* methods pass to setCurrentLayout. For example,
            // OpenFamilyShop uses 1 and OpenFamilyUpgrade uses 3, which is BrFamilyUpdate.
            // Changing a key here means changing the matching Open* method too.
            mContainer.addLayout(0,new BrFamilyMain(activity));
            mContainer.addLayout(1,new BrFamilyShop());
            mContainer.addLayout(2,new BrFamilyQuest(activity));
            mContainer.addLayout(3,new BrFamilyUpdate());
            mContainer.addLayout(4,new BrFamilyCar(activity));
            mContainer.addLayout(5,new BrFamilyNotification(activity));
            mContainer.addLayout(6,new BrFamilyRaiting());
            mContainer.addLayout(7,new BrFamilyMenuMain(activity));
            mContainer.addLayout(8,new BrFamilySetting(activity));
            mContainer.addLayout(9,new BrFamilyControl());
            mContainer.addLayout(10,new BrFamilyStock());
            mContainer.addLayout(11,new BrFamilyRewardTop());
        });
    }

    /**
     * Key 0 is the root panel, so the back button is hidden here. Every other Open* method shows
     * it, and pressing it leads back here.
     */
    public void OpenFamilyMain() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(0);
            button_back.setVisibility(View.GONE);
        });
    }

    /**
     * Quest panel, key 2; as in the methods below, only the key differs.
     */
    public void OpenFamilyQuest() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(2);
            button_back.setVisibility(View.VISIBLE);
        });
    }

    public void OpenFamilyShop() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(1);
            button_back.setVisibility(View.VISIBLE);
        });
    }

    public void OpenFamilyUpgrade() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(3);
            button_back.setVisibility(View.VISIBLE);
        });
    }

    public void OpenFamilyCar() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(4);
            button_back.setVisibility(View.VISIBLE);
        });
    }

    public void OpenFamilyNotification() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(5);
            button_back.setVisibility(View.VISIBLE);
        });
    }

    public void OpenFamilyRaiting() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(6);
            button_back.setVisibility(View.VISIBLE);
        });
    }
    /**
     * Key 7, also reached from the header's settings button.
     */
    public void OpenFamilyMainMenu() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(7);
            button_back.setVisibility(View.VISIBLE);
        });
    }
    public void OpenFamilySetting() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(8);
            button_back.setVisibility(View.VISIBLE);
        });
    }
    public void OpenFamilyControl() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(9);
            button_back.setVisibility(View.VISIBLE);
        });
    }
    public void OpenFamilyStock() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(10);
            button_back.setVisibility(View.VISIBLE);
        });
    }

    public void OpenFamilyRewardTop() {
        activity.runOnUiThread(() -> {
            mContainer.setCurrentLayout(11);
            button_back.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Header fields are filled only when shown is true. For example, cash 1500 and blackCash 20
     * appear as the text "1500" and "20".
     */
    public void show(boolean shown, String title, int cash, int blackCash,boolean ifLeader) {

        activity.runOnUiThread(() -> {
            if (shown) {
                // A view can have only one parent, so any earlier parent is removed before adding
                // it to the overlay; this also lets show(true) be called again while the screen is
                // already open.
                if (inflatedView.getParent() != null) {
                    ((ViewGroup) inflatedView.getParent()).removeView(inflatedView);
                }
                NvEventQueueActivity.getInstance().mRenderMoreViews.addView(inflatedView);
                // show already runs on the UI thread, so this switches to key 0 at once rather
                // than queueing.
                OpenFamilyMain();
                this.ifLeader = ifLeader;
                // The title goes through Utils.transfromColors before it is displayed.
                this.name.setText(Utils.transfromColors(title));
                this.money_value.setText(String.valueOf(cash));
                this.black_coin_value.setText(String.valueOf(blackCash));
            }else {
                // When the view is already detached, this step is skipped, but the lists below are
                // still cleared.
                if (inflatedView.getParent() != null)
                    ((ViewGroup) inflatedView.getParent()).removeView(inflatedView);
                // Clearing these lists means the next time the screen opens, those panels start
                // empty until the add methods fill them again.
                BrFamilyRaiting.getBrFamilyRaiting().list.clear();
                BrFamilyRaiting.getBrFamilyRaiting().listCurrent.clear();
                BrFamilyNotification.getBrFamilyNotification().notifList.clear();
                BrFamilyCar.getBrFamilyCar().carList.clear();
                BrFamilyCar.getBrFamilyCar().carListAction.clear();
                BrFamilyControl.getBrFamilyControl().players.clear();
                BrFamilySetting.getBrFamilySetting().allItems.clear();
                BrFamilyControl.getBrFamilyControl().controlList.clear();
            }
        });
    }

    /**
     * Returns the flag from the last show(true), or false if the screen has never been opened.
     */
    public boolean getIfLeader() {
        return this.ifLeader;
    }

    /**
     * Like the other data methods, this only queues the call onto the UI thread, so the sub-panel
     * sees entries in the order the calls were made.
     */
    public void addCar(String name, int vehid, int access, boolean spawn) {
        activity.runOnUiThread(() -> {
            BrFamilyCar.getBrFamilyCar().addCar(name,vehid,access,spawn);
        });
    }

    /**
     * Forwards to the car panel with the arguments reordered: access, vehicle id, spawn.
     */
    public void UpdateAdapterCar(int access, int vehid , boolean spawn) {
        activity.runOnUiThread(() -> {
            BrFamilyCar.getBrFamilyCar().UpdateAdapter(access,vehid,spawn);
        });
    }

    /**
     * Forwards a player's id, warn, rank and mute values to the control panel.
     */
    public void UpdateAdapterPlayer(int id, int warn, int rang,int mute) {
        activity.runOnUiThread(() -> {
            BrFamilyControl.getBrFamilyControl().UpdateAdapter(id,warn,rang,mute);
        });
    }

    public void addNotif(String author, String text) {
        activity.runOnUiThread(() -> {
            BrFamilyNotification.getBrFamilyNotification().addNotif(author,text);
        });
    }

    /**
     * Adds one rating entry with its name and two counts.
     */
    public void addRaiting(String name,int rep, int captur) {
        activity.runOnUiThread(() -> {
            BrFamilyRaiting.getBrFamilyRaiting().addItem(name, rep,captur);
        });
    }

    /**
     * Passes all fourteen values unchanged, in the same order, to BrFamilyMenuMain.getInstance().
     */
    public void setInfoMainMenu(int family_status,int family_rep, int family_people, int upd_storage, int upd_weapon, int upd_people,int family_money,int family_mat, int family_masks, int family_oil,int family_ammo,int family_armour,int family_skin,String players_nick) {
        activity.runOnUiThread(() -> {
            BrFamilyMenuMain.getInstance().setInfoMainMenu(family_status,family_rep,family_people,upd_storage,upd_weapon,upd_people,family_money,family_mat,family_masks,family_oil,family_ammo,family_armour,family_skin,players_nick);
        });
    }

    /**
     * Each native method takes a user action back to native code; the int arguments are action
     * codes chosen by the sub-panels that call them.
     */
    public native void ClickManagerFamily(int action_id);

    public native void ClickBuyTokenFamily(int action_id);

    public native void ClickFamilyUpgrade(int action_id);

    /**
     * Takes the notification text as windows-1251 bytes rather than a String.
     */
    public native void ClickFamilyNotification(byte[] action_id);

    /**
     * Carries an action together with the car it applies to.
     */
    public native void ClickFamilyCar(int action_id,int car_id);

    public native void ClickFamilyMainMenu(int action_id);

    public native void ClickFamilyMain(int action_id);

    public native void ClickFamilyShop(int action_id);

    public native void ClickFamilyStokeClick(int action_id);

    public native void ClickQuestFamily(int action_id);

    /**
     * Argument order is player first, then action.
     */
    public native void ClickFamilyControl(int player_id,int action_id);

    /**
     * The rank name is passed as bytes, like the notification text, and not as a String.
     */
    public native void ClickFamilySettingChangeRangName(int rang_id,byte[] rang_name);

    /**
     * set says whether the given access right is granted to or taken from the rank.
     */
    public native void ClickFamilySettingSetAccess(int rang_id,int access_id,boolean set);

    public native void ClickFamilySettingColorChat(String color);

    /**
     * Package-private, like the methods below, and queued onto the UI thread the same way.
     */
    void addRang(String rangName) {
        activity.runOnUiThread(()->{
            BrFamilySetting.getBrFamilySetting().addRang(rangName);
        });
    }

    void addPlayers(int id, String nick, int lvl,  String nameRang, int rang, int warn, int mute, int phone, boolean isOnline) {
        activity.runOnUiThread(()->{
            BrFamilyControl.getBrFamilyControl().addPlayers(id, nick,lvl,nameRang,rang,warn,mute,phone,isOnline);
        });
    }

    /**
     * Passes the five access values for a rank to the settings panel, in the same order.
     */
    void SetAccessRang(int sclad, int invite, int uninvite, int mute, int giverang) {
        activity.runOnUiThread(()->{
            BrFamilySetting.getBrFamilySetting().SetAccessRang(sclad, invite,uninvite,mute,giverang);
        });
    }

    /**
     * Forwards the five stock amounts to BrFamilyStock.getInstance(). Unlike the show(false)
     * branch, this does not clear any earlier data.
     */
    void AddInfoStock(int moneyvalue, int materialsvalue, int maskvalue, int oilvalue, int armorvalue) {
        activity.runOnUiThread(()->{
            BrFamilyStock.getInstance().AddStockInfo(moneyvalue, materialsvalue,maskvalue,oilvalue,armorvalue);
        });
    }

    /**
     * Returns null until the first manager has been constructed.
     */
    public static BrFamilyManager getBrFamilyManager() {
        return instance;
    }

}
