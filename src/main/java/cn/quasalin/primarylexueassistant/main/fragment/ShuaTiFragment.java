/*
 * Builds the practice tab: a term label, a three-button subject selector and a two-column grid
 * whose entries come from AppDataUtil.getPracticeList for the chosen subject. Listener objects
 * created in initViews receive the fragment itself and reach back into it through the public
 * static helpers at the end, which change the subject or start a list screen. selectedIndex is the
 * shared state: selectSubject updates it together with the button colours and the grid data, and
 * updateRadioColors reads it. Each start path checks getContext for null and builds an Intent
 * carrying a title extra and, in most cases, a subjectIndex.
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
import cn.quasalin.primarylexueassistant.lists.activity.AoShuXueListActivity;
import cn.quasalin.primarylexueassistant.lists.activity.NianJiDanYuanListActivity;
import cn.quasalin.primarylexueassistant.lists.activity.ZSDTiMuListActivity;
import cn.quasalin.primarylexueassistant.main.adapter.CustomGridAdapter;

import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.AppUtil;
import unnamed.ShuaTiTermClickListener;
import unnamed.ShuaTiSubjectCheckListener;
import unnamed.ShuaTiItemClickListener;

/**
 * Practice tab. selectedIndex, 0 to 2, chooses the grid list from AppDataUtil. Grid taps open
 * Chinese, math or English practice screens, passing subjectIndex 0, 1 or 2.
 */
public class ShuaTiFragment extends Fragment {

    public String tag = "ShuaTiFragment";
    /**
     * Found in initViews and written again in onResume, which relies on onCreateView having run
     * first, as the fragment lifecycle orders.
     */
    public TextView termText;
    /**
     * Starts at 0 as an int field, so the first build shows option 0. selectSubject only ever sets 0,
     * 1 or 2.
     */
    public int selectedIndex;
    /**
     * Three buttons, indexed to match selectedIndex; updateRadioColors indexes it directly, so it
     * has to be filled before the first colour update.
     */
    public RadioButton[] radioButtons;
    public CustomGridAdapter adapter;
    /**
     * The list currently shown in the grid; reassigned on each subject change and handed to the
     * adapter.
     */
    public List<String> itemList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout that ZsdFragment uses, so both tabs depend on the same view ids
        // looked up in initViews.
        View view = inflater.inflate(R.layout.fragment_zsd, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        LinearLayout llTerm = view.findViewById(R.id.ll_nianjixueqi);
        llTerm.setOnClickListener(new ShuaTiTermClickListener(this));
        termText = view.findViewById(R.id.tv_nianjixueqi);

        // Slots 0 to 2 are filled in the order radio1, radio2, radio3, which ties each button's
        // position to the subject index used by updateRadioColors and selectSubject.
        radioButtons = new RadioButton[3];
        radioButtons[0] = view.findViewById(R.id.radio1);
        radioButtons[1] = view.findViewById(R.id.radio2);
        radioButtons[2] = view.findViewById(R.id.radio3);
        RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new ShuaTiSubjectCheckListener(this));
        // 按当前选项设置颜色
        updateRadioColors();

        // 列表view
        itemList = AppDataUtil.getPracticeList(selectedIndex);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // Built with the list for the current index. selectSubject later swaps data through setItems
        // rather than building a new adapter.
        adapter = new CustomGridAdapter(getContext(), itemList);
        adapter.setOnItemClickListener(new ShuaTiItemClickListener(this));
        // GridLayoutManager extends LinearLayoutManager, which is why the variable can have the
        // wider type; the 2 sets the column count and VERTICAL stacks rows downward.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the term name on every resume rather than once at creation, so the label shows the
        // current value after the user comes back from another screen.
        termText.setText(AppDataHelper.getInstance().getNianjiPartName());
    }

    /**
     * Turns the button at selectedIndex white and the other two grayBlack. Example: selectedIndex
     * 2 gives grayBlack, grayBlack, white.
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
            // Any other value leaves all three colours as they were.
            default:
                break;
        }
    }

    /**
     * index is a grid position in the Chinese list: 0 opens the chapter list screen, 1 the
     * knowledge-point screen, both with subjectIndex 0; other positions do nothing.
     */
    private void openChinesePractice(int index) {
        switch (index) {
            case 0:
                // Without an attached context no Intent can be built, so the tap is dropped.
                if (getContext() == null) {return;}
                Intent intent = new Intent(getContext(), NianJiDanYuanListActivity.class);
                intent.putExtra("title", "语文章节检测题");
                intent.putExtra("subjectIndex", 0);
                startActivity(intent);
                break;
            case 1:
                if (getContext() == null) {return;}
                Intent intent2 = new Intent(getContext(), ZSDTiMuListActivity.class);
                intent2.putExtra("title", "语文知识点刷题");
                intent2.putExtra("subjectIndex", 0);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Same pattern for math with subjectIndex 1, plus a third position that starts
     * AoShuXueListActivity.
     */
    private void openMathPractice(int index) {
        switch (index) {
            case 0:
                if (getContext() == null) {return;}
                Intent intent = new Intent(getContext(), NianJiDanYuanListActivity.class);
                intent.putExtra("title", "数学章节检测题");
                intent.putExtra("subjectIndex", 1);
                startActivity(intent);
                break;
            case 1:
                if (getContext() == null) {return;}
                Intent intent2 = new Intent(getContext(), ZSDTiMuListActivity.class);
                intent2.putExtra("title", "数学知识点刷题");
                intent2.putExtra("subjectIndex", 1);
                startActivity(intent2);
                break;
            case 2:
                if (getContext() == null) {return;}
                // The only entry without subjectIndex. AoShuXueListActivity gets a title alone.
                Intent intent3 = new Intent(getContext(), AoShuXueListActivity.class);
                intent3.putExtra("title", "挑战奥数刷题");
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * English entries carry subjectIndex 2.
     */
    private void openEnglishPractice(int index) {
        switch (index) {
            case 0:
                if (getContext() == null) {return;}
                // Grade gate on the chapter entry: with getNianji() at 3 the snackbar appears on
                // the fragment's view and nothing starts; at 4 or above the list opens. Only this
                // entry checks the grade.
                if (AppDataHelper.getInstance().getNianji() < 4) {
                    AppUtil.showSnackbar("该年级没有英语课程!", getView());
                } else {
                    Intent intent = new Intent(getContext(), NianJiDanYuanListActivity.class);
                    intent.putExtra("title", "英语章节检测题");
                    intent.putExtra("subjectIndex", 2);
                    startActivity(intent);
                }
                break;
            case 1:
                if (getContext() == null) {return;}
                Intent intent2 = new Intent(getContext(), ZSDTiMuListActivity.class);
                intent2.putExtra("title", "英语知识点刷题");
                intent2.putExtra("subjectIndex", 2);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Sets selectedIndex before anything else, because updateRadioColors and getPracticeList both
     * read it. Example: index 1 makes selectedIndex 1, turns radio2 white and the others
     * grayBlack, then pushes practice list 1 into the existing adapter.
     */
    private void selectSubject(int index) {
        switch (index) {
            case 0:
                selectedIndex = 0;
                updateRadioColors();
                itemList = AppDataUtil.getPracticeList(selectedIndex);
                adapter.setItems(itemList);
                break;
            case 1:
                selectedIndex = 1;
                updateRadioColors();
                itemList = AppDataUtil.getPracticeList(selectedIndex);
                adapter.setItems(itemList);
                break;
            case 2:
                selectedIndex = 2;
                updateRadioColors();
                itemList = AppDataUtil.getPracticeList(selectedIndex);
                adapter.setItems(itemList);
                break;
            // Indices outside 0 to 2 change nothing, so the colours, list and selectedIndex stay
            // in step.
            default:
                break;
        }
    }

    /*
    * 点击逻辑
    * */

    public static int getSelectedIndex(ShuaTiFragment fragment) {
        // Lets code holding only a fragment reference read the current subject.
        return fragment.selectedIndex;
    }

    /**
     * Returns the array itself, so a caller works on the same buttons that updateRadioColors
     * colours.
     */
    public static RadioButton[] getRadioButtons(ShuaTiFragment fragment) {
        return fragment.radioButtons;
    }

    /**
     * These static wrappers give the listener classes, which hold a fragment reference, access to
     * the private selectSubject and open*Practice methods.
     */
    public static void selectSubjectFor(ShuaTiFragment fragment, int index) {
        fragment.selectSubject(index);
    }

    public static void openChinesePracticeFor(ShuaTiFragment fragment, int index) {
        fragment.openChinesePractice(index);
    }

    public static void openMathPracticeFor(ShuaTiFragment fragment, int index) {
        fragment.openMathPractice(index);
    }

    public static void openEnglishPracticeFor(ShuaTiFragment fragment, int index) {
        fragment.openEnglishPractice(index);
    }
}
