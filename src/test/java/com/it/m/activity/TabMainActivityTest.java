/*
 * A single Robolectric run that builds TabMainActivity and checks it. It must have three titled
 * tabs, each hosting the expected activity under ids tab1 to tab3, with a banner on the first.
 * After each switch, only the current tab may be blue with a white title, and the others must have
 * black titles.
 */
package com.it.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.it.m.R;
import com.qq.e.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts with its three tabs, each an activity, and styles the current one. */
@RunWith(RobolectricTestRunner.class)
public class TabMainActivityTest {

	@Test
	public void startsThreeTabsAndStylesTheCurrentOne() {
		TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
		TabHost tabHost = main.getTabHost();
		// The tab widget's children are the tab indicators, one per tab added to the host.
		assertEquals(3, tabHost.getTabWidget().getChildCount());
		assertEquals("纯个税", title(tabHost, 0).getText().toString());
		assertEquals("社保公积金", title(tabHost, 1).getText().toString());
		assertEquals("设置", title(tabHost, 2).getText().toString());

		// Only tab1 exists right after setup because it is current; tab2 and tab3 are looked up
		// only after their tabs are made current.
		IncomeTaxActivity incomeTax = (IncomeTaxActivity) main.getLocalActivityManager().getActivity("tab1");
		ViewGroup banner = (ViewGroup) incomeTax.findViewById(R.id.bannercontainer);
		assertEquals(1, banner.getChildCount());
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertStyled(tabHost, 0);

		tabHost.setCurrentTab(1);
		assertTrue(main.getLocalActivityManager().getActivity("tab2") instanceof SocialSecurityActivity);
		assertStyled(tabHost, 1);
		tabHost.setCurrentTab(2);
		assertTrue(main.getLocalActivityManager().getActivity("tab3") instanceof SettingActivity);
		assertStyled(tabHost, 2);
	}

	private static TextView title(TabHost tabHost, int index) {
		// android.R.id.title is the title TextView in the platform's default tab indicator layout.
		return (TextView) tabHost.getTabWidget().getChildAt(index).findViewById(android.R.id.title);
	}

	private static void assertStyled(TabHost tabHost, int current) {
		for (int i = 0; i < 3; i++) {
			boolean selected = i == current;
			// The cast throws unless every indicator, selected or not, has a plain ColorDrawable
			// background.
			int background = ((ColorDrawable) tabHost.getTabWidget().getChildAt(i).getBackground()).getColor();
			// Comparing the two booleans requires blue exactly on the current tab; any other color
			// passes for the others.
			assertEquals(selected, background == Color.BLUE);
			assertEquals(selected ? Color.WHITE : Color.BLACK, title(tabHost, i).getCurrentTextColor());
		}
	}
}
