/*
 * Renders the home page as a list of sections, one row per section, where the section's name picks
 * one of four fixed layouts with two to six image slots. getView inflates or reuses that layout
 * and caches its views in a per-style holder stored as the row's tag, then loads the section's
 * first goods images with Picasso. Each filled slot gets a listener that holds this adapter and
 * the section's goods list and calls openProductDetail with the goods id at its index. Each row's
 * "more" link opens GoodListActivity with a sort key for that section.
 */
package com.draroren.youprocurement.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.IndexHomeEntity;
import com.draroren.youprocurement.ui.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsAdapter extends BaseAdapter {
    /**
     * Package-private so the click listeners in this package can start activities from it.
     */
    Context context;

    /**
     * Grows only through addGoods; nothing here removes sections.
     */
    private List<IndexHomeEntity.DataBean.GoodsBean> goods = new ArrayList<>();

    public HomeGoodsAdapter(Context context) {
        this.context = context;
    }

    public void addGoods(List<IndexHomeEntity.DataBean.GoodsBean> goods) {
        // Appends rather than replaces, so adding the same sections twice shows them twice.
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0 to getCount() - 1 throw from List.get.
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Any name other than the four listed falls back to BaseAdapter's default of 0, so it is
        // drawn with the style-one layout; getName must not be null, since equals is called on it.
        if (goods.get(position).getName().equals("热门推荐")) {
            return 0;
        } else if (goods.get(position).getName().equals("新品上市")) {
            return 1;
        } else if (goods.get(position).getName().equals("热销商品")) {
            return 2;
        } else if (goods.get(position).getName().equals("促销商品")) {
            return 3;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0 to 3); because ListView only recycles
        // a convertView into a row of the same type, the getTag casts below always match their
        // holder class.
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemType = getItemViewType(position);
        IndexHomeEntity.DataBean.GoodsBean section = goods.get(position);
        // Only the holder for this row's type gets filled; the others stay null, and the switch
        // below touches only the matching one.
        StyleOneViewHolder styleOneHolder = null;
        StyleTwoViewHolder styleTwoHolder = null;
        StyleThreeViewHolder styleThreeHolder = null;
        StyleFourViewHolder styleFourHolder = null;// 促销商品
        if (itemType == 0) {
            if (convertView == null) {
                styleOneHolder = new StyleOneViewHolder();
                // Inflated with the parent for layout params but not attached, since ListView
                // attaches the returned view itself.
                convertView = LayoutInflater.from(this.context).inflate(R.layout.home_listview_style_one, parent, false);
                styleOneHolder.title = (TextView) convertView.findViewById(R.id.title);
                styleOneHolder.bigOne = (ImageView) convertView.findViewById(R.id.big_one);
                styleOneHolder.middleOne = (ImageView) convertView.findViewById(R.id.middle_one);
                styleOneHolder.smallOne = (ImageView) convertView.findViewById(R.id.small_one);
                styleOneHolder.smallTwo = (ImageView) convertView.findViewById(R.id.small_two);
                styleOneHolder.more = (LinearLayout) convertView.findViewById(R.id.more);
                // The holder rides on the view's tag, so a recycled row skips inflating and
                // findViewById.
                convertView.setTag(styleOneHolder);
            } else {
                styleOneHolder = (StyleOneViewHolder) convertView.getTag();
            }
        } else if (itemType == 1) {
            if (convertView == null) {
                styleTwoHolder = new StyleTwoViewHolder();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.home_listview_style_two, parent, false);
                styleTwoHolder.title = (TextView) convertView.findViewById(R.id.title);
                styleTwoHolder.middleOne = (ImageView) convertView.findViewById(R.id.middle_one);
                styleTwoHolder.middleTwo = (ImageView) convertView.findViewById(R.id.middle_two);
                styleTwoHolder.smallThree = (ImageView) convertView.findViewById(R.id.small_three);
                styleTwoHolder.smallTwo = (ImageView) convertView.findViewById(R.id.small_two);
                styleTwoHolder.smallOne = (ImageView) convertView.findViewById(R.id.small_one);
                styleTwoHolder.smallFour = (ImageView) convertView.findViewById(R.id.small_four);
                styleTwoHolder.more = (LinearLayout) convertView.findViewById(R.id.more);
                convertView.setTag(styleTwoHolder);
            } else {
                styleTwoHolder = (StyleTwoViewHolder) convertView.getTag();
            }
        } else if (itemType == 2) {
            if (convertView == null) {
                styleThreeHolder = new StyleThreeViewHolder();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.home_listview_style_three, parent, false);
                styleThreeHolder.title = (TextView) convertView.findViewById(R.id.title);
                styleThreeHolder.middleOne = (ImageView) convertView.findViewById(R.id.middle_one);
                styleThreeHolder.smallOne = (ImageView) convertView.findViewById(R.id.small_one);
                styleThreeHolder.smallTwo = (ImageView) convertView.findViewById(R.id.small_two);
                styleThreeHolder.smallThree = (ImageView) convertView.findViewById(R.id.small_three);
                styleThreeHolder.smallFour = (ImageView) convertView.findViewById(R.id.small_four);
                styleThreeHolder.more = (LinearLayout) convertView.findViewById(R.id.more);
                convertView.setTag(styleThreeHolder);
            } else {
                styleThreeHolder = (StyleThreeViewHolder) convertView.getTag();
            }
        } else if (itemType == 3) {
            if (convertView == null) {
                styleFourHolder = new StyleFourViewHolder();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.home_listview_style_four, parent, false);
                styleFourHolder.title = (TextView) convertView.findViewById(R.id.title);
                styleFourHolder.middleOne = (ImageView) convertView.findViewById(R.id.middle_one);
                styleFourHolder.smallOne = (ImageView) convertView.findViewById(R.id.small_one);
                styleFourHolder.more = (LinearLayout) convertView.findViewById(R.id.more);
                convertView.setTag(styleFourHolder);
            } else {
                styleFourHolder = (StyleFourViewHolder) convertView.getTag();
            }
        }


        // The slot checks below test this list's size, so a short list leaves the trailing slots
        // blank and unclickable; the list itself must not be null.
        List<IndexHomeEntity.DataBean.GoodsBean.GoodsListBean> goodsList = section.getGoods_list();
        switch (itemType) {
            case 0:
                styleOneHolder.title.setText(section.getName());
                // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4 and drops alpha, halving
                // bitmap memory for these images.
                Picasso.with(this.context).load(imageAt(goodsList, 0)).config(Bitmap.Config.RGB_565).into(styleOneHolder.bigOne);
                Picasso.with(this.context).load(imageAt(goodsList, 1)).config(Bitmap.Config.RGB_565).into(styleOneHolder.middleOne);
                Picasso.with(this.context).load(imageAt(goodsList, 2)).config(Bitmap.Config.RGB_565).into(styleOneHolder.smallOne);
                Picasso.with(this.context).load(imageAt(goodsList, 3)).config(Bitmap.Config.RGB_565).into(styleOneHolder.smallTwo);
                // 点击图片时，进入商品详情页。
                styleOneHolder.bigOne.setOnClickListener(goodsList.size() > 0 ? new StyleOneFirstClickListener(this, goodsList) : null);
                styleOneHolder.smallOne.setOnClickListener(goodsList.size() > 2 ? new StyleOneThirdClickListener(this, goodsList) : null);
                styleOneHolder.middleOne.setOnClickListener(goodsList.size() > 1 ? new StyleOneSecondClickListener(this, goodsList) : null);
                styleOneHolder.smallTwo.setOnClickListener(goodsList.size() > 3 ? new StyleOneFourthClickListener(this, goodsList) : null);
                // 点击查看更多时，进入精品推荐列表。
                styleOneHolder.more.setOnClickListener(new BoutiqueMoreClickListener(this));
                break;
            case 1:
                styleTwoHolder.title.setText(section.getName());
                // Slot names don't follow index order in this layout: middleOne is 0, middleTwo 1,
                // smallThree 2, smallTwo 3, smallOne 4 and smallFour 5. Each listener below uses
                // the same index as its image.
                Picasso.with(this.context).load(imageAt(goodsList, 0)).config(Bitmap.Config.RGB_565).into(styleTwoHolder.middleOne);
                Picasso.with(this.context).load(imageAt(goodsList, 1)).config(Bitmap.Config.RGB_565).into(styleTwoHolder.middleTwo);
                Picasso.with(this.context).load(imageAt(goodsList, 2)).config(Bitmap.Config.RGB_565).into(styleTwoHolder.smallThree);
                Picasso.with(this.context).load(imageAt(goodsList, 3)).config(Bitmap.Config.RGB_565).into(styleTwoHolder.smallTwo);
                Picasso.with(this.context).load(imageAt(goodsList, 4)).config(Bitmap.Config.RGB_565).into(styleTwoHolder.smallOne);
                Picasso.with(this.context).load(imageAt(goodsList, 5)).config(Bitmap.Config.RGB_565).into(styleTwoHolder.smallFour);
                styleTwoHolder.middleOne.setOnClickListener(goodsList.size() > 0 ? new StyleTwoFirstClickListener(this, goodsList) : null);
                styleTwoHolder.middleTwo.setOnClickListener(goodsList.size() > 1 ? new StyleTwoSecondClickListener(this, goodsList) : null);
                styleTwoHolder.smallThree.setOnClickListener(goodsList.size() > 2 ? new StyleTwoThirdClickListener(this, goodsList) : null);
                styleTwoHolder.smallTwo.setOnClickListener(goodsList.size() > 3 ? new StyleTwoFourthClickListener(this, goodsList) : null);
                styleTwoHolder.smallOne.setOnClickListener(goodsList.size() > 4 ? new StyleTwoFifthClickListener(this, goodsList) : null);
                styleTwoHolder.smallFour.setOnClickListener(goodsList.size() > 5 ? new StyleTwoSixthClickListener(this, goodsList) : null);
                // 点击查看更多时，进入到新品页面。
                styleTwoHolder.more.setOnClickListener(new NewGoodsMoreClickListener(this));
                break;
            case 2:
                styleThreeHolder.title.setText(section.getName());
                // Five slots: middleOne takes index 0 and smallOne to smallFour take 1 to 4, for
                // both the image and the listener.
                Picasso.with(this.context).load(imageAt(goodsList, 0)).config(Bitmap.Config.RGB_565).into(styleThreeHolder.middleOne);
                Picasso.with(this.context).load(imageAt(goodsList, 1)).config(Bitmap.Config.RGB_565).into(styleThreeHolder.smallOne);
                Picasso.with(this.context).load(imageAt(goodsList, 2)).config(Bitmap.Config.RGB_565).into(styleThreeHolder.smallTwo);
                Picasso.with(this.context).load(imageAt(goodsList, 3)).config(Bitmap.Config.RGB_565).into(styleThreeHolder.smallThree);
                Picasso.with(this.context).load(imageAt(goodsList, 4)).config(Bitmap.Config.RGB_565).into(styleThreeHolder.smallFour);
                styleThreeHolder.middleOne.setOnClickListener(goodsList.size() > 0 ? new StyleThreeFirstClickListener(this, goodsList) : null);
                styleThreeHolder.smallOne.setOnClickListener(goodsList.size() > 1 ? new StyleThreeSecondClickListener(this, goodsList) : null);
                styleThreeHolder.smallTwo.setOnClickListener(goodsList.size() > 2 ? new StyleThreeThirdClickListener(this, goodsList) : null);
                styleThreeHolder.smallThree.setOnClickListener(goodsList.size() > 3 ? new StyleThreeFourthClickListener(this, goodsList) : null);
                styleThreeHolder.smallFour.setOnClickListener(goodsList.size() > 4 ? new StyleThreeFifthClickListener(this, goodsList) : null);
                // 点击查看更多时，进入热销商品列表。
                styleThreeHolder.more.setOnClickListener(new HotGoodsMoreClickListener(this));
                break;
            case 3:
                styleFourHolder.title.setText(section.getName());
                // Two slots: middleOne shows index 0 and smallOne index 1.
                Picasso.with(this.context).load(imageAt(goodsList, 0)).config(Bitmap.Config.RGB_565).into(styleFourHolder.middleOne);
                Picasso.with(this.context).load(imageAt(goodsList, 1)).config(Bitmap.Config.RGB_565).into(styleFourHolder.smallOne);
                styleFourHolder.middleOne.setOnClickListener(goodsList.size() > 0 ? new StyleFourFirstClickListener(this, goodsList) : null);
                styleFourHolder.smallOne.setOnClickListener(goodsList.size() > 1 ? new StyleFourSecondClickListener(this, goodsList) : null);
                // 点击查看更多时，进入促销商品列表。
                styleFourHolder.more.setOnClickListener(new PromotionMoreClickListener(this));
                break;
            // Not reached, since getItemViewType only returns 0 to 3.
            default:
                break;
        }
        return convertView;
    }

    /**
     * Views of the style-three layout, looked up once when the row is inflated.
     */
    static class StyleThreeViewHolder {
        ImageView middleOne;
        ImageView smallOne;
        ImageView smallTwo;
        ImageView smallThree;
        ImageView smallFour;
        TextView title;
        LinearLayout more;
    }

    /**
     * Views of the style-one layout, looked up once when the row is inflated.
     */
    private static class StyleOneViewHolder {
        ImageView bigOne;
        ImageView middleOne;
        ImageView smallOne;
        ImageView smallTwo;
        TextView title;
        LinearLayout more;
    }


    /**
     * Views of the style-two layout, looked up once when the row is inflated.
     */
    static class StyleTwoViewHolder {
        TextView title;
        LinearLayout more;
        ImageView middleOne;
        ImageView middleTwo;
        ImageView smallThree;
        ImageView smallTwo;
        ImageView smallOne;
        ImageView smallFour;
    }

    //    促销商品
    static class StyleFourViewHolder {
        LinearLayout more;
        TextView title;
        ImageView middleOne;
        ImageView smallOne;
    }

    /**
     * 第 i 个商品的图片；这一栏的商品不够时为空，图片位置留白
     */
    private static String imageAt(List<IndexHomeEntity.DataBean.GoodsBean.GoodsListBean> goodsList, int i) {
        // For example, with 2 goods, i = 1 gives the second goods' original_img and i = 3 gives
        // null.
        return i < goodsList.size() ? goodsList.get(i).getOriginal_img() : null;
    }

    /**
     * 打开商品详情页面
     */
    void openProductDetail(String goods_id) {
        // The goods id travels under the extra key product_id; the slot listeners call this only
        // for indexes that exist in their list.
        Intent intent = new Intent(this.context, ProductDetailActivity.class);
        intent.putExtra("product_id", goods_id);
        this.context.startActivity(intent);
    }
}
