/*
 * Checks study-time accounting kept by AppDataHelper. One test checks the minutes counted while
 * GuideActivity is in front and shown on the home tab; the other checks the one-off points bonus
 * awarded by incrementStudyDuration.
 */
package cn.quasalin.primarylexueassistant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.guide.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AppDataHelper;

@RunWith(RobolectricTestRunner.class)
public class StudyTimeTest {

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    @Test
    public void minutesCountWhileAScreenIsInFrontAndShowOnTheHomeTab() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        // Two minutes pass while resumed and two more while paused; only the first two count,
        // giving the expected 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        controller.resume();
        TextView today = controller.get().findViewById(R.id.tv_today_study);
        assertEquals("已学习2分钟 目标:30分钟", today.getText().toString());
    }

    @Test
    public void theBonusIsGrantedOnceAtFifteenMinutes() {
        AppDataHelper helper = AppDataHelper.getInstance();
        // Fourteen increments leave the points at 0. The fifteenth grants 10, and the sixteenth
        // adds nothing more, so the total stays 10.
        for (int i = 0; i < 14; i++) {
            helper.incrementStudyDuration();
        }
        assertEquals(0, helper.getJifen());
        helper.incrementStudyDuration();
        helper.incrementStudyDuration();
        assertEquals(10, helper.getJifen());
    }
}
