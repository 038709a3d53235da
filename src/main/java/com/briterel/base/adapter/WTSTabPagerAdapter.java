/*
 * PagerAdapter over a fixed list of prebuilt pages. instantiateItem adds the page to the container
 * and returns the view itself as its key, destroyItem removes it, and isViewFromObject compares by
 * identity. The adapter never creates pages, so a page keeps its state when it is removed and
 * added again.
 */
package com.briterel.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.List;

/**
 * 固定页面的 ViewPager 适配器，每页是一个已经创建好的视图
 */
public class WTSTabPagerAdapter extends PagerAdapter {

	private List<WTSBaseFrameLayout> views;

	public WTSTabPagerAdapter(List<WTSBaseFrameLayout> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
