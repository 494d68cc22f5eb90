/*
 * Static helpers that read an EditText as text or as a number and turn an amount into a
 * two-decimal string for display.
 */
package com.it.m.util;

import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * Reads the input fields and formats the amounts shown on the screens.
 */
public class Utility {

	public static String getStringValue(EditText editText) {
		return editText.getText().toString();
	}

	/**
	 * 输入框的数值, 空白为0
	 */
	public static double getDoubleValue(View view) {
		String str = getStringValue((EditText) view);
		// Whitespace-only input counts as 0, but other non-numeric text such as "." makes
		// parseDouble throw NumberFormatException.
		if ("".equals(str.trim())) {
			return 0;
		}
		return Double.parseDouble(str);
	}

	/**
	 * 保留两位小数, 四舍五入
	 */
	public static String roundFormat(double value) {
		// new BigDecimal(double) keeps the double's exact binary value, so 2.675, stored slightly
		// below, gives "2.67".
		return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}
}
