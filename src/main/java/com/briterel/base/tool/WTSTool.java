/*
 * Static helpers for an Android app: image picking through a selector activity, writing bitmaps as
 * JPEG files, a sex picker, date comparison and the self-update flow. The update path runs
 * checkVersion, which fetches the newest version and offers a download when it is newer.
 * downNewVersion then shows the progress dialog and downloads. On finish, install checks the
 * unknown-sources permission, and installApk verifies the file and its signing certificates before
 * launching the system installer. The static mUpdateDialog and isCancel are shared by these
 * callbacks: checkVersion resets isCancel and downNewVersion replaces any earlier dialog.
 */
package com.briterel.base.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ke.level.english.home.activity.WtsMultiImageSelectorActivity;
import com.briterel.base.dialog.OnDialogLister;
import com.briterel.base.dialog.OnDialogSureLister;
import com.briterel.base.dialog.UpdateVersionDialog;
import com.briterel.base.model.ApkVersionModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.joda.time.DateTime;

public class WTSTool {
 /**
  * Request code the short selectedImage overload passes to startActivityForResult.
  */
 public static final int REQUEST_IMAGE = 21368;
    /**
     * Picker options; showSexSelectedDialog maps a picker index straight back to this list, so
     * entry order is what selection returns.
     */
    public static List<String> listItemSex=new ArrayList<>();
    /**
     * Set by the download dialog's cancel action; while true, download errors, progress and finish
     * are ignored until checkVersion resets it.
     */
    public static boolean isCancel=false;
  /**
   * The single tracked update dialog; dimissUpdateDialog closes it and clears the reference.
   */
  private static UpdateVersionDialog mUpdateDialog;
  static{
      listItemSex.add("男");
      listItemSex.add("女");
      listItemSex.add("保密");
  }
    public static boolean isEmptyString(String str){
      if(str==null||TextUtils.isEmpty(str)){
          return true;
      }
      return false;
    }
    /**
     * Returns true only when the string, parsed by Joda DateTime, is strictly earlier than now; an
     * equal instant gives false, and a string Joda cannot parse makes the constructor throw.
     */
    public static boolean isBeforeNow(String date){
        DateTime dateTime=new DateTime();
        Log.i("t1","date:*******"+date);
        if(dateTime.isAfter(new DateTime(date))){
            return true;
        }
        return false;
    }
    /**
     * Uses the default request code and always shows the camera option; single picks
     * single-selection mode.
     */
    public static void selectedImage(Activity activity,boolean single,ArrayList<String> selectPaths){
      selectedImage(activity,single,selectPaths,REQUEST_IMAGE,true);
    }
    /**
     * An existing file at imgPath is deleted first and missing parent directories are created. A
     * file that cannot be opened is only logged, and the returned file is then not written.
     */
    public static File qualityCompressBitmap(Bitmap bitmap,String imgPath){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap. compress(Bitmap.CompressFormat.JPEG, 90, baos);
        FileOutputStream fos = null ;
        File imgFile=new File(imgPath);
        if (!imgFile.exists()) {
            // getParentFile is null for a bare file name, so imgPath must include a directory.
            imgFile.getParentFile().mkdirs();
        }else{
            // Deleting first means a failed open leaves no old image at this path.
            imgFile.delete();
        }
        try {
           fos = new FileOutputStream(imgFile);
           bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
           fos.close();
     } catch (IOException e) {
            e.printStackTrace();
     }
        return imgFile;

    }
    public static void selectedImage(Activity activity,boolean single,ArrayList<String> selectPaths,int REQUEST_CODE,boolean isShowCamera){
        Intent intent = new Intent(activity, WtsMultiImageSelectorActivity.class);
        intent.putExtra("show_camera",isShowCamera);
        intent.putExtra("max_select_count",9);
        // single maps to mode 1, otherwise 0; the maximum of 9 is sent either way.
        int selectModel=single?1:0;
        intent.putExtra("select_count_mode",selectModel);
        // Pass the already selected picture paths so they are preselected
        if(selectPaths!=null&&selectPaths.size()>0){
            intent.putExtra("default_list", selectPaths);
        }
        activity.startActivityForResult(intent,REQUEST_CODE);
    }
   public static interface OnSexSelectedListener{
        public void onSelectedSex(String sex);
   }

   public static void showSexSelectedDialog(Context context, String sex, final OnSexSelectedListener listener){
       //条件选择器
       int count=listItemSex.size();
       // Starts on the first entry when sex is null or not in the list; for example "女" gives
       // position 1.
       int position=0;
       if(sex!=null){
           for(int i=0;i<count;i++){
               if(listItemSex.get(i).equals(sex)){
                   position=i;
               }
           }
       }
       OptionsPickerView pvOptions=new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
           @Override
           public void onOptionsSelect(int options1, int option2, int options3, View v) {
               // Bounds-checks the picker index before the lookup, and a null listener makes
               // selection a no-op.
               if(options1>=0&&options1< listItemSex.size()){
                   if(listener!=null){
                       listener.onSelectedSex(listItemSex.get(options1));
                   }
               }
           }
       }).
               setSubmitText("确定").
               setCancelText("取消").
               setTitleText("性别选择").
               setSubCalSize(18).
               setTitleSize(18).
               setTitleColor(Color.parseColor("#444443")).
               setSubmitColor(Color.parseColor("#1ABC9C")).
               setCancelColor(Color.parseColor("#999999")).
               setTitleBgColor(Color.parseColor("#FAFAFA")).
               setContentTextSize(21).
               isCenterLabel(false).
               setCyclic(false, false, false).
               setSelectOptions(position).
               setOutSideCancelable(true).
               isDialog(false).
               isRestoreItem(true).
               build();
       // One column of options; the starting index was already fixed by setSelectOptions before
       // build.
       pvOptions.setPicker(listItemSex);
       pvOptions.show();
   }
    /**
     * Writes the bitmap at full JPEG quality, truncating any existing file, and returns compress's
     * result. Any exception while creating, opening or writing yields false, and a failure while
     * closing also yields false because the return in finally overrides an earlier true.
     */
    public static boolean saveBitmap(String fileName,Bitmap bitmap) {
        File fileTemp=new File(fileName);
        FileOutputStream fos = null;
        try {
            fileTemp.createNewFile();
            fos = new FileOutputStream(fileTemp);
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
    /**
     * isFouce suppresses the "no new version" dialog, so a forced check only shows UI when an
     * update exists; a non-null errCode shows nothing at all.
     */
    public static void checkVersion(final Context mContext,final boolean isFouce){
        // Clears a cancel left from an earlier download so it does not mute this one.
        isCancel=false;
        ApkHttpManager.checkVersion(new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String errCode, Object data) {
                if(errCode==null) {
                    if (data == null) {
                        ViewUtil.showToast(mContext,"q");
                        return;
                    }
                    final ApkVersionModel versionModel = (ApkVersionModel) data;
                    // Compares integer version codes: installed 12 against server 13 offers the
                    // update, 13 against 13 does not.
                    if (ViewUtil.getVersionCode(mContext) < versionModel.getVersionCode()) {
                        StringBuffer stringBuffer = new StringBuffer();

                        // Joins the trimmed notes with newlines and no trailing one, so [" a ",
                        // "b"] becomes "a\nb"; getInfo must not return null.
                        List<String> list = versionModel.getInfo();
                        int count = list.size();
                        for (int i = 0; i < count; i++) {
                            stringBuffer.append(list.get(i).trim());
                            if (i != count - 1) {
                                stringBuffer.append("\n");
                            }
                        }
                        String tips = stringBuffer.toString();
                        ViewUtil.showTowBtnDialog(mContext, "检测到新版本", tips, "暂不更新", "立即下载", new OnDialogLister() {
                            @Override
                            public void onSure() {
                                WTSTool.downNewVersion(mContext, versionModel);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        if (!isFouce) {
                            String txtContent="当前版本软件版本号"+ViewUtil.getVersion(mContext);
                            ViewUtil.showSingleBtnDialog(mContext, "没有检测到新版本", txtContent, "知道了", new OnDialogSureLister() {
                                @Override
                                public void onSure() {

                                }
                            });
                        }
                    }
                }
            }
        });
    }
    /**
     * Closes the update dialog, then refuses to launch the installer when the file is gone or its
     * certificates differ from the running app's; both cases only show a toast.
     */
    protected static void installApk(Context mContext,File file) {
        dimissUpdateDialog();
        if (!file.exists()) {
            Log.i("t2","install  5  "+file.getAbsolutePath());
            ViewUtil.showToast(mContext, "安装包被删除");
            return;
        }
        if (!hasSameSignature(mContext, file)) {
            ViewUtil.showToast(mContext, "安装包校验失败");
            return;
        }
        // The cache clear runs with an empty callback; the install intent does not wait for it.
        GlideTool.getInstance().clearImageAllCache(mContext, new GlideTool.OnClearOverListener() {
            @Override
            public void onOver() {
            }
        });
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.ke.level.english.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            Log.i("t2","install  6");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            Log.i("t2","install  7");
        }
        mContext.startActivity(intent);

    }
    /**
     * Compares both signature arrays as sets, so order and duplicates are ignored; missing or
     * empty signature data on either side counts as a mismatch.
     */
    private static boolean hasSameSignature(Context mContext, File file) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo self = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || self == null || self.signatures == null || self.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(self.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * On API 26 and later, when the app may not request installs, opens the unknown-sources
     * settings page for this package; installApk is called in every branch.
     */
    private static void install(Context mContext,String filePath){
        File file=new File(filePath);
        Log.i("t2","install  1");
        GlideTool.getInstance().clearImageAllCache(mContext, new GlideTool.OnClearOverListener() {
            @Override
            public void onOver() {
            }
        });
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){    //先判断手机系统版本号
            boolean canInstall = mContext.getPackageManager().canRequestPackageInstalls();
            if(canInstall){
                Log.i("t2","install  2");
                installApk(mContext,file);//安装应用
            }else{
                //请求安装未知应用来源的权限
                Intent mIntent=new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + mContext.getPackageName()));
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(mIntent);
                Log.i("t2","install  3");
                installApk(mContext,file);
            }
        }else {
            Log.i("t2","install  4");
            installApk(mContext,file);
        }
    }
    /**
     * Works when no dialog exists or it is already hidden; the reference is cleared in every case.
     */
    public static void dimissUpdateDialog(){
        if(mUpdateDialog!=null&&mUpdateDialog.isShowing()){
            mUpdateDialog.dismiss();
        }
        mUpdateDialog=null;
    }
    /**
     * Replaces any earlier dialog, shows progress and starts the download; the dialog's cancel
     * only sets isCancel, which mutes the later callbacks.
     */
    private static void downNewVersion(final Context mContext,final ApkVersionModel versionModel){
        dimissUpdateDialog();
        mUpdateDialog=new UpdateVersionDialog(mContext, new OnDialogLister() {
            @Override
            public void onSure() {

            }

            @Override
            public void onCancel() {
                isCancel=true;
            }
        });
        mUpdateDialog.show();
        ApkHttpManager.downloadApk(mContext, versionModel.getUrl(), new ApkHttpManager.OnDownloadListener() {
            @Override
            public void onResult(String error) {
                // A null error reports nothing here, and an error after cancel stays silent.
                if(!isCancel&&error!=null){
                    ViewUtil.showToast(mContext,"下载失败，"+error);
                    dimissUpdateDialog();
                }
            }

            @Override
            public void onProgress(int percent, long currentSize, long totalSize) {
                if(!isCancel&&mUpdateDialog!=null&&mUpdateDialog.isShowing()){
                    // Sizes are narrowed to int, so byte counts past Integer.MAX_VALUE wrap
                    // around.
                    mUpdateDialog.updateProgress(percent,(int)currentSize,(int)totalSize);
                }
            }

            @Override
            public void onFinish() {
                // Expects the download at the fixed name level.apk in the download directory.
                String filePath=ViewUtil.getDirDownload(mContext)+"/level.apk";
                if(!isCancel){
                    install(mContext,filePath);
                }
            }
        });
    }
}
