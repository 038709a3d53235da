/*
 * Hosts a MultiImageSelectorFragment in the image_grid container and turns its callbacks into an
 * activity result. initView reads the limit, mode, camera flag and preselected paths from the
 * launching Intent and passes them to the fragment in a Bundle. It also sets up the submit button
 * in multi mode. The fragment reports picks through the Callback methods, which all work on the
 * shared resultList. Single picks and camera shots finish at once with RESULT_OK, while multi-mode
 * picks are returned only when submit is pressed.
 */
package com.ke.level.english.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.ke.level.english.R;
import com.briterel.base.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorFragment;

/**
 * 多选图片
 */
public class WtsMultiImageSelectorActivity extends BaseActivity implements MultiImageSelectorFragment.Callback {


    /**
     * Max image size，int，
     */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    /**
     * Select mode，int，default Multi_Mode
     */
    public static final String EXTRA_SELECT_MODE = "select_count_mode";

    /**
     * Whether show camera，Boolean，default is true
     */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    /**
     * Result data set，ArrayList<String>
     */
    public static final String EXTRA_RESULT = "select_result";
    /**
     * Original data set
     */
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    /**
     * Single choice
     */
    public static final int MODE_SINGLE = 0;
    /**
     * Multiple selection
     */
    public static final int MODE_MULTI = 1;
    /**
     * Limit used when the caller sends no EXTRA_SELECT_COUNT; it also appears in the button text
     * as the maximum.
     */
    private static final int DEFAULT_IMAGE_SIZE = 9;
    private Button mSubmitButton;
    /**
     * Selected paths shared by every callback and by the submit button; starts empty unless a
     * multi-mode caller supplies a default list.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    private int mDefaultCount = DEFAULT_IMAGE_SIZE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mul_image_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Finishes without calling setResult, so the caller gets Android's default RESULT_CANCELED
        // with no data and any picks are dropped.
        findViewById(R.id.relative_comeback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        final Intent intent = getIntent();
        mDefaultCount = intent.getIntExtra(EXTRA_SELECT_COUNT, DEFAULT_IMAGE_SIZE);
        int mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        boolean isShow = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        // Preselected paths are honoured only in multi mode; in single mode the list stays empty,
        // so a single pick returns a list of exactly one path.
        if (mode == MODE_MULTI && intent.hasExtra(EXTRA_DEFAULT_SELECTED_LIST)) {
            resultList = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        }

        mSubmitButton = (Button) findViewById(R.id.commit);
        if (mode == MODE_MULTI) {
            // Sets the count text before any pick, so a caller's preselection shows at once, for
            // example 3 of 9.
            updateDoneText(resultList);
            mSubmitButton.setVisibility(View.VISIBLE);
            mSubmitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty selection returns RESULT_CANCELED instead of an empty list.
                    if (resultList != null && resultList.size() > 0) {
                        // 返回已选择的图片数据
                        Intent data = new Intent();
                        data.putStringArrayListExtra(EXTRA_RESULT, resultList);
                        setResult(RESULT_OK, data);
                    } else {
                        setResult(RESULT_CANCELED);
                    }
                    finish();
                }
            });
        } else {
            mSubmitButton.setVisibility(View.GONE);
        }


        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second grid in image_grid.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_SELECT_COUNT, mDefaultCount);
            bundle.putInt(EXTRA_SELECT_MODE, mode);
            bundle.putBoolean(EXTRA_SHOW_CAMERA, isShow);
            bundle.putStringArrayList(EXTRA_DEFAULT_SELECTED_LIST, resultList);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid, Fragment.instantiate(this, MultiImageSelectorFragment.class.getName(), bundle))
                    .commit();
        }
    }


    /**
     * The action-bar home item cancels explicitly, discarding any selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Disables submit while nothing is picked and formats the label with the done text, the pick
     * count and the limit; with 2 picks and a limit of 9 the arguments are (done, 2, 9).
     */
    private void updateDoneText(ArrayList<String> resultList) {
        int size = 0;
        if (resultList == null || resultList.size() <= 0) {
            mSubmitButton.setText(R.string.mis_action_done);
            mSubmitButton.setEnabled(false);
        } else {
            size = resultList.size();
            mSubmitButton.setEnabled(true);
        }
        mSubmitButton.setText(getString(R.string.mis_action_button_string,
                getString(R.string.mis_action_done), size, mDefaultCount));
    }

    @Override
    public void onSingleImageSelected(String path) {
        // Single mode returns as soon as one image is tapped; no submit step is involved.
        Intent data = new Intent();
        resultList.add(path);
        data.putStringArrayListExtra(EXTRA_RESULT, resultList);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onImageSelected(String path) {
        // Skips a path that is already present so repeated reports of the same image cannot count
        // it twice.
        if (!resultList.contains(path)) {
            resultList.add(path);
        }
        // 有图片之后，改变按钮状态
        updateDoneText(resultList);
    }

    @Override
    public void onImageUnselected(String path) {
        // remove(Object) drops the first equal path string; the count text is refreshed either
        // way.
        if (resultList.contains(path)) {
            resultList.remove(path);
        }
        updateDoneText(resultList);
    }

    @Override
    public void onCameraShot(File imageFile) {
        // A null file leaves the activity open with its selection unchanged.
        if (imageFile != null) {
            // notify system the image has change
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            // 设置返回值
            Intent data = new Intent();
            // The new photo is appended after any earlier picks and returned at once, without
            // pressing submit.
            resultList.add(imageFile.getAbsolutePath());
            data.putStringArrayListExtra(EXTRA_RESULT, resultList);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
