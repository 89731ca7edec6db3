/*
 * Submits feedback through UserYiJianActivity and checks what it starts. Non-blank text is trimmed
 * and handed to a SENDTO mail intent; blank text starts nothing. A submit that finds no mail app
 * must not crash either.
 */
package cn.quasalin.primarylexueassistant.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.quasalin.primarylexueassistant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppDataHelper;

@RunWith(RobolectricTestRunner.class)
public class UserYiJianActivityTest {

    @Before
    public void reset() {
        AppDataHelper.instance = null;
    }

    private static UserYiJianActivity submit(String text) {
        UserYiJianActivity activity = Robolectric.buildActivity(UserYiJianActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText(text);
        activity.findViewById(R.id.btn_submit).performClick();
        return activity;
    }

    @Test
    public void feedbackIsHandedToAMailApp() {
        // Leading and trailing spaces are stripped before the text goes into EXTRA_TEXT.
        Intent mail = shadowOf(submit("  题目再多一些 ")).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is the bare mailto: scheme, so only mail apps match the intent.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("题目再多一些", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blankFeedbackIsRefusedAndNoMailAppDoesNotCrash() {
        UserYiJianActivity activity = submit("   ");
        // Text made only of spaces is refused without starting any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With activity checking on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. The submit must therefore handle that failure, and no intent is
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(shadowOf(submit("好")).getNextStartedActivity());
    }
}
