/*
 * Shows the family upgrade screen, which has three categories: storage, weapon storage and member
 * count. Each category shows its current level entry and, below level 7, the next one, and the
 * upgrade button sends the chosen category to BrFamilyManager. onCreateView inflates the layout
 * and wires the button. onLayoutShown then reads the levels from BrFamilyMenuMain and the
 * per-level data from SplashActivity's family list, and fills three page lists and the category
 * list. The shared field select ties these together: the category adapter sets it on click, the
 * page adapter reads it while binding to pick which rows to show, and the button sends it.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;
import alvilin.online.activity.SplashActivity;

import com.factor.bouncy.BouncyRecyclerView;
import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.family.models.BrFamilyListModels.BrFamilyUpgradeModel;
import com.zenvolor.gtacr.gui.family.models.BrFamilyUpdateMainModel;
import com.zenvolor.gtacr.gui.family.models.BrFamilyUpgradeModelChild;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

public class BrFamilyUpdate extends UILayout {

	/**
	 * Index of the chosen category: 0 storage, 1 weapon storage, 2 member count;
	 * onLayoutShownInner resets it to 0 each time the screen is shown.
	 */
	int select;
	RecyclerView upgrade_list;
	TextView upgrade_title;
	Button button_upgrade;
	TextView money_on_store_value;
	BouncyRecyclerView all_upgrade_parameters;
	AnyViewIndicator view_dot_indicator;

	BrFamilyUpgrateMainAdapter adapterMain;
	BrFamilyUpgrateParentAdapter parentAdapter;
	BrFamilyUpgrateParentAdapter parentAdapter2;
	BrFamilyUpgrateParentAdapter parentAdapter3;

	/**
	 * Holds the three category rows; the three lists below hold the level entries for storage,
	 * weapon storage and member count, and all four are cleared and refilled on each show.
	 */
	List<BrFamilyUpdateMainModel> list = new ArrayList<>();
	List<BrFamilyUpgradeModel> upgradelist = new ArrayList<>();
	List<BrFamilyUpgradeModel> upgradelist2 = new ArrayList<>();
	List<BrFamilyUpgradeModel> upgradelist3 = new ArrayList<>();

	@Override
	public View getView() {
		// Returns null until onCreateView has run.
		return inflate;
	}

	public View inflate = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container) {
		inflate = inflater.inflate(R.layout.families_upgrades_layout, container, false);

		upgradelist.clear();
		all_upgrade_parameters = inflate.findViewById(R.id.all_upgrade_parameters);
		money_on_store_value = inflate.findViewById(R.id.money_on_store_value);
		button_upgrade = inflate.findViewById(R.id.button_upgrade);
		// The button sends select as it is at click time, so it upgrades whichever category row is
		// highlighted.
		button_upgrade.setOnClickListener(v -> {
			BrFamilyManager.getBrFamilyManager().ClickFamilyUpgrade(select);
		});

		// Level pages scroll sideways, one page per level entry.
		all_upgrade_parameters.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

		return inflate;
	}

	@Override
	public void onLayoutShown() {
		// An exception while building the screen, such as an index out of range from a level
		// value, is logged instead of reaching the caller, and the screen stays as far as it got.
		try {
			onLayoutShownInner();
		}catch (Throwable t) {
			Log.e("BrFamilyUpdate", "show failed", t);
		}
	}

	private void onLayoutShownInner() {
		upgrade_list = inflate.findViewById(R.id.upgrade_list);
		upgrade_title = inflate.findViewById(R.id.upgrade_title);
		upgrade_title.setText("Склад");
		// Starting at 0 matches the new category adapter created below, whose selectedItem also
		// starts at 0, so the storage row is highlighted and storage pages are shown.
		select = 0;
		view_dot_indicator = inflate.findViewById(R.id.view_dot_indicator);
		// The lookups below reach index 6 (level 7 alone, or level 6 and its next), so at least
		// seven entries are needed; with fewer, only the title is set. Example: level 3 uses
		// entries 2 and 3.
		if(SplashActivity.getFamilySystemList().getUpgradeList().size()<7) return;
		upgradelist.clear();
		upgradelist2.clear();
		upgradelist3.clear();
		// At the top level (7) only the current level is shown, otherwise the current and the next one
		if(BrFamilyMenuMain.getInstance().upd_sklad==7)
			upgradelist.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_sklad-1));
		else {
			upgradelist.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_sklad-1));
			upgradelist.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_sklad));
		}
		if(BrFamilyMenuMain.getInstance().upd_weapon==7)
			upgradelist2.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_weapon-1));
		else {
			upgradelist2.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_weapon-1));
			upgradelist2.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_weapon));
		}
		if(BrFamilyMenuMain.getInstance().upd_people==7)
			upgradelist3.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_people-1));
		else {
			upgradelist3.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_people-1));
			upgradelist3.add(SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_people));
		}
		// Storage pages are attached first, matching select 0.
		parentAdapter = new BrFamilyUpgrateParentAdapter(getContext(), upgradelist);
		all_upgrade_parameters.setAdapter(parentAdapter);
		
		list.clear();
		// For upd_sklad 3 the value reads "3 ур. / 7 ур.".
		list.add(new BrFamilyUpdateMainModel("Улучшить склад", String.format("%d ур. / 7 ур.", BrFamilyMenuMain.getInstance().upd_sklad)));
		list.add(new BrFamilyUpdateMainModel("Улучшить оружейный склад", String.format("%d ур. / 7 ур.", BrFamilyMenuMain.getInstance().upd_weapon)));
		list.add(new BrFamilyUpdateMainModel("Улучшить кол-во членов семьи", String.format("%d ур. / 7 ур.", BrFamilyMenuMain.getInstance().upd_people)));
		upgrade_list.setLayoutManager(new LinearLayoutManager(getContext()));
		adapterMain = new BrFamilyUpgrateMainAdapter(getContext(), list);

		upgrade_list.setAdapter(adapterMain);
		// The limit after "из" is the money value of the storage level's entry, upd_sklad-1, next to
		// the text already shown in money_value.
		money_on_store_value.setText(String.format("%s из %d₽", BrFamilyMenuMain.getInstance().money_value.getText(), SplashActivity.getFamilySystemList().getUpgradeList().get(BrFamilyMenuMain.getInstance().upd_sklad-1).getMoney()));


		view_dot_indicator.setCurrentPosition(0);
		// One dot per page: one at level 7, two otherwise.
		view_dot_indicator.setItemCount(upgradelist.size());

		// One listener, however often the screen is shown.
		all_upgrade_parameters.clearOnScrollListeners();
		all_upgrade_parameters.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				if(newState == RecyclerView.SCROLL_STATE_IDLE) {
					// After a swipe settles, the indicator moves to the last page that is at least
					// partly visible.
					int lastVisible = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
					view_dot_indicator.setCurrentPosition(lastVisible);
				}
			}
		});
	}

	@Override
	public void onLayoutClose() {

	}



	/**
	 * Page adapter: one page per level entry, whose rows are chosen by the outer select at bind
	 * time, so select must already hold the wanted category when the adapter binds.
	 */
	public class BrFamilyUpgrateParentAdapter extends RecyclerView.Adapter<BrFamilyUpgrateParentAdapter.ViewHolder> {

		private final LayoutInflater inflater;
		public final List<BrFamilyUpgradeModel> upgradeValueList;
		/**
		 * These fields shadow the outer lists with the same names; inside this adapter they hold
		 * the child rows of the page being bound, not level entries.
		 */
		List<BrFamilyUpgradeModelChild> upgradelist = new ArrayList<>();
		List<BrFamilyUpgradeModelChild> upgradelist2 = new ArrayList<>();
		List<BrFamilyUpgradeModelChild> upgradelist3 = new ArrayList<>();
		int size = 2;

		private BrFamilyUpgrateChildAdapter childAdapter;
		private BrFamilyUpgrateChildAdapter childAdapter2;
		private BrFamilyUpgrateChildAdapter childAdapter3;
		Context context;

		BrFamilyUpgrateParentAdapter(Context context, List<BrFamilyUpgradeModel> upgradeValueList) {
			this.context = context;
			this.upgradeValueList = upgradeValueList;
			this.inflater = LayoutInflater.from(context);
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			TextView potentialValue;
			RecyclerView upgradeValues;

			ViewHolder(View view) {
				super(view);
				potentialValue = view.findViewById(R.id.potential_value);
				upgradeValues = view.findViewById(R.id.upgrade_values);

			}
		}

		@NonNull
		@Override
		public BrFamilyUpgrateParentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = inflater.inflate(R.layout.families_upgrade_parent_item, parent, false);
			return new BrFamilyUpgrateParentAdapter.ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull BrFamilyUpgrateParentAdapter.ViewHolder holder, int position) {
			final BrFamilyUpgradeModel cl = upgradeValueList.get(position);
			holder.potentialValue.setSelected(true);
			// Each page gets lists of its own; its child adapter keeps them after the next page binds.
			upgradelist = new ArrayList<>();
			upgradelist2 = new ArrayList<>();
			upgradelist3 = new ArrayList<>();
			holder.upgradeValues.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
			// These are separate ifs, but select holds one value, so only one branch runs; a value
			// outside 0 to 2 would bind no rows and leave the level text unchanged.
			if(select==0) {
				holder.potentialValue.setText(getContext().getString(R.string.families_upgrade_level, upgradeValueList.get(position).getLevel()));
				// Storage page rows: money, materials, masks and gasoline, each formatted from a
				// string resource with this level's value.
				upgradelist.add(new BrFamilyUpgradeModelChild("ХРАНИТЬ", String.format(getContext().getString(R.string.families_store_money), upgradeValueList.get(position).getMoney())));
				upgradelist.add(new BrFamilyUpgradeModelChild("ХРАНИТЬ", String.format(getContext().getString(R.string.families_store_materials), upgradeValueList.get(position).getMaterials())));
				upgradelist.add(new BrFamilyUpgradeModelChild("ХРАНИТЬ", String.format(getContext().getString(R.string.families_store_masks), upgradeValueList.get(position).getMasks())));
				upgradelist.add(new BrFamilyUpgradeModelChild("ХРАНИТЬ", String.format(getContext().getString(R.string.families_store_oil), upgradeValueList.get(position).getGasoline())));
				childAdapter = new BrFamilyUpgrateChildAdapter(context, upgradelist);
				holder.upgradeValues.setAdapter(childAdapter);
			} if(select==1){
				holder.potentialValue.setText(getContext().getString(R.string.families_upgrade_level, upgradeValueList.get(position).getLevel()));
				// Weapon storage page rows: ammo and armour limits for this level.
				upgradelist2.add(new BrFamilyUpgradeModelChild("ХРАНИТЬ", String.format(getContext().getString(R.string.families_store_ammo), upgradeValueList.get(position).getAmmo())));
				upgradelist2.add(new BrFamilyUpgradeModelChild("ХРАНИТЬ", String.format(getContext().getString(R.string.families_store_armor), upgradeValueList.get(position).getArmour())));
				childAdapter2 = new BrFamilyUpgrateChildAdapter(context, upgradelist2);
				holder.upgradeValues.setAdapter(childAdapter2);
			} if(select==2) {
				holder.potentialValue.setText(getContext().getString(R.string.families_upgrade_level, upgradeValueList.get(position).getLevel()));
				// Member count page has a single row with this level's people limit.
				upgradelist3.add(new BrFamilyUpgradeModelChild("Количество членов семьи", String.format(getContext().getString(R.string.families_store_people), upgradeValueList.get(position).getPeople())));
				childAdapter3 = new BrFamilyUpgrateChildAdapter(context, upgradelist3);
				holder.upgradeValues.setAdapter(childAdapter3);
			}

		}

		@Override
		public int getItemCount() {
			return upgradeValueList.size();
		}

		public List getItems() {
			return upgradeValueList;
		}
	}

	/**
	 * Category list adapter: one row per category, highlights the chosen one, and on click swaps
	 * the page list shown beside it.
	 */
	public class BrFamilyUpgrateMainAdapter extends RecyclerView.Adapter<BrFamilyUpgrateMainAdapter.ViewHolder> {

		private final LayoutInflater inflater;
		private final List<BrFamilyUpdateMainModel> list;

		/**
		 * Starts at 0, so the first row is highlighted until another is clicked.
		 */
		private int selectedItem;
		Context context;
		BrFamilyUpgrateParentAdapter adapter;

		BrFamilyUpgrateMainAdapter(Context context, List<BrFamilyUpdateMainModel> list) {
			this.context = context;
			this.list = list;
			this.inflater = LayoutInflater.from(context);
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			TextView upgrade_title;
			TextView upgrade_value;
			ConstraintLayout item_upgrade;


			ViewHolder(View view) {
				super(view);
				upgrade_title = view.findViewById(R.id.upgrade_title);
				upgrade_value = view.findViewById(R.id.upgrade_value);
				item_upgrade = view.findViewById(R.id.item_upgrade);
			}

		}

		@NonNull
		@Override
		public BrFamilyUpgrateMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = inflater.inflate(R.layout.families_menu_upgrade_item, parent, false);
			return new BrFamilyUpgrateMainAdapter.ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull BrFamilyUpgrateMainAdapter.ViewHolder holder, int position) {
			holder.upgrade_title.setText(list.get(position).getTitle());
			holder.upgrade_value.setText(list.get(position).getValue());
			if (selectedItem == position)
				holder.item_upgrade.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.families_quest_if_clicked_bg));
			else
				holder.item_upgrade.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.entertainment_system_players_item_bg));

			holder.item_upgrade.setOnClickListener((view) ->
			{

				// select is set before the new page adapter is attached, because that adapter
				// reads select when binding; if it were set later, the pages would show the
				// previous category's rows. notifyDataSetChanged redraws every row so the old
				// highlight clears.
				selectedItem = position;
				select = position;
				notifyDataSetChanged();

				switch (select) {
					case 0: {
						upgrade_title.setText("Склад");
						// A fresh page adapter is made on each click over this category's list of
						// level entries.
						parentAdapter = new BrFamilyUpgrateParentAdapter(getContext(), upgradelist);
						all_upgrade_parameters.setAdapter(parentAdapter);

						break;
					} case 1: {
						upgrade_title.setText("Оруженый склад");
						parentAdapter2 = new BrFamilyUpgrateParentAdapter(getContext(), upgradelist2);
						all_upgrade_parameters.setAdapter(parentAdapter2);
						break;
					} case 2: {
						upgrade_title.setText("Кол-во членов семьи");
						parentAdapter3 = new BrFamilyUpgrateParentAdapter(getContext(), upgradelist3);
						all_upgrade_parameters.setAdapter(parentAdapter3);

						break;
					}
				}
				// The new category's pages start at the first one.
				view_dot_indicator.setCurrentPosition(0);
				// The dot count follows the new adapter's page count: one at level 7, two
				// otherwise.
				view_dot_indicator.setItemCount(all_upgrade_parameters.getAdapter().getItemCount());

			});
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		public List getItems() {
			return list;
		}
	}


	/**
	 * Child adapter: one row per title and value pair on a level page.
	 */
	public class BrFamilyUpgrateChildAdapter extends RecyclerView.Adapter<BrFamilyUpgrateChildAdapter.ViewHolder> {

		private final LayoutInflater inflater;
		private final List<BrFamilyUpgradeModelChild> upgradeList;
		Context context;

		BrFamilyUpgrateChildAdapter(Context context, List<BrFamilyUpgradeModelChild> upgradeList) {
			this.context = context;
			this.upgradeList = upgradeList;
			this.inflater = LayoutInflater.from(context);
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			TextView valueUpgrade;
			TextView titleUpgrade;

			ViewHolder(View view) {
				super(view);
				valueUpgrade = view.findViewById(R.id.value_upgrade);
				titleUpgrade = view.findViewById(R.id.title_upgrade);
			}
		}

		@NonNull
		@Override
		public BrFamilyUpgrateChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = inflater.inflate(R.layout.families_upgrade_child_item, parent, false);
			return new BrFamilyUpgrateChildAdapter.ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull BrFamilyUpgrateChildAdapter.ViewHolder holder, int position) {
			holder.titleUpgrade.setText(upgradeList.get(position).getTitleUpgrade());
			holder.valueUpgrade.setText(upgradeList.get(position).getValueUpgrade());
			// Marks the value as selected, the state a marquee TextView needs before it scrolls
			// long text.
			holder.valueUpgrade.setSelected(true);
		}

		@Override
		public int getItemCount() {
			return upgradeList.size();
		}

		public List getItems() {
			return upgradeList;
		}
	}
}
