/*
 * Base for view holders that build one item view when constructed and then rebind it to new items.
 * The constructor stores the context, calls the subclass's initItemView, and tags the view with
 * the holder so that it can be fetched back from the view. setData records the item and then calls
 * initData to fill the views.
 */
package com.briterel.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class WTSBaseHolder<T> {
	protected String UNKNOW = "未知";
    protected Context mContext;
    protected int position;
    private View contentView;
    private T data;

    public WTSBaseHolder(Context mContext) {
        this.mContext = mContext;

        // mContext must be set first, because initItemView(int) inflates with it; the subclass's
        // own field initializers have not run yet at this point.
        contentView = initItemView();
        contentView.setTag(this);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public View getContentView() {
        return contentView;
    }

    protected View initItemView(int layoutId) {
        // Inflates with no parent, so the view comes back detached and its root layout params are
        // not applied.
        return LayoutInflater.from(mContext).inflate(layoutId, null, false);
    }

    public void setData(T data) {
        this.data = data;
        // The item is stored before initData runs.
        initData(data);
    }

    /**
     * Creates the item view; called from the constructor.
     */
    public abstract View initItemView();

    /**
     * after call setData(T). then this method will be called.
     */
    public abstract void initData(T data);
}
