/*
 * Opens the story page GuShiFirstActivity from the guide's study tab and checks its four story
 * cards, one per kind in KINDS. Each card shows the first story of its kind, opens that story and
 * opens a GuShiListActivity for the kind, whose rows open GuShiDetailActivity. The other tests
 * cover story lists kept in AppDataHelper and feed ads inserted between the cards.
 */
package cn.quasalin.primarylexueassistant.gushi;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.gushi.activity.GuShiDetailActivity;
import cn.quasalin.primarylexueassistant.gushi.activity.GuShiFirstActivity;
import cn.quasalin.primarylexueassistant.gushi.activity.GuShiListActivity;
import cn.quasalin.primarylexueassistant.guide.GuideActivity;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.GuShiFeedAdListener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuShiFirstActivityTest {
    /**
     * KINDS, TEXTS and DETAILS are parallel arrays indexed by card position.
     */
    private static final String[] KINDS = {"xiaohua", "daoli", "guoxue", "lizhi"};
    private static final int[] TEXTS = {R.id.tv_xiaohua, R.id.tv_daoli, R.id.tv_guoxue, R.id.tv_lizhi};
    private static final int[] DETAILS = {R.id.ll_detail_xiaohua, R.id.ll_detail_daoli, R.id.ll_detail_guoxue, R.id.ll_detail_lizhi};

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails early if the recorded intent targets another screen before the activity is built
        // from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View row(Activity activity, int position) {
        RecyclerView view = activity.findViewById(R.id.recyclerview);
        view.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static GuShiFirstActivity openFromStudyTab() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewGroup) guide.findViewById(R.id.ll_tabs)).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        guide.findViewById(R.id.ll_gushi).performClick();
        return start(GuShiFirstActivity.class, shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void storyCardsOpenTheirStoryAndTheirKindsList() {
        GuShiFirstActivity page = openFromStudyTab();
        assertEquals("故事会", text(page.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(4, page.adapter.getItemCount());
        // Cards 0 and 1 share a top edge, so the cards are laid out side by side.
        assertEquals(row(page, 0).getTop(), row(page, 1).getTop());
        for (int i = 0; i < KINDS.length; i++) {
            List<GuShiDetailBean> stories = AppDataUtil.loadGuShiList(KINDS[i]);
            View card = row(page, i);
            // The card text starts with the first story's title in book-title marks.
            assertTrue(text(card, TEXTS[i]).startsWith("《" + stories.get(0).getTitle() + "》"));
            card.findViewById(TEXTS[i]).performClick();
            assertEquals(stories.get(0).getTitle(), shadowOf(page).getNextStartedActivity().getStringExtra("title"));
            card.findViewById(DETAILS[i]).performClick();
            // The card's detail link opens the full list of that kind, which must hold every
            // sample story.
            GuShiListActivity list = start(GuShiListActivity.class, shadowOf(page).getNextStartedActivity());
            assertEquals(stories.size(), list.items.size());
            row(list, 1).performClick();
            GuShiDetailActivity story = start(GuShiDetailActivity.class, shadowOf(list).getNextStartedActivity());
            assertEquals(stories.get(1).getTitle(), text(story.getWindow().getDecorView(), R.id.tv_title));
            assertEquals(stories.get(1).getContent(), text(story.getWindow().getDecorView(), R.id.tv_content));
        }
    }

    @Test
    public void storedStoriesComeFirstAndMissingKindsAreSavedFromTheSamples() {
        AppDataHelper helper = AppDataHelper.getInstance();
        // A stored list for one kind takes precedence over the samples. The kinds with no stored
        // list are then filled from the samples and saved to the helper, as the two checks below
        // show.
        helper.setGushiDaoLiList(new ArrayList<>(Collections.singletonList(new GuShiDetailBean("T", "C"))));
        GuShiFirstActivity page = openFromStudyTab();
        assertTrue(text(row(page, 1), R.id.tv_daoli).startsWith("《T》"));
        assertEquals(AppDataUtil.loadGuShiList("lizhi").size(), helper.getGushiLiZhiList().size());
        assertEquals(AppDataUtil.loadGuShiList("guoxue").get(0).getTitle(), helper.getGushiGuoXueList().get(0).getTitle());
    }

    /** A loaded feed ad with this title and image mode that opens a detail page. */
    private static TTFeedAd feedAd(final String title, final int imageMode) {
        // A dynamic proxy answers only the title, image mode and interaction type; every other
        // method returns null.
        return (TTFeedAd) Proxy.newProxyInstance(TTFeedAd.class.getClassLoader(), new Class<?>[]{TTFeedAd.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        switch (method.getName()) {
                            case "getTitle": return title;
                            case "getImageMode": return imageMode;
                            case "getInteractionType": return 3;
                            default: return null;
                        }
                    }
                });
    }

    @Test
    public void eachFeedAdTakesItsOwnSlotAndAnAdOfUnknownModeLeavesItsSlotEmpty() {
        GuShiFirstActivity page = openFromStudyTab();
        // The two ads fill slots 2 and 5, raising the count from 4 to 6. The cards therefore sit
        // at 0, 1, 3 and 4.
        new GuShiFeedAdListener(page).onFeedAdLoad(Arrays.asList(feedAd("A", 3), feedAd("B", 2)));
        assertEquals(6, page.adapter.getItemCount());
        assertEquals("A", text(row(page, 2), R.id.tv_listitem_ad_title));
        assertEquals("B", text(row(page, 5), R.id.tv_listitem_ad_title));

        // An ad of image mode 1 leaves slot 2 without an ad view while the cards keep their
        // positions, so the last kind's card is still at position 4.
        new GuShiFeedAdListener(page).onFeedAdLoad(Arrays.asList(feedAd("C", 1)));
        assertNull(row(page, 2).findViewById(R.id.tv_listitem_ad_title));
        assertTrue(text(row(page, 4), R.id.tv_lizhi).startsWith("《"));
    }
}
