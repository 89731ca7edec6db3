/*
 * Drives the privacy-consent screen and the protocol viewer under Robolectric. Each test builds a
 * fresh consent activity and clicks one of its controls. It then checks which activity was started
 * next, whether the screen is finishing and what consent the data helper now holds. The protocol
 * checks compare the viewer's title and body with the matching section of the bundled articles
 * text.
 */
package cn.quasalin.primarylexueassistant.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.guide.GuideActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Before
    public void reset() {
        // Drops the cached helper so that getInstance creates a new one for this test instead of
        // returning one left by an earlier test.
        AppDataHelper.instance = null;
    }

    private static PrivacyProtocolActivity consent() {
        // setup runs create, start and resume, so any redirect the activity makes while it is
        // being created has already happened when it is returned.
        return Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
    }

    private static void assertOpensGuide(Activity activity) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so this line fails if the guide was never opened.
        assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeRecordsConsentAndLaterStartsSkipTheScreen() {
        PrivacyProtocolActivity activity = consent();
        activity.findViewById(R.id.tv_agree).performClick();
        assertTrue(AppDataHelper.getInstance().isPrivateProtectEnsured());
        assertOpensGuide(activity);
        // A second consent screen built after agreeing must go on to the guide by itself, with no
        // click, which shows that the consent was stored.
        assertOpensGuide(consent());
    }

    @Test
    public void disagreeLeavesWithoutConsent() {
        PrivacyProtocolActivity activity = consent();
        activity.findViewById(R.id.tv_disagree).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AppDataHelper.getInstance().isPrivateProtectEnsured());
    }

    @Test
    public void protocolLinksShowTheirTextsAndNoExtraShowsPrivacyPolicy() {
        PrivacyProtocolActivity activity = consent();
        activity.findViewById(R.id.tv_yonghu).performClick();
        assertShows(shadowOf(activity).getNextStartedActivity(), "用户协议", "protocol_yonghu");
        activity.findViewById(R.id.tv_yinsi).performClick();
        assertShows(shadowOf(activity).getNextStartedActivity(), "隐私政策", "protocol_yinsi");
        // An intent with no extras must fall back to the privacy policy.
        assertShows(new Intent(), "隐私政策", "protocol_yinsi");
    }

    private static void assertShows(Intent intent, String title, String section) {
        DisplayProtocolActivity shown = Robolectric.buildActivity(DisplayProtocolActivity.class, intent).setup().get();
        List<String> text = AppDataUtil.readSection("articles.txt", section);
        // Guards against a match that proves nothing: an empty section would join to an empty
        // string.
        assertFalse(text.isEmpty());
        assertEquals(title, ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(TextUtils.join("\n", text), ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
    }
}
