/*
 * Shows the family main screen: setInfoMainMenu fills the header labels and skin preview from the
 * values it is given, and onLayoutShown builds an eight-entry menu whose rows forward taps to
 * BrFamilyManager. Views are looked up once in onCreateView, so setInfoMainMenu depends on
 * onCreateView having run first. Both setInfoMainMenu and onLayoutShown post their work to the UI
 * thread through the activity, so callers on other threads can use them. The static instance is
 * set on view creation and is what getInstance hands out.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class BrFamilyMenuMain extends UILayout {
    /**
     * Assigned in onCreateView, so it stays null until a view has been created and then refers to
     * the most recently created screen.
     */
    public static BrFamilyMenuMain instance;
    Activity activity;
    View inflate;
    RecyclerView menu_list;
    BrFamilyMenuMainAdapterList adapterList;
    ArrayList<String> list = new ArrayList<>();
    TextView family_status_value;
    TextView reputations_value;
    TextView people_value;
    TextView upgrade_storage_value;
    TextView upgrade_weapon_value;
    TextView upgrade_people_value;
    TextView money_value;
    TextView materials_value;
    TextView masks_value;
    TextView oils_value;
    TextView ammunition_value;
    TextView armor_value;
    TextView players_nick;
    FrameLayout family_skin;
    /**
     * Last upgrade levels passed to setInfoMainMenu, written on the UI thread in the same step as
     * the labels.
     */
    int upd_people, upd_sklad, upd_weapon;

    public BrFamilyMenuMain(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView() {
        return inflate;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        inflate = layoutInflater.inflate(R.layout.families_menu_main_layout, viewGroup, false);
        instance = this;
        family_status_value = inflate.findViewById(R.id.family_status_value);
        reputations_value = inflate.findViewById(R.id.reputations_value);
        people_value = inflate.findViewById(R.id.people_value);

        upgrade_storage_value = inflate.findViewById(R.id.upgrade_storage_value);
        upgrade_weapon_value = inflate.findViewById(R.id.upgrade_weapon_value);
        upgrade_people_value = inflate.findViewById(R.id.upgrade_people_value);

        money_value = inflate.findViewById(R.id.money_value);
        materials_value = inflate.findViewById(R.id.materials_value);
        masks_value = inflate.findViewById(R.id.masks_value);
        oils_value = inflate.findViewById(R.id.oils_value);
        ammunition_value = inflate.findViewById(R.id.ammunition_value);
        armor_value = inflate.findViewById(R.id.armor_value);

        players_nick = inflate.findViewById(R.id.players_nick);
        family_skin = inflate.findViewById(R.id.family_skin);
        return inflate;
    }

    /**
     * Every label field is assigned in onCreateView, so this requires that method to have run.
     * Numbers are written with String.valueOf, so a money value of 1500 shows as 1500 with no
     * grouping.
     */
    public void setInfoMainMenu(int family_status, int family_rep, int family_people, int upd_storage,
                                int upd_weapon, int upd_people, int family_money, int family_mat, int family_masks,
                                int family_oil, int family_ammo, int family_armour,
                                int family_skin, String players_nick) {
        activity.runOnUiThread(() -> {
            // Only status 0 writes the status label. Any other status leaves the text the view
            // already had.
            if (family_status == 0) {
                family_status_value.setText("Синдикат");
            }
            reputations_value.setText(String.valueOf(family_rep));
            people_value.setText(String.valueOf(family_people));
            upgrade_storage_value.setText(String.valueOf(upd_storage));
            upgrade_weapon_value.setText(String.valueOf(upd_weapon));
            upgrade_people_value.setText(String.valueOf(upd_people));
            money_value.setText(String.valueOf(family_money));
            materials_value.setText(String.valueOf(family_mat));
            masks_value.setText(String.valueOf(family_masks));
            oils_value.setText(String.valueOf(family_oil));
            ammunition_value.setText(String.valueOf(family_ammo));
            armor_value.setText(String.valueOf(family_armour));
            this.players_nick.setText(players_nick);
            this.upd_people = upd_people;
            this.upd_sklad = upd_storage;
            this.upd_weapon = upd_weapon;

            // Skin preview is looked up by drawable name "skin_<id>"
            int skinResId = activity.getResources().getIdentifier(new Formatter().format("skin_%d", family_skin).toString(), "drawable", activity.getPackageName());
            this.family_skin.setBackgroundResource(skinResId);
        });
    }

    @Override
    public void onLayoutShown() {
        activity.runOnUiThread(() -> {
            // The menu list and its adapter are rebuilt each time the screen is shown. Clearing
            // first stops the eight entries from being appended again on every showing.
            menu_list = inflate.findViewById(R.id.menu_list);
            list.clear();
            // The index each label is inserted at is the position the click switch in
            // onBindViewHolder matches. Reordering these lines changes which action each row runs.
            list.add(0, "Настройка семьи");
            list.add(1, "Управление семьей");
            list.add(2, "Склад");
            list.add(3, "Улучшения");
            list.add(4, "Автопарк");
            list.add(5, "Семейные логи");
            list.add(6, "Черный список");
            list.add(7, "Покинуть семью");
            menu_list.setLayoutManager(new LinearLayoutManager(getContext()));
            adapterList = new BrFamilyMenuMainAdapterList(getContext(), list);
            menu_list.setAdapter(adapterList);
        });
    }

    @Override
    public void onLayoutClose() {

    }

    /**
     * Adapter over the labels built in onLayoutShown. Each row's tap action is chosen by its
     * position, not by its text.
     */
    public class BrFamilyMenuMainAdapterList extends RecyclerView.Adapter<BrFamilyMenuMainAdapterList.ViewHolder> {
        Context context;
        private final LayoutInflater inflater;
        private final List<String> list;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView menu_value;

            ViewHolder(View view) {
                super(view);
                menu_value = view.findViewById(R.id.menu_value);
            }
        }

        BrFamilyMenuMainAdapterList(Context context, List<String> list) {
            this.context = context;
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = inflater.inflate(R.layout.families_menu_main_item, viewGroup, false);
            return new BrFamilyMenuMainAdapterList.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.menu_value.setText(list.get(position));
            // position is captured at bind time. That matches the row because the list does not
            // change between showings.
            holder.menu_value.setOnClickListener(view -> {
                switch (position) {
                    case 0:
                        // Only entry 0 is checked here. Non-leaders get a notification and the
                        // settings screen is not opened, while the other entries are forwarded
                        // without a check.
                        if (!BrFamilyManager.getBrFamilyManager().getIfLeader()) {
                            NvEventQueueActivity.getInstance().showNotification(2, "Доступно только лидеру!", 3, "", "");
                        } else {
                            BrFamilyManager.getBrFamilyManager().OpenFamilySetting();
                        }
                        break;
                    case 1: BrFamilyManager.getBrFamilyManager().OpenFamilyControl(); break;
                    case 2: BrFamilyManager.getBrFamilyManager().OpenFamilyStock(); break;
                    case 3: BrFamilyManager.getBrFamilyManager().OpenFamilyUpgrade(); break;
                    case 4: BrFamilyManager.getBrFamilyManager().OpenFamilyCar(); break;
                    // Entries 5 to 7 open no screen here. They send ClickFamilyMainMenu with 0, 1
                    // and 2, which is the entry position minus 5.
                    case 5:
                        BrFamilyManager.getBrFamilyManager().ClickFamilyMainMenu(0);
                        break;
                    case 6: BrFamilyManager.getBrFamilyManager().ClickFamilyMainMenu(1); break;
                    case 7: BrFamilyManager.getBrFamilyManager().ClickFamilyMainMenu(2); break;
                }
            });
        }

        @Override
        public int getItemCount() { return list.size(); }

        public List getItems() { return list; }
    }

    /**
     * Returns null until a view has been created.
     */
    public static BrFamilyMenuMain getInstance() { return instance; }
}
