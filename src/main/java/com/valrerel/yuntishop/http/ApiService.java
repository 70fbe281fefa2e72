package com.valrerel.yuntishop.http;

import com.valrerel.common.model.ResultDO;
import com.valrerel.yuntishop.entity.FansProfit;
import com.valrerel.yuntishop.entity.Member;
import com.valrerel.yuntishop.entity.ProfitAll;
import com.valrerel.yuntishop.entity.Voucher;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 功能：服务器接口 <br/>
 */
public interface ApiService {
    /** 我的收益 */
    @GET("member/profit")
    Call<ResultDO<ProfitAll>> getMyProfit(@Query("memberId") int memberId);

    /** 累计粉丝收益 */
    @GET("member/saleRecord")
    Call<ResultDO<FansProfit>> getSaleRecord(@Query("memberId") int memberId);

    /** 推荐码图片地址 */
    @GET("member/recCode")
    Call<ResultDO<String>> getRecCode(@Query("memberId") int memberId);

    /** 上传图片，返回图片地址 */
    @POST("upload/imgs")
    Call<ResultDO<List<String>>> uploadImgs(@Body RequestBody file);

    /** 保存店铺资料，为 null 的项不修改 */
    @FormUrlEncoded
    @POST("member/saveEditInfo")
    Call<ResultDO<Member>> saveEditInfo(@Field("memberId") int memberId, @Field("shopName") String shopName,
                                        @Field("shopLogo") String shopLogo, @Field("shopImage") String shopImage,
                                        @Field("shopInfo") String shopInfo, @Field("twoCode") String twoCode);

    /** 优惠券（type 1）、云币（type 2）列表 */
    @GET("voucher/list")
    Call<ResultDO<List<Voucher>>> getVoucherList(@Query("memberId") int memberId, @Query("type") int type);
}
