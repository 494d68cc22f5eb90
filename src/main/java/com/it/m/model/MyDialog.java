/*
 * Shows a yes/no alert on the back key, and finishing the given activity happens only on the
 * positive button; the negative button just closes the alert.
 */
package com.it.m.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The exit confirmation shown on the back key.
 */
public class MyDialog {

	public static void dialog(final Activity activity) {
		// The tab screens live inside TabMainActivity, so the dialog is built on the parent.
		Activity owner = activity.getParent() != null ? activity.getParent() : activity;
		new AlertDialog.Builder(owner).setTitle("提示").setMessage("确定要退出吗?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Finishes the passed activity, not the owner; on Android a child
						// activity's finish() is passed to its parent's finishFromChild, which by
						// default finishes the parent as well.
						activity.finish();
					}
				}).setNegativeButton("取消", null).show();
	}
}
