/*
 * Builds the lecture tab: a term label, a three-button subject selector and a two-column grid
 * filled from AppDataUtil.getLectureList for the current subject. Listener objects made in
 * initViews receive the fragment and call back into it through the public static helpers at the
 * end. A grid tap reaches openLectures, which uses selectedIndex to choose the Chinese, math or
 * English handler and passes the tapped position on. Handlers either start a subject list screen
 * with title and subjectIndex extras, or call openTopicList, which starts ZhuantiListActivity with
 * a title and a numeric type.
 */
package cn.quasalin.primarylexueassistant.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.lists.activity.NianJiZSDListActivity;
import cn.quasalin.primarylexueassistant.lists.activity.ZSDOfficeListActivity;
import cn.quasalin.primarylexueassistant.main.adapter.CustomGridAdapter;
import cn.quasalin.primarylexueassistant.xuexi.ZhuantiListActivity;

import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.AppUtil;
import unnamed.ZsdTermClickListener;
import unnamed.ZsdSubjectCheckListener;
import unnamed.ZsdLectureClickListener;

/**
 * Lecture tab, built like ShuaTiFragment but filled from the lecture lists in AppDataUtil. Grid
 * taps go through openLectures.
 */
public class ZsdFragment extends Fragment {

    public String tag = "ZsdFragment";
    /**
     * Found in initViews and rewritten on each resume, after onCreateView has run.
     */
    public TextView termText;
    /**
     * Starts at 0 as an int field, so the first build shows option 0. Only selectSubject changes it,
     * to 0, 1 or 2.
     */
    public int selectedIndex;
    /**
     * Filled in initViews before updateRadioColors first runs; position n holds the button for
     * subject n.
     */
    public RadioButton[] radioButtons;
    public CustomGridAdapter adapter;
    /**
     * Kept in step with selectedIndex by selectSubject and passed to the adapter after each
     * change.
     */
    public List<String> itemList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as the practice tab, so the ids found in initViews have to exist in it.
        View view = inflater.inflate(R.layout.fragment_zsd, container, false);
        initViews(view);
        return view;
    }

    /**
     * Order matters: the buttons are stored before the first updateRadioColors call, and the list
     * is loaded before the adapter is built with it.
     */
    private void initViews(View view) {
        LinearLayout llTerm = view.findViewById(R.id.ll_nianjixueqi);
        llTerm.setOnClickListener(new ZsdTermClickListener(this));
        termText = view.findViewById(R.id.tv_nianjixueqi);

        radioButtons = new RadioButton[3];
        radioButtons[0] = view.findViewById(R.id.radio1);
        radioButtons[1] = view.findViewById(R.id.radio2);
        radioButtons[2] = view.findViewById(R.id.radio3);
        RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new ZsdSubjectCheckListener(this));
        // 按当前选项设置颜色
        updateRadioColors();

        // 列表view
        itemList = AppDataUtil.getLectureList(selectedIndex);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // Holds the list for the current index. selectSubject later replaces its data through setItems
        // instead of building a new adapter.
        adapter = new CustomGridAdapter(getContext(), itemList);
        adapter.setOnItemClickListener(new ZsdLectureClickListener(this));
        // Typed as the parent class LinearLayoutManager; two columns, with rows laid out top to
        // bottom.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume so a term changed elsewhere appears when the tab returns to the
        // foreground.
        termText.setText(AppDataHelper.getInstance().getNianjiPartName());
    }

    /**
     * The selected button's text turns white and the others grayBlack; an index outside 0 to 2
     * leaves the colours untouched.
     */
    private void updateRadioColors() {
        switch (selectedIndex) {
            case 0:
                radioButtons[0].setTextColor(getResources().getColor(R.color.white));
                radioButtons[1].setTextColor(getResources().getColor(R.color.grayBlack));
                radioButtons[2].setTextColor(getResources().getColor(R.color.grayBlack));
                break;
            case 1:
                radioButtons[0].setTextColor(getResources().getColor(R.color.grayBlack));
                radioButtons[1].setTextColor(getResources().getColor(R.color.white));
                radioButtons[2].setTextColor(getResources().getColor(R.color.grayBlack));
                break;
            case 2:
                radioButtons[0].setTextColor(getResources().getColor(R.color.grayBlack));
                radioButtons[1].setTextColor(getResources().getColor(R.color.grayBlack));
                radioButtons[2].setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * Positions 0 and 1 start subject screens with subjectIndex 0; positions 2 and 3 go to the
     * topic list with a string resource as title and the types 1 and 9. Higher positions do
     * nothing.
     */
    private void openChineseLectures(int index) {
        switch (index) {
            case 0:
                // A detached fragment has no context, so the tap is ignored rather than building
                // an Intent.
                if (getContext() == null) {return;}
                Intent intent = new Intent(getContext(), NianJiZSDListActivity.class);
                intent.putExtra("title", "语文章节讲解");
                intent.putExtra("subjectIndex", 0);
                startActivity(intent);
                break;
            case 1:
                if (getContext() == null) {return;}
                Intent intent2 = new Intent(getContext(), ZSDOfficeListActivity.class);
                intent2.putExtra("title", "语文知识体系");
                intent2.putExtra("subjectIndex", 0);
                startActivity(intent2);
                break;
            case 2:
                openTopicList(getResources().getString(R.string.yuwen_zhongdian), 1);
                break;
            case 3:
                openTopicList(getResources().getString(R.string.yuwen_xiezuo), 9);
                break;
            default:
                break;
        }
    }

    /**
     * Math mirrors the Chinese layout with subjectIndex 1; its topic entries pass types 2 and 6.
     */
    private void openMathLectures(int index) {
        switch (index) {
            case 0:
                if (getContext() == null) {return;}
                Intent intent = new Intent(getContext(), NianJiZSDListActivity.class);
                intent.putExtra("title", "数学章节讲解");
                intent.putExtra("subjectIndex", 1);
                startActivity(intent);
                break;
            case 1:
                if (getContext() == null) {return;}
                Intent intent2 = new Intent(getContext(), ZSDOfficeListActivity.class);
                intent2.putExtra("title", "数学知识体系");
                intent2.putExtra("subjectIndex", 1);
                startActivity(intent2);
                break;
            case 2:
                openTopicList(getResources().getString(R.string.shuxue_zhuanti), 2);
                break;
            case 3:
                openTopicList(getResources().getString(R.string.aoshu), 6);
                break;
            default:
                break;
        }
    }

    /**
     * English has five handled positions, one more than the other subjects, with topic types 5, 7
     * and 10 at positions 2 to 4.
     */
    private void openEnglishLectures(int index) {
        switch (index) {
            case 0:
                if (getContext() == null) {return;}
                // Chapter lectures start only from grade 4: a getNianji() of 3 shows the snackbar
                // on this fragment's view instead, while 4 opens the list.
                if (AppDataHelper.getInstance().getNianji() < 4) {
                    AppUtil.showSnackbar("该年级没有英语课程!", getView());
                } else {
                    Intent intent = new Intent(getContext(), NianJiZSDListActivity.class);
                    intent.putExtra("title", "英语章节讲解");
                    intent.putExtra("subjectIndex", 2);
                    startActivity(intent);
                }
                break;
            case 1:
                if (getContext() == null) {return;}
                Intent intent2 = new Intent(getContext(), ZSDOfficeListActivity.class);
                intent2.putExtra("title", "英语知识体系");
                intent2.putExtra("subjectIndex", 2);
                startActivity(intent2);
                break;
            case 2:
                openTopicList(getResources().getString(R.string.yingyu_tixing), 5);
                break;
            case 3:
                openTopicList(getResources().getString(R.string.yingyu_danci), 7);
                break;
            case 4:
                openTopicList(getResources().getString(R.string.yingyu_xiezuo), 10);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the topic entries of every subject; the type number is passed through unchanged as
     * the type extra, next to the title.
     */
    private void openTopicList(String title, int type) {
        // Returns early when detached, the same guard the direct Intent cases use.
        if (getContext() == null) return;
        Intent intent = new Intent(getContext(), ZhuantiListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * selectedIndex is written first because updateRadioColors and getLectureList read it.
     * Example: index 2 sets selectedIndex 2, makes radio3 white, and swaps lecture list 2 into the
     * adapter, after which openLectures routes grid taps to openEnglishLectures.
     */
    private void selectSubject(int index) {
        switch (index) {
            case 0:
                selectedIndex = 0;
                updateRadioColors();
                itemList = AppDataUtil.getLectureList(selectedIndex);
                adapter.setItems(itemList);
                break;
            case 1:
                selectedIndex = 1;
                updateRadioColors();
                itemList = AppDataUtil.getLectureList(selectedIndex);
                adapter.setItems(itemList);
                break;
            case 2:
                selectedIndex = 2;
                updateRadioColors();
                itemList = AppDataUtil.getLectureList(selectedIndex);
                adapter.setItems(itemList);
                break;
            // Other indices are ignored, leaving the previous subject and list in place.
            default:
                break;
        }
    }

    /*
    * 点击逻辑
    * */

    public static void selectSubjectFor(ZsdFragment fragment, int index) {
        // Entry for outside code holding a fragment reference; selectSubject itself is private.
        fragment.selectSubject(index);
    }

    /**
     * Returns the live array, not a copy, so callers see the same buttons the fragment colours.
     */
    public static RadioButton[] getRadioButtons(ZsdFragment fragment) {
        return fragment.radioButtons;
    }

    /**
     * Routes a grid position into the private openLectures dispatcher.
     */
    public static void openLecturesFor(ZsdFragment fragment, int index) {
        fragment.openLectures(index);
    }

    /**
     * index is a grid position, and its meaning depends on the subject picked by selectedIndex: 0
     * Chinese, 1 math, 2 English. selectSubject changes selectedIndex and the shown list together, so
     * they stay in step.
     */
    private void openLectures(int index) {
        switch (selectedIndex) {
            case 0:
                openChineseLectures(index);
                break;
            case 1:
                openMathLectures(index);
                break;
            case 2:
                openEnglishLectures(index);
                break;
            // An unexpected selectedIndex drops the tap.
            default:
                break;
        }
    }
}
