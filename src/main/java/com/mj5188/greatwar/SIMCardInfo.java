/*
 * Wraps the Android TelephonyManager, fetched once in the constructor, to read the line-1 number,
 * device ID and subscriber ID; the two guarded getters return fixed fallback strings instead of
 * throwing.
 */
package com.mj5188.greatwar;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SIMCardInfo {
	private Context m_Context;
	private TelephonyManager telephonyManager;
	/**
	 * Holds the subscriber ID read by the last getProvidersName call; stays null until that method
	 * runs.
	 */
	private String IMSI;

	public SIMCardInfo(Context context) {
		m_Context = context;
		telephonyManager = (TelephonyManager) m_Context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public String getNativePhoneNumber() {
		return telephonyManager.getLine1Number();
	}

	public  String getIMEI() {

		// Stays "000000" when the device ID is null or the call throws.
		String imei = "000000";
		try {
			imei = telephonyManager.getDeviceId();
			if (imei == null) {
				imei = "000000";
			}

			Log.d("Unity", "imei: " + imei);
		} catch (Exception e) {
			e.printStackTrace();
			imei = "000000";
		}
		return imei;
	}	

	public String getProvidersName() {

		String ProvidersName = "unknow";
		try {
			IMSI = telephonyManager.getSubscriberId();
			if (IMSI == null || IMSI.isEmpty()) {
				ProvidersName = "无SIM";
			} else {
				// An IMSI matching no listed prefix is returned unchanged as the provider name.
				ProvidersName = IMSI;
				System.out.println(IMSI);
				// The first five digits are the country and network code; each prefix set selects
				// one carrier label.
				if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
					ProvidersName = "中国移动";
				} else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
					ProvidersName = "中国联通";
				} else if (IMSI.startsWith("46003") || IMSI.startsWith("46005") ) {
					ProvidersName = "中国电信";
				}				
				Log.d("Unity", "手机服务商信息：" + ProvidersName);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A failure here discards any label already chosen.
			ProvidersName = "unknow";
		}

		return ProvidersName;
	}
}
