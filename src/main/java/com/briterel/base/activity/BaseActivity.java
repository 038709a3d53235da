/*
 * Abstract base for screens. onCreate runs the doBeforeSetLayout hook, inflates getLayoutId,
 * registers with BaseManager and then calls initView; onDestroy dismisses the wait dialog and
 * unregisters. Optional helpers wire a top bar, a pull-to-refresh layout and an empty-data view,
 * each found by a fixed id. Each helper must run, usually from initView, before the methods that
 * use its field, because those fields stay null until then. Refresh and top-bar events come back
 * through overridable hooks, and permission results are passed on to EasyPermissions.
 */
package com.briterel.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

import com.briterel.base.BaseManager;
import com.briterel.base.R;
import com.briterel.base.tool.ColorConstant;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.DataNullView;
import com.briterel.base.view.WTSTopBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity 基础类。布局里可以有顶部栏 top_bar（WTSTopBar）、下拉刷新 smart_refresh_layout
 * （SmartRefreshLayout）和空数据视图 data_null（DataNullView）
 */
public abstract class BaseActivity extends FragmentActivity {

	/**
	 * 等于 this，其它包的监听类也会读取
	 */
	public Context mContext;

	protected SmartRefreshLayout smartRefreshLayout;

	/**
	 * 分页状态，由子类维护
	 */
	protected boolean isLoading;
	protected boolean isInitData;
	/**
	 * Starts true, and nothing in this class reads or writes isLoading, isInitData, hasNextPage or
	 * page after that; page starts at 0.
	 */
	protected boolean hasNextPage = true;
	protected int page;

	private WTSTopBar topBar;
	private DataNullView dataNullView;
	private ProgressDialog waittingDialog;

	public abstract int getLayoutId();

	public abstract void initView(Bundle savedInstanceState);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView because window features such as requestWindowFeature must be
		// set before content is added.
		doBeforeSetLayout();
		setContentView(getLayoutId());
		// Assigned after the layout is set but before initView, so initView can already use
		// mContext.
		mContext = this;
		// Puts this activity in the list that BaseManager.finishAllActivity walks; onDestroy takes
		// it out again.
		BaseManager.getInstance().addActivity(this);
		initView(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Dismisses the dialog before the window is torn down, because a dialog still showing at
		// destroy time leaks its window.
		hidenWaittingDialog();
		BaseManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * 在 setContentView 之前调用，子类按需重写
	 */
	protected void doBeforeSetLayout() {
	}

	/**
	 * 设置顶部栏的标题和后退按钮，后退调用 onComeBackClick，右边按钮调用 onRightBtnClick
	 */
	protected void initTopBar(String title, boolean showBack) {
		// The layout must contain top_bar; otherwise topBar is null and the next line throws.
		// addRightBtn relies on this field too.
		topBar = (WTSTopBar) findViewById(R.id.top_bar);
		topBar.setTitle(title);
		topBar.setComebackBtnVisiable(showBack);
		topBar.setComebackBtnLister(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onComeBackClick();
			}
		});
		topBar.setRightBtnLister(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRightBtnClick();
			}
		});
	}

	/**
	 * 在顶部栏右边添加文本按钮，先调用 initTopBar
	 */
	protected void addRightBtn(String rightStr, boolean isLastOne) {
		topBar.addRightBtn(rightStr, isLastOne);
	}

	/**
	 * 后退，默认关闭页面
	 */
	protected void onComeBackClick() {
		finish();
	}

	protected void onRightBtnClick() {
	}

	/**
	 * 下拉刷新调用 onFirstPageData，上拉加载调用 onLoadMorePage
	 */
	protected void setSmartRefreshLayout() {
		// The layout must contain smart_refresh_layout, and this must run before autoRefresh,
		// finishRefresh or finishLoadMore, which all use this field.
		smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
		// 布局里没有头部和底部时用默认的，没有头部时 autoRefresh 不会触发刷新
		if (smartRefreshLayout.getRefreshHeader() == null) {
			smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
		}
		if (smartRefreshLayout.getRefreshFooter() == null) {
			smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
		}
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// The header keeps animating until the subclass calls finishRefresh; the same
				// holds for loading more and finishLoadMore.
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

	/**
	 * 找到布局里的空数据视图，先隐藏
	 */
	protected void initDataNullView() {
		dataNullView = (DataNullView) findViewById(R.id.data_null);
		// Hidden from the start, so it appears only when a subclass passes true.
		setDataNullViewVisible(false);
	}

	protected void setDataNullViewVisible(boolean visible) {
		// The null check lets pages that never called initDataNullView call this without throwing.
		if (dataNullView != null) {
			dataNullView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 等待对话框，msg 可以为 null
	 */
	public void showWaittingDialog(String msg) {
		// The dialog is created once and reused, so later calls only replace the message. Only
		// touches outside are blocked from closing it; the back key can still cancel it.
		if (waittingDialog == null) {
			waittingDialog = new ProgressDialog(this);
			waittingDialog.setCanceledOnTouchOutside(false);
		}
		waittingDialog.setMessage(msg);
		waittingDialog.show();
	}

	public void hidenWaittingDialog() {
		// Does nothing when no dialog was made or it is already hidden, which lets onDestroy call
		// it unconditionally.
		if (waittingDialog != null && waittingDialog.isShowing()) {
			waittingDialog.dismiss();
		}
	}

	public void showToast(String msg) {
		ViewUtil.showToast(this, msg);
	}

	/**
	 * 进入页面时不自动弹出软键盘
	 */
	protected void automHidenKeyBoard() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	protected void finishWithResultCancel() {
		// RESULT_CANCELED is what a caller that used startActivityForResult receives.
		setResult(RESULT_CANCELED);
		finish();
	}

	protected void goToActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	/**
	 * 状态栏颜色，color 为颜色值
	 */
	protected void setStatusBar(int color) {
		// setStatusBarColor exists from API 21; on older versions nothing changes. The translucent
		// flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, or the color is not
		// drawn.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(color);
		}
	}

	protected void setStatusBar() {
		// The color comes from a string in ColorConstant, and Color.parseColor throws on a
		// malformed value.
		setStatusBar(Color.parseColor(ColorConstant.colorPrimaryDark));
	}

	/**
	 * 权限结果交给 EasyPermissions，实现了 PermissionCallbacks 的子类会收到回调
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// super runs first so child fragments get the result. EasyPermissions then also runs this
		// activity's methods annotated with AfterPermissionGranted for that request code once
		// everything is granted.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}
}
