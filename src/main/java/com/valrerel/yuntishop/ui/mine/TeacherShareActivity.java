/*
 * Shows a screen with a fixed title and a hidden right-hand header text, then calls getRecCode
 * with the logged-in member's id and treats the returned string as an image address. The reply
 * arrives through a Retrofit callback, and only a success with a non-null result is loaded into
 * imgView. A failed call does nothing, so the image stays empty.
 */
package com.valrerel.yuntishop.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrerel.common.base.BaseActivity;
import com.valrerel.common.model.ResultDO;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.http.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherShareActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TextView titleView;
    @Bind(R.id.rightTxt)
    TextView rightTxt;
    @Bind(R.id.imgView)
    ImageView imgView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_share);
        // Binding must come before the views are touched below; until then the fields are null.
        ButterKnife.bind(this);

        titleView.setText("我的培训老师");
        rightTxt.setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        Call<ResultDO<String>> call = ApiClient.getApiAdapter().getRecCode(BaseApp.getInstance().getMember().getId());
        call.enqueue(new Callback<ResultDO<String>>() {
            @Override
            public void onResponse(Call<ResultDO<String>> call, Response<ResultDO<String>> response) {
                // Nothing is done once isFinish is set, so a late reply does not touch the views.
                if (!isFinish) {
                    // Code 0 marks success; a null body or any other code leaves the image
                    // unchanged.
                    if (response.body() != null && response.body().getCode() == 0) {
                        if (response.body().getResult() != null) {
                            // Picasso loads in the background and scales the image to 300 by 300
                            // pixels before setting it.
                            Picasso.with(mContext).load(response.body().getResult()).resize(300, 300).into(imgView);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultDO<String>> call, Throwable t) {

            }
        });
    }
}
