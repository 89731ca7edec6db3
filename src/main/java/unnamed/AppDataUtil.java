/*
 * Builds the app's menus and content lists, mostly from sections of text files in assets that
 * readSection reads. List screens pass a key, often built from a prefix, the value of
 * getNianjiCode and a subject number, and get back the entry lines of that section. Exam rows and
 * GuShi rows are then split at '|'. Some menu titles come from string resources, and a few methods
 * return ad-count settings or send analytics events.
 */
package unnamed;

import android.content.Context;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.AppContext;
import cn.quasalin.primarylexueassistant.gushi.GuShiDetailBean;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The app's catalogues and the sample content in assets. A section file holds `[key]` lines, each
 * followed by the entries of that section.
 */
public class AppDataUtil {
    public static final String TAG = "AppDataUtil";

    /**
     * Resolves string resources through the static application context rather than through an
     * activity.
     */
    private static String text(int id) {
        return AppContext.context.getString(id);
    }

    private static List<String> list(String... items) {
        // Copied into an ArrayList so callers can add or remove entries; Arrays.asList alone
        // returns a fixed-size list.
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * In the order of ZhuanTiFragment.openCategory.
     */
    public static List<String> getZhuanTiTitles() {
        return list("全科知识体系", text(R.string.yuwen_zhongdian), text(R.string.shuxue_zhuanti), text(R.string.aoshu),
                text(R.string.aoshu_shuati), "奥数经典讲义", text(R.string.aosaizhenti), text(R.string.yingyu_tixing),
                text(R.string.yingyu_danci), text(R.string.yuwen_xiezuo), text(R.string.yingyu_xiezuo), "小升初精选题");
    }

    /**
     * In the order of ShuaTiFragment's open*Practice; subject 0 Chinese, 1 math, 2 English.
     */
    public static List<String> getPracticeList(int subject) {
        switch (subject) {
            case 0:
                return list("语文章节检测题", "语文知识点刷题");
            case 1:
                return list("数学章节检测题", "数学知识点刷题", "挑战奥数刷题");
            case 2:
                return list("英语章节检测题", "英语知识点刷题");
            default:
                // Any other subject yields an empty list that can still be modified.
                return new ArrayList<>();
        }
    }

    /**
     * In the order of ZsdFragment's open*Lectures.
     */
    public static List<String> getLectureList(int subject) {
        switch (subject) {
            case 0:
                return list("语文章节讲解", "语文知识体系", text(R.string.yuwen_zhongdian), text(R.string.yuwen_xiezuo));
            case 1:
                return list("数学章节讲解", "数学知识体系", text(R.string.shuxue_zhuanti), text(R.string.aoshu));
            case 2:
                return list("英语章节讲解", "英语知识体系", text(R.string.yingyu_tixing), text(R.string.yingyu_danci),
                        text(R.string.yingyu_xiezuo));
            default:
                return new ArrayList<>();
        }
    }

    public static List<String> getTitles(int type) {
        return loadList("xuexi_" + type);
    }

    public static List<String> loadZhuanTiItems(int type) {
        return loadList("zhuanti_" + type);
    }

    public static List<String> loadNianJiDocItems(int subject) {
        // getNianjiCode is read on every call, so these lists follow a change of that code without
        // caching.
        return loadList(AppDataHelper.getInstance().getNianjiCode() + "_" + subject + "_doc");
    }

    public static List<String> loadNianJiExamItems(int subject) {
        return loadList(AppDataHelper.getInstance().getNianjiCode() + "_" + subject + "_exam");
    }

    public static List<String> loadZSDDocItems(int subject) {
        return loadList("zsd_" + subject + "_doc");
    }

    public static List<String> loadZSDExamItems(int subject) {
        return loadList("zsd_" + subject + "_exam");
    }

    public static String getTableName(int subject, int index) {
        // Subject 1 with index 3 gives the getNianjiCode value followed by _1_exam_3.
        return AppDataHelper.getInstance().getNianjiCode() + "_" + subject + "_exam_" + index;
    }

    public static String getExamTableName(int subject, int index) {
        // Variant without getNianjiCode: subject 1 with index 3 gives zsd_1_exam_3.
        return "zsd_" + subject + "_exam_" + index;
    }

    public static List<String> loadList(String key) {
        // All menu lists are sections of lists.txt.
        return readSection("lists.txt", key);
    }

    /**
     * The non-blank lines of section [key] of an assets file; empty when the file or key is missing.
     */
    public static List<String> readSection(String file, String key) {
        List<String> lines = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(AppContext.context.getAssets().open(file), "UTF-8"));
            boolean inSection = false;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // A header line closes a section that is already open, so only the first section
                // with this name is read. With the lines [a], x, [b], y, key b gives just y.
                if (line.startsWith("[") && line.endsWith("]")) {
                    if (inSection) {
                        break;
                    }
                    // Headers are compared after trimming, so spaces around a header are ignored,
                    // but the text inside the brackets must match the key exactly.
                    inSection = line.equals("[" + key + "]");
                } else if (inSection && line.length() > 0) {
                    lines.add(line);
                }
            }
            reader.close();
        } catch (IOException e) {
            // On a read error the lines gathered so far are returned; a file that cannot be opened
            // gives an empty list.
            LogUtil.e(TAG, "readSection " + file + ": " + e);
        }
        return lines;
    }

    /**
     * Each question is {question, option1..option4, answerIndex}.
     */
    public static List<String[]> loadExamQuestions(String tableName) {
        List<String[]> questions = new ArrayList<>();
        for (String line : readSection("exams.txt", tableName)) {
            // Every field is kept, so a row with four options becomes six strings.
            questions.add(line.split("\\|"));
        }
        return questions;
    }

    /**
     * kind: xiaohua, daoli, guoxue or lizhi.
     */
    public static List<GuShiDetailBean> loadGuShiList(String kind) {
        List<GuShiDetailBean> stories = new ArrayList<>();
        for (String line : readSection("gushi.txt", kind)) {
            // The limit of 2 splits only at the first '|', so the second part may itself contain
            // '|'.
            String[] parts = line.split("\\|", 2);
            stories.add(new GuShiDetailBean(parts[0], parts[1]));
        }
        return stories;
    }

    public static String getDailyMotto() {
        List<String> mottos = loadList("motto");
        if (mottos.isEmpty()) {
            return "";
        }
        // Rotates by day of the year: with 10 mottos, day 45 picks index 5, and the same motto
        // shows all day.
        return mottos.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % mottos.size());
    }

    public static int getVideoLimit() {
        // The same number as getAdMaxCount, the total video count from the configuration.
        return getAdMaxCount();
    }

    /**
     * Unlocks watched before the tip about the ad VIP starts to show.
     */
    public static int getAdStartCount() {
        return 1;
    }

    public static int getAdMaxCount() {
        return AppDataHelper.getInstance().getConfigTotalVideoNum();
    }

    public static void logPageView(Context context, String tag) {
        // Each page view is one analytics event named PageView, with the screen tag as its value.
        MobclickAgent.onEvent(context, "PageView", tag);
    }

    public static void trackVipUnlock(String tag) {
        MobclickAgent.onEvent(AppContext.context, "AdVipUnlock", tag);
    }
}
