/*
 * Shows the logged-in member's mobile number on a customer-management screen, lets the user copy
 * it to the system clipboard, and opens the customer list from the fans row. onCreate inflates the
 * layout, binds the views and then fills them in initView. onClick handles the two bound clicks
 * and depends on the clipboard service fetched in initView.
 */
package com.valrerel.yuntishop.ui.mine.customer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerel.common.base.BaseActivity;
import com.valrerel.common.utils.ToastUtils;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.Member;

/*
界面功能：客户管理
*/
public class CustomerManageActivity extends BaseActivity{

    @Bind(R.id.left_btn)
    ImageView leftBtn;
    @Bind(R.id.left_txt)
    TextView leftTxt;
    @Bind(R.id.title_view)
    TextView titleView;
    @Bind(R.id.rightTxt)
    TextView rightTxt;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.common_header)
    RelativeLayout commonHeader;
    @Bind(R.id.right_arrow)
    ImageView rightArrow;
    @Bind(R.id.text_code)
    TextView textCode;
    @Bind(R.id.btn_copy)
    TextView btnCopy;
    @Bind(R.id.layout_code)
    RelativeLayout layoutCode;
    @Bind(R.id.fans_num)
    TextView fansNum;
    @Bind(R.id.layout_fans)
    LinearLayout layoutFans;

    private Member member;

    private ClipboardManager myClipboard;
    private ClipData myClip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_mange);
        // Binding must follow setContentView and come before initView, since initView writes to
        // the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // The member must already be set on the app object; a null member would fail at getMobile
        // below.
        member= BaseApp.getInstance().getMember();
        rightTxt.setVisibility(View.GONE);
        titleView.setText("客户管理");
        textCode.setText(member.getMobile());
        myClipboard = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
    }

    @OnClick({R.id.layout_fans,R.id.btn_copy})
    void onClick(View view){
        switch(view.getId()){
            case R.id.layout_fans:
                intent=new Intent(mContext, CustomerListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_copy:
                // Copies whatever textCode shows, normally the mobile number set in initView, as
                // plain text labelled "text". It replaces the previous clipboard content.
                myClip = ClipData.newPlainText("text",textCode.getText());
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showToast(mContext,"已复制到粘贴板");
                break;
        }
    }
}
