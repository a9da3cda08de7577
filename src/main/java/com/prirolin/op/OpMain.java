/*
 * Builds and owns one game activity's ad network adapters and forwards the activity's lifecycle,
 * back key and banner, native, video and social requests to them. The constructor publishes the
 * instance in the static opMain field. It then sets up the UMeng utilities, creates every adapter,
 * decides from the manifest whether Google Play social features launch, and starts push. With
 * autoReminder it also records the launch time and arms a repeating reminder alarm. Static call*
 * and show* methods reach the live instance through opMain and often post Runnables to the UI
 * thread or the Cocos2d-x GL thread.
 */
package com.prirolin.op;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.common.utils.GooglePlaySocial;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.prirolin.op.ad.AdAdapter;
import com.prirolin.op.ad.adapter.AdMobBannerAdapter;
import com.prirolin.op.ad.adapter.AdMobInterstitialAdapter;
import com.prirolin.op.ad.adapter.AdMobMRectBannerAdapter;
import com.prirolin.op.ad.adapter.NativeAdmobAdapter;
import com.prirolin.op.ad.adapter.ChartBoostAdapter;
import com.prirolin.op.ad.adapter.FacebookBannerAdapter;
import com.prirolin.op.ad.adapter.FacebookInterstitialAdapter;
import com.prirolin.op.ad.adapter.FacebookNativeAdapter;
import com.prirolin.op.ad.adapter.QuitViewFactory;
import com.prirolin.op.ad.adapter.UnityVideoAdapter;
import com.prirolin.op.regression.RegressionReceiver;
import com.prirolin.op.ui.RateView;
import com.prirolin.op.util.ActivityUtil;
import com.prirolin.op.util.ClassUtil;
import com.prirolin.op.util.UMengUtil;
import com.sdk.manager.controller.SdkInitializer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.unity3d.ads.android.UnityAds;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxActivity;

public class OpMain {

    private static final String TAG = "OpMain";
    /**
     * Raised by cancelInterstitial; being static it is shared by every instance and outlives any
     * one of them.
     */
    public static boolean sCancelInterstitial = false;
    /**
     * Most recently constructed instance: each constructor overwrites it and finish clears it.
     * Static helpers that dereference it without a null check require an instance to be live when
     * they are called. These include hideBanner, hiddenBanner, callSignin, callRank,
     * hiddenNativeAd, callVideoPlay, callIsVideoReady and isNativeAdsAvailable.
     */
    static OpMain opMain  = null;

    protected InterstitialShowLogic mInterstitialShowLogic;
    /**
     * Built lazily by the first switchQuitView call; later calls only toggle its visibility.
     */
    View adExitView;
    int showInterstitialRtn = -1;

    BaseGameActivity mActivity;
    UnityVideoAdapter	mUnity3dVideo;
    AdMobInterstitialAdapter mAdMobInterstitial;
    AdMobBannerAdapter mAdMobBanner;
    AdMobMRectBannerAdapter mAdMobMRectBanner;
    NativeAdmobAdapter mAdmobNative;
    FacebookBannerAdapter mFacebookBanner;
    FacebookInterstitialAdapter mFacebookInterstitial;
    FacebookNativeAdapter mFacebookNative;
    ChartBoostAdapter mChartBoost;
    AdAdapter mAdInterstitial;

    private static boolean isAddToGroup = false;

    public static boolean jniCall = false;

    /**
     * Logs at info level under the literal tag MATAG, not under TAG.
     */
    public static void showLog(String msg) {
        Log.i("MATAG", msg);
    }

    public static OpMain getOpMain() {
        return opMain;
    }

    public BaseGameActivity getMainActivity() {
        return mActivity;
    }

    /**
     * Delegates with Google Play, automatic banner setup and the launch reminder all enabled.
     */
    public OpMain(BaseGameActivity activity) {
        this(activity, true, true);
    }

    /**
     * Keeps Google Play and the launch reminder on and lets the caller choose banner setup.
     */
    public OpMain(BaseGameActivity activity, boolean autoInitBanner) {
        this(activity, true, autoInitBanner);
    }

    /**
     * Keeps the launch reminder on.
     */
    public OpMain(BaseGameActivity activity, boolean googlePlay, boolean autoInitBanner) {
        this(activity, googlePlay, autoInitBanner, true);
    }

    public Chartboost getChartBoost() {
        return ChartBoostAdapter.getChartBoost();
    }

    public OpMain(BaseGameActivity activity, boolean googlePlay, boolean autoInitBanner, boolean autoReminder) {
        // Assigned first, so getOpMain returns this object from here on, replacing any earlier
        // instance, and initLuanchPushTime can read opMain later in this constructor.
        opMain = this;
        mActivity = activity;
        // On Jelly Bean and older, the class is loaded here so its static setup runs on this
        // thread. Any Throwable is swallowed so startup continues.
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.JELLY_BEAN) {
            // Force AsyncTask to be loaded on the calling thread
            try {
            	Class.forName("android.os.AsyncTask");
            }
            catch(Throwable t) {
            }
        }
        ActivityUtil.init(mActivity);
        // UMengUtil.init runs before the adapters are built, so the Chartboost adapter receives
        // the app id and signature as they stand after it.
        UMengUtil.init(mActivity, true);

        mUnity3dVideo = new UnityVideoAdapter(mActivity);
        mAdMobInterstitial = new AdMobInterstitialAdapter(mActivity);
        mAdMobBanner = new AdMobBannerAdapter(mActivity, googlePlay, autoInitBanner);
        mAdMobMRectBanner = new AdMobMRectBannerAdapter(mActivity);
        mAdmobNative = new NativeAdmobAdapter(mActivity);
        mFacebookBanner = new FacebookBannerAdapter(mActivity, googlePlay, autoInitBanner);
        mFacebookInterstitial = new FacebookInterstitialAdapter(mActivity);
        mFacebookNative = new FacebookNativeAdapter(mActivity);
        mChartBoost = new ChartBoostAdapter(mActivity, UMengUtil.sChartboostAppID,
                UMengUtil.sChartboostAppSignature);

    	try {
			// Any non-zero value for com.google.android.gms.version in the manifest meta-data
			// turns social launch on. A missing key reads as the default 0 and turns it off, as
			// does a failed package lookup.
			ApplicationInfo appInfo=mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(),PackageManager.GET_META_DATA);
			int version = appInfo.metaData.getInt("com.google.android.gms.version",0);
			System.out.println(version);
			if(version == 0) {
				GooglePlaySocial.launch = false;
			} else {
				GooglePlaySocial.launch = true;
			}
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
			GooglePlaySocial.launch = false;
		}
		
		//初始化社交信息
    	GooglePlaySocial.getInstance().init();

		PushAgent mPushAgent = PushAgent.getInstance(mActivity);
		mPushAgent.onAppStart();
		mPushAgent.enable();

        showLaunchAd();
        // With autoReminder, every construction rewrites the launch record and re-arms the alarm.
        if (autoReminder) {
            initLuanchPushTime();
        }
    }

    public void showLaunchAd() {
    }

    public void resetAllState(final Activity activity, final boolean isAdTest, final boolean isTestRobot) {
        // Only posts the work and returns at once; the adapters are reset later on the UI thread.
        mActivity.runOnUiThread(new ResetAllStateRunnable(activity));
    }

	public void finish() {
        // The native exitApp runs first, then the activity and static instance are dropped. After
        // this, unchecked static helpers fail and checked ones do nothing.
        exitApp();
        mActivity = null;
        opMain = null;
    }

    public boolean onBackPressed() {
        // Chartboost gets the first claim on the back key; only if it does not consume it is the
        // quit view toggled. Returning true means the caller always treats back as handled.
        boolean result = mChartBoost.onBackPressed();
        if (!result) {
            switchQuitView();
        }
        return true;
    }
    final void switchQuitView() {
        // Orientation is read only when the view is first built, so a later rotation keeps the
        // first layout. The first call leaves visibility as the factory set it.
        if(adExitView == null) {
            Configuration configuration = mActivity.getResources()
                    .getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                adExitView = QuitViewFactory.createPortraitQuitView(this, mAdMobMRectBanner,
                        mActivity);
            } else {
                adExitView = QuitViewFactory.createLandscapeQuitView(this, mAdMobMRectBanner,
                        mActivity);
            }
        } else {
            if(adExitView.getVisibility() == View.VISIBLE) {
                adExitView.setVisibility(View.GONE);
            } else {
                adExitView.setVisibility(View.VISIBLE);
            }

        }
    }
    
    public void googleConnet(){
    	GooglePlaySocial.getInstance().clientConnet();
    }
    
    /**
     * Paired with onStop: Chartboost start and stop, and Google Play client connect and
     * disconnect.
     */
    public void onStart() {
    	mChartBoost.onStart();
    	googleConnet();
    }

    public void onStop() {
    	mChartBoost.onStop();
    	GooglePlaySocial.getInstance().clientDisconnect();
    }

    public void onResume() {
        MobclickAgent.onResume(mActivity);
        // Debug mode is switched on again on every resume.
        MobclickAgent.setDebugMode(true);
        // Unity Ads is only touched when its class is present at runtime and a video unit id is
        // configured. The class check keeps a build without that library from failing here.
        if (ClassUtil.isClassExists("com.unity3d.ads.android.UnityAds")) {
            if (!UMengUtil.sUnity3dVideoUnitId.equals("")) {
                UnityAds.changeActivity(mActivity);
            }
        }
    }

    public void onPause() {
        MobclickAgent.onPause(mActivity);
    }


    private void setReminder() {
        // The alarm broadcasts to RegressionReceiver with the activity's class name under
        // avtivityName, both as an extra and in a bundle under the same key. Request code 0 and
        // flags 0 give a PendingIntent that matches on later calls, so AlarmManager replaces the
        // earlier alarm instead of adding one.
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Activity.ALARM_SERVICE);
        Intent intent = new Intent(mActivity, RegressionReceiver.class);
        intent.putExtra("avtivityName", mActivity.getClass().getName());

        Bundle bundle = new Bundle();
        bundle.putString("avtivityName", mActivity.getClass().getName());
        intent.putExtras(bundle);
        PendingIntent sender = PendingIntent.getBroadcast(mActivity, 0, intent, 0);
        // Example: called at time T milliseconds, the first wake-up is at T + 60000, then one
        // every 60000 ms.
        long firstime = Calendar.getInstance().getTimeInMillis() + 60 * 1000;

        am.setRepeating(AlarmManager.RTC_WAKEUP, firstime, 60 * 1000, sender);
    }

    public void initLuanchPushTime() {
        showLog("initLuanchPushTime");
        // Reads preferences through the static opMain rather than this, so the instance must
        // already be published. commit writes synchronously before the alarm is armed, and the
        // notification count restarts at 0.
        SharedPreferences sp = opMain.mActivity.getSharedPreferences("luanch", Context.MODE_PRIVATE);
        SharedPreferences.Editor spEdit = sp.edit();
        spEdit.putLong("lastLuanchTime", System.currentTimeMillis());
        spEdit.putInt("regressionNotificationNum", 0);
        spEdit.commit();

        setReminder();
    }

    // Picks an interstitial adapter at random, weighted by the popup map
    private AdAdapter selectAdInterstial() {
        // The total sums every map entry, but buckets are cut only for admob, fb, cb and video, in
        // that order, from getPopupWeight. Say those weights are 2, 1, 0 and 1 (total 4): draws
        // 0–1 pick AdMob, 2 Facebook, 3 video. A draw past the four buckets, for instance from
        // weight under another key, falls back to AdMob.
        Map<String, Integer> map = UMengUtil.sPopupMap;
        int weightTotal = 0;
        if (map != null && !map.isEmpty()) {
            Set<Map.Entry<String, Integer>> set = map.entrySet();
            Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Integer> entry = iterator.next();
                weightTotal += entry.getValue();
            }
        }

        // A null or empty map, or weights summing to zero, means no interstitial is chosen.
        if (weightTotal == 0) {
            return null;
        }

        // nextInt needs a positive bound, so weights are expected to be non-negative; a negative
        // total would throw IllegalArgumentException.
        int random = new Random().nextInt(weightTotal);

        int start = 0;
        int end = start + UMengUtil.getPopupWeight("admob");
        if (random < end) {
            return mAdMobInterstitial;
        }

        start = end;
        end = start + UMengUtil.getPopupWeight("fb");
        if (random < end) {
            return mFacebookInterstitial;
        }

        start = end;
        end = start + UMengUtil.getPopupWeight("cb");
        if (random < end) {
            return mChartBoost;
        }

        start = end;
        end = start + UMengUtil.getPopupWeight("video");
        if (random < end) {
            return mUnity3dVideo;
        }

        return mAdMobInterstitial;
    }

    // Returns another ready adapter, requesting a load from each one that is not ready
    final AdAdapter selectAnotherAdInterstial(AdAdapter lastAD) {
        // The fallback order depends on the adapter that failed. After AdMob: Facebook, then
        // Chartboost. After Chartboost: AdMob, then Facebook. After Facebook: AdMob, then
        // Chartboost. After video: AdMob, Facebook, then Chartboost. Video is never offered as a
        // fallback.
        if (lastAD instanceof AdMobInterstitialAdapter) {
            // A candidate is returned only if its weight is positive and it is ready. Otherwise
            // load is requested even when its weight is zero, so a later call may find it ready.
            // Candidates after the returned one are not loaded.
            if (UMengUtil.getPopupWeight("fb") > 0 && mFacebookInterstitial.isReady()) {
                return mFacebookInterstitial;
            }
            mFacebookInterstitial.load();

            if (UMengUtil.getPopupWeight("cb") > 0 && mChartBoost.isReady()) {
                return mChartBoost;
            }
            mChartBoost.load();
        }


        if (lastAD instanceof ChartBoostAdapter) {

            if (UMengUtil.getPopupWeight("admob") > 0 && mAdMobInterstitial.isReady()) {
                return mAdMobInterstitial;
            }
            mAdMobInterstitial.load();

            if (UMengUtil.getPopupWeight("fb") > 0 && mFacebookInterstitial.isReady()) {
                return mFacebookInterstitial;
            }
            mFacebookInterstitial.load();

        }

        if (lastAD instanceof FacebookInterstitialAdapter) {

            if (UMengUtil.getPopupWeight("admob") > 0 && mAdMobInterstitial.isReady()) {
                return mAdMobInterstitial;
            }
            mAdMobInterstitial.load();

            if (UMengUtil.getPopupWeight("cb") > 0 && mChartBoost.isReady()) {
                return mChartBoost;
            }
            mChartBoost.load();

        }
        if (lastAD instanceof UnityVideoAdapter) {

            if (UMengUtil.getPopupWeight("admob") > 0 && mAdMobInterstitial.isReady()) {
                return mAdMobInterstitial;
            }
            mAdMobInterstitial.load();

            if (UMengUtil.getPopupWeight("fb") > 0 && mFacebookInterstitial.isReady()) {
                return mFacebookInterstitial;
            }
            mFacebookInterstitial.load();

            if (UMengUtil.getPopupWeight("cb") > 0 && mChartBoost.isReady()) {
                return mChartBoost;
            }
            mChartBoost.load();

        }

        // Reached when no candidate qualified, or when lastAD is null or another type, in which
        // case no load is requested.
        return null;
    }
    public void cancelInterstitial() {
        sCancelInterstitial = true;
    }
    public int showInterstitial() {
        showLog("showInterstitial");
        return 0;
    }

    public int showInterstitial(String from) {
        return 1;
    }
    public void setInterstitialShowLogic(InterstitialShowLogic iLogic) {
        showLog("setInterstitialShowLogic");
        // Replaces any earlier logic; passing null clears it.
        mInterstitialShowLogic = iLogic;
    }


    public boolean showAdmobBanner() {
        return false;
    }

    public boolean showFbBanner() {
        return false;
    }

    public void initInterstitialCall() {
        showLog("initInterstitialCall");
    }

    public void newAdmobBanner(Activity activity) {

    }

    public void initBannerShow() {

    }

    public void setBannerPos(int x, int y) {
        // Only the AdMob banner is moved; the Facebook banner keeps its position.
        mAdMobBanner.setBannerPos(x, y);
    }

    public void hideBanner() {
        showLog("hideBanner");
        // Uses the static instance's activity, not this one's. The posted runnable still hides
        // this object's banners because it is an inner instance of this.
        OpMain oMain = OpMain.getOpMain();
        oMain.mActivity.runOnUiThread(new HideBannerRunnable());
    }

    public static void hiddenBanner() {
        OpMain oMain = OpMain.getOpMain();
        oMain.mActivity.runOnUiThread(new HiddenBannerRunnable());
    }

    public static boolean callOnBackPressed() {
        // Hands the exit flow to SdkInitializer and reports the key as handled.
        SdkInitializer.exitGame();
        return true;
    }

    /**
     * Calling any of these before their native library is loaded throws UnsatisfiedLinkError.
     */
    public static native void exitApp();
    public static native void signSucc();
    public static native void signOutSucc();
    public static native void coinsReward(int num);
    public static native void coinsRewardByTapjoy(int num);

    public void onDestroy() {
        mAdMobBanner.onDestroy();
        // The medium-rectangle view is destroyed directly, and only if it was created.
        if (mAdMobMRectBanner.adView != null) {
            mAdMobMRectBanner.adView.destroy();
        }
        mChartBoost.onDestroy();
        mFacebookBanner.onDestroy();
        mFacebookInterstitial.onDestroy();
    }

    public static void callToRate() {
        // Does nothing without a live instance. Unlike most helpers here, it calls createRateView
        // on the caller's thread instead of posting it.
        if (opMain != null) {
            RateView.createRateView(opMain,
                    opMain.mActivity);
        }
    }

    /**
     * Looks up this package's ApplicationInfo through the application context and returns its
     * label. ShareRunnable uses it for the share text.
     */
    public static String getApplicationName(Activity activity) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = activity.getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    public static void callViewInMarket() {
        // Does nothing without a live instance; the store page is opened on the UI thread.
        if (opMain != null) {
            opMain.mActivity.runOnUiThread(new ViewInMarketRunnable());
        }
    }

    public static void callToMore() {
        if (opMain != null) {
            opMain.mActivity.runOnUiThread(new MoreAppsRunnable());
        }
    }

    public void showMoreApps() {
        SdkInitializer.moreApps();
    }

    public void switchQuitViewInUIThread() {
        // Hands off to SdkInitializer.exitGame, the same call callOnBackPressed makes, rather than
        // toggling adExitView.
        SdkInitializer.exitGame();
    }

    public static void callSignin(){
    	// The main activity must be a Cocos2dxActivity for the cast to hold and for work to reach
    	// its GL thread; otherwise a ClassCastException is thrown.
    	Cocos2dxActivity cocos2dxactivity=(Cocos2dxActivity)OpMain.getOpMain().getMainActivity();
		 cocos2dxactivity.runOnGLThread(new SigninRunnable());
    }
    
    public static void callSignOut(){
    	GooglePlaySocial.callSignOut();
    }
    
    public static void callAchievementsUnlock(String achievementId){	
    	GooglePlaySocial.callAchievementsUnlock(achievementId);
    }
    
    public static void callSubmitRankInfo(String rankId,int score){
    	GooglePlaySocial.callSubmitRankInfo(rankId,score);
    }
    
    public static void callRank(){
    	// Same precondition as callSignin: a live instance whose activity is a Cocos2dxActivity.
    	Cocos2dxActivity cocos2dxactivity=(Cocos2dxActivity)OpMain.getOpMain().getMainActivity();
		 cocos2dxactivity.runOnGLThread(new RankRunnable());
    	
    }

    public static void callToAchievements(){
        // Does nothing without a live instance.
        if(getOpMain()!=null){
            getOpMain().getMainActivity().runOnUiThread(new AchievementsRunnable());
        }

    }


    public static void callOferrwallPlay(){
    }

    

    
    public static void callShare(){
    	if (opMain != null) {
            opMain.mActivity.runOnUiThread(new ShareRunnable());
        }
    }

	public static boolean isNativeAdsAvailable()
	{
		// The adapters are asked only when the two native switches sum to non-zero. For example,
		// with sAdmobNative 0 and sFacebookNative 1, both adapters are still queried, and either
		// one being ready gives true.
		if((UMengUtil.sAdmobNative + UMengUtil.sFacebookNative) != 0)
		{
			System.out.println("1111111111.mAdmobNative.isReady():"+getOpMain().mAdmobNative.isReady());
			System.out.println("11111111111111.mFacebookNative.isReady():"+getOpMain().mFacebookNative.isReady());

			return getOpMain().mAdmobNative.isReady() || getOpMain().mFacebookNative.isReady();
		}
		return false;
	}
	
    public static int callShowInterstitial(String from) {
        // The full-screen ad request goes out even when no instance is live. The result then comes
        // from showInterstitial(from), or is -1 without an instance.
        SdkInitializer.showFullScreenAd();
    	showLog("callShowInterstitial");
        if(getOpMain() != null)
            return getOpMain().showInterstitial(from);
        return -1;
    }

	public static void setFacebookTestDeviceId(String deviceId)
	{
		UMengUtil.facebookdTestDeviceId = deviceId;
	}

	public static void showNativeAd2(int i, AdAdapter adapter)
	{
		showLog("showNativeAd2");
	}

	public static void showNativeAd(int i)
	{
		showLog("showNativeAd");
	}
	
	public static boolean showNativeByInterstitial(String from){
		showLog("showNativeByInterstitial");
		return false;
	}
	public static void showNativeAdByUp()
	{
		showLog("showNativeAdByUp");
	}
	public static void showBanner() {
		showLog("showBanner");
	}

	public static void hiddenNativeAd()
	{
		showLog("hiddenNativeAd");
		// Requires a live instance to post; the runnable reads opMain again when it runs.
		getOpMain().getMainActivity().runOnUiThread(new HiddenNativeAdRunnable());
	}



	public static void callVideoPlay(){
		OpMain oMain = OpMain.getOpMain();
		// Readiness is checked on the caller's thread. If the video is not ready the call does
		// nothing and requests no load.
		if(oMain.mUnity3dVideo.isReady()){
			oMain.getMainActivity().runOnUiThread(new VideoPlayRunnable());
			
		}
	}
	public static boolean callIsVideoReady(){
		return getOpMain().mUnity3dVideo.isReady();
	}

    /**
     * The game's own rule for showing interstitials, kept by setInterstitialShowLogic.
     */
    public interface InterstitialShowLogic {
    }

    final class ResetAllStateRunnable implements Runnable {
        private final Activity activity;

        ResetAllStateRunnable(Activity activity) {
            this.activity = activity;
        }

        /**
         * Each adapter is reset in place, so references to them held elsewhere stay valid.
         * Chartboost is not reset; instead it re-checks the current UMengUtil ids and is started
         * again so changed ids take effect.
         */
        public void run() {
            mUnity3dVideo.reset();
            mAdMobInterstitial.reset();
            mAdMobBanner.reset();
            mAdMobMRectBanner.reset();
            mAdmobNative.reset();
            mChartBoost.checkIds(UMengUtil.sChartboostAppID, UMengUtil.sChartboostAppSignature);
            mChartBoost.onStart();
            mFacebookBanner.reset();
            mFacebookInterstitial.reset();
            mFacebookNative.reset();
        }
    }

    /**
     * Hides both banners on the UI thread.
     */
    final class HideBannerRunnable implements Runnable {
        public void run() {
            mAdMobBanner.hideBanner();
            mFacebookBanner.hideBanner();
        }
    }

    static final class HiddenNativeAdRunnable implements Runnable {
        public void run() {
            System.out.println("hiddenNativeAd...test");
            // opMain is read when the runnable runs, not when it is posted, so finish must not run
            // in between.
            OpMain.getOpMain().mAdmobNative.hide();
            OpMain.getOpMain().mFacebookNative.hide();
        }
    }

    static final class GetOpMainRunnable implements Runnable {
        public void run() {
            OpMain.getOpMain();
        }
    }

    /**
     * Hides both banners of the static instance on the UI thread.
     */
    static final class HiddenBannerRunnable implements Runnable {
        public void run() {
            // opMain is read at run time, so finish must not run between posting and running.
            OpMain.getOpMain().mAdMobBanner.hideBanner();
            OpMain.getOpMain().mFacebookBanner.hideBanner();
        }
    }

    /**
     * Opens the app's own market page on the UI thread.
     */
    static final class ViewInMarketRunnable implements Runnable {
        public void run() {
            Activity activity = OpMain.getOpMain().getMainActivity();
            // Uses the market scheme, so a device with no app to handle it throws
            // ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }

    static final class MoreAppsRunnable implements Runnable {
        public void run() {
            OpMain.getOpMain().showMoreApps();
        }
    }

    /**
     * Offers a share chooser whose text names the app and gives its store link.
     */
    static final class ShareRunnable implements Runnable {
        public void run() {
            Activity activity = OpMain.getOpMain().getMainActivity();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The text is the app label, a space, then the Play Store details link ending in this
            // package's id. The chooser lets the user pick the target app.
            intent.putExtra(Intent.EXTRA_TEXT, OpMain.getApplicationName(activity)
                    + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, "Share"));
        }
    }

    /**
     * Runs on the GL thread.
     */
    static final class SigninRunnable implements Runnable {
        public void run() {
            GooglePlaySocial.callSignin();
        }
    }

    /**
     * Runs on the GL thread.
     */
    static final class RankRunnable implements Runnable {
        public void run() {
            GooglePlaySocial.callRank();
        }
    }

    /**
     * Runs on the UI thread.
     */
    static final class AchievementsRunnable implements Runnable {
        public void run() {
            GooglePlaySocial.callToAchievements();
        }
    }

    /**
     * Plays a rewarded video on the UI thread.
     */
    static final class VideoPlayRunnable implements Runnable {
        public void run() {
            // Does not recheck readiness; it relies on the check callVideoPlay made before
            // posting.
            OpMain.getOpMain().mUnity3dVideo.showVideo();
        }
    }
}
