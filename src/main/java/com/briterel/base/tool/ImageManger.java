/*
 * Static Glide helpers that load a URL or a local file into an ImageView, optionally with one
 * drawable shown both while loading and on failure. Each request is tied to the given context's
 * lifecycle through Glide.with.
 */
package com.briterel.base.tool;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * 图片加载（Glide），不加渐显动画，圆形头像控件也能正常显示
 */
public class ImageManger {

	public static void loadImage(Context context, ImageView imageView, String url) {
		Glide.with(context).load(url).into(imageView);
	}

	/**
	 * 加载中和加载失败都显示 placeholderRes
	 */
	public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes) {
		Glide.with(context).load(url)
				.apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
				.into(imageView);
	}

	public static void loadLocalImage(Context context, ImageView imageView, String filePath) {
		Glide.with(context).load(new File(filePath)).into(imageView);
	}
}
