/*
 * Robolectric tests for SIMCardInfo: each sets a value on the shadowed TelephonyManager and checks
 * that the matching getter returns it or a fallback text when the value is missing or the
 * read-phone-state permission is off.
 */
package com.mj5188.greatwar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class SIMCardInfoTest {
	private final SIMCardInfo info = new SIMCardInfo(getApplication());
	/**
	 * This shadow wraps the application's TelephonyManager, so values set on it are what info
	 * reads.
	 */
	private final ShadowTelephonyManager phone = shadowOf(getApplication().getSystemService(TelephonyManager.class));

	/**
	 * Sets the subscriber id before each read, so every assertion sees only its own id.
	 */
	private String provider(String imsi) {
		phone.setSubscriberId(imsi);
		return info.getProvidersName();
	}

	@Test
	public void nativePhoneNumber() {
		phone.setLine1Number("138001");
		assertEquals("138001", info.getNativePhoneNumber());
	}

	@Test
	public void imei() {
		phone.setDeviceId("86123");
		assertEquals("86123", info.getIMEI());
		phone.setDeviceId(null);
		assertEquals("000000", info.getIMEI());
		phone.setReadPhoneStatePermission(false);
		assertEquals("000000", info.getIMEI());
	}

	@Test
	public void providersName() {
		assertEquals("中国移动", provider("46000"));
		assertEquals("中国联通", provider("46001"));
		assertEquals("中国电信", provider("46003"));
		// An id with no mapping is returned unchanged.
		assertEquals("31026", provider("31026"));
		assertEquals("无SIM", provider(""));
		// Permission loss gives "unknow", which differs from the empty-id text.
		phone.setReadPhoneStatePermission(false);
		assertEquals("unknow", info.getProvidersName());
	}
}
