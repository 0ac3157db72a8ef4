/*
 * Starts and stops a soft access point through WifiManager, turns its numeric state into an enum,
 * and lists hotspot clients by reading the kernel ARP table. The client scan runs on a new thread
 * and probes each entry. It then posts the collected list back to the main looper, so the listener
 * runs on the UI thread. The only state shared by the methods is the WifiManager taken at
 * construction.
 */
package com.dornerio.wifihotspotutils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.InetAddress;
import java.util.ArrayList;

public class WifiApManager {
	public enum WIFI_AP_STATE {
		WIFI_AP_STATE_DISABLING, WIFI_AP_STATE_DISABLED, WIFI_AP_STATE_ENABLING, WIFI_AP_STATE_ENABLED, WIFI_AP_STATE_FAILED
	}

	private final WifiManager mWifiManager;

	public WifiApManager(Context context) {
		mWifiManager = context.getSystemService(WifiManager.class);
	}

	public boolean setWifiApEnabled(WifiConfiguration wifiConfig, boolean enabled) {
		return enabled ? mWifiManager.startSoftAp(wifiConfig) : mWifiManager.stopSoftAp();
	}

	public WIFI_AP_STATE getWifiApState() {
		// The platform codes for disabling through failed are 10 to 14, so the remainder by 10
		// gives the enum indexes 0 to 4 in the same order; for example, enabled is 13, which gives
		// 3.
		return WIFI_AP_STATE.values()[mWifiManager.getWifiApState() % WifiManager.WIFI_AP_STATE_DISABLING];
	}

	public void getClientList(boolean onlyReachables, FinishScanListener finishListener) {
		new Thread(() -> {
			ArrayList<ClientScanResult> result = new ArrayList<>();
			try (BufferedReader br = new BufferedReader(new FileReader("/proc/net/arp"))) {
				// This first read skips the table's header row.
				String line = br.readLine();
				while ((line = br.readLine()) != null) {
					// Columns are split on runs of spaces. Index 0 is the IP, 3 the hardware
					// address and 5 the device.
					String[] splitted = line.split(" +");
					// Only rows whose hardware-address column has six colon-separated
					// two-character groups become results.
					if (splitted[3].matches("..:..:..:..:..:..")) {
						// Each probe waits up to 300 ms and entries are probed one after another,
						// so scan time grows with the table.
						boolean isReachable = InetAddress.getByName(splitted[0]).isReachable(300);
						if (!onlyReachables || isReachable) {
							result.add(new ClientScanResult(splitted[0], splitted[3], splitted[5], isReachable));
						}
					}
				}
			} catch (Exception ignored) {
			}
			// Any exception ends the loop early, but the list collected so far is still posted, so
			// the listener is called even after a failure.
			new Handler(Looper.getMainLooper()).post(() -> finishListener.onFinishScan(result));
		}).start();
	}
}
