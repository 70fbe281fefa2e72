/*
 * Feeds a home list of ten rows, built from four row kinds, to a RecyclerView. getItemViewType
 * maps a position to a kind, and onCreateViewHolder inflates that kind's layout and wraps it in
 * the matching holder. Each holder's constructor then fills its view fields through ButterKnife.
 * No data list is held, so the row count and the layout order depend only on position.
 */
package com.valrerel.yuntishop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrerel.common.widgets.MarqueeView;
import com.valrerel.common.widgets.banner.ConvenientBanner;
import com.valrerel.yuntishop.R;

public class IndexTodayAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the LayoutInflater for every row created in onCreateViewHolder.
     */
    private Context mContext;
    // 定义数据类型
    private static final int TYPE_HEAD = 0;
    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them, so the two
     * must stay in step.
     */
    private static final int TYPE_TABS = 1;
    private static final int TYPE_LIST1 = 2;
    private static final int TYPE_LIST2 = 3;


    public IndexTodayAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType outside the four constants, but getItemViewType only ever
        // returns those four.
        RecyclerView.ViewHolder holder = null;
        View rootView = null;
        switch (viewType){
            case TYPE_HEAD:
                rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_type_head, null);
                holder =  new HeadHolder(rootView);
                break;
            case TYPE_TABS:
                rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_type_tabs, null);
                holder =  new TabsHolder(rootView);
                break;
            case TYPE_LIST1:
                rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_product__brand_item, null);
                holder =  new ListHolder1(rootView);
                break;
            case TYPE_LIST2:
                rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_product_item, null);
                holder =  new ListHolder2(rootView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewType gives position 1 the TYPE_TABS kind.
        if (position == 1) {
            TabsHolder tabsHolder = (TabsHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to TYPE_LIST2, so positions 3 and above all use the product layout.
        int type = TYPE_LIST2;
        // For example, position 2 gives TYPE_LIST1, while position 7 matches no case and keeps
        // TYPE_LIST2.
        switch (position){
            case 0:
                type = TYPE_HEAD;
                break;
            case 1:
                type = TYPE_TABS;
                break;
            case 2:
                type = TYPE_LIST1;
                break;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Fixed at ten, so positions 0 to 9 yield one head row, one tabs row, one brand row and
        // seven product rows.
        return 10;
    }

    /**
     * Non-static inner holder. ButterKnife.bind in its constructor locates the binder class by
     * this holder's name and fills banner and marqueeView, and it throws if the inflated layout
     * lacks either id.
     */
    class HeadHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.marquee_view)
        MarqueeView marqueeView;
        @Bind(R.id.banner)
        ConvenientBanner banner;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TabsHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tabs_list)
        RecyclerView recyclerView;

        public TabsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ListHolder1 extends RecyclerView.ViewHolder{
        @Bind(R.id.main_img)
        ImageView mainImg;
        @Bind(R.id.brand_img)
        ImageView brandImg;
        @Bind(R.id.brand_title)
        TextView brandTitle;
        @Bind(R.id.brand_star)
        TextView brandStar;
        @Bind(R.id.btn_buy)
        TextView btnBuy;

        public ListHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ListHolder2 extends RecyclerView.ViewHolder{
        @Bind(R.id.main_img)
        ImageView mainImg;
        @Bind(R.id.product_title)
        TextView productTitle;
        @Bind(R.id.price_now)
        TextView priceNow;
        @Bind(R.id.price_old)
        TextView priceOld;
        @Bind(R.id.btn_buy)
        TextView btnBuy;

        public ListHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
