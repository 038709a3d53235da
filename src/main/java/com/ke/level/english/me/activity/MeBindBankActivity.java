/*
 * Collects a cardholder name, bank card number and bank name, then saves them as the member's bank
 * details. While the number is typed, a Luhn-valid number fills the bank name from BankInfoBean;
 * bank names for a picker are read in the background from the bank.json asset into list_bank.
 * Submitting validates the fields, stores them in SharedPreUtil, then calls updateUserInfo, and
 * closes on success. Touches outside the focused field hide the soft keyboard.
 */
package com.ke.level.english.me.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ke.level.english.R;
import com.ke.level.english.me.model.BankInfoBean;
import com.ke.level.english.me.tool.MeHttpManger;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public class MeBindBankActivity extends BaseActivity{

    EditText mEtName;
    EditText mEtBankNo;
    TextView mEtBankName;
    Button mBtnNext;
    /**
     * Rebuilt from each card number that passes checkBankCard.
     */
    private BankInfoBean bankinfobean = null;
    /**
     * Filled by the background asset read and indexed by the picker's selected position.
     */
    private List<String> list_bank=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.act_identity_bank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("银行卡绑定",true);

        mEtBankName = (TextView) findViewById(R.id.et_bankName);
        mBtnNext = (Button) findViewById(R.id.btn_next);
        mEtBankNo = (EditText) findViewById(R.id.et_bankNo);
        mEtName = (EditText) findViewById(R.id.et_name);


        mEtBankNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so the lookup happens as soon as the number becomes
                // Luhn-valid.
                String bankno = mEtBankNo.getText().toString().trim();
                if (bankno!=null && checkBankCard(bankno)) {
                    bankinfobean = new BankInfoBean(bankno);
                    if (bankinfobean != null) {
                        // When the lookup yields "未知" the bank name is left as it was, so an
                        // earlier picker choice survives.
                        if (!bankinfobean.getBankName().equals("未知")) {
                            mEtBankName.setText(bankinfobean.getBankName());
                        }
                    }
                }
            }
        });
        // The bank name cannot be typed; it is set only by the card lookup or the picker.
        mEtBankName.setCursorVisible(false);
        mEtBankName.setFocusable(false);
        mEtBankName.setFocusableInTouchMode(false);
        // Reads the asset off the main thread; the result replaces list_bank when done.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                //开启子线程读取本地数据
                list_bank=getBankData(mContext);
                return null;
            }
        }.execute();
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMBtnNextClicked();
            }
        });

        findViewById(R.id.relative_bankName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBankNameClick();
            }
        });
    }
    /**
     * 银行卡号即用户信息校验
     */

    public void onMBtnNextClicked() {
        // Fields are checked in order name, card number, bank name; the first failure shows a
        // toast and stops.
        String name = mEtName.getText().toString();
        if (ViewUtil.isEmptyString(name)) {
            showToast("请输入真实姓名");
            return;
        }

        String bankNumber = mEtBankNo.getText().toString();
        if (ViewUtil.isEmptyString(bankNumber)) {
            showToast("请输入银行卡号");
            return;
        }else
        if (mEtBankNo.getText().toString().trim().length()<15||mEtBankNo.getText().toString().trim().length()>20){
            showToast("请输入正确的银行卡号");
            return;
        }
        String bankName = mEtBankName.getText().toString();
        if (ViewUtil.isEmptyString(bankName)) {
            showToast("请选择银行");
            return;
        }


        editBank(name,bankName,bankNumber);
    }
    private void editBank(String bankUserName,String bankName,String bankNum){
        showWaittingDialog(null);
        // The values are written to preferences before the request and stay there whether or not
        // it succeeds; updateUserInfo receives only the listener.
        SharedPreUtil.getInstance().setBankName(bankName);
        SharedPreUtil.getInstance().setBankUserName(bankUserName);
        SharedPreUtil.getInstance().setBankNum(bankNum);

        MeHttpManger.updateUserInfo(new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String errMsg, Object object) {
                hidenWaittingDialog();

                if(errMsg == null){
                    showToast("银行卡绑定成功");
                    finishWithResultCancel();
                }else {
                    showToast("更新失败,"+errMsg);
                }
            }
        });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // On ACTION_DOWN the keyboard is hidden when ViewUtil.isShouldHideInput says so, then
        // normal dispatch follows; other actions go to the window first and fall back to
        // onTouchEvent.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ViewUtil.isShouldHideInput(v, e)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(e);
        }
        if (getWindow().superDispatchTouchEvent(e)) {
            return true;
        }
        return this.onTouchEvent(e);
    }
    private void showBank(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list_bank.get(options1);
                mEtBankName.setText(tx);
            }
        })       .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择银行")
                .setSubCalSize(18)
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.parseColor("#444443"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1ABC9C"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FAFAFA"))//标题背景颜色
                .setContentTextSize(21)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(3, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(false)//是否显示为对话框样式
                .build();
                pvOptions.setPicker(list_bank);//添加数据源
        pvOptions.show();
    }
    public void onBankNameClick() {
        showBank();

    }

    /**
     * 获取银行卡Assets文件数据
     */
    public List<String> getBankData(Context context) {
        // Any failure to open or parse the asset is printed and the current list is returned
        // unchanged.
        AssetManager am = context.getAssets();
        try {
            InputStream is = am.open("bank.json");
            list_bank = readBankNames(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list_bank;
    }

    private List<String> readBankNames(InputStream is)  {
        // A list that already has entries is returned as is, so a second load does not add
        // duplicates.
        if (list_bank.size()>0){
            return list_bank;
        }
        String contents= null;
        try {
            // The "\A" delimiter makes the whole stream a single token; an empty stream gives
            // null, which makes the JSONArray constructor throw into the catch below.
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            contents = s.hasNext() ? s.next() : null;
            //将String转为JSONArray
            JSONArray array = new JSONArray(contents);
            //遍历array
            for (int i=0;i<array.length();i++){
                //得到第i个JSONObject
                JSONObject jsonObject = array.optJSONObject(i);
                //取出银行名称
                String bankName = jsonObject.optString("bank_name");
                list_bank.add(bankName);
            }
            is.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return list_bank;
    }

    /**
     * Valid means 15 to 19 characters whose last digit equals the Luhn check digit computed from
     * the rest; e.g. "79927398713" passes because the body "7992739871" yields '3'.
     */
    public static boolean checkBankCard(String bankCard) {
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(bankCard
                .substring(0, bankCard.length() - 1));
        if (bit == 'N') {
            return false;
        }
    return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     * @return 校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeBankCard){
        // Empty or non-digit input returns 'N', which checkBankCard treats as invalid.
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // Doubling starts at the rightmost digit of the body (j = 0), because the check digit will
        // sit to its right; a doubled value above 9 has its digits summed, e.g. 9 gives 18 and
        // then 9.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // For the body "7992739871" the sum is 67, so the check digit is 10 - 7 = 3; a sum ending
        // in 0 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }
}
