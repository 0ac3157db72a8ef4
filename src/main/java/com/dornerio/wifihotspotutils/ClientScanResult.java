/*
 * Holds one hotspot client found in the ARP table: its IP address, hardware address, device name
 * and whether it answered a probe.
 */
package com.dornerio.wifihotspotutils;

public class ClientScanResult {
	private String IpAddr;
	private String HWAddr;
	private String Device;
	private boolean isReachable;

	/**
	 * Values are stored as given, with no check for null or format.
	 */
	public ClientScanResult(String ipAddr, String hWAddr, String device, boolean isReachable) {
		IpAddr = ipAddr;
		HWAddr = hWAddr;
		Device = device;
		this.isReachable = isReachable;
	}

	public String getIpAddr() {
		return IpAddr;
	}

	public String getHWAddr() {
		return HWAddr;
	}

	public String getDevice() {
		return Device;
	}

	public boolean isReachable() {
		return isReachable;
	}
}
