/*
 * Collects the profile details that complete a sign-up for a phone number and robot ID passed in
 * by another screen. Taps open pickers for the avatar, birthday and region, and each picker's
 * callback writes its result into a field or a text view. The avatar is picked through
 * onActivityResult and uploaded right away, and only the returned value is kept in avatar. login()
 * reads the views and those fields, checks them in a fixed order, and fills a UserModel.
 */
package com.ke.level.english.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.me.activity.MeAgreementActivity;
import com.ke.level.english.me.activity.MePrivateActivity;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.OnDatePickerListener;
import com.briterel.base.model.AddressAreaModel;
import com.briterel.base.model.AddressCityModel;
import com.briterel.base.model.AddressProvinceModel;
import com.briterel.base.model.UserModel;
import com.briterel.base.tool.AddressTool;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WTSTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen that gathers the registration fields; getIntent(Context, String, String) must be used to
 * start it so that initView finds the extras.
 */
public class RegisterInfoActivity extends BaseActivity {


    /**
     * Created again on each login() call that passes every check.
     */
    private UserModel userModel;
    private String phone;
    private String imei;
    private CircleImageView imageAvatar;
    /**
     * Passed to WTSTool.selectedImage as the current selection, then replaced by the list that
     * onActivityResult receives.
     */
    private ArrayList<String> list_selectPath = new ArrayList<String>();
    /**
     * Value returned by a successful avatar upload; stays null until one succeeds, and a failed
     * upload keeps the earlier value.
     */
    private String avatar;
    private EditText editNickName;
    private EditText editPwd;
    private Button btnRegister;
    private TextView editAddress;
    private EditText editBirthday;
    private CheckBox checkBoy, checkGirl;
    /**
     * Both hold province, city and area joined by commas, for example "A,B,C", and are set only
     * when all three levels are chosen; login() checks address.
     */
    private String addressId, address;

    /**
     * Stores the extras under "phone" and "imei", the same keys initView reads back with the
     * no-argument getIntent().
     */
    public static Intent getIntent(Context context, String phone, String imei) {
        Intent intent = new Intent(context, RegisterInfoActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("imei", imei);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Either value is null if the extra is missing, and login() then stops at its empty check.
        imei = getIntent().getStringExtra("imei");
        phone = getIntent().getStringExtra("phone");

        // The permission request is asynchronous, so view setup below goes on without waiting for
        // the user's answer.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.VIBRATE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION};
        if (!EasyPermissions.hasPermissions(mContext, permissions)) {
            // 申请权限
            EasyPermissions.requestPermissions(this, "必要的权限", 2, permissions);
        }

        editNickName = findViewById(R.id.edit_nickName);
        editBirthday = findViewById(R.id.edit_birthday);
        editAddress = findViewById(R.id.edit_address);
        imageAvatar = findViewById(R.id.image_avatar);
        editPwd = findViewById(R.id.edit_pwd);
        btnRegister = findViewById(R.id.btn_register);

        checkGirl = findViewById(R.id.check_girl);
        checkBoy = findViewById(R.id.check_boy);

        setBtnLoginStatus();
        setListeners();


        // Both pages start with request code 0, which onActivityResult ignores because it only
        // handles 21368.
        findViewById(R.id.txt_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, MeAgreementActivity.class), 0);
            }
        });
        findViewById(R.id.txt_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, MePrivateActivity.class), 0);
            }
        });
    }

    private void setListeners() {
        findViewById(R.id.txt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here takes this screen off the back stack, so Back from the login page
                // does not come back to it.
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }
        });
        findViewById(R.id.relative_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAvtar();
            }
        });
        findViewById(R.id.image_birthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBirthday();
            }
        });
        findViewById(R.id.edit_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAddress();
            }
        });
        editPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnLoginStatus();
            }
        });
        // The two boxes mirror each other. Checking girl unchecks boy, and that change calls the
        // boy listener, which sets girl to true. Girl is already true, so setChecked does nothing
        // more and the loop stops. Unchecking one box checks the other, so once a sex is picked
        // exactly one box stays checked.
        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkBoy.setChecked(!b);
            }
        });
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkGirl.setChecked(!b);
            }
        });
        // The register button goes through login(), which does the checks.
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

    }


    /**
     * If either permission is missing, it only asks for them and does not open the picker, so the
     * user has to tap again after granting. The picked image comes back through onActivityResult.
     */
    private void editAvtar() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, permissions)) {
            // 申请权限
            EasyPermissions.requestPermissions(this, "拍照权限", 2, permissions);
        } else {
            WTSTool.selectedImage(this, false, list_selectPath);

        }


    }

    private void editBirthday() {
        // The picker range runs from 20 years ago up to today, and the current birthday text is
        // passed as the starting value.
        DateTime minDate = DateTime.now().minusYears(20);
        final DateTime maxData = DateTime.now();
        ViewUtil.showDateYearMoneyDayPicker(mContext, editBirthday.getText().toString(), minDate, maxData.getYear(), new OnDatePickerListener() {
            @Override
            public void onSelected(Date date, String dateStr) {
                // An empty dateStr leaves the field unchanged. Otherwise the Date is written as
                // yyyy-MM-dd, for example 2010-03-05.
                if (!ViewUtil.isEmptyString(dateStr)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String time = simpleDateFormat.format(date);
                    editBirthday.setText(time);
                }
            }
        });
    }

    private void editAddress() {

        AddressTool.showAddressSelectedDialog(mContext, -1, new AddressTool.OnAddressSelectedListener() {
            @Override
            public void onSelected(AddressProvinceModel provinceModel, AddressCityModel addressCityModel, AddressAreaModel addressAreaModel) {
                // Only a full province, city and area choice is accepted. Both fields are set
                // together, and the view shows spaces instead of commas, so "A,B,C" appears as "A
                // B C".
                if (addressAreaModel != null) {
                    address = provinceModel.getName() + "," + addressCityModel.getName() + "," + addressAreaModel.getName();
                    addressId = provinceModel.getId() + "," + addressCityModel.getId() + "," + addressAreaModel.getId();
                    editAddress.setText(address.replace(",", " "));
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result with code 21368, and data is read without a null check
        // on that path.
        if (requestCode == WTSTool.REQUEST_IMAGE && resultCode == RESULT_OK) {
            list_selectPath = data.getStringArrayListExtra("select_result");
            if (list_selectPath.size() > 0) {
                // Only the first picked path is used, and it is shown as a local preview before
                // the upload finishes.
                String path = list_selectPath.get(0);
                ImageManger.loadLocalImage(mContext, imageAvatar, path);
                // The upload runs in the background, so avatar can still be null if login() runs
                // before the callback arrives.
                HomeHttpManger.upLoadAliYunImage(path, new BaseHttpManger.OnHttpObjectListener() {
                    @Override
                    public void onResult(String err, Object obj) {
                        if (err == null) {
                            avatar = (String) obj;
                            showToast("头像上传成功");
                        } else {
                            showToast("头像上传失败");
                        }
                    }
                });
            }
        }

    }

    /**
     * Checks stop at the first failure and show a toast. The order is birthday, address, phone,
     * nickname, password present, trimmed password length 6–12, robot ID present, trimmed robot ID
     * length exactly 10, then sex. For example, a password of "  12345 " trims to 5 characters and
     * is rejected.
     */
    public void login() {
        String birthday = editBirthday.getText().toString();
        String userName = editNickName.getText().toString();
        String pwd = editPwd.getText().toString();
        if (ViewUtil.isEmptyString(birthday)) {
            showToast("生日不能为空");
            return;
        }
        if (ViewUtil.isEmptyString(address)) {
            showToast(" 请选所在省市");
            return;
        }
        if (ViewUtil.isEmptyString(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (ViewUtil.isEmptyString(userName)) {
            showToast("昵称不能为空");
            return;
        }
        if (ViewUtil.isEmptyString(pwd)) {
            showToast("登录密码不能为空");
            return;
        }
        if (pwd.trim().length() < 6 || pwd.trim().length() > 12) {
            showToast("登录密码只能6-12位");
            return;
        }
        if (ViewUtil.isEmptyString(imei)) {
            showToast("机器人ID不能为空");
            return;
        }
        if (imei.trim().length() != 10) {
            showToast(" 请输入正确的机器人ID");
            return;
        }
        if (!checkBoy.isChecked() && !checkGirl.isChecked()) {
            showToast(" 请选性别");
            return;
        }
        // The password is stored as typed, without trimming, even though its length was checked
        // after trimming.
        userModel = new UserModel();
        userModel.setPhone(phone);
        userModel.setPwd(pwd);
        userModel.setNick(userName);
        userModel.setAvatar(avatar);
        userModel.setBirthday(birthday);
        // The checks above make sure one box is ticked, so an unticked boy box here means girl.
        userModel.setSex(checkBoy.isChecked() ? "男" : "女");
        userModel.setAddress(address);

    }


    private void setBtnLoginStatus() {
    }

}
