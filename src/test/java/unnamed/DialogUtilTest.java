/*
 * Checks the app's custom dialogs on a real list activity: which title, message and buttons each
 * helper shows, and what each button does. The text helper reports a hidden view as null, so a
 * null assertion means the view is hidden. The dislike test also checks that choosing a reason
 * hides the host's banner.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivityAdTest;
import cn.quasalin.primarylexueassistant.lists.activity.ZSDOfficeListActivity;

import com.bytedance.sdk.openadsdk.FilterWord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    private ZSDOfficeListActivity host;

    @Before
    public void reset() {
        AppDataHelper.instance = null;
        // A fresh host is built for each test and the looper idled so its layout and posted setup
        // are done before dialogs are shown.
        host = Robolectric.buildActivity(ZSDOfficeListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private static String text(CustomDialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // A hidden view gives null, so a missing button can be told apart from one with empty
        // text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void messageAndRewardDialogsHaveOneButtonThatRunsTheirListener() {
        host.showNoNetworkToast();
        CustomDialog message = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("提示", text(message, R.id.dialog_title));
        assertEquals("嗨，现在没有连接上网络哦！", text(message, R.id.dialog_message));
        assertEquals("确定", text(message, R.id.dialog_positive));
        assertNull(text(message, R.id.dialog_negative));
        message.findViewById(R.id.dialog_positive).performClick();
        assertFalse(message.isShowing());

        // With a null listener, the reward button must still close the dialog and, with no video
        // loaded, show the no-video message.
        host.showDailyRewardDialog(null);
        CustomDialog reward = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("每日励志", text(reward, R.id.dialog_title));
        assertEquals(AppDataUtil.getDailyMotto(), text(reward, R.id.dialog_message));
        assertEquals("点击观看视频", text(reward, R.id.dialog_positive));
        reward.findViewById(R.id.dialog_positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(reward.isShowing());
        assertTrue(BaseActivityAdTest.shows(host.getWindow().getDecorView(), "暂时没有视频，请稍后再试"));
    }

    @Test
    public void positiveButtonHandsTheOpenDialogToItsListenerAndNegativeOnlyCloses() {
        final List<CustomDialog> clicked = new ArrayList<>();
        CustomDialog.OnButtonClickListener listener = new CustomDialog.OnButtonClickListener() {
            @Override
            public void onClick(CustomDialog dialog) {
                // The positive button must call the listener while the dialog is still open, so
                // the listener receives a live dialog.
                assertTrue(dialog.isShowing());
                clicked.add(dialog);
            }
        };
        CustomDialog tip = DialogUtil.showTipDialog(host, "恭喜你！", "已经成功开启高效学习模式啦！", "好的", listener);
        assertEquals("恭喜你！", text(tip, R.id.dialog_title));
        assertNull(text(tip, R.id.dialog_negative));
        tip.findViewById(R.id.dialog_positive).performClick();
        assertEquals(Arrays.asList(tip), clicked);

        CustomDialog confirm = DialogUtil.showConfirmDialog(host, "看视频领VIP", "马上领取VIP特权", "好的", "取消", listener);
        assertEquals("取消", text(confirm, R.id.dialog_negative));
        // The negative button only closes the dialog; clicked stays at one entry, so the listener
        // was not called.
        confirm.findViewById(R.id.dialog_negative).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(1, clicked.size());
    }

    @Test
    public void dislikedReasonClosesDialogAndHidesTheBanner() {
        FilterWord boring = new FilterWord() {
            @Override
            public String getName() {
                return "不感兴趣";
            }
        };
        // The dialog tags each reason's view with its FilterWord, which lets the test find that
        // view with findViewWithTag.
        DislikeDialog dialog = new DislikeDialog(host, Arrays.asList(boring));
        dialog.setOnDislikeListener(new BannerDislikeDialogListener(host, host.listBannerContainer));
        dialog.show();
        assertEquals(View.VISIBLE, host.listBannerContainer.getVisibility());
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(boring).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, host.listBannerContainer.getVisibility());
    }
}
