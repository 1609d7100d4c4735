/*
 * Shows a chat message with template id 18 as a single-product card that can step through several
 * products. onSetUpView parses the card data, sets the title, stores the product list and resets
 * the selection to the first item. The next button appears only for lists of two or more products.
 * Each tap advances selectIndex, wrapping to the start, then redraws through showProduct and runs
 * the new item's change action. productItems and selectIndex are shared between that listener and
 * showProduct, which fills the image, texts, price, up to three bottom sections and two buttons
 * from the item at selectIndex.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.SingleClickUtil;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template18MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import collection.ListUtils;

import java.util.List;

import strings.StringUtils;
import imageloader.ImageLoader2;
/**
 * 模版18
 * 单商品列表选款牌
 */
public class CarSingleSelectCardRow extends BaseCardRow {
    private static final String TAG = "CarSingleSelectCardRow";
    /**
     * This is the product list of the current message. The next-button listener and showProduct
     * both index into it with selectIndex.
     */
    List<Template18MsgBean.SingleProductItem> productItems;
    private TextView title;
    private View btnNext;
    private ImageView productImage;
    private TextView productTitle;
    private TextView productSubTitle;
    private TextView productPrice;
    private TextView downPayment;
    private TextView section1;
    private TextView section2;
    private TextView section3;
    private TextView btnSubmit1;
    private TextView btnSubmit2;
    private View carInfoContainer;
    Drawable productPriceCoupon;
    private TextView subTitle;

    /**
     * This is the index of the product being shown. onSetUpView resets it to 0, and each tap on
     * the next button increments it with wrap-around.
     */
    private int selectIndex;

    public CarSingleSelectCardRow(Context context, ChatMsgEntity msgEntity, int position, BaseAdapter adapter, int visibleRight, long timeStamp) {
        super(context, msgEntity, position, adapter, visibleRight, timeStamp);
    }

    @Override
    public void onFindViewById() {
        title = findViewById(R.id.txt_title);
        btnNext = findViewById(R.id.btn_next);
        productImage = findViewById(R.id.img_product);
        productTitle = findViewById(R.id.txt_product_title);
        productSubTitle = findViewById(R.id.txt_product_sub_title);
        productPrice = findViewById(R.id.txt_price);
        downPayment = findViewById(R.id.txt_down_payment);
        section1 = findViewById(R.id.txt_sectio1);
        section2 = findViewById(R.id.txt_sectio2);
        section3 = findViewById(R.id.txt_sectio3);
        btnSubmit1 = findViewById(R.id.btn_submit_1);
        btnSubmit2 = findViewById(R.id.btn_submit_2);
        carInfoContainer = findViewById(R.id.car_info_container);
        // The coupon icon is loaded once here and reused by showPrice for every product that has a
        // coupon.
        productPriceCoupon = getResources().getDrawable(R.drawable.card_coupon);
    }

    @Override
    public void onInflatView() {
        mInflater.inflate(R.layout.item_car_single_select_card_row, this);
    }

    @Override
    public void onSetUpView() {

        try {
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (msgBean.getTemplateId() == 18) {
                Template18MsgBean templateBean = JSON.parseObject(msgBean.getCardData(), Template18MsgBean.class);

                String t = templateBean.getTitle().getText();
                title.setText(t);

                // The index is reset so that every setup starts at the first product, whatever was
                // shown before.
                selectIndex = 0;

                productItems = templateBean.getList();

                // The list needs more than one entry. For example, a single product hides the next
                // button and attaches no listener.
                boolean hasNext = !ListUtils.isEmpty(productItems) && productItems.size() > 1;

                btnNext.setVisibility(hasNext ? View.VISIBLE : View.GONE);
                if (hasNext) {
                    btnNext.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The index wraps to the start. With 3 items, a tap at index 2 gives
                            // 3, and 3 <= 3 resets it to 0.
                            selectIndex += 1;
                            if (productItems.size() <= selectIndex) {
                                selectIndex = 0;
                            }
                            showProduct(msgBean);

                            // The change action is read after the index moves, so it belongs to
                            // the product just shown, not the one left behind.
                            handleClickAction(productItems.get(selectIndex).getChangeAction(), msgBean);
                        }
                    });
                }

                showProduct(msgBean);

            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }

        updateSendState();
    }

    private void showProduct(final MsgContentBean msgBean) {
        // An empty or null list returns at once, leaving the views as they were.
        if (ListUtils.isEmpty(productItems)) {
            return;
        }

        if (productItems.size() < selectIndex) {
            selectIndex = 0;
        }

        Template18MsgBean.SingleProductItem productItem = productItems.get(selectIndex);


        List<ComponentBean> bottomText = productItem.getBottomText();
        // Bottom-text entries 0, 1 and 2 fill sections 1 to 3, and entries after the third are
        // ignored. A missing entry becomes an empty string, which setTextOrHidden hides; for
        // example, two entries leave section 3 hidden.
        int bottomTextCount = ListUtils.isEmpty(bottomText) ? 0 : bottomText.size();

        String url = productItem.getLeftImg().getUrl();
        ActionBean action = productItem.getAction();
        String title = productItem.getTitle().getText();
        String subTitle = productItem.getMark().getText();
        String price = productItem.getProductPrice().getText();
        // The coupon icon is shown only when the text is exactly "1". Any other value, including
        // null text, gives false.
        boolean coupon = "1".equals(productItem.getCoupon().getText()); // 0 no  1 有
        String downPayment = productItem.getDownPayment().getText();
        String section1 = bottomTextCount > 0 ? bottomText.get(0).getText() : "";
        String section2 = bottomTextCount > 1 ? bottomText.get(1).getText() : "";
        String section3 = bottomTextCount > 2 ? bottomText.get(2).getText() : "";
        ComponentBean btnBean1 = productItem.getBottomLeftBtn();
        ComponentBean btnBean2 = productItem.getBottomRightBtn();
        ImageLoader2.load(getContext(), url, productImage);
        this.productTitle.setText(textNullEmpty(title));
        this.productSubTitle.setText(textNullEmpty(subTitle));
        // The price passes through textNullEmpty first, because showPrice calls length() on it.
        showPrice(textNullEmpty(price), coupon);
        this.downPayment.setText(textNullEmpty(downPayment));

        setTextOrHidden(this.section1, section1);
        setTextOrHidden(this.section2, section2);
        setTextOrHidden(this.section3, section3);

        setBtnOrHidden(btnBean1, this.btnSubmit1, msgBean);
        setBtnOrHidden(btnBean2, this.btnSubmit2, msgBean);

        // The whole car-info area is bound to this item's action. The action is replaced each time
        // another product is shown.
        setOnClickAction(action, msgBean, carInfoContainer);
    }


    /**
     * @param num  展示数字
     * @param isPf 是否有券
     */
    private void showPrice(String num, boolean isPf) {

        // The coupon drawable goes in the right-hand compound slot, and clearing all four slots
        // removes an icon left from an earlier product.
        if (isPf) {
            productPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, productPriceCoupon, null);
        } else {
            productPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        productPrice.setText(num);
        // Longer prices get a smaller font: 7 or more characters use 14dp, and up to 6 characters
        // use 16dp. For example, "1234567" is shown at 14dp and "123456" at 16dp.
        if (num.length() > 6) {
            productPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            productPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

    }

    /**
     * Visibility is set on both paths. A section hidden for one product therefore shows again when
     * the next product has text for it.
     */
    private void setTextOrHidden(TextView view, String txt) {
        if (StringUtils.isEmpty(txt)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(txt);
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A null component hides the button. Otherwise the button gets text, a click handler and
     * VISIBLE, so a button hidden earlier comes back.
     */
    private void setBtnOrHidden(final ComponentBean bean, TextView btn, final MsgContentBean msgBean) {
        if (bean == null) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setText(textNullEmpty(bean.getText()));
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap for which SingleClickUtil.isFastClick() returns true is dropped and
                    // starts no action.
                    if (SingleClickUtil.isFastClick()) {
                        return;
                    }
                    handleClickAction(bean.getAction(), msgBean);
                }
            });
            btn.setVisibility(View.VISIBLE);
        }
    }

    private String textNullEmpty(String text) {
        // This maps null to an empty string so that setText and length() callers always get a
        // non-null value.
        return text == null ? "" : text;
    }

    @Override
    public void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

}
