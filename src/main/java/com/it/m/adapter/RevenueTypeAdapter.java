/*
 * Subclasses SimpleAdapter without overriding anything, so each map in data fills the views in to
 * from the keys in from, paired by position.
 */
package com.it.m.adapter;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * Binds each revenue type's id and name to a row of list_revenue_type.
 */
public class RevenueTypeAdapter extends SimpleAdapter {

	public RevenueTypeAdapter(Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
	}
}
