/*
 * ListView adapter that recycles rows through holders. A new row gets its holder from getHolder
 * and, when a listener exists, a single click handler. A recycled row gets its holder back from
 * the view tag. Every call then rebinds both the position and the data.
 */
package com.briterel.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.briterel.base.holder.WTSBaseHolder;

import java.util.List;

/**
 * 列表适配器基础类：每行由 WTSBaseHolder 创建和绑定。数据源按引用保存，调用者改动列表后
 * notifyDataSetChanged 即可
 */
public abstract class WTSBaseAdapter<T> extends BaseAdapter {

	private List<T> dataSource;
	private OnWTSItemClickListener listener;

	/**
	 * @param l 行点击监听，可以为 null
	 */
	public WTSBaseAdapter(List<T> dataSource, OnWTSItemClickListener l) {
		this.dataSource = dataSource;
		this.listener = l;
	}

	public static interface OnWTSItemClickListener {
		void onItemClick(int position);
	}

	/**
	 * 创建一行的 holder
	 */
	protected abstract WTSBaseHolder<T> getHolder();

	@Override
	public int getCount() {
		return dataSource.size();
	}

	@Override
	public T getItem(int position) {
		return dataSource.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is also used as the id, so ids change whenever items are inserted or
		// removed.
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final WTSBaseHolder<T> holder;
		if (convertView == null) {
			holder = getHolder();
			// With a null listener the row gets no click handler, so the row view is not made
			// clickable and the ListView's own item clicks still arrive.
			if (listener != null) {
				// holder 复用时位置会更新，所以点击时读取 holder 当前的位置
				holder.getContentView().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onItemClick(holder.getPosition());
					}
				});
			}
		} else {
			// WTSBaseHolder 把自己设为行视图的 tag
			holder = (WTSBaseHolder<T>) convertView.getTag();
		}
		holder.setPosition(position);
		holder.setData(getItem(position));
		return holder.getContentView();
	}
}
