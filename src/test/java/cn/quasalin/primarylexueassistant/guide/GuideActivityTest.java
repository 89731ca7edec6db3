/*
 * Checks GuideActivity's six-tab pager and the screens its pages start. tab() clicks a tab and
 * returns that page's fragment view; clickRow() scrolls a page's list and taps a row; opened()
 * checks the next started intent by simple class name. Grade and study time come from
 * AppDataHelper, which is reset before each activity is built.
 */
package cn.quasalin.primarylexueassistant.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.main.adapter.FragmentViewPagerAdapter;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppDataHelper;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    /**
     * The controller is kept so a test can pause and resume the activity to refresh the home page.
     */
    private ActivityController<GuideActivity> controller;
    private GuideActivity guide;

    @Before
    public void start() {
        AppDataHelper.instance = null;
        controller = Robolectric.buildActivity(GuideActivity.class).setup();
        guide = controller.get();
    }

    private View tab(int index) {
        guide.tabs[index].performClick();
        // One second of idling lets the pager switch and the fragment views lay out before they
        // are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ((FragmentViewPagerAdapter) guide.viewPager.getAdapter()).fragments.get(index).getView();
    }

    private Intent opened(String screen) {
        Intent intent = shadowOf(guide).getNextStartedActivity();
        // Only the class-name suffix is compared, so the intent's package does not matter.
        assertTrue(intent.getComponent().getClassName().endsWith("." + screen));
        return intent;
    }

    private Intent clickRow(View tab, int position, String screen) {
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        // Scrolling first ensures a view holder exists, since rows further down may not be laid
        // out yet.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A null screen marks a tap that is expected to start nothing.
        return screen == null ? null : opened(screen);
    }

    @Test
    public void tabBarSwitchesTheSixPages() {
        // Starting from tab 5 while page 0 is showing means every click moves the pager.
        for (int i = 5; i >= 0; i--) {
            assertTrue(tab(i).isShown());
            assertEquals(i, guide.viewPager.getCurrentItem());
            assertEquals(guide.getResources().getColor(R.color.blueBackground), guide.tabs[i].getCurrentTextColor());
        }
    }

    @Test
    public void homeShowsGradeAndStudyTimeAndOpensEntries() {
        // Twelve minutes against the 30-minute goal shows a progress of 40, from 12 * 100 / 30.
        // Part index 7 shows grade four, second term.
        for (int i = 0; i < 12; i++) AppDataHelper.getInstance().incrementStudyDuration();
        AppDataHelper.getInstance().setNianjiPartIndex(7);
        controller.pause().resume();
        View home = tab(0);
        assertEquals("四年级下册", ((TextView) home.findViewById(R.id.tv_nianjixueqi)).getText().toString());
        assertEquals("已学习12分钟 目标:30分钟", ((TextView) home.findViewById(R.id.tv_today_study)).getText().toString());
        assertEquals(40, ((ProgressBar) home.findViewById(R.id.progress_study)).getProgress());
        home.findViewById(R.id.ll_nianjixueqi).performClick();
        opened("NianjiGridActivity");
        home.findViewById(R.id.ll_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(guide).getNextStartedActivity().getAction());
        home.findViewById(R.id.tv_zsd_yingyu).performClick();
        assertEquals(2, opened("NianJiZSDListActivity").getIntExtra("subjectIndex", -1));
        home.findViewById(R.id.tv_lianxi_yingyu).performClick();
        assertEquals(2, opened("NianJiDanYuanListActivity").getIntExtra("subjectIndex", -1));
    }

    @Test
    public void englishChapterEntriesNeedGradeFour() {
        // Part index 5 is below grade four, so the four English taps that follow (two on the home
        // page, one on each list page) must start nothing.
        AppDataHelper.getInstance().setNianjiPartIndex(5);
        View home = tab(0);
        home.findViewById(R.id.tv_zsd_yingyu).performClick();
        home.findViewById(R.id.tv_lianxi_yingyu).performClick();
        View lectures = tab(1);
        lectures.findViewById(R.id.radio3).performClick();
        clickRow(lectures, 0, null);
        View practice = tab(2);
        practice.findViewById(R.id.radio3).performClick();
        clickRow(practice, 0, null);
        // One check covers all four taps, because none of them records a started intent.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void lectureTabSwitchesSubjectsAndOpensEntries() {
        View lectures = tab(1);
        lectures.findViewById(R.id.radio3).performClick();
        assertEquals(guide.getResources().getColor(R.color.white), ((TextView) lectures.findViewById(R.id.radio3)).getCurrentTextColor());
        // Under radio3 the lecture list has five rows. Row 4 opens ZhuantiListActivity with type
        // 10 and row 1 opens the subject list with subjectIndex 2.
        assertEquals(5, ((RecyclerView) lectures.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(10, clickRow(lectures, 4, "ZhuantiListActivity").getIntExtra("type", 0));
        assertEquals(2, clickRow(lectures, 1, "ZSDOfficeListActivity").getIntExtra("subjectIndex", -1));
        lectures.findViewById(R.id.radio2).performClick();
        assertEquals(1, clickRow(lectures, 0, "NianJiZSDListActivity").getIntExtra("subjectIndex", -1));
        lectures.findViewById(R.id.ll_nianjixueqi).performClick();
        opened("NianjiGridActivity");
    }

    @Test
    public void practiceTabSwitchesSubjectsAndOpensEntries() {
        View practice = tab(2);
        assertEquals(0, clickRow(practice, 0, "NianJiDanYuanListActivity").getIntExtra("subjectIndex", -1));
        practice.findViewById(R.id.radio2).performClick();
        // After switching with radio2, the practice rows open subject 1's exam list and the
        // olympiad exam list.
        assertEquals(1, clickRow(practice, 1, "ZSDTiMuListActivity").getIntExtra("subjectIndex", -1));
        clickRow(practice, 2, "AoShuXueListActivity");
        practice.findViewById(R.id.ll_nianjixueqi).performClick();
        opened("NianjiGridActivity");
    }

    @Test
    public void topicTabOpensEachKindOfList() {
        View topics = tab(3);
        assertEquals(2, clickRow(topics, 0, "ZSDMuluActivity").getIntExtra("type", 0));
        assertEquals(11, clickRow(topics, 6, "ZhuantiListActivity").getIntExtra("type", 0));
        clickRow(topics, 5, "AoShuJiangYiTitlesActivity");
        clickRow(topics, 11, "ShitiListActivity");
    }

    @Test
    public void mineTabRowsOpenTheirScreens() {
        View mine = tab(5);
        assertEquals("软件版本：V1.0", ((TextView) mine.findViewById(R.id.tv_version)).getText().toString());
        mine.findViewById(R.id.ll_vip).performClick();
        opened("VipDetailActivity");
        mine.findViewById(R.id.ll_yijianfankui).performClick();
        opened("UserYiJianActivity");
        mine.findViewById(R.id.ll_yinsi).performClick();
        // The privacy screen is started with no extras at all.
        assertNull(opened("DisplayProtocolActivity").getExtras());
        mine.findViewById(R.id.ll_haoping).performClick();
        // The rating row opens the app-store page for this app's own package name.
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=" + guide.getPackageName(),
                shadowOf(guide).getNextStartedActivity().getDataString());
        mine.findViewById(R.id.ll_contact_us).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
