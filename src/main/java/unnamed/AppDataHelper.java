/*
 * Keeps the app's user settings, ad and VIP counters, and saved lists of notes, diaries and story
 * content, mostly as key-value entries in one PreferenceHelper, with a few values held only in
 * memory on the shared instance. Readers pass a default for an unset key and cast the result,
 * while list writers read the stored list, change it and store it whole again. Some keys append
 * AppUtil.getCurrentDay(), so each day's file unlocks and installed packages are counted apart,
 * and two of those paths can raise the ad VIP count and call AppUtil.updateAdState(false). Note
 * adds and removes run on new threads and meet in two synchronized methods.
 */
package unnamed;

import cn.quasalin.primarylexueassistant.base.AppContext;
import cn.quasalin.primarylexueassistant.base.bean.BeiZhuBean;
import cn.quasalin.primarylexueassistant.gushi.GuShiDetailBean;
import cn.quasalin.primarylexueassistant.riji.RiJiBean;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Most methods are thin getter and setter pairs over one preference key each; a getter's default
 * applies until the matching setter has run, so changing a default changes behavior for every user
 * who never triggered that setter.
 */
public class AppDataHelper {

   public static final String TAG = "DataHelper";
   /**
    * Shared instance created lazily by getInstance(); several methods call getInstance() instead
    * of this, so they act on this object only when it is that shared one.
    */
   public static AppDataHelper instance;
   /**
    * Every persisted value goes through this one store, built from AppContext.context when the
    * instance is created; scalars use get and put, while lists and maps use getObject and
    * putObject.
    */
   public PreferenceHelper prefs = new PreferenceHelper(AppContext.context, "mathCourse");
   public String nickname;
   public String avatarUrl;
   public String userToken;
   public String lastAccount;
   public boolean autoLogin;
   /**
    * Held only in memory and filled by addFileName; unlike the paid and per-day file lists it is
    * never written to prefs, and it starts null.
    */
   public List<String> fileNameList;
   public String selectedName;


   public String deviceId;
   public int lastVersion;
   public boolean isNewUser;
   public boolean debugMode;

   public int versionCode;
   public boolean isInitialized;

   public long lastLoginTime;

   public boolean splashShown;
   public boolean rewardShown;
   public boolean bannerShown;
   public boolean iadShown;
   public boolean adClicked;
   public boolean rateShown;
   public long lastSplashTime;
   public long lastRewardTime;
   public long lastBannerTime;
   public long lastIadTime;
   public long lastVipTime;
   public long lastSyncTime;
   public long lastInstallTime;
   public long lastUnlockTime;
   /**
    * Set together with adVipActive by activateAdVip and kept only in memory, apart from the
    * persisted AdVipStartTimeStamp that getAdVipStartTime reads.
    */
   public long adStartTime;
   public boolean adVipActive;
   /**
    * In-memory counter raised by incrementStudyDuration; it starts at zero for each new instance.
    */
   public int studyDuration;
   public boolean splashShownToday;

   public long lastExitTime;

   /**
    * Set to true by setAlreadyVideoNum and not reset anywhere in this class.
    */
   public boolean videoLimitReached;

   public boolean notificationEnabled;
   public boolean audioEnabled;
   public boolean vipTipPending;
   /**
    * Click timestamps in the order recordClick appended them, so index 0 is the earliest appended;
    * null until the first click.
    */
   public ArrayList<Long> clickTimes;
   public int shareCount;
   public int lockedCount;
   public int studyLevel;
   /**
    * Guards the one-time study bonus; being in memory only, it starts false again with a new
    * instance.
    */
   public boolean bonusGiven;
   public boolean videoAdReady;
   public boolean isVip;
   public boolean useCsjBanner;
   public boolean showNewVersion;
   public boolean paying;
   public boolean activityRunning;
   public int promoBannerIndex;
   public int payItem;

   /**
    * Checks instance once without the lock and again inside it, so callers racing on first use
    * still end up sharing one object.
    */
   public static AppDataHelper getInstance() {
      if (instance == null) {
         synchronized (AppDataHelper.class) {
            if (instance == null) {
               instance = new AppDataHelper();
            }
         }
      }

      return instance;
   }

   /**
    * Static bridge that runs the private synchronized add on the given helper; the helper passed
    * in is the object whose lock is taken.
    */
   public static void runAddBeiZhu(AppDataHelper helper, BeiZhuBean bean, OperationCallback callback) {
      helper.addBeiZhuInternal(bean, callback);
   }

   /**
    * Same bridge for the synchronized remove.
    */
   public static void runRemoveBeiZhu(AppDataHelper helper, BeiZhuBean bean, OperationCallback callback) {
      helper.removeBeiZhuInternal(bean, callback);
   }

   public void setAdVipTimeLong(int hours) {
      this.prefs.put("adviptimelong", hours);
   }

   public int getHecpmRewardInterval() {
      // Returns 30 until setHecpmRewardInterval stores a value; the cast throws ClassCastException
      // if the key ever held a non-Integer, as with every scalar getter here.
      return (Integer) this.prefs.get("hecpmrewardintval", 30);
   }

   public void setExitScoreTimeLong(int hours) {
      this.prefs.put("exitscoretimelong", hours);
   }

   public boolean isHuaweiSelfBannerHidden() {
      return (Boolean) this.prefs.get("huaweiselfbannerhide", false);
   }

   /**
    * The value -1 means no ad VIP grant has been counted; onFileUnlocked and checkVipCondition
    * turn it into 1 on the first grant and add one on each later grant.
    */
   public int getAdVipCount() {
      return (Integer) this.prefs.get("GetAdVipCount", -1);
   }

   public int getRewardAdInterval() {
      return (Integer) this.prefs.get("rewardadinterval", 50);
   }

   public List<GuShiDetailBean> getGushiDaoLiList() {
      // The cast to List is unchecked, so element types are not verified here; a list holding
      // other objects fails only when an element is used as GuShiDetailBean.
      return (List) this.prefs.getObject("gushidaolis");
   }

   public int getSplashInterAdInterval() {
      return (Integer) this.prefs.get("splashinteradinterval", 1);
   }

   public List<GuShiDetailBean> getGushiGuoXueList() {
      return (List) this.prefs.getObject("gushiguoxues");
   }

   public boolean isTencentSelfBannerHidden() {
      return (Boolean) this.prefs.get("tencentselfbannerhide", false);
   }

   public List<GuShiDetailBean> getGushiLiZhiList() {
      return (List) this.prefs.getObject("gushilizhis");
   }

   public boolean isAdVipActive() {
      return this.adVipActive;
   }

   public List<GuShiDetailBean> getGushiXiaoHuaList() {
      return (List) this.prefs.getObject("gushixiaohuas");
   }

   /**
    * Marks ad VIP active in memory and stamps the start with the current wall-clock time; nothing
    * here persists it, and nothing in this class sets adVipActive back to false.
    */
   public void activateAdVip() {
      this.adVipActive = true;
      this.adStartTime = System.currentTimeMillis();
   }

   public boolean isHuaweiLexueHiddenAd() {
      return (Boolean) this.prefs.get("huaweilexuehidead", false);
   }

   /**
    * Drops the earliest recorded click and does nothing when there are none; addInstallPackage
    * calls it after each newly recorded package.
    */
   public void removeFirstClick() {
      if (this.clickTimes != null) {
         if (this.clickTimes.size() != 0) {
            this.clickTimes.remove(0);
         }
      }
   }

   public int getIadEcpmBestPlatform() {
      return (Integer) this.prefs.get("IADEcpmBestPlatform", -1);
   }

   public String getIadLevelConfig() {
      // The level configs default to the string 5:5 until a setter replaces it; the format is not
      // parsed in this class.
      return (String) this.prefs.get("iadLevelConfig", "5:5");
   }

   public String getJiaocaiVersionName() {
      // Indices 0 to 2 each map to a textbook edition label; any other stored index yields an
      // empty string rather than an error.
      switch (getJiaocaiVersionIndex()) {
         case 0:
            return "人教版";
         case 1:
            return "苏教版";
         case 2:
            return "北师大版";
         default:
            return "";
      }
   }

   public int getJifen() {
      return (Integer) this.prefs.get("jifen", 0);
   }

   public boolean isJinjiTipShown() {
      return (Boolean) this.prefs.get("JinjiTipShowed", false);
   }

   public long getAdStartTime() {
      return this.adStartTime;
   }

   public boolean isMarketScored() {
      // The key includes the current app version, so a score flag set under one version reads as
      // false once the version changes.
      return (Boolean) this.prefs.get("marketScored" + AppUtil.getAppVersion(AppContext.context), false);
   }

   public boolean isNeedAdjustHideAdver() {
      // Only the unset default depends on the channel: true for two specific UMENG_CHANNEL values
      // and false for all others. Once setNeedAdjustHideAdver has stored a value, that value wins
      // for every channel.
      return !AppUtil.getMetaData("UMENG_CHANNEL").equals("sumsung") && !AppUtil.getMetaData("UMENG_CHANNEL").equals("huawei") ? (Boolean) this.prefs.get("NeedAdjustHideAdver", false) : (Boolean) this.prefs.get("NeedAdjustHideAdver", true);
   }

   public int getNianjiPartIndex() {
      return (Integer) this.prefs.get("nianjiPartIndex", 0);
   }

   public String getNianjiPartName() {
      // Indices 0 to 11 run through six grades with two terms each, even indices being the first
      // term; for example 3 gives the second-term label of grade two. Out-of-range indices give an
      // empty string.
      switch (getNianjiPartIndex()) {
         case 0:
            return "一年级上册";
         case 1:
            return "一年级下册";
         case 2:
            return "二年级上册";
         case 3:
            return "二年级下册";
         case 4:
            return "三年级上册";
         case 5:
            return "三年级下册";
         case 6:
            return "四年级上册";
         case 7:
            return "四年级下册";
         case 8:
            return "五年级上册";
         case 9:
            return "五年级下册";
         case 10:
            return "六年级上册";
         case 11:
            return "六年级下册";
         default:
            return "";
      }
   }

   public boolean isOppoLexueHiddenAd() {
      return (Boolean) this.prefs.get("oppolexuehidead", false);
   }

   public List<String> getFileNameList() {
      return this.fileNameList;
   }

   public List<String> getPaidFileNames() {
      // Persisted list of files unlocked by payment, extended by addPaidFileName; unlike the
      // per-day lists, its key has no day part.
      return (List) this.prefs.getObject("FileAvaliNameByPay");
   }

   public boolean isPrivateProtectEnsured() {
      return (Boolean) this.prefs.get("privateProtectEnsure", false);
   }

   public int getRewardEcpmBestPlatform() {
      return (Integer) this.prefs.get("RewardEcpmBestPlatform", -1);
   }

   public String getRewardLevelConfig() {
      return (String) this.prefs.get("RewardLevelConfig", "5:5");
   }

   public boolean isRewardNotSplashAd() {
      return (Boolean) this.prefs.get("RewardNotSplashAd", false);
   }

   public List<RiJiBean> getRijiList() {
      return (List) this.prefs.getObject("rijiList");
   }

   public int getSplashEcpmBestPlatform() {
      return (Integer) this.prefs.get("SplashEcpmBestPlatform", -1);
   }

   public void reduceJifen(int fen) {
      // Subtracts and then clamps at zero: with 5 points, reduceJifen(8) computes -3 and stores 0.
      int jifen = this.getJifen();
      jifen -= fen;
      if (jifen < 0) {
         jifen = 0;
      }

      this.prefs.put("jifen", jifen);
   }

   public String getSplashLevelConfig() {
      return (String) this.prefs.get("SplashLevelConfig", "5:5");
   }

   public void setJiaocaiVersionIndex(int jiaocaiVersionIndex) {
      this.prefs.put("jiaoCaiVersionIndex", jiaocaiVersionIndex);
   }

   public boolean isSumsungLexueHiddenAd() {
      return (Boolean) this.prefs.get("sumsunglexuehidead", false);
   }

   public void setNianjiPartIndex(int nianjiPartIndex) {
      this.prefs.put("nianjiPartIndex", nianjiPartIndex);
   }

   public boolean isTencentLexueHiddenAd() {
      return (Boolean) this.prefs.get("tencentlexuehidead", false);
   }

   public void saveRijiList(List<RiJiBean> list) {
    // Sorts the caller's list in place before storing it, so the list passed in is reordered as a
    // side effect, and a null list throws from Collections.sort.
    Collections.sort(list, new RijiComparator(this));
      this.prefs.putObject("rijiList", list);
   }

   public boolean isTextActionScaleBig() {
      return (Boolean) this.prefs.get("TextActionScaleBig", false);
   }

   public void setHuaweiLexueHiddenAd(boolean hidden) {
      this.prefs.put("huaweilexuehidead", hidden);
   }

   public int getStudyDuration() {
      LogUtil.d(TAG, "当前学习时长=" + this.studyDuration);
      return this.studyDuration;
   }

   public List<String> getInstallPackageList() {
      // Keyed by the current day, so packages recorded under an earlier day's key are not seen
      // here.
      return (List) this.prefs.getObject(AppUtil.getCurrentDay() + "installPackge");
   }

   public boolean isVipTipPending() {
      return this.vipTipPending;
   }

   public List<String> getFileNamesWithXueBi() {
      // Day-keyed like the install list, so each day value starts with no entries.
      return (List) this.prefs.getObject("FileAvaliNameWithXueBi" + AppUtil.getCurrentDay());
   }

   public void setNeedAdjustHideAdver(boolean needAdjustHideAdver) {
      this.prefs.put("NeedAdjustHideAdver", needAdjustHideAdver);
   }

   public List<String> getCurrentFileNames() {
      // Uses the bare current-day string as the key, shared with setCurrentFileNames,
      // clearCurrentFileNames and onFileUnlocked.
      return (List) this.prefs.getObject(AppUtil.getCurrentDay());
   }

   public void setSelectedName(String selectedName) {
      this.selectedName = selectedName;
   }

   public int getTouTiaoBannerEcpmLevel() {
      return (Integer) this.prefs.get("TouTiaoBannerEcpmLevel", 0);
   }

   public void setPrivateProtectEnsured(boolean isEnsured) {
      this.prefs.put("privateProtectEnsure", isEnsured);
   }

   public int getTouTiaoIadEcpmLevel() {
      return (Integer) this.prefs.get("TouTiaoIADEcpmLevel", 0);
   }

   public int getAlreadyVideoNum() {
      return (Integer) this.prefs.get("AlreadyVideoNum", 0);
   }

   public int getTouTiaoRewardEcpmLevel() {
      return (Integer) this.prefs.get("TouTiaoRewardEcpmLevel", 0);
   }

   public boolean isAnzhiLexueHiddenAd() {
      return (Boolean) this.prefs.get("anzhilexuehidead", false);
   }

   public int getTouTiaoSplashEcpmLevel() {
      return (Integer) this.prefs.get("TouTiaoSplashEcpmLevel", 0);
   }

   public void setTencentLexueHiddenAd(boolean hidden) {
      this.prefs.put("tencentlexuehidead", hidden);
   }

   public String getUnspecialOrder() {
      return (String) this.prefs.get("UnspecialOrder", null);
   }

   public void setTextActionScaleBig(boolean isTextActionScaleBig) {
      this.prefs.put("TextActionScaleBig", isTextActionScaleBig);
   }

   public HashMap<String, Object> getVipInfo() {
      // Recomputes VIP state from buyDate and menuDays on each call and writes it back before
      // returning the re-read map. Example: menuDays 30 with 10 days passed gives availableDays 20
      // and an active VIP with an end date; 35 days passed gives availableDays -5, inactive, with
      // an empty end date.
      HashMap map = (HashMap)this.prefs.getObject("vipInfo");
      if (map != null) {
         String buyDate = (String)map.get("buyDate");
         int menuDays = (Integer)map.get("menuDays");
         int passedDays = AppUtil.getDaysSince(buyDate);
         int availableDays = menuDays - passedDays;
         // Strict less-than: when passedDays equals menuDays the VIP already counts as expired,
         // with availableDays 0.
         if (passedDays < menuDays) {
            this.saveVipInfo(true, buyDate, menuDays, availableDays, AppUtil.getEndDate(buyDate, menuDays));
         } else {
            this.saveVipInfo(false, buyDate, menuDays, availableDays, "");
         }

         return (HashMap)this.prefs.getObject("vipInfo");
      } else {
         // Null when no VIP info was ever saved or after clearVipInfo stored null.
         return null;
      }
   }

   public void setVivoLexueHiddenAd(boolean hidden) {
      this.prefs.put("vivolexuehidead", hidden);
   }

   public boolean isVivoLexueHiddenAd() {
      return (Boolean) this.prefs.get("vivolexuehidead", false);
   }

   public void setXiaomiLexueHiddenAd(boolean hidden) {
      this.prefs.put("xiaomilexuehidead", hidden);
   }

   public boolean isXiaomiLexueHiddenAd() {
      return (Boolean) this.prefs.get("xiaomilexuehidead", false);
   }

   public String getSelectedName() {
      return this.selectedName;
   }

   public int getXuebiTotal() {
      return (Integer) this.prefs.get("XuebiTotal", 0);
   }

   public boolean isCurDayGameAdVipTip() {
      // The key carries the current day, so the tip flag reads false again under each new day
      // value.
      return (Boolean) this.prefs.get("CurDayGameAdVipTip" + AppUtil.getCurrentDay(), false);
   }

   public int getAdTipIndex() {
      return (Integer) this.prefs.get("adtipindex", 1);
   }

   public int getJiaocaiVersionIndex() {
      return (Integer) this.prefs.get("jiaoCaiVersionIndex", 0);
   }

   public int getAdVipTimeLong() {
      return (Integer) this.prefs.get("adviptimelong", 8);
   }

   public String getNianjiCode() {
      // Same index scheme as getNianjiPartName, as grade number plus a for the first term and b
      // for the second; for example 6 gives nianji4a. Unlike the name lookup, an out-of-range
      // index falls back to nianji5a instead of an empty string.
      switch (getNianjiPartIndex()) {
         case 0:
            return "nianji1a";
         case 1:
            return "nianji1b";
         case 2:
            return "nianji2a";
         case 3:
            return "nianji2b";
         case 4:
            return "nianji3a";
         case 5:
            return "nianji3b";
         case 6:
            return "nianji4a";
         case 7:
            return "nianji4b";
         case 8:
            return "nianji5a";
         case 9:
            return "nianji5b";
         case 10:
            return "nianji6a";
         case 11:
            return "nianji6b";
         default:
            return "nianji5a";
      }
   }

   public boolean isAllSelfBannerHidden() {
      return (Boolean) this.prefs.get("allselfbannerhide", false);
   }

   public boolean isEveningState() {
      return (Boolean) this.prefs.get("EveningState", false);
   }

   public int getExitScoreTimeLong() {
      return (Integer) this.prefs.get("exitscoretimelong", 3);
   }

   public boolean isFirstUse() {
      // Defaults to true, so a fresh install reads as first use until setFirstUse(false) is
      // stored.
      return (Boolean) this.prefs.get("FirstUse", true);
   }

   public boolean isGameBannerVisible() {
      return (Boolean) this.prefs.get("gamebannervisable", false);
   }

   public void setXuebiTotal(int xuebiTotal) {
      this.prefs.put("XuebiTotal", xuebiTotal);
   }

   public int getHecpmBannerInterval() {
      return (Integer) this.prefs.get("hecpmbannerintval", 8);
   }

   public void setAdTipIndex(int adTipIndex) {
      this.prefs.put("adtipindex", adTipIndex);
   }

   public int getHecpmIadInterval() {
      return (Integer) this.prefs.get("hecpmiadintval", 8);
   }

   public void setHecpmBannerInterval(int mSec) {
      this.prefs.put("hecpmbannerintval", mSec);
   }

   public void setHecpmIadInterval(int hours) {
      this.prefs.put("hecpmiadintval", hours);
   }

   public void setHecpmRewardInterval(int minute) {
      this.prefs.put("hecpmrewardintval", minute);
   }

   public void setRewardAdInterval(int minute) {
      this.prefs.put("rewardadinterval", minute);
   }

   public void setSplashInterAdInterval(int hours) {
      this.prefs.put("splashinteradinterval", hours);
   }

   public void addJifen(int fen) {
      // Adds without any clamping, unlike reduceJifen.
      int jifen = this.getJifen() + fen;
      this.prefs.put("jifen", jifen);
   }

   // Grants a one-time bonus of 10 points once the study duration reaches 15
   public void incrementStudyDuration() {
      // Counts one unit per call, and the bonus check runs right after, so the call that lifts the
      // count from 14 to 15 adds 10 points.
      this.studyDuration++;
      if (this.studyDuration >= 15 && !this.bonusGiven) {
         AppDataHelper.getInstance().addJifen(10);
         // Set after awarding, so calls at 16, 17 and beyond skip the award.
         this.bonusGiven = true;
      }

   }

   public void setJinjiTipShown(boolean isShown) {
      this.prefs.put("JinjiTipShowed", isShown);
   }

   public void onFileUnlocked(String fileCode){
      // Builds on today's unlock list, starting empty when none exists; the file is appended
      // without a duplicate check, so unlocking the same file twice counts twice.
      List<String> list = this.getCurrentFileNames();
      if (list == null) {
         list = new ArrayList<>();
      }

      LogUtil.d("zkf", "这次解锁的文件名加入:" + fileCode);
      list.add(fileCode);
      // The video count is taken from the list size, so here it equals the number of unlocks
      // recorded under today's key.
      AppDataHelper.getInstance().setAlreadyVideoNum(list.size());
      LogUtil.d("zkf", "加入后的文件名数量:" + list.size());
      LogUtil.d("zkf", "已观看的广告数:" + AppDataHelper.getInstance().getAlreadyVideoNum());
      // Example with the default total of 4: three earlier unlocks plus this one give 4, which
      // meets the threshold, records the start time, raises the ad VIP count from -1 to 1 or by
      // one, and calls updateAdState(false). Each later unlock that day also meets it and repeats
      // all of this.
      if (AppDataHelper.getInstance().getAlreadyVideoNum() >= AppDataHelper.getInstance().getConfigTotalVideoNum()) {
         this.setAdVipStartTime(System.currentTimeMillis());
         int adVipCount = this.getAdVipCount();
         if (adVipCount == -1) {
            this.setAdVipCount(1);
         } else {
            this.setAdVipCount(adVipCount + 1);
         }

         AppUtil.updateAdState(false);
      }

      // The list is persisted last, after the threshold work; the count compared above came from
      // the in-memory list, not from prefs.
      this.prefs.putObject(AppUtil.getCurrentDay(), list);
   }

   public void setOppoLexueHiddenAd(boolean hidden) {
      this.prefs.put("oppolexuehidead", hidden);
   }

   public void setRewardNotSplashAd(boolean isNot) {
      this.prefs.put("RewardNotSplashAd", isNot);
   }

   public void setAllSelfBannerHidden(boolean isHidden) {
      this.prefs.put("allselfbannerhide", isHidden);
   }

   public void setGameBannerVisible(boolean visible) {
      this.prefs.put("gamebannervisable", visible);
   }

   public void setTencentSelfBannerHidden(boolean isHidden) {
      this.prefs.put("tencentselfbannerhide", isHidden);
   }

   public void setTouTiaoRewardEcpmLevel(int ecpmLevel) {
      this.prefs.put("TouTiaoRewardEcpmLevel", ecpmLevel);
   }

   public int getGdtRewardEcpmLevel() {
      return (Integer) this.prefs.get("GDTRewardEcpmLevel", 0);
   }

   public int getGdtSplashEcpmLevel() {
      return (Integer) this.prefs.get("GDTSplashEcpmLevel", 0);
   }

   public void setFirstUse(boolean isFirstUse) {
      this.prefs.put("FirstUse", isFirstUse);
   }

   public void setCurrentFileNames(List<String> list) {
      this.prefs.putObject(AppUtil.getCurrentDay(), list);
   }

   public long getAdVipStartTime() {
      // Is -1 when no start time is stored; onFileUnlocked sets it on every threshold hit, while
      // checkVipCondition sets it only on the first grant.
      return (Long) this.prefs.get("AdVipStartTimeStamp", -1L);
   }

   public int getAlreadySplashNum() {
      return (Integer) this.prefs.get("AlreadySplashNum", 0);
   }

   // Drops clicks recorded more than five minutes ago
   public ArrayList<Long> getClickTimes() {
      if (this.clickTimes == null) {
         return null;
      } else {
         // Pruning happens on read and edits the shared field, so the returned list is the live
         // one. Example: at now 1,000,000, a click at 650,000 (350,000 ms old) is removed, while
         // one at 700,000 (exactly 300,000) is kept.
         long now = System.currentTimeMillis();
         Iterator<Long> iterator = this.clickTimes.iterator();

         while (iterator.hasNext()) {
            long clickTime = iterator.next();
            if (now - clickTime > 300000L) {
               iterator.remove();
            }
         }

         return this.clickTimes;
      }
   }

   public int getBannerEcpmBestPlatform() {
      return (Integer) this.prefs.get("BannerEcpmBestPlatform", -1);
   }

   public List<BeiZhuBean> getBeiZhuList() {
      // Sorts with BeiZhuComparator on every read, in place on the list getObject returned; add
      // and remove then edit and save this sorted list.
      List list = (List) this.prefs.getObject("beizhuList");
      if (list == null) {
         return null;
      } else {
         Collections.sort(list, new BeiZhuComparator(this));
         return list;
      }
   }

   public int getConfigTotalVideoNum() {
      // Threshold of per-day unlocks that onFileUnlocked compares against; 4 when unset.
      return (Integer) this.prefs.get("ConfigTotalVideoNum", 4);
   }

   public int getGdtBannerEcpmLevel() {
      return (Integer) this.prefs.get("GDTBannerEcpmLevel", 0);
   }

   public int getGdtIadEcpmLevel() {
      return (Integer) this.prefs.get("GDTIADEcpmLevel", 0);
   }

   /**
    * Synchronized on this helper, so the read, edit and save of beizhuList in this method and
    * removeBeiZhuInternal cannot interleave when both run on background threads.
    */
   private synchronized void addBeiZhuInternal(BeiZhuBean bean, OperationCallback callback) {
      List<BeiZhuBean> list = this.getBeiZhuList();
      if (list == null) {
         List<BeiZhuBean> newList = new ArrayList<>();
         newList.add(bean);
         this.saveBeiZhuList(newList);
         if (callback != null) {
            callback.onSuccess();
         }

      } else {
         // Removes every stored note whose file name equals the new one, then appends the new one,
         // so each file name keeps at most one note and the latest add wins. Stored items need a
         // non-null file name, since equals is called on theirs.
         Iterator<BeiZhuBean> iterator = list.iterator();

         while (iterator.hasNext()) {
            BeiZhuBean item = iterator.next();
            if (item.getFileName().equals(bean.getFileName())) {
               iterator.remove();
            }
         }

         // Appended last, but the next getBeiZhuList call re-sorts, so this position is not kept.
         list.add(bean);
         this.saveBeiZhuList(list);
         if (callback != null) {
            callback.onSuccess();
         }

      }
   }

   public void setGlobeLocks(List<String> locks) {
      this.prefs.putObject("globelocks", locks);
   }

   public void addInstallPackage(String packageName) {
      // A duplicate returns early before any side effect, so checkVipCondition and
      // removeFirstClick run only for a package not yet recorded under today's key.
      List<String> list = this.getInstallPackageList();
      if (list == null) {
         list = new ArrayList<>();
      }

      if (list.contains(packageName)) {
         return;
      }

      list.add(packageName);
      // The list must be saved before checkVipCondition, which reads it back from prefs to decide
      // the grant.
      this.prefs.putObject(AppUtil.getCurrentDay() + "installPackge", list);
      AppDataHelper.getInstance().checkVipCondition();
      this.removeFirstClick();
      // Writes null under the key built from AppUtil.getOldInstallKey(), dropping the install list
      // stored there.
      this.prefs.putObject(AppUtil.getOldInstallKey() + "installPackge", null);
   }

   public void addFileNameWithXueBi(String fileName) {
      // Day-keyed and without a duplicate check, so the same file added twice under one day key
      // appears twice.
      List<String> list = this.getFileNamesWithXueBi();
      if (list == null) {
         list = new ArrayList<>();
      }

      list.add(fileName);
      this.prefs.putObject("FileAvaliNameWithXueBi" + AppUtil.getCurrentDay(), list);
   }

   public void setAlreadyVideoNum(int videoNum) {
      // The limit test reads the count already stored, before videoNum replaces it, so the flag
      // follows the previous value; once true it stays true for this instance.
      if (this.getAlreadyVideoNum() >= AppDataUtil.getVideoLimit()) {
         this.videoLimitReached = true;
      }

      this.prefs.put("AlreadyVideoNum", videoNum);
   }

   public boolean isAliLexueHiddenAd() {
      return (Boolean) this.prefs.get("alilexuehidead", false);
   }

   public void setConfigTotalVideoNum(int totalVideoNum) {
      this.prefs.put("ConfigTotalVideoNum", totalVideoNum);
   }

   public void setRewardLevelConfig(String rewardLevelConfig) {
      this.prefs.put("RewardLevelConfig", rewardLevelConfig);
   }

   public void setSumsungLexueHiddenAd(boolean hidden) {
      this.prefs.put("sumsunglexuehidead", hidden);
   }

   public void setGdtSplashEcpmLevel(int ecpmLevel) {
      this.prefs.put("GDTSplashEcpmLevel", ecpmLevel);
   }

   public void setIadEcpmBestPlatform(int iadEcpmBestPlatform) {
      this.prefs.put("IADEcpmBestPlatform", iadEcpmBestPlatform);
   }

   public void setRewardEcpmBestPlatform(int rewardEcpmBestPlatform) {
      this.prefs.put("RewardEcpmBestPlatform", rewardEcpmBestPlatform);
   }

   public void setSplashEcpmBestPlatform(int splashEcpmBestPlatform) {
      this.prefs.put("SplashEcpmBestPlatform", splashEcpmBestPlatform);
   }

   public void setHuaweiSelfBannerHidden(boolean isHidden) {
      this.prefs.put("huaweiselfbannerhide", isHidden);
   }

   public void setTouTiaoIadEcpmLevel(int ecpmLevel) {
      this.prefs.put("TouTiaoIADEcpmLevel", ecpmLevel);
   }

   public void setTouTiaoSplashEcpmLevel(int ecpmLevel) {
      this.prefs.put("TouTiaoSplashEcpmLevel", ecpmLevel);
   }

   public void setAnzhiLexueHiddenAd(boolean hidden) {
      this.prefs.put("anzhilexuehidead", hidden);
   }

   public void clearVipInfo() {
      // Stores null for the VIP map, after which getVipInfo takes its null branch until
      // saveVipInfo or resetVipInfo writes again.
      this.prefs.putObject("vipInfo", null);
   }

   public void addPaidFileName(String fileName) {
      // No duplicate check; a repeated name is stored again.
      List<String> list = this.getPaidFileNames();
      if (list == null) {
         list = new ArrayList<>();
      }

      list.add(fileName);
      this.prefs.putObject("FileAvaliNameByPay", list);
   }

   public void setVipTipPending(boolean isPending) {
      this.vipTipPending = isPending;
   }

   public void setAliLexueHiddenAd(boolean hidden) {
      this.prefs.put("alilexuehidead", hidden);
   }

   public void setEveningState(boolean isEvening) {
      this.prefs.put("EveningState", isEvening);
   }

   public void setIadLevelConfig(String iadLevelConfig) {
      this.prefs.put("iadLevelConfig", iadLevelConfig);
   }

   public void setGdtBannerEcpmLevel(int ecpmLevel) {
      this.prefs.put("GDTBannerEcpmLevel", ecpmLevel);
   }

   public void setSplashLevelConfig(String splashLevelConfig) {
      this.prefs.put("SplashLevelConfig", splashLevelConfig);
   }

   public void setAdVipCount(int adVipCount) {
      // Only the first grant, a count of exactly 1, sends the analytics event; higher counts are
      // stored without one.
      if (adVipCount == 1) {
         MobclickAgent.onEvent(AppContext.context, "ADVipSuccess", TAG);
      }

      this.prefs.put("GetAdVipCount", adVipCount);
   }

   public void setTouTiaoBannerEcpmLevel(int ecpmLevel) {
      this.prefs.put("TouTiaoBannerEcpmLevel", ecpmLevel);
   }

   private synchronized void removeBeiZhuInternal(BeiZhuBean bean, OperationCallback callback) {
      // A missing list is reported as failure, but a list with no matching note is still saved and
      // reported as success.
      List<BeiZhuBean> list = this.getBeiZhuList();
      if (list == null) {
         if (callback != null) {
            callback.onFailure("listBean == null");
         }

      } else {
         Iterator<BeiZhuBean> iterator = list.iterator();

         while (iterator.hasNext()) {
            BeiZhuBean item = iterator.next();
            if (item.getFileName().equals(bean.getFileName())) {
               iterator.remove();
            }
         }

         this.saveBeiZhuList(list);
         if (callback != null) {
            callback.onSuccess();
         }

      }
   }

   public void addBeiZhuAsync(BeiZhuBean bean, OperationCallback callback) {
      // A null bean is rejected on the caller's thread without starting a thread; otherwise each
      // call starts its own thread running AddBeiZhuTask with this helper, the bean and the
      // callback, so the caller may return before the save happens.
      if (bean == null) {
         if (callback != null) {
            callback.onFailure("bean == null");
         }

      } else {
         (new Thread(new AddBeiZhuTask(this, bean, callback))).start();
      }
    }

   public void setBannerEcpmBestPlatform(int bannerEcpmBestPlatform) {
      this.prefs.put("BannerEcpmBestPlatform", bannerEcpmBestPlatform);
   }

   public void removeBeiZhuAsync(BeiZhuBean bean, OperationCallback callback) {
      // Same shape as addBeiZhuAsync, using RemoveBeiZhuTask.
      if (bean == null) {
         if (callback != null) {
            callback.onFailure("bean == null");
         }

      } else {
         (new Thread(new RemoveBeiZhuTask(this, bean, callback))).start();
      }
   }

   public void addFileName(String fileName) {
      // Creates the in-memory list on first add; nothing here persists it.
      if (this.fileNameList == null) {
         this.fileNameList = new ArrayList<>();
      }

      this.fileNameList.add(fileName);
   }

   public void set6MonthFee(int fee6) {
      this.prefs.put("6monthfee", fee6);
   }

   public void setUnspecialOrder(String order) {
      this.prefs.put("UnspecialOrder", order);
   }

   public void setGdtIadEcpmLevel(int ecpmLevel) {
      this.prefs.put("GDTIADEcpmLevel", ecpmLevel);
   }

   public void set12MonthFee(int fee12) {
      this.prefs.put("12monthfee", fee12);
   }

   public void removeRiji(RiJiBean bean) {
      // Does nothing for a null bean or a missing or empty list; otherwise it removes every entry
      // with the same file name and saves through saveRijiList, which also re-sorts. Stored
      // entries need a non-null file name.
      if (bean != null) {
         List<RiJiBean> list = this.getRijiList();
         if (list != null) {
            if (list.size() != 0) {
               Iterator<RiJiBean> iterator = list.iterator();

               while (iterator.hasNext()) {
                  RiJiBean item = iterator.next();
                  if (item.getFileName().equals(bean.getFileName())) {
                     iterator.remove();
                  }
               }

               this.saveRijiList(list);
            }
         }
      }
   }

   public int get6MonthFee() {
      // Each fee getter returns its own default until set: 3200 for three months, 5900 for six and
      // 9900 for twelve.
      return (Integer) this.prefs.get("6monthfee", 5900);
   }

   public void addRiji(RiJiBean bean) {
      if (bean != null) {
         List<RiJiBean> list = this.getRijiList();
         if (list == null) {
            list = new ArrayList<>();
         }

         // Here equals is called on the new bean's file name, so the bean must have a non-null
         // one; every existing entry with that name is removed before the bean is appended, making
         // the add a replace.
         Iterator<RiJiBean> iterator = list.iterator();

         while (iterator.hasNext()) {
            RiJiBean item = iterator.next();
            if (bean.getFileName().equals(item.getFileName())) {
               iterator.remove();
            }
         }

         list.add(bean);
         this.saveRijiList(list);
      }
   }

   public int get12MonthFee() {
      return (Integer) this.prefs.get("12monthfee", 9900);
   }

   public void setGdtRewardEcpmLevel(int ecpmLevel) {
      this.prefs.put("GDTRewardEcpmLevel", ecpmLevel);
   }

   public void set3MonthFee(int fee3) {
      this.prefs.put("3monthfee", fee3);
   }

   public int get3MonthFee() {
      return (Integer) this.prefs.get("3monthfee", 3200);
   }

   public void setGushiLiZhiList(List<GuShiDetailBean> gushiLiZhis) {
      this.prefs.putObject("gushilizhis", gushiLiZhis);
   }

   public void setAlreadySplashNum(int splashNum) {
      this.prefs.put("AlreadySplashNum", splashNum);
   }

   public void clearCurrentFileNames() {
      // Writes null under today's key; onFileUnlocked treats a missing list as empty and starts
      // counting again.
      this.prefs.putObject(AppUtil.getCurrentDay(), null);
   }

   public void setGushiXiaoHuaList(List<GuShiDetailBean> gushixiaohuas) {
      this.prefs.putObject("gushixiaohuas", gushixiaohuas);
   }

   public void setGushiDaoLiList(List<GuShiDetailBean> gushidaolis) {
      this.prefs.putObject("gushidaolis", gushidaolis);
   }

   public int getShareCount(String type) {
      // Each type string gets its own counter under share plus the type, 0 until set.
      return (Integer) this.prefs.get("share" + type, 0);
   }

   public void clearAltFileNames() {
      this.prefs.putObject(AppUtil.getOldFileNamesKey(), null);
   }

   public void setMarketScored(boolean scored) {
      this.prefs.put("marketScored" + AppUtil.getAppVersion(AppContext.context), scored);
   }

   private void saveBeiZhuList(List<BeiZhuBean> list) {
      this.prefs.putObject("beizhuList", list);
   }

   public void saveVipInfo(boolean vipEnable, String buyDate, int menuDays, int availableDays, String vipEndDate) {
      // Merges into the existing map, overwriting the five VIP keys and leaving any other entries
      // in place; a missing map starts empty.
      HashMap map = (HashMap)this.prefs.getObject("vipInfo");
      if (map == null) {
         map = new HashMap<>();
      }

      LogUtil.d("zkf", "写入缓存==》vipEnable=" + vipEnable + "，buyDate=" + buyDate + " menuDays=" + menuDays + " availableDays=" + availableDays + " vipEndDate=" + vipEndDate);
      map.put("vipEnable", vipEnable);
      map.put("buyDate", buyDate);
      map.put("menuDays", menuDays);
      map.put("availableDays", availableDays);
      map.put("vipEndDate", vipEndDate);
      this.prefs.putObject("vipInfo", map);
   }

   public void setBooleanPref(String key, boolean value) {
      this.prefs.put(key, value);
   }

   public void setCurDayGameAdVipTip(boolean isCurDayGameAdVipTip) {
      this.prefs.put("CurDayGameAdVipTip" + AppUtil.getCurrentDay(), isCurDayGameAdVipTip);
   }

   public void setGushiGuoXueList(List<GuShiDetailBean> list) {
      this.prefs.putObject("gushiguoxues", list);
   }

   public void resetVipInfo(int menuDays) {
      // Resets to an inactive VIP whose availableDays equals menuDays and whose buyDate is
      // formatted from a fixed timestamp rather than the current time.
      HashMap map = (HashMap)this.prefs.getObject("vipInfo");
      if (map == null) {
         map = new HashMap<>();
      }

      map.put("vipEnable", false);
      map.put("buyDate", AppUtil.formatDate(1610523586372L));
      map.put("menuDays", menuDays);
      map.put("availableDays", menuDays);
      map.put("vipEndDate", "");
      this.prefs.putObject("vipInfo", map);
   }

   public boolean getBooleanPref(String key) {
      // Generic boolean read for any key, false when unset; pairs with setBooleanPref.
      return (Boolean) this.prefs.get(key, false);
   }

   public void setShareCount(String type, int count) {
      this.prefs.put("share" + type, count);
   }

   public void setAdVipStartTime(long mAdVipStartTime) {
      this.prefs.put("AdVipStartTimeStamp", mAdVipStartTime);
   }

   public void setCustomVersionFilesDel(String version, boolean deleted) {
      this.prefs.put("CustomVersionFilesDel" + version, deleted);
   }

   public void setQiandaoDone(String type, boolean done) {
      this.prefs.put("qiandao" + type, done);
   }

   public boolean isCustomVersionFilesDel(String version) {
      return (Boolean) this.prefs.get("CustomVersionFilesDel" + version, false);
   }

   // Counts an ad VIP grant when exactly three packages have been recorded
   public void checkVipCondition() {
      // Only a list of exactly three packages triggers a grant; sizes 0, 1, 2 and above 3 do
      // nothing. Reached from addInstallPackage, which appends only new packages, it fires once
      // per day list, on the third distinct package.
      List<String> list = this.getInstallPackageList();
      if (list != null) {
         int size = list.size();
         if (size > 0) {
            if (size != 1) {
               if (size == 3) {
                  LogUtil.d("zkf", "达到VIP条件");
                  int adVipCount = AppDataHelper.getInstance().getAdVipCount();
                  // Unlike onFileUnlocked, the start time is stamped only on the first grant, so
                  // later grants keep the earlier start time.
                  if (adVipCount == -1) {
                     AppDataHelper.getInstance().setAdVipCount(1);
                     AppDataHelper.getInstance().setAdVipStartTime(System.currentTimeMillis());
                  } else {
                     AppDataHelper.getInstance().setAdVipCount(adVipCount + 1);
                  }

                  AppUtil.updateAdState(false);
               }
            }
         }
      }
   }

   public boolean isQiandaoDone(String type) {
      return (Boolean) this.prefs.get("qiandao" + type, false);
   }

   public void recordClick(long clickTime) {
      // Creates the list on the first click; removeFirstClick drops index 0, the timestamp
      // appended earliest.
      if (clickTimes == null) {
         clickTimes = new ArrayList<>();
      }

      clickTimes.add(clickTime);
      LogUtil.d("zkf", "计入点击时间戳，现在的点击数：" + clickTimes.size());
   }
   
   public void setActivityRunning(boolean running) {
      this.activityRunning = running;
   }

   public boolean isActivityRunning() {
      return this.activityRunning;
   }

   /**
    * The grade 1..6 of the chosen grade-term.
    */
   public int getNianji() {
      // Integer division pairs the terms: index 5 gives 5/2 = 2, plus 1, grade 3. An index above
      // 11 gives 7 or more, since nothing clamps it here.
      return getNianjiPartIndex() / 2 + 1;
   }

   public int getTotalShares() {
      // A single running total, separate from the per-type counters stored under share plus the
      // type.
      return (Integer) this.prefs.get("totalShares", 0);
   }

   public void setTotalShares(int total) {
      this.prefs.put("totalShares", total);
   }
}
