/*
 * Finds which app-market apps from a fixed list of package names are installed, wraps each one
 * found in an AppInfo, and lets the user pick one in AppMarketSelectedDialog to open the store
 * page of a given package. showAppMarketDialog drives the flow: getInstallAppMarkets supplies the
 * candidates, getFilterInstallMarkets keeps the installed ones through hasPackage, and the
 * dialog's selection calls launchAppDetail. The outcome goes to OnAppMarketListener.
 */
package com.briterel.base.tool;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.briterel.base.dialog.AppMarketSelectedDialog;
import com.briterel.base.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppMarketTool {

    /**
     * Runs the fixed candidate list through hasPackage. A null context yields an empty list rather
     * than null, and markets that are not installed are left out, so the result keeps the
     * candidate order.
     */
    public static List<AppInfo> getInstallMarkets(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        ArrayList<String> lists = getInstallAppMarkets(context);
        if (context != null && lists != null && lists.size() != 0) {
            for (String market : lists) {
                AppInfo appInfo = hasPackage(context, market);
                if (appInfo != null) {
                    apps.add(appInfo);
                }
            }
        }
        return apps;
    }

    /**
     * Same filtering as getInstallMarkets, but over a list the caller gives. A null context or a
     * null or empty list returns an empty list, and duplicate package names give duplicate AppInfo
     * entries because nothing removes them.
     */
    public static List<AppInfo> getFilterInstallMarkets(Context context, ArrayList<String> lists) {
        List<AppInfo> apps = new ArrayList<>();
        if (context != null && lists != null && lists.size() != 0) {
            for (String market : lists) {
                AppInfo appInfo = hasPackage(context, market);
                if (appInfo != null) {
                    apps.add(appInfo);
                }
            }
        }
        return apps;
    }

    /**
     * Returns early and reports through listener.onErr, showing nothing, when no market resolves.
     * Otherwise the dialog's later callbacks are mapped onto onErr, onSuccess or onCancel, so
     * those arrive after this method has returned. listener may be null throughout.
     */
    public static void showAppMarketDialog(final Context contex, final String appPackageName, final OnAppMarketListener listener) {
        ArrayList<String> lists = getInstallAppMarkets(contex);
        if (lists.size() == 0) {
            if (listener != null) {
                listener.onErr("没有安装应用市场");
            }
            return;
        }
        List<AppInfo> appList = getFilterInstallMarkets(contex, lists);
        // No candidate package resolved on this device, so the dialog would have nothing to offer.
        if (appList.size() == 0) {
            if (listener != null) {
                listener.onErr("没有安装应用市场2");
            }
            return;
        }
        AppMarketSelectedDialog dialog = new AppMarketSelectedDialog(contex, appList, new AppMarketSelectedDialog.OnAppMarketSelectedDialogListener() {
            @Override
            public void onSelectedMarkket(AppInfo appInfo) {
                // A null result means the store activity was started; any other value is the error
                // text produced by launchAppDetail.
                String result = launchAppDetail(contex, appPackageName, appInfo.getPackageName());
                if (result != null) {
                    if (listener != null)
                        listener.onErr(result);
                } else {
                    if (listener != null)
                        listener.onSuccess(appInfo);
                }
            }

            @Override
            public void onCancel() {
                if (listener != null)
                    listener.onCancel();
            }
        });
        dialog.show();
    }

    // Package names of the supported app markets
    private static ArrayList<String> getInstallAppMarkets(Context context) {
        // A new list is built on every call, so a caller may change it without affecting later
        // calls.
        ArrayList<String> lists = new ArrayList<>();
        lists.add("com.xiaomi.market");
        lists.add("com.baidu.appsearch");
        lists.add("com.qihoo.appstore");
        lists.add("com.huawei.appmarket");
        lists.add("com.oppo.market");
        lists.add("com.bbk.appstore");
        lists.add("com.tencent.android.qqdownloader");
        lists.add("com.pp.assistant");
        lists.add("com.dragon.android.pandaspace");
        lists.add("com.wandoujia.phoenix2");
        return lists;
    }

    /**
     * Returns null for a null argument, for a package that is not installed (getPackageInfo
     * throws, and the catch below swallows it) or for any other failure. Otherwise it copies the
     * label, icon, package name and version into a new AppInfo.
     */
    private static AppInfo hasPackage(Context contex, String pkg) {
        if (contex == null || pkg == null) return null;
        try {
            PackageInfo pi = contex.getPackageManager().getPackageInfo(pkg, PackageManager.GET_GIDS);
            // A null result from the first lookup triggers a second lookup with no flags.
            if (pi == null) {
                pi = contex.getPackageManager().getPackageInfo(pkg, 0);
            }
            if (pi == null) {
                return null;
            }
            AppInfo app = new AppInfo();
            // loadLabel and loadIcon give the display name and icon that the selection dialog
            // shows for this market.
            app.setAppName(pi.applicationInfo.loadLabel(contex.getPackageManager()).toString());
            app.setAppIcon(pi.applicationInfo.loadIcon(contex.getPackageManager()));
            app.setPackageName(pi.packageName);
            app.setVersionCode(pi.versionCode);
            app.setVersionName(pi.versionName);
            return app;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds a market details view intent for appPkg. setPackage pins it to the chosen market so
     * that market handles it rather than any app matching the scheme; an empty appMarketPkg leaves
     * the choice to the system.
     */
    private static String launchAppDetail(Context ctx, String appPkg, String appMarketPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(appMarketPkg))
                intent.setPackage(appMarketPkg);
            // ctx may be a non-Activity context, and startActivity from such a context needs
            // NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return "没有安装应用市场，" + e.getMessage();
        }
    }

    /**
     * Callbacks of showAppMarketDialog: onErr carries a readable message, and onSuccess carries
     * the market the user picked.
     */
    public interface OnAppMarketListener {
        void onErr(String err);

        void onCancel();

        void onSuccess(AppInfo appInfo);
    }
}
