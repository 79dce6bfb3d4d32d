/*
 * Shows the family quest list with a detail panel and a start button. Each showing copies the task
 * list from SplashActivity's family data, looks the views up again and builds a fresh adapter with
 * the first quest selected. The adapter keeps its own selectedItem for highlighting, while the
 * outer selectedQuest is the value the start button sends to BrFamilyManager. A row tap sets both
 * to the same position. The adapter writes the detail panel (title, description and three reward
 * labels) both while binding and on a tap.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;
import alvilin.online.activity.SplashActivity;

import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.family.models.BrFamilyListModels;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

public class BrFamilyQuest extends UILayout implements View.OnClickListener {
    View inflate;
    Activity activity;
    RecyclerView questions_list;
    TextView quests_title, value_quests_description, present_1_value, present_2_value, present_3_value;
    Button button_start_quest;
    /**
     * A copy of the task list, refilled on each showing. It is the list the adapter reads.
     */
    List<BrFamilyListModels.BrFamilyQuestModel> quests = new ArrayList<>();
    BrFamilyQuestAdapter adapter;
    /**
     * Index into quests that is sent when starting. It is reset to 0 on each showing to match the
     * new adapter's default selection.
     */
    int selectedQuest;

    public BrFamilyQuest(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView() {
        return inflate;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        inflate = layoutInflater.inflate(R.layout.families_quests_layout, viewGroup, false);
        return inflate;
    }

    @Override
    public void onLayoutShown() {
        activity.runOnUiThread(() -> {
            quests.clear();
            quests.addAll(SplashActivity.getFamilySystemList().getTaskList());
            selectedQuest = 0;
            questions_list = inflate.findViewById(R.id.questions_list);

            quests_title = inflate.findViewById(R.id.quests_title);
            value_quests_description = inflate.findViewById(R.id.value_quests_description);
            present_1_value = inflate.findViewById(R.id.present_1_value);
            present_2_value = inflate.findViewById(R.id.present_2_value);
            present_3_value = inflate.findViewById(R.id.present_3_value);

            button_start_quest = inflate.findViewById(R.id.button_start_quest);
            button_start_quest.setOnClickListener(this);

            questions_list.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new BrFamilyQuestAdapter(getContext(), quests);
            questions_list.setAdapter(adapter);
        });
    }

    @Override
    public void onLayoutClose() {

    }

    @Override
    public void onClick(View v) {
        // The screen itself is the listener, so the view id picks the action. Only the start
        // button is registered.
        if(v.getId() == R.id.button_start_quest) BrFamilyManager.getBrFamilyManager().ClickQuestFamily(selectedQuest);
    }

    public class BrFamilyQuestAdapter extends RecyclerView.Adapter<BrFamilyQuestAdapter.ViewHolder> {
        Context context;
        private final LayoutInflater inflater;
        private final List<BrFamilyListModels.BrFamilyQuestModel> questModels;
        /**
         * Starts at 0, so the first row is highlighted and fills the panel until another row is
         * tapped.
         */
        private int selectedItem;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView questions_title;
            ConstraintLayout item;

            ViewHolder(View itemView) {
                super(itemView);
                questions_title = itemView.findViewById(R.id.questions_title);
                item = itemView.findViewById(R.id.item_quest);
            }
        }

        BrFamilyQuestAdapter(Context context, List<BrFamilyListModels.BrFamilyQuestModel> questModels) {
            this.context = context;
            this.questModels = questModels;
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public BrFamilyQuestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_quest_item, parent, false);
            return new BrFamilyQuestAdapter.ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BrFamilyQuestAdapter.ViewHolder holder, int position) {
            holder.questions_title.setText(questModels.get(position).getName());
            // Each row bind writes the title with the selected quest's name, not this row's name.
            // The title therefore stays on the selection whichever rows are being drawn.
            quests_title.setText(String.format("Задание <<%s>>", questModels.get(selectedItem).getName()));
            // Only the selected row fills the description and rewards. A quest with rubls 5000,
            // rep 10 and jetons 3 shows 5000 ₽, 10 реп. and 3 жет.
            if (selectedItem == position) {
                holder.item.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.families_quest_if_clicked_bg));
                value_quests_description.setText(questModels.get(position).getDetals());
                present_1_value.setText(questModels.get(position).getRubls() + " ₽");
                present_2_value.setText(questModels.get(position).getRep() + " реп.");
                present_3_value.setText(questModels.get(position).getJetons() + " жет.");
            } else {
                // Rows are reused, so the unselected background is set explicitly. Without it, a
                // recycled highlighted row would keep its highlight.
                holder.item.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.entertainment_system_players_item_bg));
            }
            holder.item.setOnClickListener(v -> {
                selectedItem = position;
                selectedQuest = position;
                // Rebinding every row moves the highlight off the old row and onto this one.
                notifyDataSetChanged();
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click));
                // The panel is written here directly as well as in the rebind of the selected row,
                // and both give the same text.
                quests_title.setText(String.format("Задание <<%s>>", questModels.get(position).getName()));
                value_quests_description.setText(questModels.get(position).getDetals());
                present_1_value.setText(questModels.get(position).getRubls() + " ₽");
                present_2_value.setText(questModels.get(position).getRep() + " реп.");
                present_3_value.setText(questModels.get(position).getJetons() + " жет.");
            });
        }

        @Override
        public int getItemCount() {
            // quests is the same list instance passed in as questModels, so this matches what is
            // bound.
            return quests.size();
        }

        /**
         * Returns the outer quests list, which is the same instance as questModels.
         */
        public List getItems() {
            return quests;
        }
    }
}
