/*
 * Gives fragments the hosting activity as a context and a flag that turns true once the fragment's
 * view is gone. Async callbacks can check the flag before they touch views.
 */
package com.valrerel.common.base;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 功能：Fragment 基类 <br/>
 * mContext 为所在的 Activity，isFinish 在视图销毁后为 true。
 */
public class BaseFragment extends Fragment {
    protected View rootView;
    protected Context mContext;
    protected Intent intent;
    protected boolean isFinish;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext stays null until this callback runs. isFinish is reset here so that a fragment
        // whose view is rebuilt counts as live again.
        mContext = getActivity();
        isFinish = false;
    }

    @Override
    public void onDestroyView() {
        isFinish = true;
        super.onDestroyView();
    }
}
