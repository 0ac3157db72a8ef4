/*
 * Shows a screen that turns the device's Wi-Fi hotspot on or off and lists the clients found on
 * it, with an ad banner. onCreate binds the views, makes the hotspot manager and row adapter,
 * loads the banner and runs a first scan. scan asks the manager for the client list and, in its
 * finish callback, sets a green or red status from the hotspot state and rebuilds the adapter's
 * rows, one per client. The on and off buttons only change the hotspot, while the refresh button
 * clears the rows and scans again.
 */
package com.dornerio.hotspotcontrolexample;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dornerio.hotspotclients.R;
import com.dornerio.wifihotspotutils.ClientScanResult;
import com.dornerio.wifihotspotutils.FinishScanListener;
import com.dornerio.wifihotspotutils.WifiApManager;

import java.util.ArrayList;

public class Main extends Activity
{
	WifiApManager wifiApManager; 
	TextView textView1;
	private InterstitialAd mInterstitialAd;
private AdView mAdView;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		textView1 = findViewById(R.id.textView1);
		wifiApManager = new WifiApManager(this);
        listView1 = findViewById(R.id.listView1);
		imageView = findViewById(R.id.imageView);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button3 = findViewById(R.id.button3);
		// One adapter serves every scan; its rows are cleared and refilled rather than replaced.
		adap = new AdapterWifi(this);
		
		
		/**AdMob Banner**/
		MobileAds.initialize(this,
		getResources().getString(R.string.ADMOB_APP_ID_BANNER));

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("96639FD543F933CA6BF14006D81851A9").build();
		mAdView.loadAd(adRequest);
		
		/**Load**/
		scan();

        button1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The status views are not refreshed here; only a scan updates them.
					wifiApManager.setWifiApEnabled(null, true);
					
				}
			});
        button2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					wifiApManager.setWifiApEnabled(null, false);
				}
			});
        button3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Rows are cleared at once, and again when the scan ends.
					adap.clearItem();
					scan();
				}
			});
	      }
      
      AdapterWifi adap;//adapter
        ListView listView1;
        Button button1;
        Button button2;
        Button button3;
        ImageView imageView;
      
         //method for display clients in a list view
      private void scan(){
    	  // Results come back only in the callback below, which does all the view updates.
    	  wifiApManager.getClientList(false, new FinishScanListener() {
					@Override
					public void onFinishScan(final ArrayList <ClientScanResult> clients) {
                          Log.i("----getWifiApState()", wifiApManager.getWifiApState().toString());
                          // ENABLING counts as connected, so a hotspot that is still starting
                          // shows green and "Connected".
                          if(wifiApManager.getWifiApState().toString().equals("WIFI_AP_STATE_ENABLING") ||
                             wifiApManager.getWifiApState().toString().equals("WIFI_AP_STATE_ENABLED")){
                              imageView.setImageDrawable(getDrawable(R.drawable.ic_brightness_1_green_24dp));  
                              textView1.setText("Connected");              
                          }else{
							  imageView.setImageDrawable(getDrawable(R.drawable.ic_brightness_1_red_24dp));  
                              textView1.setText("Disconnected");     
                          }
                          // Clearing first keeps rows from piling up across repeated scans.
                          adap.clearItem();
                          for(ClientScanResult clientScanResult : clients) {
						     String[] data = {"IpAddr: " + clientScanResult.getIpAddr(), "Device: " + clientScanResult.getDevice(), "HWAddr: " + clientScanResult.getHWAddr(), "isReachable: " + clientScanResult.isReachable()};	
						     adap.addItem(data);
                          }
                          // Setting the adapter after each fill makes the list show the new rows.
                          listView1.setAdapter(adap);
					}
				});
}

}
