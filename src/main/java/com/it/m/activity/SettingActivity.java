/*
 * Shows a settings screen with a banner ad and a recommend panel that opens the GDT app wall. A
 * tap on the panel initialises the app wall with the app id and app-wall position id the first
 * time, then shows it. The APPWallInited flag keeps that initialisation to once per activity
 * instance. Back is routed to MyDialog like the other screens.
 */
package com.it.m.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.it.m.R;
import com.it.m.Constants.QqMessage;
import com.it.m.model.MyDialog;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;
import com.qq.e.appwall.GdtAppwall;

public class SettingActivity extends Activity implements OnClickListener {
	private ViewGroup recommend;
	/**
	 * Stays false until the first tap on the recommend panel. It lives in the instance, so a
	 * recreated activity initialises the app wall again.
	 */
	private boolean APPWallInited = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		
		RelativeLayout bannerContainer = (RelativeLayout) this.findViewById(R.id.bannercontainer);
		AdView bannerAD=new AdView(this, AdSize.BANNER, QqMessage.APPId,QqMessage.BannerPosId);
		bannerContainer.removeAllViews();
		bannerContainer.addView(bannerAD);
		AdRequest adr=new AdRequest();  
		adr.setRefresh(10);
		bannerAD.fetchAd(adr);
		
		initView();
	}

	public void initView(){
		recommend = (ViewGroup) findViewById(R.id.recommend_panel);
		// The activity itself is the listener; onClick tells views apart by id.
		recommend.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){		
		case R.id.recommend_panel:
			// init must run before showAppwall, and only on the first tap.
			if (APPWallInited == false){
				GdtAppwall.init(this, QqMessage.APPId,QqMessage.APPWallPosId);
				APPWallInited = true;
				}
			GdtAppwall.showAppwall();
			break;
		
		}
	}
	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
	// Back is routed to MyDialog.dialog and consumed, so the activity does not finish here by
	// itself. Other keys, such as volume, keep their default handling.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		MyDialog.dialog(this);
		return true;
	}
	return super.onKeyDown(keyCode, event); 
	}
}
