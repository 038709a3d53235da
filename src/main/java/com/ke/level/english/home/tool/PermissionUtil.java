/*
 * Gate checks to run before opening a page. Each returns true only when its condition already
 * holds. Otherwise it starts the remedy, either the login screen or an EasyPermissions request,
 * and returns false, so the caller should stop and let the user try again after the remedy.
 */
package com.ke.level.english.home.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ke.level.english.home.activity.LoginActivity;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 打开页面前的登录和权限检查。不满足时去登录或申请权限，并返回 false
 */
public class PermissionUtil {

    /**
     * Request codes handed to EasyPermissions. They come back in the activity's permission result,
     * where they tell the storage request apart from the camera-and-storage request.
     */
    private static final int REQUEST_WRITE = 1;
    private static final int REQUEST_CHOOSE_FILE = 2;

    /**
     * 已登录（MemberId 大于 0 并且有 uid）并且有存储写权限时返回 true
     */
    public static boolean checkLoginWriteAuth(Activity activity) {
        // Both are required: a member id above 0 and a non-empty uid. For example, member id 0
        // with a stored uid still counts as logged out.
        if (SharedPreUtil.getInstance().getMemberId() <= 0 || ViewUtil.isEmptyString(SharedPreUtil.getInstance().getUid())) {
            ViewUtil.showToast(activity, "请先登录");
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        // Reached only when logged in; the storage check runs after the login check passes.
        return checkPermissions(activity, "需要存储权限保存学习资料，请同意", REQUEST_WRITE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 选择图片前检查拍照和存储权限
     */
    public static boolean checkChooseFileAuth(Activity activity) {
        return checkPermissions(activity, "需要拍照和存储权限选择图片，请同意", REQUEST_CHOOSE_FILE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 没有权限时申请，用户同意后再点一次即可
     */
    private static boolean checkPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        // Returns true only if every permission in perms is already granted.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            return true;
        }
        // The request result arrives asynchronously, so false is returned at once and the page is
        // not opened on this call.
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
        return false;
    }
}
