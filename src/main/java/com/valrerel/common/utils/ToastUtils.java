/*
 * Shows msg as a short toast in the given context.
 */
package com.valrerel.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 功能：Toast 提示 <br/>
 */
public class ToastUtils {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
