/*
 * Drives the family settings panel: a two-entry side menu switches the right-hand list between
 * rank rows and chat-color rows, and tapping a rank row swaps in its permission switches with a
 * rename control in the header. Both lists draw from allItems, which SetAccessRang refills with
 * six permission rows and five color rows; addRang then appends one rank row per call. setStatus
 * copies the rows of one status into a fresh BrFamilySettingRangAdapter. Each user action goes to
 * BrFamilyManager with the 1-based rank number selectedrang + 1. onCreateView must run before
 * onLayoutShown, SetAccessRang or addRang, because they use adapterRang, which setStatus creates.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;

import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.family.models.BrFamilySettingModel;
import com.zenvolor.gtacr.gui.util.UILayout;
import com.zenvolor.gtacr.gui.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class BrFamilySetting extends UILayout {
    EditText edit_text_rank_name;
    ImageView button_apply_rename, button_back_to_menu, edit_ranks_name;
    RecyclerView ranks_or_chats_color_setting, menu_list;
    View inflate;
    Activity activity;
    BrFamilySettingAdapter adapterList;
    BrFamilySettingRangAdapter adapterRang;
    List<String> list = new ArrayList<>();
    /**
     * Master row list: indexes 0-5 are permission rows, 6-10 color rows and 11 onward rank rows in
     * arrival order, provided SetAccessRang ran before the ranks were added. The rename handler
     * relies on this layout.
     */
    public List<BrFamilySettingModel> allItems = new ArrayList<BrFamilySettingModel>();
    TextView title_rank, title_right_block;
    /**
     * selectedrang is the position of the chosen rank within the rank-only list. The other five
     * hold the lowest rank number that has each permission, as received in SetAccessRang.
     */
    int selectedrang, sclad, invite, uninvite,mute, giverang;

    public BrFamilySetting(Activity activity) {
        this.activity = activity;
    }

    /**
     * Set in onCreateView, so getBrFamilySetting returns null until the view has been built once.
     */
    static BrFamilySetting instance;

    public static BrFamilySetting getBrFamilySetting() {
        return instance;
    }

    @Override
    public void onLayoutClose() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.families_menu_family_setting_layout, container, false);
        instance = this;

        ranks_or_chats_color_setting = inflate.findViewById(R.id.ranks_or_chats_color_setting);
        edit_text_rank_name = inflate.findViewById(R.id.edit_text_rank_name);
        button_apply_rename = inflate.findViewById(R.id.button_apply_rename);
        title_rank = inflate.findViewById(R.id.title_rank);
        title_right_block = inflate.findViewById(R.id.title_right_block);
        edit_ranks_name = inflate.findViewById(R.id.edit_ranks_name);
        // The pencil icon enters edit mode, hiding the rank title and blanking the header text.
        edit_ranks_name.setOnClickListener(view -> {
            edit_text_rank_name.setVisibility(View.VISIBLE);
            button_apply_rename.setVisibility(View.VISIBLE);
            title_rank.setVisibility(View.GONE);
            edit_ranks_name.setVisibility(View.GONE);
            title_right_block.setText("");
        });
        button_apply_rename.setOnClickListener(view -> {
            // An empty name sends nothing and just leaves edit mode.
            if (edit_text_rank_name.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getView().getWindowToken(), 0);

                SetVisibileicon();
            } else {
                try {
                    // The name goes out as windows-1251 bytes with the 1-based rank number. The
                    // model row is at selectedrang + 11 in allItems because the 11 permission and
                    // color rows come first; for example, the third rank (selectedrang 2) is
                    // allItems[13].
                    BrFamilyManager.getBrFamilyManager().ClickFamilySettingChangeRangName(selectedrang + 1, edit_text_rank_name.getText().toString().getBytes("windows-1251"));
                    title_rank.setText(Utils.transfromColors(edit_text_rank_name.getText().toString() ));
                    allItems.get(selectedrang + 11).setName(edit_text_rank_name.getText().toString());

                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getView().getWindowToken(), 0);

                    SetVisibileicon();
                } catch (UnsupportedEncodingException e) {
                    // Rethrown unchecked because the click listener cannot declare the checked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
        });
        this.edit_text_rank_name.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter closes the keyboard and drops focus from the field, and returning true
                // stops the field from handling the key further. Touch focus stays allowed, so a
                // tap reopens editing.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edit_text_rank_name.getWindowToken(), 0);
                        edit_text_rank_name.setFocusable(false);
                        edit_text_rank_name.setFocusableInTouchMode(true);
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        // Starts in browse mode with the rank rows (status 1) shown. No rank is selected yet, so
        // the edit controls stay hidden.
        edit_text_rank_name.setVisibility(View.GONE);
        edit_text_rank_name.setText("");
        button_apply_rename.setVisibility(View.GONE);
        title_rank.setVisibility(View.GONE);
        edit_ranks_name.setVisibility(View.GONE);
        setStatus(1);
        return inflate;
    }

    @Override
    public View getView() {
        // Returns the inflated root, whose window token the rename handler uses to hide the
        // keyboard.
        return inflate;
    }

    /**
     * The opposite of SetVisibileicon; unlike the pencil handler, it leaves the header text
     * unchanged.
     */
    public void SetGoneicon() {
        edit_text_rank_name.setVisibility(View.VISIBLE);
        edit_text_rank_name.setText("");
        button_apply_rename.setVisibility(View.VISIBLE);
        title_rank.setVisibility(View.GONE);
        edit_ranks_name.setVisibility(View.GONE);
    }

    /**
     * Leaves edit mode and restores the header label after a rename is applied or cancelled.
     */
    public void SetVisibileicon() {
        title_right_block.setText("настройка —");
        edit_text_rank_name.setVisibility(View.GONE);
        edit_text_rank_name.setText("");
        button_apply_rename.setVisibility(View.GONE);
        title_rank.setVisibility(View.VISIBLE);
        edit_ranks_name.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLayoutShown() {
        // Views are looked up and the menu is rebuilt on every show, and clearing list first keeps
        // it from growing across repeated shows. Entry order matters: BrFamilySettingAdapter maps
        // position 0 to rank rows and 1 to chat colors.
        menu_list = inflate.findViewById(R.id.menu_list);
        button_back_to_menu = inflate.findViewById(R.id.button_back_to_menu);
        adapterRang.notifyDataSetChanged();
        list.clear();
        list.add("Настройка рангов");
        list.add("Цвет чата семьи");
        menu_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterList = new BrFamilySettingAdapter(getContext(), list);
        menu_list.setAdapter(adapterList);
        adapterRang.notifyDataSetChanged();

        // Back asks the manager to open the family settings screen again.
        button_back_to_menu.setOnClickListener(view -> {
            BrFamilyManager.getBrFamilyManager().OpenFamilySetting();
        });

    }

    /**
     * Appends one rank row from any thread by posting to the UI thread. The row lands in allItems,
     * so it shows only after the next setStatus rebuilds the filtered list.
     */
    public void addRang(String rang) {
        activity.runOnUiThread(() -> {
            adapterRang.addItem(rang);
        });
    }
    /**
     * Stores the permission thresholds and rebuilds the fixed rows. It clears allItems, so rank
     * rows added earlier are dropped; ranks must arrive after this call for the + 11 offset to
     * hold.
     */
    public void SetAccessRang(int sclad, int invite,int uninvite,int mute, int giverang){
        this.sclad = sclad;
        this.invite = invite;
        this.uninvite = uninvite;
        this.mute = mute;
        this.giverang = giverang;
        allItems.clear();

        //rangi
        allItems.add(new BrFamilySettingModel(2, "принять игрока", "Восможность", ""));
        allItems.add(new BrFamilySettingModel(2, "выгнать игрока", "Возможность", ""));
        allItems.add(new BrFamilySettingModel(2, "изменять ранг", "Возможность", ""));
        allItems.add(new BrFamilySettingModel(2, "выдать мут", "Возможность", ""));
        allItems.add(new BrFamilySettingModel(2, "участие в войне семей", "Возможность", ""));
        allItems.add(new BrFamilySettingModel(2, "складу", "Доступ к", ""));
        //color
        allItems.add(new BrFamilySettingModel(3,"пример цвета","","#009900"));
        allItems.add(new BrFamilySettingModel(3,"пример цвета","","#ff6666"));
        allItems.add(new BrFamilySettingModel(3,"пример цвета","","#ff0000"));
        allItems.add(new BrFamilySettingModel(3,"пример цвета","","#ff00ff"));
        allItems.add(new BrFamilySettingModel(3,"пример цвета","","#ff99ff"));

        adapterRang.notifyDataSetChanged();
    }
    /**
     * Builds a filtered copy of allItems with only rows of the given status (0 keeps every row)
     * and attaches a new adapter over it. Later changes to allItems are not seen until the next
     * call.
     */
    void setStatus(int status) {
        List<BrFamilySettingModel> filteredList = new ArrayList<BrFamilySettingModel>();
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).getStatus() == status || status == 0) {
                filteredList.add(allItems.get(i));
            }
        }
        ranks_or_chats_color_setting.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterRang = new BrFamilySettingRangAdapter(activity, filteredList);

        ranks_or_chats_color_setting.setAdapter(adapterRang);
    }

    /**
     * Left-hand menu adapter over the label list. A tap clears any rename in progress and swaps
     * the right-hand list.
     */
    public class BrFamilySettingAdapter extends RecyclerView.Adapter<BrFamilySettingAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        private final List<String> list;
        Context context;

        BrFamilySettingAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public BrFamilySettingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_menu_main_item, parent, false);
            return new BrFamilySettingAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BrFamilySettingAdapter.ViewHolder holder, final int position) {
            holder.menu_value.setText(list.get(position));
            holder.main_item.setOnClickListener(view -> {
                title_rank.setVisibility(View.GONE);
                // Position 0 shows rank rows (status 1) and position 1 shows color rows (status
                // 3). Any other position only hides the title.
                switch (position){
                    case 0: {
                        edit_text_rank_name.setVisibility(View.GONE);
                        edit_text_rank_name.setText("");
                        button_apply_rename.setVisibility(View.GONE);
                        title_rank.setVisibility(View.GONE);
                        edit_ranks_name.setVisibility(View.GONE);
                        title_right_block.setText("");
                        setStatus(1);break;
                    }
                    case 1: {
                        edit_text_rank_name.setVisibility(View.GONE);
                        edit_text_rank_name.setText("");
                        button_apply_rename.setVisibility(View.GONE);
                        title_rank.setVisibility(View.GONE);
                        edit_ranks_name.setVisibility(View.GONE);
                        title_right_block.setText("");
                        setStatus(3);break;
                    }

                }

            });
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final TextView menu_value;
            final ConstraintLayout main_item;

            ViewHolder(View view) {
                super(view);
                menu_value = view.findViewById(R.id.menu_value);
                main_item = view.findViewById(R.id.main_item);
            }
        }
    }

    /**
     * Right-hand list adapter. One item layout serves all three row kinds, with visibility toggled
     * per status.
     */
    public class BrFamilySettingRangAdapter extends RecyclerView.Adapter<BrFamilySettingRangAdapter.ViewHolder> {
        private final List<BrFamilySettingModel> list;
        private final LayoutInflater inflater;
        Context context;

        BrFamilySettingRangAdapter(Context context, List<BrFamilySettingModel> list) {
            this.context = context;
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public BrFamilySettingRangAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_menu_rank_or_color_item, parent, false);
            return new BrFamilySettingRangAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BrFamilySettingRangAdapter.ViewHolder holder, final int position) {
            BrFamilySettingModel state = list.get(position);
            holder.value_menu_2.setText(Utils.transfromColors(state.getName()));
            holder.value_menu_1.setText(state.getUname());
            // For permission rows, each switch state is recomputed from the thresholds: a rank has
            // a permission when its number is at least the threshold. For example, invite 3 and
            // selectedrang 2 give 3 >= 3, so the first row is on. Indexes 0-3 and 5 assume the
            // permission rows keep their SetAccessRang order, and index 4 is not set here.
            if(state.getStatus() == 2){
                if (selectedrang + 1 >= invite){
                    list.get(0).setAccess(true);
                }else {
                    list.get(0).setAccess(false);
                }
                if (selectedrang + 1 >= uninvite){
                    list.get(1).setAccess(true);
                }else {
                    list.get(1).setAccess(false);
                }
                if (selectedrang + 1 >= giverang){
                    list.get(2).setAccess(true);
                }else {
                    list.get(2).setAccess(false);
                }
                if (selectedrang + 1 >= mute){
                    list.get(3).setAccess(true);
                }else {
                    list.get(3).setAccess(false);
                }
                if (selectedrang + 1 >= sclad){
                    list.get(5).setAccess(true);
                }else {
                    list.get(5).setAccess(false);
                }
            }
            // The old row's listener goes first, so setting the state on a rebind sends nothing.
            holder.rank_access_switch.setOnCheckedChangeListener(null);
            holder.rank_access_switch.setChecked(list.get(position).getAccess());
            // Only color rows carry a hex string, and Color.parseColor throws
            // IllegalArgumentException on a malformed one.
            if (!state.getColor().isEmpty()) {
                holder.color.setBackgroundColor(Color.parseColor(state.getColor()));
            }
            // Status 1 is a rank row, 2 a permission row and 3 a color row. Each branch sets every
            // toggled view because holders are recycled across kinds.
            if (state.getStatus() == 1) {
                holder.value_menu_1.setVisibility(View.GONE);
                holder.value_menu_2.setVisibility(View.VISIBLE);
                holder.rank_access_switch.setVisibility(View.GONE);
                holder.rename_rank.setVisibility(View.VISIBLE);
                holder.color.setVisibility(View.GONE);
                holder.colors_border.setVisibility(View.GONE);
                holder.if_current_color.setVisibility(View.GONE);

            } else if (state.getStatus() == 2) {
                holder.value_menu_1.setVisibility(View.VISIBLE);
                holder.value_menu_2.setVisibility(View.VISIBLE);
                holder.rank_access_switch.setVisibility(View.VISIBLE);
                holder.rename_rank.setVisibility(View.GONE);
                holder.color.setVisibility(View.GONE);
                holder.colors_border.setVisibility(View.GONE);
                holder.if_current_color.setVisibility(View.GONE);
            } else if (state.getStatus() == 3) {
                holder.value_menu_1.setVisibility(View.GONE);
                holder.value_menu_2.setVisibility(View.VISIBLE);
                holder.rank_access_switch.setVisibility(View.GONE);
                holder.rename_rank.setVisibility(View.GONE);
                holder.color.setVisibility(View.VISIBLE);
                holder.colors_border.setVisibility(View.VISIBLE);
                holder.if_current_color.setVisibility(View.GONE);
            }
            holder.rank_access_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Row 5 always sends true and forces the switch back on. Other rows send the
                    // new checked state, with the 1-based rank and the row position as the
                    // permission index.
                    if(position == 5) {
                        BrFamilyManager.getBrFamilyManager().ClickFamilySettingSetAccess(selectedrang + 1, position, true);
                        holder.rank_access_switch.setChecked(true);
                    }else {
                        BrFamilyManager.getBrFamilyManager().ClickFamilySettingSetAccess(selectedrang + 1, position, isChecked);

                    }
                }
            });

            holder.setting_item.setOnClickListener(view -> {
                System.out.println(position);
                switch (state.getStatus()) {
                    // Tapping a rank opens its permission rows. The new adapter binds on a later
                    // layout pass, so its rows read the selectedrang stored here.
                    case 1: {
                        setStatus(2);
                        title_rank.setVisibility(View.VISIBLE);
                        edit_ranks_name.setVisibility(View.VISIBLE);
                        title_right_block.setText("настройка —");
                        selectedrang = position;
                        title_rank.setText(Utils.transfromColors(state.getName()));
                        break;
                    }
                    case 2:

                        break;
                    case 3:
                        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.button_click));
                        // The color is sent with the '#' turned into braces; for example, #ff0000
                        // becomes {ff0000}.
                        BrFamilyManager.getBrFamilyManager().ClickFamilySettingColorChat(state.getColor().replace("#", "{")+ "}");
                        break;
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final TextView value_menu_1, value_menu_2;
            final SwitchCompat rank_access_switch;
            final ImageView rename_rank;
            final View color;
            final View colors_border;
            final ImageView if_current_color;
            final ConstraintLayout setting_item;

            ViewHolder(View view) {
                super(view);
                value_menu_1 = view.findViewById(R.id.value_menu_1);
                value_menu_2 = view.findViewById(R.id.value_menu_2);
                rank_access_switch = view.findViewById(R.id.rank_access_switch);
                rename_rank = view.findViewById(R.id.rename_rank);
                color = view.findViewById(R.id.color);
                colors_border = view.findViewById(R.id.colors_border);
                if_current_color = view.findViewById(R.id.if_current_color);
                setting_item = view.findViewById(R.id.setting_item);
            }
        }

        /**
         * Adds to the outer allItems, not to this adapter's filtered list, so this adapter's count
         * is unchanged until setStatus runs again.
         */
        public void addItem(String rang) {
            allItems.add(new BrFamilySettingModel(1, rang, "", ""));

        }
    }
}
