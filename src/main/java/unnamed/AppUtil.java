/*
 * Static helpers for package info, day strings, ad visibility and launching apps. Day strings use
 * the yyyy-MM-dd pattern in the default time zone and serve as keys for per-day data. Ad
 * visibility combines the paid VIP flag with the time-limited ad VIP held by AppDataHelper.
 * updateAdState and refreshPayState write that state, and canShowAd reads it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import cn.quasalin.primarylexueassistant.base.AppContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class AppUtil {
    public static int getAppVersion(Context context) {
        try {
            // Returns 0 when the package info cannot be read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppPackageName() {
        return AppContext.context.getPackageName();
    }

    public static String getMetaData(String name) {
        try {
            ApplicationInfo info = AppContext.context.getPackageManager()
                    .getApplicationInfo(AppContext.context.getPackageName(), PackageManager.GET_META_DATA);
            // Null metadata and a missing name both give an empty string; any other value is
            // turned into text.
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }

    public static String getCurrentDay() {
        return formatDate(System.currentTimeMillis());
    }

    /**
     * Whole calendar days from date to today; 0 when the date cannot be read.
     */
    public static int getDaysSince(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Both days parse to midnight, so the gap is a whole number of days, and rounding
            // absorbs a 23-hour or 25-hour day across a clock change. A date two days back gives
            // 2; a future date gives a negative number.
            long days = format.parse(getCurrentDay()).getTime() - format.parse(date).getTime();
            return (int) Math.round(days / 86400000.0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getEndDate(String buyDate, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(buyDate));
            // Calendar rolls over the ends of months and years, so one day after the last day of a
            // month gives the first of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Yesterday's day string, the key of yesterday's day-keyed lists.
     */
    public static String getOldInstallKey() {
        // Subtracts 24 hours from now rather than one calendar day.
        return formatDate(System.currentTimeMillis() - 86400000L);
    }

    public static String getOldFileNamesKey() {
        return getOldInstallKey();
    }

    public static boolean canShowAd() {
        AppDataHelper helper = AppDataHelper.getInstance();
        // A paid VIP never sees ads, whatever the ad VIP state.
        if (helper.isVip) {
            return false;
        }
        // Ads stay hidden while the ad VIP is active and fewer than its hours have passed since
        // its start time: with 24 hours, the window is 86,400,000 ms. Once the window passes, ads
        // show again even if the active flag is still set.
        return !(helper.isAdVipActive()
                && System.currentTimeMillis() - helper.getAdStartTime() < helper.getAdVipTimeLong() * 3600000L);
    }

    public static void updateAdState(boolean showAd) {
        if (showAd) {
            // Showing ads ends the ad VIP; hiding them starts one through AppDataHelper.
            AppDataHelper.getInstance().adVipActive = false;
        } else {
            AppDataHelper.getInstance().activateAdVip();
        }
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static void showSnackbar(String msg, View view) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    public static boolean isAppInstalled(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            AppContext.context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchAppMarket(Context context, String pkg, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // When no app handles market links, the web url is opened instead; with no url, nothing
        // happens.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        // Needed because the context passed in may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Share counts are kept per day, so at most three shares a day are counted.
     */
    public static String getShareKey() {
        return getCurrentDay();
    }

    /**
     * The buy date of a payment: today.
     */
    public static String getPayInfo() {
        return getCurrentDay();
    }

    public static void refreshPayState() {
        HashMap<String, Object> info = AppDataHelper.getInstance().getVipInfo();
        // Boolean.TRUE.equals treats a missing info map, a missing key and a non-Boolean value all
        // as not VIP.
        AppDataHelper.getInstance().isVip = info != null && Boolean.TRUE.equals(info.get("vipEnable"));
    }

    public static String getAdTip() {
        // A limit of 5 with 2 videos watched gives a tip asking for 3 more.
        int left = AppDataUtil.getAdMaxCount() - AppDataHelper.getInstance().getAlreadyVideoNum();
        return "再观看" + left + "个视频，即可开启高效学习模式（免广告）";
    }
}
