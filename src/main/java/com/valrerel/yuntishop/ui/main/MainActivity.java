/*
 * Puts the fragment from MineFragment.newInstance into the activity's content area when the
 * activity first starts.
 */
package com.valrerel.yuntishop.ui.main;

import android.os.Bundle;

import com.valrerel.common.base.BaseActivity;

/**
 * 功能：启动页，内容为个人中心 <br/>
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the fragment that is already there, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, MineFragment.newInstance()).commit();
        }
    }
}
