/*
 * Loads ad settings from UMeng's online parameters into static fields that the ad adapters read
 * when they build. Adapters built before init find empty ids and build nothing. init fetches each
 * unit id as a string, parses the two native switches with toInt, and turns the "popup" parameter
 * into a map of weights by network. getPopupWeight gives 0 for any network not listed.
 */
package com.prirolin.op.util;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad settings, taken from UMeng analytics' online parameters. Values stay "" (or 0) when a
 * parameter is not set.
 */
public final class UMengUtil {
	public static String sChartboostAppID = "";
	public static String sChartboostAppSignature = "";
	public static String sUnity3dVideoUnitId = "";
	public static String sAdmobBannerUnitID = "";
	public static String sAdmobMRectUnitID = "";
	public static String sAdmobNativeUnitID = "";
	public static String sAdmobInterstitialUnitID = "";
	public static String sFacebookInterstitialUnitID = "";
	public static String sFacebookNativeUnitID = "";
	public static String facebookdTestDeviceId = "";
	public static int sAdmobNative = 0;
	public static int sFacebookNative = 0;
	/**
	 * Interstitial weights by network, from a parameter such as "admob:3,fb:1,cb:0,video:1".
	 */
	public static Map<String, Integer> sPopupMap = new HashMap<String, Integer>();

	public static void init(Activity activity, boolean debug) {
		MobclickAgent.setDebugMode(debug);
		sChartboostAppID = MobclickAgent.getConfigParams(activity, "chartboost_app_id");
		sChartboostAppSignature = MobclickAgent.getConfigParams(activity, "chartboost_app_signature");
		sUnity3dVideoUnitId = MobclickAgent.getConfigParams(activity, "unity_video_id");
		sAdmobBannerUnitID = MobclickAgent.getConfigParams(activity, "admob_banner_id");
		sAdmobMRectUnitID = MobclickAgent.getConfigParams(activity, "admob_mrect_id");
		sAdmobNativeUnitID = MobclickAgent.getConfigParams(activity, "admob_native_id");
		sAdmobInterstitialUnitID = MobclickAgent.getConfigParams(activity, "admob_interstitial_id");
		sFacebookInterstitialUnitID = MobclickAgent.getConfigParams(activity, "fb_interstitial_id");
		sFacebookNativeUnitID = MobclickAgent.getConfigParams(activity, "fb_native_id");
		sAdmobNative = toInt(MobclickAgent.getConfigParams(activity, "admob_native"));
		sFacebookNative = toInt(MobclickAgent.getConfigParams(activity, "fb_native"));

		Map<String, Integer> map = new HashMap<String, Integer>();
		// Example: "admob:3, fb:x,cb" gives {admob=3, fb=0}. A pair without exactly one colon is
		// skipped, keys are trimmed, and a repeated key keeps its last value.
		for (String pair : MobclickAgent.getConfigParams(activity, "popup").split(",")) {
			String[] kv = pair.split(":");
			if (kv.length == 2) {
				map.put(kv[0].trim(), toInt(kv[1]));
			}
		}
		// The new map replaces the old one whole, so weights from an earlier init do not linger.
		sPopupMap = map;
	}

	private static int toInt(String value) {
		try {
			// Trimming lets " 3" parse; any other non-numeric text becomes 0.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static int getPopupWeight(String key) {
		Integer weight = sPopupMap.get(key);
		return weight == null ? 0 : weight;
	}
}
