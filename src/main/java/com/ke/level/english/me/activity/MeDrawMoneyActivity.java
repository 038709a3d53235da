/*
 * Shows the withdrawal request screen: the stored withdrawable balance (kept in cents) and bank
 * number, any withdrawal still waiting for payment from the server, and an amount field typed in
 * yuan. The amount is cut to two decimals as it is typed and checked against the balance, and on
 * submit it is sent in cents. The text watcher and setBtnSureStatus round to cents the same way,
 * and the watcher sets the balance hint before it asks setBtnSureStatus to enable or disable
 * submit. initView must look up every view before setListeners, queryData and setBtnSureStatus
 * touch them.
 */
package com.ke.level.english.me.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.me.model.DrawMoneyModel;
import com.ke.level.english.me.tool.MeHttpManger;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.FormatUtil;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;

/**
 * 申请提现界面
 */

public class MeDrawMoneyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_money;
    }

    /**
     * Builds the explicit intent that callers pass to startActivity to open this screen.
     */
    public static Intent getIntent(Context mContext) {
        return new Intent(mContext, MeDrawMoneyActivity.class);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("申请提现", true);
        // The right-hand button opens the share screen through onRightBtnClick.
        addRightBtn("分享赚", true);
        txtBankNum = (TextView) findViewById(R.id.txt_bankNum);
        editMoney = (EditText) findViewById(R.id.edit_money);
        txtOrderNO = (TextView) findViewById(R.id.txt_order_no);
        txtOrderNoCopy = (TextView) findViewById(R.id.txt_order_no_copy);
        txtMoneyWaitting = (TextView) findViewById(R.id.txt_money_waitting);
        txtAccountMoney = (TextView) findViewById(R.id.txt_account_money);
        txtSure = (TextView) findViewById(R.id.txt_sure);
        txtAccountMoney.setTextColor(Color.GRAY);
        automHidenKeyBoard();
        // The balance is stored in cents, so dividing by 100 gives yuan; for example 1234 shows as
        // 12.34.
        txtAccountMoney.setText("可提现余额¥" + FormatUtil.formatMoney(SharedPreUtil.getInstance().getAmount() / 100f));
        setListeners();
        queryData();
        // At this point the field is still empty, so this leaves submit disabled until a valid
        // amount is typed.
        setBtnSureStatus();
        txtBankNum.setText(SharedPreUtil.getInstance().getBankNum());
        Log.i("t1", "banNUm:" + SharedPreUtil.getInstance().getBankNum());
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(MeShareActivity.getIntent(mContext));
    }

    /**
     * Fetches the current member's pending withdrawal behind a waiting dialog; the dialog is
     * hidden first in every result path.
     */
    private void queryData() {
        showWaittingDialog("请稍后");
        MeHttpManger.queryPayDrawMoneyInfoOfWaittingByMemberId(new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String errormsg, Object object) {
                hidenWaittingDialog();
                if (errormsg == null) {
                    // A null result keeps whatever waittingDrawMoney already held, so earlier data
                    // is not wiped.
                    if (object != null) {
                        waittingDrawMoney = (DrawMoneyModel) object;
                    }
                    if (waittingDrawMoney != null) {
                        txtMoneyWaitting.setText("¥" + FormatUtil.formatMoney(waittingDrawMoney.getAmount() / 100f));
                        txtOrderNO.setText(waittingDrawMoney.getOrderNo());
                    }
                } else {
                    // An error containing this phrase means there is simply no pending request, so
                    // it goes into the pending field instead of a toast.
                    if (errormsg.contains("没有待打款提现申请")) {
                        txtMoneyWaitting.setText("没有待打款提现申请");
                    } else {
                        showToast(errormsg);
                    }

                }
            }
        });
    }

    private void setListeners() {
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText below fires this watcher again; isEdit makes that nested call
                // return at once.
                if (isEdit) {
                    return;
                }
                isEdit = true;
                String read = s.toString();
                if (read.contains(".")) {
                    // Keeps at most two digits after the point; for "12.345" the point is at 2,
                    // end is 5, and since 5 < 6 the text becomes "12.34".
                    int end = read.indexOf(".") + 3;
                    if (end < read.length()) {
                        read = read.substring(0, end);
                        editMoney.setText(read);
                        // Putting the cursor at the end after replacing the text lets typing carry
                        // on from the right place.
                        editMoney.setSelection(read.length());
                    }
                }
                isEdit = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEdit) {
                    return;
                }
                isEdit = true;

                // This reads the field itself, not s, so it sees any trimming that onTextChanged
                // already did.
                String text = editMoney.getText().toString();
                long cents = 0;
                if (!ViewUtil.isEmptyString(text)) {
                    // The typed yuan value becomes cents, rounded to the nearest cent. The leading
                    // "0" lets text such as "." alone read as zero.
                    double mon = Double.parseDouble("0" + text) * 100;
                    cents = Math.round(mon);
                    // Only the hint is changed here. Blocking the submit is left to
                    // setBtnSureStatus.
                    if (cents > SharedPreUtil.getInstance().getAmount()) {
                        txtAccountMoney.setText("金额已超可提现余额");
                        txtAccountMoney.setTextColor(Color.RED);
                    } else {
                        txtAccountMoney.setText("可提现余额¥" + FormatUtil.formatMoney(SharedPreUtil.getInstance().getAmount() / 100f));
                        txtAccountMoney.setTextColor(Color.GRAY);

                    }
                } else {
                    txtAccountMoney.setText("可提现余额¥" + FormatUtil.formatMoney(SharedPreUtil.getInstance().getAmount() / 100f));
                    txtAccountMoney.setTextColor(Color.GRAY);
                }

                isEdit = false;
                // Runs after isEdit is cleared, so the button state always follows the final text.
                setBtnSureStatus();
            }
        });

        findViewById(R.id.relative_qq_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Opens a QQ group link through a QQ URI; if no app handles it, the exception is
                // swallowed and nothing is shown.
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + "n64tIG3at5LavXc6b7p-OoiyEnhyDHgW"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装手Q或安装的版本不支持
                }

            }
        });

        findViewById(R.id.txt_draw_all_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the whole balance in yuan, and the watcher then updates the
                // hint and the button.
                editMoney.setText(FormatUtil.formatMoney(SharedPreUtil.getInstance().getAmount() / 100f));
            }
        });


        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editMoney.getText().toString().trim();
                // The button is made unclickable for empty text, but this check still stops an
                // empty submit.
                if (ViewUtil.isEmptyString(text)) {
                    showToast("请输入提款金额");
                    return;
                }
                showWaittingDialog("正在申请提款...");
                // This uses the same cents rounding as the watcher, so the amount sent matches
                // the amount that was checked.
                double mon = Double.parseDouble(text) * 100;
                HomeHttpManger.drawMoney(Math.round(mon), new BaseHttpManger.OnHttpObjectListener() {
                    @Override
                    public void onResult(String errormsg, Object object) {
                        hidenWaittingDialog();
                        if (errormsg == null) {
                            showToast("申请成功，请加入qq群私聊群主");
                            // A successful request closes this screen with a cancel result.
                            finishWithResultCancel();
                        } else {
                            showToast(errormsg);
                        }
                    }
                });

            }
        });

        txtOrderNoCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the order number view holds, which is empty text when there is
                // no pending withdrawal.
                cm.setText(txtOrderNO.getText().toString());
                showToast("复制成功");
            }
        });
    }

    /**
     * Enables submit only when the amount rounds to 1 cent or more and is no more than the stored
     * balance; for example, with a balance of 500 cents, "5.01" gives 501 and is blocked. A
     * disabled button is shown half transparent.
     */
    private void setBtnSureStatus() {

        String text = editMoney.getText().toString().trim();
        boolean isBtnSureClickable = true;

        if (ViewUtil.isEmptyString(text)) {
            isBtnSureClickable = false;
        } else {
            double money = Double.parseDouble("0" + text);
            // Amounts below one cent, such as "0.001", round to 0 and are rejected.
            if (Math.round(money * 100) <= 0) {
                isBtnSureClickable = false;
            }
            if (Math.round(money * 100) > SharedPreUtil.getInstance().getAmount()) {
                isBtnSureClickable = false;
            }
        }
        if (isBtnSureClickable) {
            txtSure.setClickable(true);
            txtSure.setAlpha(1);
        } else {
            txtSure.setClickable(false);
            txtSure.setAlpha(0.5f);
        }

    }


    TextView txtMoneyWaitting;
    TextView txtAccountMoney;
    TextView txtSure;
    EditText editMoney;
    TextView txtBankNum;
    TextView txtOrderNoCopy;
    TextView txtOrderNO;
    /**
     * The pending withdrawal from the last successful query, or null if none has loaded yet.
     */
    private DrawMoneyModel waittingDrawMoney;
    /**
     * True while the watcher is changing the text, so its own changes are ignored.
     */
    private boolean isEdit;
}
