/*
 * Drives the home tab: it wires grade and term selection, sharing, and a knowledge-explanation
 * entry plus a chapter-practice entry for each of three subjects. On every resume it refreshes the
 * grade-term label and today's study progress from AppDataHelper. Subject entries pass subject
 * index 0, 1 or 2 and a title to NianJiZSDListActivity or NianJiDanYuanListActivity. The English
 * entries are refused with a snackbar while the stored grade is below 4. Sharing is handed to the
 * host activity through its shareApp method.
 */
package cn.quasalin.primarylexueassistant.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.base.widget.CustomHorizontalProgresNoNum;
import cn.quasalin.primarylexueassistant.lists.activity.NianJiDanYuanListActivity;
import cn.quasalin.primarylexueassistant.lists.activity.NianJiZSDListActivity;
import cn.quasalin.primarylexueassistant.nianji.NianjiGridActivity;

import unnamed.AppDataHelper;
import unnamed.AppUtil;

public class MainFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "MainFragment";

    public TextView todayStudyText;
    public CustomHorizontalProgresNoNum progressBar;              // 学习进度条
    public TextView yearTermText;

    /**
     * Called from onCreateView, so yearTermText, todayStudyText and progressBar are set before
     * onResume reads them. The fragment itself is the one click listener for all eight entries.
     */
    private void initViews(View view) {
        view.findViewById(R.id.ll_share).setOnClickListener(this);
        view.findViewById(R.id.ll_nianjixueqi).setOnClickListener(this);

        yearTermText = view.findViewById(R.id.tv_nianjixueqi);
        view.findViewById(R.id.tv_zsd_yuwen).setOnClickListener(this);
        view.findViewById(R.id.tv_lianxi_yuwen).setOnClickListener(this);
        view.findViewById(R.id.tv_zsd_shuxue).setOnClickListener(this);
        view.findViewById(R.id.tv_lianxi_shuxue).setOnClickListener(this);
        view.findViewById(R.id.tv_zsd_yingyu).setOnClickListener(this);
        view.findViewById(R.id.tv_lianxi_yingyu).setOnClickListener(this);

        progressBar = view.findViewById(R.id.progress_study);
        todayStudyText = view.findViewById(R.id.tv_today_study);
    }

    /**
     * Returns silently when the fragment has no context, for example once it is detached.
     * Otherwise it sends the title and subject index as extras under the keys title and
     * subjectIndex.
     */
    private void startDanYuanList(int subjectIndex, String title) {

        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), NianJiDanYuanListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subjectIndex", subjectIndex);

        startActivity(intent);

    }


    /**
     * Uses the same guard and extra keys as startDanYuanList, but opens the knowledge-point list
     * instead of the chapter list.
     */
    private void startZsdList(int subjectIndex, String title) {

        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), NianJiZSDListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subjectIndex", subjectIndex);

        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_nianjixueqi:

                startActivity(new Intent(getContext(), NianjiGridActivity.class));
                break;

            case R.id.ll_share:

                openShare();
                break;

            case R.id.tv_zsd_yuwen:
                startZsdList(0, "语文知识讲解");
                break;

            case R.id.tv_zsd_shuxue:
                startZsdList(1, "数学知识讲解");
                break;

            case R.id.tv_zsd_yingyu:
                // Grades below 4 get no English content. For grade 3 the snackbar shows and no
                // screen opens; grade 4 and above continue to subject index 2.
                if (AppDataHelper.getInstance().getNianji() < 4) {
                    AppUtil.showSnackbar("该年级没有英语课程!", v);
                    return;
                }

                startZsdList(2, "英语知识讲解");
                break;

            case R.id.tv_lianxi_yuwen:      // 语文同步练习
                startDanYuanList(0, "语文章节练习");

                break;

            case R.id.tv_lianxi_shuxue:      // 数学同步练习
                startDanYuanList(1, "数学章节练习");

                break;

            case R.id.tv_lianxi_yingyu:      // 英语同步练习
                // Same grade threshold as the English knowledge entry, so the two English buttons
                // are always allowed or refused together.
                if (AppDataHelper.getInstance().getNianji() < 4) {
                    AppUtil.showSnackbar("该年级没有英语课程!", v);
                    return;
                }

                startDanYuanList(2, "英语章节练习");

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

        View view = inflater.inflate(R.layout.fragment_m, container, false);

        initViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Runs each time the tab comes back to the foreground, so grade or study time changed on
        // another screen shows here without rebuilding the view.
        super.onResume();

        // 年级学期
        yearTermText.setText(AppDataHelper.getInstance().getNianjiPartName());

        // 学习进度
        todayStudyText.setText("已学习" + AppDataHelper.getInstance().getStudyDuration() + "分钟" + " 目标:" + 30 + "分钟");
        // The progress value is a percentage of a fixed 30-minute goal, computed with integer
        // division. For example, 15 minutes gives 15*100/30 = 50, 7 minutes gives 23, and 45
        // minutes gives 150, which is passed to the bar as is.
        progressBar.setProgress(AppDataHelper.getInstance().getStudyDuration() * 100 / 30);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Assumes the host activity is a BaseActivity; the sharing itself happens in its shareApp
     * method.
     */
    private void openShare() {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.shareApp();
    }

}
