/*
 * Robolectric tests over the bundled data and the tab grids. Two tests walk every grade part,
 * subject and list key. For each they check that the listed documents exist as PDF assets under
 * the expected prefix and that each exam table loads well-formed questions. The third builds
 * GuideActivity, taps every entry of the topic, lecture and practice tabs, and checks each started
 * intent's title against the label shown.
 */
package cn.quasalin.primarylexueassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.quasalin.primarylexueassistant.base.AppContext;
import cn.quasalin.primarylexueassistant.guide.GuideActivity;
import cn.quasalin.primarylexueassistant.main.adapter.FragmentViewPagerAdapter;
import cn.quasalin.primarylexueassistant.main.fragment.ShuaTiFragment;
import cn.quasalin.primarylexueassistant.main.fragment.ZhuanTiFragment;
import cn.quasalin.primarylexueassistant.main.fragment.ZsdFragment;
import cn.quasalin.primarylexueassistant.xuexi.ZhuantiListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.ShuaTiItemClickListener;
import unnamed.ZsdLectureClickListener;

@RunWith(RobolectricTestRunner.class)
public class AppDataUtilTest {
    static final String[] SUBJECTS = {"语文", "数学", "英语"};

    @Before
    public void reset() {
        // Dropping the singleton gives each test a fresh AppDataHelper, so a part index set by one
        // test cannot leak into the next.
        AppDataHelper.instance = null;
    }

    @Test
    public void gradeListsFollowTheChosenGradeTermAndSubject() throws Exception {
        // Covers parts 0 to 11. Parts below 6 check only subjects 1 then 0, and later parts also
        // check 2; for example part 3 checks 数学, then 语文, each under the prefix part name plus
        // subject.
        for (int part = 0; part < 12; part++) {
            AppDataHelper.getInstance().setNianjiPartIndex(part);
            for (int s = part < 6 ? 1 : 2; s >= 0; s--) {
                String prefix = AppDataHelper.getInstance().getNianjiPartName() + SUBJECTS[s];
                assertDocuments(AppDataUtil.loadNianJiDocItems(s), prefix);
                List<String> exams = AppDataUtil.loadNianJiExamItems(s);
                assertTrue(prefix, exams.size() >= 2);
                for (int i = 0; i < exams.size(); i++) {
                    assertTrue(exams.get(i), exams.get(i).startsWith(prefix));
                    // Exam index i maps to table getTableName(s, i), so every listed exam must
                    // have its table.
                    assertQuestions(AppDataUtil.getTableName(s, i));
                }
            }
        }
    }

    @Test
    public void otherListsHaveTheirDocumentsAndExamTables() throws Exception {
        for (int s = 0; s < 3; s++) {
            assertDocuments(AppDataUtil.loadZSDDocItems(s), SUBJECTS[s]);
            List<String> exams = AppDataUtil.loadZSDExamItems(s);
            for (int i = 0; i < exams.size(); i++) {
                assertQuestions(AppDataUtil.getExamTableName(s, i));
            }
        }
        // The empty prefix matches any name, so this list is checked only for its size and its PDF
        // assets.
        assertDocuments(AppDataUtil.loadList("aoshu_jiangyi"), "");
        for (String key : new String[] {"aoshu_exam", "shiti_exam"}) {
            for (int i = 0; i < AppDataUtil.loadList(key).size(); i++) {
                // These tables are named key plus index, such as "aoshu_exam_0".
                assertQuestions(key + "_" + i);
            }
        }
        // Types 10, 20, 30 and 40 each need at least four titles, and title i needs a non-empty
        // section "xuexi_<type>_<i>" in articles.txt.
        for (int type = 10; type <= 40; type += 10) {
            List<String> titles = AppDataUtil.getTitles(type);
            assertTrue(titles.size() >= 4);
            for (int i = 0; i < titles.size(); i++) {
                assertFalse(AppDataUtil.readSection("articles.txt", "xuexi_" + type + "_" + i).isEmpty());
            }
        }
        assertTrue(AppDataUtil.loadList("motto").contains(AppDataUtil.getDailyMotto()));
    }

    @Test
    public void tabGridsOpenTheEntryTheyShow() throws Exception {
        AppDataHelper.getInstance().setNianjiPartIndex(6);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // A page limit of 5 and the pending-transaction flush create and attach every tab fragment
        // before the list is indexed: 1 is lectures, 2 practice and 3 topics.
        activity.viewPager.setOffscreenPageLimit(5);
        activity.getSupportFragmentManager().executePendingTransactions();
        List fragments = ((FragmentViewPagerAdapter) activity.viewPager.getAdapter()).fragments;
        ShadowActivity shadow = shadowOf(activity);

        ZhuanTiFragment topics = (ZhuanTiFragment) fragments.get(3);
        List<String> titles = AppDataUtil.getZhuanTiTitles();
        for (int i = 0; i < titles.size(); i++) {
            ZhuanTiFragment.handleItemClick(topics, i);
            // getNextStartedActivity removes intents in order, so each click is checked against
            // its own intent.
            assertOpened(shadow.getNextStartedActivity(), titles.get(i));
        }
        ZsdFragment lectures = (ZsdFragment) fragments.get(1);
        ShuaTiFragment practice = (ShuaTiFragment) fragments.get(2);
        for (int s = 0; s < 3; s++) {
            ZsdFragment.selectSubjectFor(lectures, s);
            for (int i = 0; i < lectures.itemList.size(); i++) {
                new ZsdLectureClickListener(lectures).onItemClick(i);
                assertOpened(shadow.getNextStartedActivity(), lectures.itemList.get(i));
            }
            ShuaTiFragment.selectSubjectFor(practice, s);
            for (int i = 0; i < practice.itemList.size(); i++) {
                new ShuaTiItemClickListener(practice).onItemClick(i);
                assertOpened(shadow.getNextStartedActivity(), practice.itemList.get(i));
            }
        }
    }

    private static void assertOpened(Intent intent, String shown) throws Exception {
        assertEquals(shown, intent.getStringExtra("title"));
        if (intent.getComponent().getClassName().equals(ZhuantiListActivity.class.getName())) {
            // Topic lists also check that the documents of the passed type start with the title
            // shown.
            assertDocuments(AppDataUtil.loadZhuanTiItems(intent.getIntExtra("type", 0)), shown);
        }
    }

    private static void assertDocuments(List<String> entries, String prefix) throws Exception {
        assertTrue(prefix, entries.size() >= 2);
        for (String entry : entries) {
            assertTrue(entry, entry.startsWith(prefix));
            InputStream in = AppContext.context.getAssets().open(entry + ".pdf");
            byte[] head = new byte[4];
            in.read(head);
            in.close();
            // Every entry needs an asset named entry plus ".pdf" whose first four bytes are the
            // PDF signature.
            assertEquals("%PDF", new String(head, "US-ASCII"));
        }
    }

    private static void assertQuestions(String table) {
        List<String[]> questions = AppDataUtil.loadExamQuestions(table);
        assertTrue(table, questions.size() >= 2);
        for (String[] question : questions) {
            // Each row must have exactly six fields. The sixth must parse as an integer from 0 to
            // 3, and a non-number fails through NumberFormatException.
            assertEquals(table, 6, question.length);
            int answer = Integer.parseInt(question[5]);
            assertTrue(table, answer >= 0 && answer < 4);
        }
    }
}
