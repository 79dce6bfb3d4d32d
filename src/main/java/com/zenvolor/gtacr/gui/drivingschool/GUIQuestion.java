/*
 * Builds a question page for a UIContainer. On creation it inflates the page, fills a fixed list
 * of three answers and shows them through the inner adapter. Tapping an answer checks it and
 * clears any other checked answer. The shown and close hooks do nothing.
 */
package com.zenvolor.gtacr.gui.drivingschool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;

import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Question page of the theory course, opened by "start course". It shows a question with its
 * answers as a single-choice list.
 */
public class GUIQuestion extends UILayout {

    /**
     * The root that onCreateView returned, kept so getView gives the container that same view.
     */
    View inflate;

    TextView question_text;
    RecyclerView answers_list;

    GUIQuestionAdapter adapter;

    /**
     * Created empty in the constructor and filled in onCreateView; the adapter holds this same
     * list, so the checks made by taps are stored here.
     */
    List<DrivingAnswer> answers;

    public GUIQuestion() {
        answers = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because UIContainer.addLayout adds the returned view itself.
        inflate = inflater.inflate(R.layout.driving_school_question_layout, container, false);

        // Fixed question with its answers, none chosen at first
        answers.add(new DrivingAnswer(0, "Красный", false));
        answers.add(new DrivingAnswer(1, "Жёлтый", false));
        answers.add(new DrivingAnswer(2, "Зелёный", false));

        question_text = inflate.findViewById(R.id.question_text);
        question_text.setText("Какой сигнал светофора разрешает движение?");

        answers_list = inflate.findViewById(R.id.answers_list);
        // getContext is already set here because the container hands over its context before
        // calling onCreateView.
        answers_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GUIQuestionAdapter(getContext(), answers);
        answers_list.setAdapter(adapter);

        return inflate;
    }

    @Override
    public View getView() {
        return inflate;
    }

    @Override
    public void onLayoutShown() {

    }

    @Override
    public void onLayoutClose() {

    }

    public class GUIQuestionAdapter extends RecyclerView.Adapter<GUIQuestionAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        Context context;
        /**
         * Shared with the page, not copied; the adapter flips the answers' checked flags in place.
         */
        private List<DrivingAnswer> list;

        GUIQuestionAdapter(Context context, List<DrivingAnswer> list) {
            this.context = context;
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.driving_school_answer_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            DrivingAnswer answer = list.get(position);

            holder.answer_text.setText(answer.getAnswersText());
            // The checked answer gets the active background, the others the plain one.
            holder.answer_text.setBackground(ResourcesCompat.getDrawable(context.getResources(), answer.isChecked()
                    ? R.drawable.driving_school_bg_active_main_item : R.drawable.driving_school_bg_not_active_main_item, null));

            // Checking an answer clears every other one, as the category page does.
            holder.answer_text.setOnClickListener(v -> {
                // The tapped row is refreshed first, then the rest are scanned. With answer 0
                // checked, tapping answer 2 checks 2 and unchecks 0, refreshing rows 2 and 0.
                list.get(position).setChecked(true);
                notifyItemChanged(position);
                setOnlyItemCheck(position);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Unchecks every answer except currentPos and refreshes only the rows whose flag actually
         * changed.
         */
        public final void setOnlyItemCheck(int currentPos) {
            for (int i = 0, listSize = list.size(); i < listSize; i++) {
                if (i != currentPos && list.get(i).isChecked()) {
                    list.get(i).setChecked(false);
                    notifyItemChanged(i);
                }
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView answer_text;

            ViewHolder(View view) {
                super(view);
                answer_text = view.findViewById(R.id.answer_text);
            }
        }
    }
}
