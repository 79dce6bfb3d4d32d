/*
 * Shows a family's player list with a name search and, for the tapped player, a four-row action
 * panel for rank, reprimands, mute and kick. addPlayers feeds entries into the full list.
 * onLayoutShown refreshes both adapters and wires the search box, whose text drives the players
 * adapter's filter. Tapping a player fills the detail labels, stores the entry in selected, calls
 * UpdateAdapter to copy its id, warn, rang and mute into outer fields, and rebuilds the action
 * adapter. The action rows read those outer fields when bound and pass plus, minus and kick clicks
 * to BrFamilyManager.ClickFamilyControl as the stored id with an action code from 0 to 6; later
 * UpdateAdapter calls push new values back.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.family.models.BrFamilyControlModel;
import com.zenvolor.gtacr.gui.family.models.BrFamilyPlayerData;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates its own layout rather than using the passed inflater and parent, and registers itself
 * in instance so other code can reach it through getBrFamilyControl.
 */
public class BrFamilyControl extends UILayout {

    View inflate;

    ImageView button_players_filter,button_players_search;
    EditText edit_text_search;
    TextView title_left_block,title_right_block,players_level_value,players_position_value,players_rank_value,reprimands_value,phone_number_value;

    RecyclerView action_with_player,players_list;

    BrFamilyControlPlayersAdapter adapter;
    /**
     * Null until the first player tap, which creates it; later taps replace it with a new adapter.
     */
    BrFamilyControlAdapter adapterControl;

    /**
     * The same object the players adapter keeps as allPlayers, so it stays the full, unfiltered
     * set.
     */
    public List<BrFamilyPlayerData> players = new ArrayList<>();

    /**
     * Backs the action panel and only sets its row count. Each player tap refills it with four
     * models, and a kick empties it.
     */
    public List<BrFamilyControlModel> controlList = new ArrayList<>();

    /**
     * Set in onCreateView and returned by getBrFamilyControl; null before any view has been
     * created.
     */
    static BrFamilyControl instance = null;

    /**
     * The selected player's values. Only UpdateAdapter writes them, and the action rows read them
     * at bind time, so the rows show whatever the last UpdateAdapter call stored.
     */
    int rang,warn,mute,id;
    boolean isSearch;
    /**
     * The player last tapped, kept as the entry itself so a search that changes the shown list
     * does not point UpdateAdapter at another player.
     */
    BrFamilyPlayerData selected;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // With a null root, the layout's top-level layout attributes have no parent to be resolved
        // against.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate = inflater.inflate(R.layout.families_family_control,null,false);


        instance = this;

        players_list = inflate.findViewById(R.id.players_list);
        players_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this same list object as its full list, so addPlayers always appends
        // into players, even while a filter shows another list.
        adapter = new BrFamilyControlPlayersAdapter(getContext(),players);
        players_list.setAdapter(adapter);


        button_players_search = inflate.findViewById(R.id.button_players_search);
        button_players_filter = inflate.findViewById(R.id.button_players_filter);
        edit_text_search = inflate.findViewById(R.id.edit_text_search);
        title_left_block = inflate.findViewById(R.id.title_left_block);
        action_with_player = inflate.findViewById(R.id.action_with_player);
        title_right_block = inflate.findViewById(R.id.title_right_block);
        players_level_value = inflate.findViewById(R.id.players_level_value);
        players_position_value = inflate.findViewById(R.id.players_position_value);
        players_rank_value = inflate.findViewById(R.id.players_rank_value);
        reprimands_value = inflate.findViewById(R.id.reprimands_value);
        phone_number_value = inflate.findViewById(R.id.phone_number_value);

        NvEventQueueActivity.fixEditTextForAndroid10Xiaomi(edit_text_search);
        edit_text_search.setCursorVisible(false);

        // Enter hides the keyboard and drops focus from the search box, and the key is consumed by
        // returning true. Other keys pass through untouched.
        edit_text_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edit_text_search.getWindowToken(), 0);
                    edit_text_search.setFocusable(false);
                    // setFocusableInTouchMode(true) makes the box focusable again, so a later tap
                    // can focus it even though focus was just cleared.
                    edit_text_search.setFocusableInTouchMode(true);
                    return true;
                }
                return false;
            }
        });

        return inflate;

    }

    @Override
    public View getView() {
        return inflate;
    }

    @Override
    public void onLayoutShown() {

        // adapterControl needs the null check because it exists only after a first player tap;
        // adapter was already set in onCreateView.
        if(adapter != null)
        adapter.notifyDataSetChanged();

        if(adapterControl != null)
        adapterControl.notifyDataSetChanged();

        // Swaps the search icon and left title for the edit box. setVisibleIconInSearchView
        // reverses this once the text is empty.
        button_players_search.setOnClickListener((v) -> {

            edit_text_search.setVisibility(View.VISIBLE);
            button_players_search.setVisibility(View.GONE);
            title_left_block.setVisibility(View.GONE);

        });


        edit_text_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Android's Filter runs performFiltering on a worker thread and publishResults on
                // the UI thread. Clearing the text therefore both restores the full list and
                // collapses the box.
                adapter.getFilter().filter(editable);
                setVisibleIconInSearchView(editable.toString());
            }
        });

    }

    @Override
    public void onLayoutClose() {

    }

    /**
     * Acts only on an empty string: it hides the edit box, brings back the icon and left title,
     * and closes the keyboard using the root view's window token. Non-empty text leaves the views
     * as they are.
     */
    public void setVisibleIconInSearchView(String s){

        if(s.isEmpty()){
            edit_text_search.setVisibility(View.GONE);
            button_players_search.setVisibility(View.VISIBLE);
            title_left_block.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }

    }

    /**
     * The new entry appears only after a later refresh, such as the one in onLayoutShown.
     */
    public void addPlayers(int id,String nick,int lvl,String nameRang,int rang,int warn,int mute,int phone,boolean isOnline){
        adapter.addItem(id,nick,lvl,nameRang,rang,warn,mute,phone,isOnline);
    }

    /**
     * Stores the player's values for the action rows, then refreshes. If rang, warn and mute are
     * all 0, only full refreshes happen. Otherwise the values are also written back into the
     * selected entry.
     */
    public void UpdateAdapter(int id,int warn,int rang,int mute){

        this.warn = warn;
        this.mute = mute;
        this.rang = rang;
        this.id = id;

        // Example: UpdateAdapter(7, 0, 0, 0) stores id 7 in the outer field but leaves selected
        // unchanged.
        if(rang == 0 && warn == 0 && mute == 0){
            adapter.notifyDataSetChanged();
            adapterControl.notifyDataSetChanged();
        }else{
            // Before the first selection there is no entry to write into.
            if (selected != null) {
                // Writing into the entry keeps that player's row and rank text in step with the
                // action panel after a change.
                selected.setRang(rang);
                selected.setWarn(warn);
                selected.setMute(mute);
                selected.setId(id);
                adapter.notifyDataSetChanged();
            }

            // On a tap, this runs before controlList is refilled, so it covers the rows from the
            // previous selection; on the very first tap the list is empty and nothing is notified.
            for(int i = 0;i < controlList.size();i++){
                adapterControl.notifyItemChanged(i);
            }
        }

    }

    public static BrFamilyControl getBrFamilyControl(){
        return instance;
    }


    /**
     * The models in its list are never read. Each row's content comes from its position and from
     * the outer rang, warn, mute and id fields.
     */
    public class BrFamilyControlAdapter extends RecyclerView.Adapter<BrFamilyControlAdapter.ViewHolder> {

        Context context;

        private List<BrFamilyControlModel> list;

        private final LayoutInflater inflater;

        BrFamilyControlAdapter(Context context,List<BrFamilyControlModel> list) {
            this.context = context;
            this.list = list;
            inflater = LayoutInflater.from(context);
        }
        @Override
        public int getItemCount() {
            return list.size();
        }

        @NonNull
        @Override
        public BrFamilyControlAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_players_action_item, parent, false);
            return new BrFamilyControlAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


            // Positions 0 to 2 show rank, reprimands and mute minutes with their current values
            // and hide the kick button. Position 3 is the kick row and sets no value text.
            if(position == 0){
                holder.actions_title.setText("Изменить ранг");
                holder.actions_value.setText(String.valueOf(rang));
                holder.button_kick.setVisibility(View.INVISIBLE);
            }else if(position == 1){
                holder.actions_title.setText("Управление выговорами");
                holder.actions_value.setText(String.valueOf(warn));
                holder.button_kick.setVisibility(View.INVISIBLE);
            }else if(position == 2){
                holder.actions_title.setText("Выдать мут (минут)");
                holder.actions_value.setText(String.valueOf(mute));
                holder.button_kick.setVisibility(View.INVISIBLE);
            }else if(position == 3){
                holder.actions_title.setText("Выгнать");
                // The plus and minus handlers below have no branch for position 3, so on this row
                // they send nothing.
                holder.button_kick.setVisibility(View.VISIBLE);
            }

            // The kick button is invisible on rows 0 to 2, so only row 3 can fire this. It empties
            // both the shown player list and the row list, tells both adapters, then sends action 6
            // for the stored id.
            holder.button_kick.setOnClickListener((v) -> {

                adapter.list.clear();
                this.list.clear();
                adapter.notifyDataSetChanged();
                notifyDataSetChanged();
                BrFamilyManager.getBrFamilyManager().ClickFamilyControl(id,6);


            });


            // On the rank row, plus sends 0 unless rang is already 5. On the reprimand row it
            // sends 1 unless warn is 3. On the mute row it always sends 2. Example: rang 4 sends
            // 0; rang 5 sends nothing.
            holder.button_plus_action.setOnClickListener((v) -> {

                if(position == 0){

                    if(rang == 5){
                        return;
                    }else{
                        BrFamilyManager.getBrFamilyManager().ClickFamilyControl(id,0);
                    }
                }else if(position == 1){

                    if(warn == 3){
                        return;
                    }else{
                        BrFamilyManager.getBrFamilyManager().ClickFamilyControl(id,1);
                    }

                }else if(position == 2){
                    BrFamilyManager.getBrFamilyManager().ClickFamilyControl(id,2);
                }

            });

            // Every bind also rewrites the detail panel's rank and reprimand labels from the outer
            // fields, so those labels follow the last UpdateAdapter values.
            players_rank_value.setText(String.valueOf(rang));
            reprimands_value.setText(String.valueOf(warn));

            // On the rank row, minus sends 3 unless rang is 1. On the reprimand row it sends 4
            // unless warn is 0. On the mute row it sends 5 unless mute is 0. Example: warn 2 sends
            // 4; warn 0 sends nothing.
            holder.button_minus_action.setOnClickListener((v) -> {

                if(position == 0){

                    if(rang == 1){
                        return;
                    }else{
                        BrFamilyManager.getBrFamilyManager().ClickFamilyControl(id,3);
                    }

                }else if(position == 1){

                    if(warn == 0){
                        return;
                    }else{
                        BrFamilyManager.getBrFamilyManager().ClickFamilyControl(id,4);
                    }

                }else if(position == 2){

                    if(mute == 0){
                        return;
                    }else{
                        BrFamilyManager.getBrFamilyManager().ClickFamilyControl(id,5);
                    }


                }

            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView actions_title,actions_value;

            ImageView button_plus_action,button_minus_action;

            Button button_kick;

            ViewHolder(View view){
                super(view);
                actions_title = view.findViewById(R.id.actions_title);
                actions_value = view.findViewById(R.id.actions_value);
                button_plus_action = view.findViewById(R.id.button_plus_action);
                button_minus_action = view.findViewById(R.id.button_minus_action);
                button_kick = view.findViewById(R.id.button_kick);
            }

        }
    }

    /**
     * Shows each player's name, rank number, online dot and a highlight for the one tapped entry.
     * A tap opens that player in the action panel; bind and tap positions index the shown list,
     * not the full one.
     */
    public class BrFamilyControlPlayersAdapter extends RecyclerView.Adapter<BrFamilyControlPlayersAdapter.ViewHolder> implements Filterable {

        Context context;

        private List<BrFamilyPlayerData> list; // Shown (possibly filtered) players

        private List<BrFamilyPlayerData> allPlayers; // Full, unfiltered player list

        private final LayoutInflater inflater;

        BrFamilyControlPlayersAdapter(Context context,List<BrFamilyPlayerData> list) {
            this.context = context;
            this.list = list;
            // Both fields start as the same list object. Filtering only reassigns list, so
            // allPlayers keeps the full set. Example: query "ab" shows only names containing "ab";
            // clearing it shows allPlayers itself again.
            this.allPlayers = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_players_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.players_nick.setText(list.get(position).getName());
            holder.players_rank.setText(String.valueOf(list.get(position).getRang()));

            // The online flag picks the active or the inactive background for the status dot.
            if(list.get(position).getOnline()){
                holder.players_status.setBackgroundResource(R.drawable.families_bg_player_active);
            }else{
                holder.players_status.setBackgroundResource(R.drawable.families_bg_player_not_active);
            }

            // The clicked flag is stored on the data entry itself, so the highlight follows the
            // player through filtering and view recycling.
            if (list.get(position).isClicked()) {
                holder.player_item.setBackground(ContextCompat.getDrawable(context, R.drawable.families_quest_if_clicked_bg));
            } else {
                holder.player_item.setBackground(ContextCompat.getDrawable(context, R.drawable.entertainment_system_players_item_bg));
            }

            // The right-block labels are filled from the entry at this row's position in the shown
            // list.
            holder.player_item.setOnClickListener((view) -> {

                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click));

                title_right_block.setText(list.get(position).getName());
                players_level_value.setText(String.valueOf(list.get(position).getLvl()));
                players_position_value.setText(list.get(position).getNameRang());
                players_rank_value.setText(String.valueOf(list.get(position).getRang()));
                reprimands_value.setText(String.valueOf(list.get(position).getWarn()));
                phone_number_value.setText(String.valueOf(list.get(position).getPhone()));

                // UpdateAdapter writes changes back into this entry.
                selected = list.get(position);

                // The arguments follow UpdateAdapter's order: id, warn, rang, mute. This sets the
                // outer fields before the action models below are built from them.
                UpdateAdapter(list.get(position).getId(),list.get(position).getWarn(),list.get(position).getRang(),list.get(position).getMute());


                // Four models, one per action row. A fresh layout manager and adapter are set on
                // every tap, so the panel starts over for the new player.
                controlList.clear();
                for(int i = 0;i < 4;i++){
                    controlList.add(new BrFamilyControlModel(id,warn,rang,mute));
                }

                action_with_player.setLayoutManager(new LinearLayoutManager(getContext()));
                adapterControl = new BrFamilyControlAdapter(getContext(),controlList);
                action_with_player.setAdapter(adapterControl);

                // Marks this entry first; setCheckOnlyElement then clears the flag on every other
                // shown entry and redraws those rows.
                list.get(position).setClicked(true);

                setCheckOnlyElement(position);

            });

        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence charSequence) {
                    // An empty query returns allPlayers itself rather than a copy. Otherwise the
                    // match is a case-insensitive substring test on the name; for example, "AB"
                    // matches "xabz".
                    String charString = charSequence.toString();
                    List<BrFamilyPlayerData> filteredList = new ArrayList<>();

                    if (charString.isEmpty()) {
                        filteredList = allPlayers;
                    } else {
                        for (BrFamilyPlayerData player : allPlayers) {
                            // здесь проверяем на совпадения
                            if (player.getName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(player);
                            }
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                }

                @Override
                public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // list becomes either allPlayers itself or a new filtered list. getItemCount and
                    // click positions follow it; addItem appends to allPlayers.
                    list = (List<BrFamilyPlayerData>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * Only entries in the shown list are checked, so an entry hidden by the current filter
         * keeps its flag and is highlighted again once the filter is cleared.
         */
        public final void setCheckOnlyElement(int position) {
            for (int i = 0, size = list.size(); i < size; i++) {
                if (list.get(i).isClicked() && i != position) {
                    list.get(i).setClicked(false);
                    notifyItemChanged(i);
                }
            }
        }

        /**
         * Appends to the full list, which a search filters, and does not notify. The caller
         * refreshes, as onLayoutShown does.
         */
        public void addItem(int id, String name, int lvl, String rankName, int rang, int warn, int mute, int phone, boolean online) {
            allPlayers.add(new BrFamilyPlayerData(id, name, lvl, rankName, rang, warn, phone, mute, online));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ConstraintLayout player_item;

            TextView players_rank,players_nick;

            View players_status;

            ViewHolder(View view) {
                super(view);

                player_item = view.findViewById(R.id.player_item);

                players_rank = view.findViewById(R.id.players_rank);
                players_nick = view.findViewById(R.id.players_nick);

                players_status = view.findViewById(R.id.players_status);

            }

        }
    }

}
