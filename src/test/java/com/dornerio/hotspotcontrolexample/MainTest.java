/*
 * Runs the Main activity under Robolectric with WifiManager's soft access point calls shadowed.
 * tap clicks buttons and waits for the background scans to post. It then returns the status text,
 * the indicator drawable's resource id and the sorted list rows as one string to compare.
 */
package com.dornerio.hotspotcontrolexample;

import static com.dornerio.hotspotclients.R.*;
import static org.junit.Assert.*;

import android.net.wifi.*;
import android.widget.*;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainTest.AccessPoint.class)
public class MainTest {
	/**
	 * Starting and stopping only toggle a static flag, which getWifiApState then reports.
	 */
	@Implements(WifiManager.class)
	public static class AccessPoint {
		static boolean enabled;
		@Implementation protected boolean startSoftAp(WifiConfiguration c) { enabled = true; return true; }
		@Implementation protected boolean stopSoftAp() { enabled = false; return true; }
		@Implementation protected int getWifiApState() { return enabled ? WifiManager.WIFI_AP_STATE_ENABLED : WifiManager.WIFI_AP_STATE_DISABLED; }
	}

	Main main = Robolectric.setupActivity(Main.class);

	String tap(int... buttons) throws Exception {
		for (int button : buttons) main.findViewById(button).performClick();
		// This waits about 2 s in 40 steps of 50 ms and runs pending main-looper tasks each time,
		// so results posted from the scan thread reach the list.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		ListView list = main.findViewById(id.listView1);
		String[] rows = new String[list.getChildCount()];
		// A trailing bar marks each row's end, and sorting makes the comparison ignore the order
		// of ARP entries.
		for (int i = 0; i < rows.length; i++) rows[i] = ((TextView) list.getChildAt(i)).getText() + "|";
		Arrays.sort(rows);
		return main.<TextView>findViewById(id.textView1).getText() + "" + Shadows.shadowOf(main.<ImageView>findViewById(id.imageView).getDrawable()).getCreatedFromResId() + String.join("", rows);
	}

	@Test
	public void startOnScanOffScan() throws Exception {
		String row = "IpAddr: 198.51.100.%s\nDevice: h0\nHWAddr: 02:00:00:00:00:0%<s\nisReachable: %s|";
		String rows = String.format(row + row, 1, true, 2, false);
		String off = "Disconnected" + drawable.ic_brightness_1_red_24dp + rows;
		assertEquals(off, tap());
		assertEquals("Test ad", main.<TextView>findViewById(id.adView).getText().toString());
		// The assertion also requires each row to appear once despite the two button3 taps.
		assertEquals("Connected" + drawable.ic_brightness_1_green_24dp + rows, tap(id.button1, id.button3, id.button3));
		assertEquals(off, tap(id.button2, id.button3));
	}
}
