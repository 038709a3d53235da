/*
 * Data holder for one installed package: its label, icon, package name and version. The version
 * code and name have only setters, so nothing here reads them back.
 */
package com.briterel.base.model;

import android.graphics.drawable.Drawable;

/**
 * 已安装应用（应用市场）的信息
 */
public class AppInfo {

	private String appName;
	/**
	 * Holds the Drawable object itself, so keeping many of these keeps all their icons in memory.
	 */
	private Drawable appIcon;
	private String packageName;
	private int versionCode;
	private String versionName;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public Drawable getAppIcon() {
		return appIcon;
	}

	public void setAppIcon(Drawable appIcon) {
		this.appIcon = appIcon;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}
