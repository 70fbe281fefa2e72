/*
 * Edits one shop field, the name or the intro depending on the type extra. Save sends only that
 * field to saveEditInfo and leaves the others null. On a success response the returned member is
 * saved to preferences and to BaseApp, UpdateBaseInfo is posted on the EventBus, and the screen
 * closes. Any other answer shows the server's message as a toast.
 */
package com.valrerel.yuntishop.ui.mine.baseinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerel.common.base.BaseActivity;
import com.valrerel.common.event.EventBus;
import com.valrerel.common.model.ResultDO;
import com.valrerel.common.utils.SharePerferenceUtils;
import com.valrerel.common.utils.ToastUtils;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.Member;
import com.valrerel.yuntishop.event.UpdateBaseInfo;
import com.valrerel.yuntishop.http.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：修改店铺名称（type 1）或店铺简介（type 2） <br/>
 */
public class EditInfoActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TextView titleView;
    @Bind(R.id.rightTxt)
    TextView rightTxt;
    @Bind(R.id.edit_info)
    EditText editInfo;

    private Member member;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        ButterKnife.bind(this);
        member = BaseApp.getInstance().getMember();
        // A missing extra counts as 1. Any value other than 1 shows the intro title and text, but
        // only 2 puts the text in the shopInfo field.
        type = getIntent().getIntExtra("type", 1);
        titleView.setText(type == 1 ? "店铺名称" : "店铺简介");
        rightTxt.setText("保存");
        // member comes from BaseApp, so the screen expects a logged-in member to exist.
        editInfo.setText(type == 1 ? member.getShopName() : member.getShopInfo());
    }

    @OnClick(R.id.rightTxt)
    void onClick(View view) {
        String text = editInfo.getText().toString();
        showLoadingDialog(0);
        // For type 1 with text "A", the request carries shopName=A and every other field null.
        Call<ResultDO<Member>> call = ApiClient.getApiAdapter().saveEditInfo(member.getId(),
                type == 1 ? text : null, null, null, type == 2 ? text : null, null);
        call.enqueue(new Callback<ResultDO<Member>>() {
            @Override
            public void onResponse(Call<ResultDO<Member>> call, Response<ResultDO<Member>> response) {
                dissMissDialog();
                // The dialog is closed first either way. Nothing more happens for an empty body or
                // once the screen has been destroyed.
                if (response.body() == null || isFinish) {
                    return;
                }
                // Success needs code 0 and a returned member. Saving and caching before the event
                // is posted means subscribers that read BaseApp.getMember see the new data.
                if (response.body().getCode() == 0 && response.body().getResult() != null) {
                    SharePerferenceUtils.getIns(mContext).saveOAuth(response.body().getResult());
                    BaseApp.getInstance().setMember(response.body().getResult());
                    EventBus.getDefault().post(new UpdateBaseInfo());
                    finish();
                } else {
                    ToastUtils.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResultDO<Member>> call, Throwable t) {
                // A network failure only closes the dialog and shows a toast, so the user can tap
                // save again.
                dissMissDialog();
                ToastUtils.showToast(mContext, "网络错误");
            }
        });
    }
}
