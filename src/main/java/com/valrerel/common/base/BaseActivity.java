/*
 * Gives each screen a context field, one reusable blocking loading dialog and a flag that turns
 * true once the screen is destroyed. Subclasses call showLoadingDialog before background work and
 * dissMissDialog when it ends. Late callbacks check isFinish so they don't touch a destroyed
 * screen.
 */
package com.valrerel.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 功能：Activity 基类 <br/>
 * mContext 为当前 Activity，intent 供子类跳转时使用，isFinish 在界面销毁后为 true。
 */
public class BaseActivity extends Activity {
    protected Context mContext;
    protected Intent intent;
    protected boolean isFinish;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * 显示加载框，resId 为提示文字的资源 id，0 为默认文字
     */
    public void showLoadingDialog(int resId) {
        // The dialog is built once per activity and then reused, so a second call only replaces
        // the message and shows it again. Back and outside taps can't close it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(resId == 0 ? "加载中..." : getString(resId));
        loadingDialog.show();
    }

    public void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before the dialog is closed and the activity torn down, so any callback that runs
        // after this point sees true.
        isFinish = true;
        dissMissDialog();
        super.onDestroy();
    }
}
