/*
 * ViewPager whose swipe paging is off while noScroll is true, which is the default. Both touch
 * hooks then return false without calling ViewPager, so the pager neither intercepts nor consumes
 * touches, and pages change only through setCurrentItem. setNoScroll(false) restores normal
 * ViewPager touch handling.
 */
package com.ke.level.english.home.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 默认（及 setNoScroll(true) 后）不能左右滑动翻页，只能用 setCurrentItem 切换
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，触摸事件留给页面里的子控件
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
