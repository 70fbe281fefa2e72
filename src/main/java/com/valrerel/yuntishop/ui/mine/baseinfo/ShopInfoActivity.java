/*
 * Lets the member view and change the shop's name, description and three images. onCreate reads
 * the cached Member and initView fills the views from it. The name and description rows open
 * EditInfoActivity with a type extra, and the three image rows open an image picker, each with its
 * own request code. A picked file is previewed and sent by uploadImg, and the returned address
 * goes to update, which saves it through saveEditInfo. A saved Member replaces the stored
 * preferences, BaseApp's copy and the local field, and an UpdateBaseInfo event reloads the member
 * from BaseApp.
 */
package com.valrerel.yuntishop.ui.mine.baseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valrerel.common.base.BaseActivity;
import com.valrerel.common.event.EventBus;
import com.valrerel.common.imageselector.MultiImageSelectorActivity;
import com.valrerel.common.model.ResultDO;
import com.valrerel.common.utils.ImageUtils;
import com.valrerel.common.utils.SharePerferenceUtils;
import com.valrerel.common.utils.ToastUtils;
import com.valrerel.common.utils.UploadUtils;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.Member;
import com.valrerel.yuntishop.event.UpdateBaseInfo;
import com.valrerel.yuntishop.http.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopInfoActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TextView titleView;
    @Bind(R.id.menu_shop_name)
    LinearLayout menuShopName;
    @Bind(R.id.menu_shop_desc)
    LinearLayout menuShopDesc;
    @Bind(R.id.menu_shop_logo)
    LinearLayout menuShopLogo;
    @Bind(R.id.menu_shop_welcome_logo)
    LinearLayout menuShopWelcomeLogo;
    @Bind(R.id.menu_shop_wechat)
    LinearLayout menuShopWechat;
    @Bind(R.id.shop_logo)
    ImageView shopLogo;
    @Bind(R.id.shop_welcome_logo)
    ImageView shopWelcomeLogo;
    @Bind(R.id.shop_wechat_logo)
    ImageView shopWechatLogo;
    @Bind(R.id.shop_name)
    TextView shopName;
    @Bind(R.id.shop_desc)
    TextView shopDesc;


    /**
     * Holds the picker result for the logo; each result replaces the list rather than adding to
     * it.
     */
    private ArrayList<String> mLogoSelectPath = new ArrayList<>();
    /**
     * The request codes also serve as the upload type, so update picks the saveEditInfo argument
     * from the same value.
     */
    private static final int REQUEST_LOGO = 0x1111;
    /**
     * Local copy of the logged-in member. initView reads only this field, so it must be refreshed
     * before each redraw.
     */
    private Member member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy; without it onEvent would never
        // run.
        EventBus.getDefault().register(this);

        // Must be set before initView, which reads member for every view.
        member = BaseApp.getInstance().getMember();
        initView();
    }

    private void initView() {
        shopName.setText(member.getShopName());
        shopDesc.setText(member.getShopInfo());
        // Empty addresses are skipped because Picasso refuses an empty path; the view then keeps
        // what it already shows.
        if (!TextUtils.isEmpty(member.getShopLogo())) {
            Picasso.with(mContext).load(member.getShopLogo()).resize(100, 100).into(shopLogo);
        }
        if (!TextUtils.isEmpty(member.getShopImage())) {
            // The welcome image is drawn at 150 by 150, larger than the 100 by 100 logo and
            // two-code images.
            Picasso.with(mContext).load(member.getShopImage()).resize(150, 150).into(shopWelcomeLogo);
        }
        if (!TextUtils.isEmpty(member.getTwoCode())) {
            Picasso.with(mContext).load(member.getTwoCode()).resize(100, 100).into(shopWechatLogo);
        }
    }

    /**
     * intent is an inherited field, so each case overwrites the Intent built by the previous
     * click.
     */
    @OnClick({R.id.menu_shop_name, R.id.menu_shop_desc, R.id.menu_shop_logo, R.id.menu_shop_welcome_logo, R.id.menu_shop_wechat})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_shop_name:
                intent = new Intent(mContext, EditInfoActivity.class);
                // The type extra tells the editor which row was tapped: 1 for the name row and 2
                // for the description row.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.menu_shop_desc:
                intent = new Intent(mContext, EditInfoActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            // The three image rows build the same picker intent and differ only in request code.
            // That code later decides which view shows the preview and which argument is saved.
            case R.id.menu_shop_logo:
                // 打开图片选择器
                intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra("show_camera", true);
                // 设置模式 (单选)
                intent.putExtra("select_count_mode", 0);
                startActivityForResult(intent, REQUEST_LOGO);
                break;
            case R.id.menu_shop_welcome_logo:
                // 打开图片选择器
                intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra("show_camera", true);
                // 设置模式 (单选)
                intent.putExtra("select_count_mode", 0);
                startActivityForResult(intent, REQUEST_WELCOME_LOGO);
                break;
            case R.id.menu_shop_wechat:
                // 打开图片选择器
                intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra("show_camera", true);
                // 设置模式 (单选)
                intent.putExtra("select_count_mode", 0);
                startActivityForResult(intent, REQUEST_WECHAT);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on resultCode, so any result other than RESULT_OK, including a
        // cancel, does nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_LOGO:
                        mLogoSelectPath.clear();
                        // The picker returns its paths under select_result; in single-select mode
                        // only the first entry is used.
                        mLogoSelectPath = data.getStringArrayListExtra("select_result");
                        if (mLogoSelectPath != null) {
                            // The path returned here is both previewed and uploaded, so the
                            // preview shows exactly the file being sent.
                            String logo = ImageUtils.getCompressImagePath(mLogoSelectPath.get(0));
                            // The preview appears before the upload finishes. It is replaced only
                            // when initView runs again after a save, a refused or failed save, or
                            // an UpdateBaseInfo event.
                            Picasso.with(mContext)
                                    .load(new File(logo))
                                    .placeholder(R.drawable.default_error)
                                    .error(R.drawable.default_error)
                                    .resize(130, 130)
                                    .into(shopLogo);

                            RequestBody requestBody = UploadUtils.getRequestBody(logo);
                            // The request code goes on as the type, so the saved argument matches
                            // the row that was tapped.
                            uploadImg(requestBody, REQUEST_LOGO);
                        }
                        break;
                    case REQUEST_WELCOME_LOGO:
                        mWelcomeSelectPath.clear();
                        mWelcomeSelectPath = data.getStringArrayListExtra("select_result");
                        if (mWelcomeSelectPath != null) {
                            String logo = ImageUtils.getCompressImagePath(mWelcomeSelectPath.get(0));
                            // Previews are always drawn at 130 by 130. initView later redraws
                            // saved images at their own sizes, for example 150 by 150 for this
                            // view.
                            Picasso.with(mContext)
                                    .load(new File(logo))
                                    .placeholder(R.drawable.default_error)
                                    .error(R.drawable.default_error)
                                    .resize(130, 130)
                                    .into(shopWelcomeLogo);

                            RequestBody requestBody = UploadUtils.getRequestBody(logo);
                            uploadImg(requestBody, REQUEST_WELCOME_LOGO);
                        }
                        break;
                    case REQUEST_WECHAT:
                        mWechatSelectPath.clear();
                        mWechatSelectPath = data.getStringArrayListExtra("select_result");
                        if (mWechatSelectPath != null) {
                            String logo = ImageUtils.getCompressImagePath(mWechatSelectPath.get(0));
                            Picasso.with(mContext)
                                    .load(new File(logo))
                                    .placeholder(R.drawable.default_error)
                                    .error(R.drawable.default_error)
                                    .resize(130, 130)
                                    .into(shopWechatLogo);

                            RequestBody requestBody = UploadUtils.getRequestBody(logo);
                            uploadImg(requestBody, REQUEST_WECHAT);
                        }
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }


    private void uploadImg(RequestBody requestBody, final int type) {
        // Each callback dismisses this dialog before doing anything else.
        showLoadingDialog(0);
        Call<ResultDO<List<String>>> call = ApiClient.getApiAdapter().uploadImgs(requestBody);
        call.enqueue(new Callback<ResultDO<List<String>>>() {
            @Override
            public void onResponse(Call<ResultDO<List<String>>> call, Response<ResultDO<List<String>>> response) {
                dissMissDialog();
                // When isFinish is set the save is skipped, and the uploaded file goes unused by
                // this screen.
                if (response.body() != null && !isFinish) {
                    if (response.body().getCode() == 0) {
                        // Only the first returned address is saved, matching the single image
                        // sent.
                        update(response.body().getResult().get(0), type);
                    } else {
                        // A refused upload shows the server's message but keeps the local preview,
                        // since initView is not called here.
                        ToastUtils.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultDO<List<String>>> call, Throwable t) {
                dissMissDialog();
                // A network failure also leaves the preview of the unsent image showing.
                ToastUtils.showToast(mContext, "网络错误");
            }
        });
    }


    /**
     * The three request codes must stay distinct because onActivityResult and update both switch
     * on them.
     */
    private static final int REQUEST_WELCOME_LOGO = 0x1112;
    private static final int REQUEST_WECHAT = 0x1113;
    private ArrayList<String> mWelcomeSelectPath = new ArrayList<>();
    private ArrayList<String> mWechatSelectPath = new ArrayList<>();

    /**
     * Sends one saveEditInfo call with the member id first and the new address in the slot chosen
     * by type, with null in the rest. The logo goes third, the welcome image fourth and the
     * two-code image sixth.
     */
    private void update(String logo, int type) {
        // A second dialog opens right after uploadImg's callback closed the first, so the wait
        // covers both requests.
        showLoadingDialog(0);
        Call<ResultDO<Member>> call = null;
        switch (type) {
            case REQUEST_LOGO:
                call = ApiClient.getApiAdapter().saveEditInfo(member.getId(), null, logo, null, null, null);
                break;
            case REQUEST_WELCOME_LOGO:
                call = ApiClient.getApiAdapter().saveEditInfo(member.getId(), null, null, logo, null, null);
                break;
            case REQUEST_WECHAT:
                call = ApiClient.getApiAdapter().saveEditInfo(member.getId(), null, null, null, null, logo);
                break;

        }

        call.enqueue(new Callback<ResultDO<Member>>() {
            @Override
            public void onResponse(Call<ResultDO<Member>> call, Response<ResultDO<Member>> response) {
                dissMissDialog();
                if (response.body() != null && !isFinish) {
                    // Success needs both code 0 and a non-null Member; anything else takes the
                    // else branch.
                    if (response.body().getResult() != null && response.body().getCode() == 0) {
                        // The returned Member goes to preferences, then BaseApp, then the local
                        // field, so other screens reading BaseApp see the change before initView
                        // redraws from it.
                        SharePerferenceUtils.getIns(mContext).saveOAuth(response.body().getResult());
                        BaseApp.getInstance().setMember(response.body().getResult());
                        member = response.body().getResult();
                        initView();
                    } else {
                        // The server's message is shown and the preview goes back to the saved image.
                        ToastUtils.showToast(mContext, response.body().getMessage());
                        initView();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultDO<Member>> call, Throwable t) {
                dissMissDialog();
                ToastUtils.showToast(mContext, "网络错误");
                // initView redraws from the unchanged member, replacing the preview with the last
                // saved image.
                initView();
            }
        });
    }

    /**
     * EventBus calls this for each UpdateBaseInfo post. It rereads BaseApp rather than the event,
     * so the poster must update BaseApp's member first.
     */
    public void onEvent(UpdateBaseInfo updateBaseInfo) {
        member = BaseApp.getInstance().getMember();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
