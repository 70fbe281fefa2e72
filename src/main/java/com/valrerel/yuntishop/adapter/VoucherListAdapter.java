/*
 * Shows a list of vouchers in a `RecyclerView`, one row per element of the list passed to the
 * constructor. `onCreateViewHolder` inflates the row layout and wraps it in a `ListHolder`, whose
 * constructor binds the child views. `onBindViewHolder` picks the row's backgrounds and stamp
 * image from the voucher's status and use type, then fills in its texts. The listener given to
 * `setOnClickListener` is attached to each row's outer layout, with the voucher stored as the
 * view's tag.
 */
package com.valrerel.yuntishop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.entity.Voucher;

import java.math.RoundingMode;
import java.util.List;

/**
 * The raw adapter type is why `onBindViewHolder` has to cast its holder to `ListHolder`.
 */
public class VoucherListAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Kept as the caller's list reference; row count and contents are read from it at each call.
     */
    private List<Voucher> dataSet;
    /**
     * Null until `setOnClickListener` is called, so rows bound earlier get no click listener.
     */
    private View.OnClickListener onClickListener;

    public VoucherListAdapter(Context c, List<Voucher> datas) {
        mContext = c;
        dataSet = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the row's root layout parameters are not resolved
        // against the `RecyclerView` parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_voucher_item, null);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListHolder lh = (ListHolder) holder;
        Voucher voucher = dataSet.get(position);

        // status 1 = used, 2 = expired; the available background depends on the use type
        if (voucher.getUseType() == 1) {
            if (voucher.getStatus()==1) {
                lh.layout1.setBackgroundResource(R.drawable.voucher_shape3);
                lh.layout2.setBackgroundResource(R.drawable.voucher_shape3);
                lh.imgFlag.setVisibility(View.VISIBLE);
                lh.imgFlag.setImageResource(R.mipmap.used);
            } else if (voucher.getStatus() == 2) {
                lh.layout1.setBackgroundResource(R.drawable.voucher_shape3);
                lh.layout2.setBackgroundResource(R.drawable.voucher_shape3);
                lh.imgFlag.setVisibility(View.VISIBLE);
                lh.imgFlag.setImageResource(R.mipmap.expired);
            } else {
                lh.layout1.setBackgroundResource(R.drawable.voucher_shape1);
                lh.layout2.setBackgroundResource(R.drawable.voucher_shape1);
                // Hides a stamp left visible by a used or expired voucher previously shown in this
                // holder.
                lh.imgFlag.setVisibility(View.GONE);
            }
        } else {
            if (voucher.getStatus()==1) {
                lh.layout1.setBackgroundResource(R.drawable.voucher_shape3);
                lh.layout2.setBackgroundResource(R.drawable.voucher_shape3);
                lh.imgFlag.setVisibility(View.VISIBLE);
                lh.imgFlag.setImageResource(R.mipmap.used);
            } else if (voucher.getStatus() == 2) {
                lh.layout1.setBackgroundResource(R.drawable.voucher_shape3);
                lh.layout2.setBackgroundResource(R.drawable.voucher_shape3);
                lh.imgFlag.setVisibility(View.VISIBLE);
                lh.imgFlag.setImageResource(R.mipmap.expired);
            } else {
                lh.layout1.setBackgroundResource(R.drawable.voucher_shape2);
                lh.layout2.setBackgroundResource(R.drawable.voucher_shape2);
                lh.imgFlag.setVisibility(View.GONE);
            }
        }


        lh.voucherName.setText(voucher.getName());
        // Rounds half up to two decimals, e.g. 5.005 becomes 5.01 and is shown as ￥5.01.
        lh.voucherMoney.setText(String.format("￥%s", voucher.getMoney().setScale(2, RoundingMode.HALF_UP)));
        // Rounds the threshold to whole units, e.g. 99.5 gives 满100元使用.
        lh.voucherExtra.setText(String.format("满%s元使用", voucher.getAmount().setScale(0, RoundingMode.HALF_UP)));
        lh.voucherTime.setText(String.format("%1$s至%2$s", voucher.getStartDate(), voucher.getEndDate()));
        lh.totalLayout.setOnClickListener(onClickListener);
        // The tag lets the single shared listener tell which voucher was clicked.
        lh.totalLayout.setTag(voucher);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Fields are package-private so the generated binder can assign them directly.
     */
    class ListHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.voucher_name)
        TextView voucherName;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        @Bind(R.id.voucher_money)
        TextView voucherMoney;
        @Bind(R.id.voucher_extra)
        TextView voucherExtra;
        @Bind(R.id.voucher_time)
        TextView voucherTime;
        @Bind(R.id.layout2)
        RelativeLayout layout2;
        @Bind(R.id.total_layout)
        LinearLayout totalLayout;
        @Bind(R.id.img_flag)
        ImageView imgFlag;

        public ListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep the old listener until
     * rebound.
     */
    public void setOnClickListener(View.OnClickListener click) {
        onClickListener = click;
    }
}
