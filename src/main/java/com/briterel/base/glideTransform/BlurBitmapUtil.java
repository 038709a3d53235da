/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur after scaling it to a requested size,
 * through one lazily created shared instance. blurBitmap scales the source, makes a mutable copy
 * for output, runs the blur from an input allocation into an output allocation, copies the pixels
 * back, and releases the RenderScript objects it created before returning the blurred copy.
 */
package com.briterel.base.glideTransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

class BlurBitmapUtil {

    private static BlurBitmapUtil sInstance;

    private BlurBitmapUtil() {
    }

    public static BlurBitmapUtil instance() {
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test stops two threads that both passed the outer one from each building an
        // instance.
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * bitmap 高斯模糊处理 android 原生高斯模糊处理，可设置模糊半径
     *
     * @param image
     *            待模糊处理的bitmap
     * @param blurRadius
     *            模糊半径:0<radius<=25
     * @param width
     *            指定模糊后的宽度
     * @param height
     *            指定模糊后的高度
     */
    public Bitmap blurBitmap(Context ctx, Bitmap image, float blurRadius, int width, int height) {
        // 按指定宽高缩放Bitmap
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // The copy is mutable and keeps the scaled bitmap's config, so the blur result can be
        // written into it while inputBitmap stays the blur's source.
        Bitmap outputBitmap = inputBitmap.copy(inputBitmap.getConfig(), true);
        // 初始化RenderScript
        RenderScript rs = RenderScript.create(ctx);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // 设置渲染的模糊程度，25f是最大模糊度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Below API 17 the blurRadius argument is not applied.
            blurScript.setRadius(blurRadius);
        }
        // 设置ScriptIntrinsicBlur的输入内存
        blurScript.setInput(tmpIn);
        // 开始渲染，渲染结果保存在tmpOut中
        blurScript.forEach(tmpOut);

        // 拷贝到输出bitmap中
        tmpOut.copyTo(outputBitmap);
        // These objects are released only after copyTo has filled outputBitmap, which no longer
        // needs them.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }
}
