/*
 * Opens the system content picker for one image and turns the choice into a local file path. The
 * path goes back to the caller in a one-element list. Any cancel, missing data or copy failure
 * ends as RESULT_CANCELED, and the activity always finishes after the picker returns.
 */
package com.valrerel.common.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 功能：图片选择（单选） <br/>
 * 交给系统的图片选择器，返回 RESULT_OK 和 select_result（所选图片的文件路径）；取消时返回 RESULT_CANCELED。
 */
public class MultiImageSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the picker is already open or has already answered, so
        // launching it again would open a second one.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A path is computed only when the picker returns RESULT_OK together with a URI. Every
        // other case yields null, which becomes the cancelled result.
        String path = resultCode == RESULT_OK && data != null && data.getData() != null ? toFile(data.getData()) : null;
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> result = new ArrayList<>();
            result.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
        }
        finish();
    }

    /** 所选图片的文件路径：file 地址直接使用，其他地址复制到缓存目录 */
    private String toFile(Uri uri) {
        // A file URI already names a readable path and is used as is. Any other scheme, such as
        // content, is copied byte by byte.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // The timestamp keeps picks in separate files. The file always gets a .jpg name,
            // whatever the real image format.
            File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // The loop stops when read returns -1 at end of stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
