/*
 * Robolectric tests that build a fresh TabMainActivity for each test and reach a tab's embedded
 * activity by making it current and looking it up in the LocalActivityManager. Each test then sets
 * text and clicks views through the helpers and checks the screen's own outputs: toasts, result
 * fields and the result passed back from the picker. They also check the ad-stub log lines and the
 * back-key dialog.
 */
package com.it.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.it.m.R;
import com.qq.e.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The tab screens' work, each run from TabMainActivity through its tabs, as a person taps them. */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {

	private TabMainActivity main;

	@Before
	public void startApp() {
		// setup() runs create, start, resume and visible, so the tab host and the first tab's
		// activity already exist when a test begins.
		main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
	}

	private Activity tab(int index) {
		// Making a tab current is what makes the host start its activity; before that the lookup
		// below can return null.
		main.getTabHost().setCurrentTab(index);
		// Indexes start at 0 while the tab ids start at tab1, so index 0 looks up "tab1".
		return main.getLocalActivityManager().getActivity("tab" + (index + 1));
	}

	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void tap(Activity screen, int id) {
		// performClick returns false when the view has no click listener, so this also fails when
		// a handler was never attached.
		assertTrue(screen.findViewById(id).performClick());
	}

	/** The screen holds one banner, and it fetched an ad. */
	private static void assertBanner(Activity screen) {
		ViewGroup container = (ViewGroup) screen.findViewById(R.id.bannercontainer);
		assertEquals(1, container.getChildCount());
		// AdView is the stub class from stubs, so this checks that a banner was created, not that
		// any ad was shown.
		assertTrue(container.getChildAt(0) instanceof AdView);
	}

	private static long logs(String tag, String message) {
		// Counts this tag's log entries whose message starts with the prefix; Robolectric resets
		// ShadowLog between tests, so only this test's calls count.
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(message)).count();
	}

	@Test
	public void incomeTaxComputesClearsAndAsksForAnAmount() {
		Activity incomeTax = tab(0);
		tap(incomeTax, R.id.btn_compute);
		// An empty field is caught before parsing and gives the "enter an amount" toast, and the
		// tax field stays blank.
		assertEquals("请输入金额!", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(incomeTax, R.id.tv_taxNumValue));
		// "." is not blank, so it passes the empty check but does not parse, which gives the
		// second, "enter a correct amount" toast.
		type(incomeTax, R.id.et_IncomeAmount, ".");
		tap(incomeTax, R.id.btn_compute);
		assertEquals("请输入正确的金额!", ShadowToast.getTextOfLatestToast());

		type(incomeTax, R.id.et_IncomeAmount, "10000");
		tap(incomeTax, R.id.btn_compute);
		// Traced: 10000 minus the 3500 allowance is 6500, taxed at 20% minus 555, which is 1300 −
		// 555 = 745, and 10000 − 745 = 9255.
		assertEquals("745.00", text(incomeTax, R.id.tv_taxNumValue));
		assertEquals("9255.00", text(incomeTax, R.id.tv_afterTaxValue));

		type(incomeTax, R.id.et_IncomeAmount, "1000");
		// Editing the amount clears the old results before any compute, so a stale tax never sits
		// beside a changed income.
		assertEquals("", text(incomeTax, R.id.tv_taxNumValue));
		assertEquals("", text(incomeTax, R.id.tv_afterTaxValue));
		tap(incomeTax, R.id.btn_compute);
		tap(incomeTax, R.id.btn_reset);
		assertEquals("", text(incomeTax, R.id.et_IncomeAmount));
		assertEquals("", text(incomeTax, R.id.tv_taxNumValue));
	}

	@Test
	public void revenueTypePickedInItsListIsUsedByTabOne() {
		Activity incomeTax = tab(0);
		type(incomeTax, R.id.et_IncomeAmount, "5000");
		// Tapping the type panel must start RevenueTypeActivity for a result with request code 10.
		tap(incomeTax, R.id.taxType_panel);
		ShadowActivity.IntentForResult request = shadowOf(incomeTax).getNextStartedActivityForResult();
		assertEquals(10, request.requestCode);
		assertEquals(RevenueTypeActivity.class.getName(), request.intent.getComponent().getClassName());

		// The picker is built from the exact intent that tab 0 sent, so it sees whatever extras
		// tab 0 put in it.
		RevenueTypeActivity picker = Robolectric.buildActivity(RevenueTypeActivity.class, request.intent)
				.setup().get();
		assertBanner(picker);
		ListView list = (ListView) picker.findViewById(R.id.lv_revenueType);
		// Nine revenue types are listed; position 3 is the fourth row, which holds id 4.
		assertEquals(9, list.getAdapter().getCount());
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("劳务报酬", ((TextView) row.findViewById(R.id.tv_typeName)).getText().toString());
		list.performItemClick(row, 3, list.getItemIdAtPosition(3));
		assertTrue(picker.isFinishing());
		// The picker returns result code 1, not RESULT_OK (-1), so tab 0's result handling has to
		// accept 1.
		assertEquals(1, shadowOf(picker).getResultCode());
		Intent result = shadowOf(picker).getResultIntent();
		// The picked id comes back as the string "4", not as an int extra.
		assertEquals("4", result.getStringExtra("TYPE_ID"));

		// Delivers the result to tab 0's onActivityResult; tab 0 then shows the type name and
		// clears the amount it had.
		shadowOf(incomeTax).receiveResult(request.intent, 1, result);
		assertEquals("劳务报酬", text(incomeTax, R.id.tv_taxTypeText));
		assertEquals("", text(incomeTax, R.id.et_IncomeAmount));
		type(incomeTax, R.id.et_IncomeAmount, "5000");
		tap(incomeTax, R.id.btn_compute);
		// Type 4 above 4000 deducts 20% first: 5000 × 0.8 = 4000, then 20% of that is 800, and
		// 5000 − 800 = 4200.
		assertEquals("800.00", text(incomeTax, R.id.tv_taxNumValue));
		assertEquals("4200.00", text(incomeTax, R.id.tv_afterTaxValue));
	}

	@Test
	public void socialSecurityDeductsInsuranceBeforeTax() {
		Activity social = tab(1);
		assertBanner(social);
		// The ratio fields start as whole percents (8, 2, 1, 7), not as fractions.
		assertEquals("8", text(social, R.id.et_pensionRatioAmount));
		assertEquals("2", text(social, R.id.et_medicalRatioAmount));
		assertEquals("1", text(social, R.id.et_unemployedRatioAmount));
		assertEquals("7", text(social, R.id.et_fundRatioAmount));
		tap(social, R.id.btn_compute);
		assertEquals("请输入金额!", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(social, R.id.tv_pensionMoney));
		type(social, R.id.et_IncomeAmount, ".");
		tap(social, R.id.btn_compute);
		assertEquals("请输入正确的金额!", ShadowToast.getTextOfLatestToast());

		type(social, R.id.et_IncomeAmount, "10000");
		// Typing the income copies it into both the social-insurance base and the housing-fund
		// base.
		assertEquals("10000", text(social, R.id.et_socialAmount));
		assertEquals("10000", text(social, R.id.et_fundAmount));
		tap(social, R.id.btn_compute);
		// Each item is its base times its percent: 10000 × 8% = 800, and so on, for 1800 in all.
		assertEquals("800.00", text(social, R.id.tv_pensionMoney));
		assertEquals("200.00", text(social, R.id.tv_medicalMoney));
		assertEquals("100.00", text(social, R.id.tv_unemployedRatioMoney));
		assertEquals("700.00", text(social, R.id.tv_fundRatioMoney));
		// Traced: 10000 − 1800 − 3500 = 4700, and 4700 × 20% − 555 = 385. Then 10000 − 1800 − 385
		// = 7815.
		assertEquals("385.00", text(social, R.id.tv_taxNumValue));
		assertEquals("7815.00", text(social, R.id.tv_afterTaxValue));

		tap(social, R.id.btn_reset);
		for (int id : new int[] { R.id.et_IncomeAmount, R.id.et_socialAmount, R.id.et_pensionRatioAmount,
				R.id.tv_pensionMoney, R.id.tv_fundRatioMoney, R.id.tv_taxNumValue, R.id.tv_afterTaxValue }) {
			// Reset blanks the ratio fields too, not just the amounts, so the default percents are
			// gone until they are typed again.
			assertEquals("", text(social, id));
		}
		// Blank ratios count as 0 on the next compute.
		type(social, R.id.et_IncomeAmount, "10000");
		tap(social, R.id.btn_compute);
		// Blank ratios are read as 0, so every item is 0.00 and the tax matches tab 0's 745.00 on
		// the same income.
		assertEquals("0.00", text(social, R.id.tv_pensionMoney));
		assertEquals("745.00", text(social, R.id.tv_taxNumValue));
	}

	@Test
	public void recommendInitsTheAppWallOnceAndShowsItOnEveryTap() {
		Activity setting = tab(2);
		assertBanner(setting);
		// Two banners fetched: one on tab 0, whose activity started at setup, and one on this tab;
		// tab 1 was never shown, so it made none.
		assertEquals(2, logs("AdView", "fetchAd"));
		tap(setting, R.id.recommend_panel);
		tap(setting, R.id.recommend_panel);
		// The app wall is set up on the first tap only, but each tap shows it again.
		assertEquals(1, logs("GdtAppwall", "init"));
		assertEquals(2, logs("GdtAppwall", "showAppwall"));
	}

	@Test
	public void backAsksBeforeLeavingAndConfirmFinishes() {
		Activity incomeTax = tab(0);
		// On a device a tab's parent is TabMainActivity; Robolectric leaves it unset.
		ReflectionHelpers.setField(incomeTax, "mParent", main);
		// The back key on the tab's own activity must bring up the exit dialog rather than leave
		// at once.
		incomeTax.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The button's dismiss is posted to the main looper, so the looper is idled before
		// checking isShowing.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(incomeTax.isFinishing());

		incomeTax.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Robolectric's finish() only marks the tab; on a device it reaches TabMainActivity.
		assertTrue(incomeTax.isFinishing());
	}
}
