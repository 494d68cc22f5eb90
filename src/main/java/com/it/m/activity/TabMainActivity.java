/*
 * Shows three tabs, each hosting a separate activity started by an intent, and restyles the tab
 * indicators so the selected one stands out. onCreate adds the tabs, selects the first and styles
 * them once. After that, the inner listener calls updateTab on every tab change, so the styling
 * always follows the current tab.
 */
package com.it.m.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

import com.it.m.R;

public class TabMainActivity extends TabActivity {

	private TabHost tabHost = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉系统头部
		setContentView(R.layout.tab_main);

		tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("纯个税")
				.setContent(new Intent(this, IncomeTaxActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("社保公积金")
				.setContent(new Intent(this, SocialSecurityActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("设置")
				.setContent(new Intent(this, SettingActivity.class)));
		tabHost.setCurrentTab(0);
		// Runs after setCurrentTab(0) so the first tab starts out highlighted.
		updateTab(tabHost);
		tabHost.setOnTabChangedListener(new OnTabChangedListener());
	}

	private void updateTab(final TabHost tabHost) {
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			View view = tabHost.getTabWidget().getChildAt(i);
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title);
			tv.setTextSize(16);
			tv.setTypeface(Typeface.SERIF, Typeface.ITALIC);

			// Every tab is restyled on each call, so a tab that loses the selection falls back to
			// the unselected look.
			if (tabHost.getCurrentTab() == i) {// 选中
				view.setBackgroundColor(Color.BLUE);
				tv.setTextColor(this.getResources().getColorStateList(
						android.R.color.white));
			} else {// 不选中
				view.setBackgroundColor(Color.argb(100, 10, 255, 100));
				tv.setTextColor(this.getResources().getColorStateList(
						android.R.color.black));
			}
		}
	}

	class OnTabChangedListener implements TabHost.OnTabChangeListener {

		@Override
		public void onTabChanged(String tabId) {
			tabHost.setCurrentTabByTag(tabId);
			updateTab(tabHost);
		}

	}
}
