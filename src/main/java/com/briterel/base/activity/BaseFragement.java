/*
 * Fragment version of BaseActivity. onCreateView inflates getLayoutId into rootView without
 * attaching it, calls initView and returns the view, so views must be looked up through rootView.
 * setSmartRefreshLayout wires the same pull-to-refresh hooks, and onDestroy dismisses the wait
 * dialog. Unlike BaseActivity, it does not register with BaseManager and does not pass permission
 * results to EasyPermissions.
 */
package com.briterel.base.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterel.base.R;
import com.briterel.base.tool.ViewUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Fragment 基础类，与 BaseActivity 相同，控件在 rootView 中查找
 */
public abstract class BaseFragement extends Fragment {

	protected View rootView;

	protected SmartRefreshLayout smartRefreshLayout;

	/**
	 * 分页状态，由子类维护
	 */
	protected boolean isLoading;
	protected boolean isInitData;
	protected boolean hasNextPage = true;

	private ProgressDialog waittingDialog;

	protected abstract int getLayoutId();

	/**
	 * rootView 创建后调用
	 */
	protected abstract void initView();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself. Passing container still gives the root its layout params.
		rootView = inflater.inflate(getLayoutId(), container, false);
		initView();
		return rootView;
	}

	@Override
	public void onDestroy() {
		hidenWaittingDialog();
		super.onDestroy();
	}

	/**
	 * 下拉刷新调用 onFirstPageData，上拉加载调用 onLoadMorePage
	 */
	protected void setSmartRefreshLayout() {
		// Works only after onCreateView, because rootView is null before it.
		smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
		// 布局里没有头部和底部时用默认的，没有头部时 autoRefresh 不会触发刷新
		if (smartRefreshLayout.getRefreshHeader() == null) {
			smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
		}
		if (smartRefreshLayout.getRefreshFooter() == null) {
			smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
		}
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				onFirstPageData();
			}
		});
		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				onLoadMorePage();
			}
		});
	}

	protected void autoRefresh() {
		smartRefreshLayout.autoRefresh();
	}

	protected void finishRefresh() {
		smartRefreshLayout.finishRefresh();
	}

	protected void finishLoadMore() {
		smartRefreshLayout.finishLoadMore();
	}

	/**
	 * 加载第一页，子类按需重写
	 */
	protected void onFirstPageData() {
	}

	/**
	 * 加载下一页，子类按需重写
	 */
	protected void onLoadMorePage() {
	}

	public void showMsg(String msg) {
		ViewUtil.showToast(getContext(), msg);
	}

	/**
	 * 等待对话框，msg 可以为 null
	 */
	public void showWaittingDialog(String msg) {
		if (waittingDialog == null) {
			// Built on getContext, so this must be called while the fragment is attached.
			waittingDialog = new ProgressDialog(getContext());
			waittingDialog.setCanceledOnTouchOutside(false);
		}
		waittingDialog.setMessage(msg);
		waittingDialog.show();
	}

	public void hidenWaittingDialog() {
		if (waittingDialog != null && waittingDialog.isShowing()) {
			waittingDialog.dismiss();
		}
	}

	/**
	 * Overloads Fragment.startActivity with a class argument. It also needs an attached fragment,
	 * since getContext is null otherwise.
	 */
	public void startActivity(Class<?> cls) {
		startActivity(new Intent(getContext(), cls));
	}
}
