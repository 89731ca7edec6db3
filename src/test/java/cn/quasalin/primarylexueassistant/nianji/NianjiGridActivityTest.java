package cn.quasalin.primarylexueassistant.nianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.lists.activity.NianJiDanYuanListActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;

@RunWith(RobolectricTestRunner.class)
public class NianjiGridActivityTest {

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    private static View row(NianjiGridActivity grid, int position) {
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) grid.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsFollowTheStoredGradeTermsAndATapAnswers2201() {
        NianjiGridActivity grid = Robolectric.buildActivity(NianjiGridActivity.class).setup().get();
        for (int i = 0; i < 12; i++) {
            AppDataHelper.getInstance().setNianjiPartIndex(i);
            assertEquals(AppDataHelper.getInstance().getNianjiPartName(),
                    ((TextView) row(grid, i).findViewById(R.id.tv_name)).getText().toString());
        }
        row(grid, 7).performClick();
        assertEquals(7, AppDataHelper.getInstance().getNianjiPartIndex());
        assertEquals(NianjiGridActivity.RESULT_NIANJI_CHANGED, shadowOf(grid).getResultCode());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void listScreenGradeLabelReloadsOnlyOn2201() {
        NianJiDanYuanListActivity list = Robolectric.buildActivity(NianJiDanYuanListActivity.class,
                new Intent().putExtra("subjectIndex", 1)).setup().get();
        List<String> before = list.items;
        list.findViewById(R.id.tv_grade_info).performClick();
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(NianjiGridActivity.class.getName(), request.intent.getComponent().getClassName());

        NianjiGridActivity grid = Robolectric.buildActivity(NianjiGridActivity.class, request.intent).setup().get();
        row(grid, 6).performClick();
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(before, list.items);
        shadowOf(list).receiveResult(request.intent, shadowOf(grid).getResultCode(), null);
        assertEquals(AppDataUtil.loadNianJiExamItems(1), list.items);
        assertNotEquals(before, list.items);
    }
}
