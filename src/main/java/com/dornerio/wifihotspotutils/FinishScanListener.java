/*
 * Receives the finished client list once a scan ends.
 */
package com.dornerio.wifihotspotutils;

import java.util.ArrayList;

public interface FinishScanListener {
	void onFinishScan(ArrayList<ClientScanResult> clients);
}
