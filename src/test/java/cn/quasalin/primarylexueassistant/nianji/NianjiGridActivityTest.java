/*
 * Checks the grade-term picker, whose rows are labelled from the data helper and whose tap both
 * stores the chosen index and finishes with a result code.
 */
package cn.quasalin.primarylexueassistant.nianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppDataHelper;

@RunWith(RobolectricTestRunner.class)
public class NianjiGridActivityTest {

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    private static View row(NianjiGridActivity grid, int position) {
        // Idling lets the RecyclerView lay out its pending rows first, because
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) grid.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsFollowTheStoredGradeTermsAndATapAnswers2201() {
        NianjiGridActivity grid = Robolectric.buildActivity(NianjiGridActivity.class).setup().get();
        // For each of the 12 positions, the stored index is set first, so the name getter returns
        // the label that row i must show.
        for (int i = 0; i < 12; i++) {
            AppDataHelper.getInstance().setNianjiPartIndex(i);
            assertEquals(AppDataHelper.getInstance().getNianjiPartName(),
                    ((TextView) row(grid, i).findViewById(R.id.tv_name)).getText().toString());
        }
        // Tapping row 7 must store 7 as the index, set the changed result and close the picker.
        row(grid, 7).performClick();
        assertEquals(7, AppDataHelper.getInstance().getNianjiPartIndex());
        assertEquals(NianjiGridActivity.RESULT_NIANJI_CHANGED, shadowOf(grid).getResultCode());
        assertTrue(grid.isFinishing());
    }
}
