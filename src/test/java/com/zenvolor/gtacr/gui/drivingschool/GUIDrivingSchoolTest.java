/*
 * Opens the driving school window over the game screen and checks its category list and the first
 * question of a course. The window is a shared instance whose inflated root is reached through its
 * inflate field. Before each row lookup, the list is scrolled to the row and the main looper runs
 * for 300 ms of virtual time, so posted layout and binding work has finished.
 */
package com.zenvolor.gtacr.gui.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;
import alvilin.online.testing.GameScreen;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GUIDrivingSchoolTest {
    private GUIDrivingSchool school;

    @Before
    public void openGameScreen() throws Exception {
        GameScreen.open();
        // getInstance returns the shared window and toggle(true) opens it; the settle lets its
        // lists lay out before any test reads them.
        school = GUIDrivingSchool.getInstance();
        school.toggle(true);
        settle();
    }

    private static void settle() {
        // Runs every main-looper task due within the next 300 ms of virtual time, not only those
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so the list is scrolled
     * to the position and settled first.
     */
    private View row(int listId, int position) {
        RecyclerView list = school.inflate.findViewById(listId);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean checked(int position) {
        // A category counts as checked when its bg_price view is visible.
        return row(R.id.block_witch_type_schools, position).findViewById(R.id.bg_price).getVisibility() == View.VISIBLE;
    }

    @Test
    public void categoriesShowWithPricesOneCheckedAtATimeAndCloseDetaches() {
        RecyclerView categories = school.inflate.findViewById(R.id.block_witch_type_schools);
        assertTrue(categories.isShown());
        // Five categories; the last, at position 4, is water transport, whose price text must
        // match getPriceWithSpaces(20000).
        assertEquals(5, categories.getAdapter().getItemCount());
        View water = row(R.id.block_witch_type_schools, 4);
        assertEquals("Водный транспорт", ((TextView) water.findViewById(R.id.title_main_item)).getText().toString());
        assertEquals(GUIDrivingSchool.getPriceWithSpaces(20000),
                ((TextView) water.findViewById(R.id.driving_school_value_price)).getText().toString());

        // Tapping category 2 after 1 must move the check, so only one row stays checked.
        row(R.id.block_witch_type_schools, 1).performClick();
        row(R.id.block_witch_type_schools, 2).performClick();
        settle();
        assertTrue(checked(2));
        assertFalse(checked(1));

        school.inflate.findViewById(R.id.driving_school_close).performClick();
        // Close detaches the root from its parent; the toggle(false) that follows must not fail on
        // a window already closed.
        assertNull(school.inflate.getParent());
        school.toggle(false); // a second close, e.g. the engine's, when already closed
    }

    @Test
    public void startCourseShowsTheQuestionWithOneAnswerChecked() {
        school.inflate.findViewById(R.id.button_start_course).performClick();
        settle();
        assertTrue(school.inflate.findViewById(R.id.question_text).isShown());

        // Tapping answer 2 after answer 0 must move the active background. getCreatedFromResId
        // tells which drawable resource each row's background came from.
        row(R.id.answers_list, 0).performClick();
        row(R.id.answers_list, 2).performClick();
        settle();
        assertEquals(R.drawable.driving_school_bg_active_main_item,
                shadowOf(row(R.id.answers_list, 2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.driving_school_bg_not_active_main_item,
                shadowOf(row(R.id.answers_list, 0).getBackground()).getCreatedFromResId());
    }
}
