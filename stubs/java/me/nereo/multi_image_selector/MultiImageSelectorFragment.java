/*
 * Stand-in for MultiImageSelector's me.nereo.multi_image_selector.MultiImageSelectorFragment: lists
 * the jpg/jpeg/png files under the device's Pictures and DCIM folders (newest first), with a
 * "拍照" row first when show_camera is set, and reports picks to the host activity's Callback:
 * single mode picks one image, multi mode toggles images up to max_select_count.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MultiImageSelectorFragment extends Fragment {

    // the arguments
    private static final String EXTRA_SELECT_COUNT = "max_select_count";
    private static final String EXTRA_SELECT_MODE = "select_count_mode";
    private static final String EXTRA_SHOW_CAMERA = "show_camera";
    private static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    private static final int MODE_SINGLE = 0;
    private static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;

    private final List<File> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private Callback callback;
    private int maxCount;
    private int mode;
    private boolean showCamera;
    private BaseAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (Callback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        maxCount = args.getInt(EXTRA_SELECT_COUNT, 9);
        mode = args.getInt(EXTRA_SELECT_MODE, MODE_MULTI);
        showCamera = args.getBoolean(EXTRA_SHOW_CAMERA, true);
        ArrayList<String> defaults = args.getStringArrayList(EXTRA_DEFAULT_SELECTED_LIST);
        selected.clear();
        if (mode == MODE_MULTI && defaults != null) {
            selected.addAll(defaults);
        }
        images.clear();
        images.addAll(findImages());

        ListView list = new ListView(getContext());
        adapter = new ImageAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    openCamera();
                } else {
                    pick(images.get(showCamera ? position - 1 : position));
                }
            }
        });
        TextView empty = new TextView(getContext());
        empty.setText("没有找到图片");
        empty.setGravity(Gravity.CENTER);
        FrameLayout root = new FrameLayout(getContext());
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
        return root;
    }

    /** The image files of the Pictures and DCIM folders, newest first. */
    private static List<File> findImages() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return found;
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, found);
            } else {
                String name = file.getName().toLowerCase(Locale.US);
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    found.add(file);
                }
            }
        }
    }

    private void pick(File image) {
        String path = image.getAbsolutePath();
        if (mode == MODE_SINGLE) {
            if (callback != null) {
                callback.onSingleImageSelected(path);
            }
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
            if (callback != null) {
                callback.onImageUnselected(path);
            }
        } else if (selected.size() >= maxCount) {
            Toast.makeText(getContext(), "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
            if (callback != null) {
                callback.onImageSelected(path);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void openCamera() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    /** The camera's picture is saved as a jpg in the app's Pictures folder and handed on. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // No MediaStore.EXTRA_OUTPUT is passed when the camera is opened, so the camera app
        // returns only a small preview Bitmap in the "data" extra, and that preview is what this
        // stub saves and hands to onCameraShot. The library instead creates a file first and has
        // the camera write the full-size picture into it.
        Object picture = data.getExtras().get("data");
        if (!(picture instanceof Bitmap) || callback == null) {
            return;
        }
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getContext().getFilesDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(getContext(), "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        callback.onCameraShot(file);
    }

    /** Rows: the camera (when shown), then one per image with its thumbnail, name and check. */
    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return showCamera && position == 0 ? null : images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            TextView name = new TextView(context);
            name.setPadding(size / 6, 0, size / 6, 0);
            row.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            File image = (File) getItem(position);
            if (image == null) {
                thumbnail.setImageResource(android.R.drawable.ic_menu_camera);
                name.setText("拍照");
                return row;
            }
            thumbnail.setImageBitmap(decodeThumbnail(image, size));
            name.setText(image.getName());
            if (mode == MODE_MULTI) {
                CheckBox check = new CheckBox(context);
                check.setChecked(selected.contains(image.getAbsolutePath()));
                // the row's click toggles it
                check.setClickable(false);
                check.setFocusable(false);
                row.addView(check);
            }
            return row;
        }
    }

    /** The image scaled down by a power of two to about the given size. */
    private static Bitmap decodeThumbnail(File image, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(image.getAbsolutePath(), options);
    }

    public interface Callback {

        void onSingleImageSelected(String path);

        void onImageSelected(String path);

        void onImageUnselected(String path);

        void onCameraShot(File imageFile);
    }
}
