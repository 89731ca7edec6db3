/*
 * Builds the profile tab. It wires entries for membership details, feedback, contact, privacy
 * terms, rating and a new-version notice, fills in the version label, and decides which entries to
 * show. The membership, feedback and rating rows are hidden together only when the build's
 * UMENG_CHANNEL meta-data matches one of ten listed channel names and AppDataHelper also sets its
 * hide flag. The rating and new-version rows both open the app market through openAppMarket. The
 * contact row uses its own listener object built from this fragment.
 */
package cn.quasalin.primarylexueassistant.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.about.UserYiJianActivity;
import cn.quasalin.primarylexueassistant.about.VipDetailActivity;
import cn.quasalin.primarylexueassistant.main.activity.DisplayProtocolActivity;

import unnamed.AppDataHelper;
import unnamed.AppUtil;
import unnamed.ContactUsClickListener;

public class MineFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "MineFragment";

    public View divider_1;
    public View newVersionLayout;          // 新版本
    public View newVersionDot;             // 小红点

    public LinearLayout spareLayout;

    /**
     * Returns before any view is found when there is no context, which leaves every view field
     * null.
     */
    private void initViews(View view) {

        if (getContext() == null) {
            return;
        }

        divider_1 = view.findViewById(R.id.divider_1);

        LinearLayout vipLayout = view.findViewById(R.id.ll_vip);
        vipLayout.setOnClickListener(this);

        View feedbackLayout = view.findViewById(R.id.ll_yijianfankui);
        feedbackLayout.setOnClickListener(this);

        view.findViewById(R.id.ll_contact_us).setOnClickListener(new ContactUsClickListener(this));
        view.findViewById(R.id.ll_yinsi).setOnClickListener(this);       // 隐私

        LinearLayout haopingLayout = view.findViewById(R.id.ll_haoping);
        haopingLayout.setOnClickListener(this);     // 好评

        // Both branches set visibility, so the three rows never rely on the layout default. A
        // channel that is not in the list, or a false hide flag, shows all three. The meta-data is
        // looked up again for each comparison, up to ten times.
        if ((AppUtil.getMetaData("UMENG_CHANNEL").equals("sumsung") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("huawei") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("oppo") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("ali") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("anzhi") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("baidu") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("lianxiang") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("tencent") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("vivo") ||
                AppUtil.getMetaData("UMENG_CHANNEL").equals("xiaomi")) && AppDataHelper.getInstance().isNeedAdjustHideAdver()) {
            vipLayout.setVisibility(View.GONE);
            feedbackLayout.setVisibility(View.GONE);
            haopingLayout.setVisibility(View.GONE);
        } else {
            vipLayout.setVisibility(View.VISIBLE);
            feedbackLayout.setVisibility(View.VISIBLE);
            haopingLayout.setVisibility(View.VISIBLE);
        }


        ((TextView) view.findViewById(R.id.tv_version)).setText("软件版本：V" + AppUtil.getVersionName(getContext()));

        // The first divider is removed only when audio is enabled; otherwise it keeps the
        // visibility from the layout.
        if (AppDataHelper.getInstance().audioEnabled) {
            divider_1.setVisibility(View.GONE);
        }

        // 展示新版本
        newVersionLayout = view.findViewById(R.id.ll_new_version);
        newVersionLayout.setOnClickListener(this);

        newVersionDot = view.findViewById(R.id.view_new_version);

        // The row and its red dot follow one flag, so the dot never appears without its row.
        if (AppDataHelper.getInstance().showNewVersion) {
            newVersionLayout.setVisibility(View.VISIBLE);
            newVersionDot.setVisibility(View.VISIBLE);
        } else {
            newVersionLayout.setVisibility(View.GONE);
            newVersionDot.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

        // A detached fragment ignores every click, so each intent below is built with a real
        // context.
        if (getContext() == null) {
            return;
        }

        switch (v.getId()) {

            case R.id.ll_yijianfankui:
                startActivity(new Intent(getContext(), UserYiJianActivity.class));
                break;

            case R.id.ll_new_version:
                openAppMarket();
                return;

            case R.id.ll_vip:
                startActivity(new Intent(getContext(), VipDetailActivity.class));
                break;

            case R.id.ll_yinsi:         // 隐私和协议
                startActivity(new Intent(getContext(), DisplayProtocolActivity.class));
                break;

            case R.id.ll_haoping:
                openAppMarket();
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        initViews(view);
        return view;
    }

    /**
     * The guard checks getActivity, while the calls below use getContext; both are non-null while
     * the fragment is attached.
     */
    private void openAppMarket() {

        if (getActivity() == null) {
            return;
        }
        // The fallback web address is built by appending the package name as the pkgname query
        // value. It is passed with the package name to AppUtil.launchAppMarket.
        String url = "https://a.app.qq.com/o/simple.jsp?pkgname=" + AppUtil.getAppPackageName();
        AppUtil.launchAppMarket(getContext(), getContext().getApplicationContext().getPackageName(), url);
    }

}
