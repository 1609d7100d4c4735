/*
 * Renders a car-listing card from the message content and opens the car's link on tap. onSetUpView
 * maps the content into CspChatBusBean, unwraps cardInfo and then carInfo, and fills the name, VIN
 * and image. It then rebuilds tagLayout with one row per price entry: an outlined tag pill beside
 * an HTML line. A missing carInfo stops before any view is set, and an exception is logged and
 * stops binding where it occurred.
 */
package com.cylavik.chat.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.syvetec.android.log.CspLog
import density.DensityUtil
import com.cylavik.biz_common.usercenter.CustomImTagHandler
import com.cylavik.biz_message.R
import com.cylavik.im.dealersdk.chatrow.BaseChatRow
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity
import com.cylavik.im.model.utils.GsonUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.init.AppContext
import router.ActionRouter
import image.loadImageRoundCornersWithPlaceholder

/**
 * IM 自定义消息 item,车源消息
 */
@SuppressLint("ViewConstructor")
class CspChatBusRow(context: Context, message: ChatMsgEntity, position: Int, adapter: BaseAdapter, conversationType: Int, chatId: Long) : BaseChatRow(context, message, position, adapter, conversationType, chatId) {

    /**
     * Filled by onFindViewById; container takes the tap and tagLayout holds the generated price
     * rows.
     */
    var picture: ImageView? = null
    var vinView: TextView? = null
    var nameView: TextView? = null
    var tagLayout: LinearLayout? = null
    var container: ConstraintLayout? = null

    init {
        AppMethodBeat.i(132262);
        AppMethodBeat.o(132262);
    }

    override fun onInflatView() {
        AppMethodBeat.i(132263);
        val inflater = LayoutInflater.from(mContext)
        inflater.inflate(R.layout.biz_message_item_chat_bus, this)
        AppMethodBeat.o(132263);
    }

    override fun onFindViewById() {
        AppMethodBeat.i(132264);
        container = findViewById(R.id.chatBusCly)
        picture = findViewById(R.id.chatBusPic)
        vinView = findViewById(R.id.chatBusVIN)
        nameView = findViewById(R.id.chatBusCarName)
        tagLayout = findViewById(R.id.chatBusTagLly)
        AppMethodBeat.o(132264);
    }

    override fun onUpdateView() {}

    /**
     * 设置数据
     */
    override fun onSetUpView() {
        AppMethodBeat.i(132271);
        try {
            CspLog.v("CspChatBusRow").i("Message content: ${mMessage.content}")
            // The beans' @SerializedName keys set the expected shape, e.g.
            // card_info.car_info.title for the car name.
            val content = GsonUtil.getInstance().toBean(mMessage.content, CspChatBusBean::class.java)
            CspLog.v("CspChatBusRow").i("content: $content")
            val carInfoOrigin = content.cardInfo
            val carInfo = carInfoOrigin?.carInfo
            // The trace exit runs before this early return so the i/o pair stays matched.
            if(carInfo == null){
                CspLog.v("CspChatBusRow").i("carInfo is null")
                AppMethodBeat.o(132271);
                return
            }

            // 车名/VIN
            nameView?.text = carInfo.title ?: ""
            val vinSecret = carInfo.vinSecret
            // A null or blank VIN hides the line and clears its text.
            vinView?.visibility = if (vinSecret.isNullOrBlank()) View.GONE else View.VISIBLE
            vinView?.text = if (vinSecret.isNullOrBlank()) "" else vinSecret
            // 车图
            val leftImg = carInfo.leftImg
            // The same placeholder fills both drawable slots; a blank URL loads nothing.
            val placeholderDrawable = context?.getDrawable(R.drawable.ic_car_placeholder)
            if(!leftImg.isNullOrBlank()){
                picture.loadImageRoundCornersWithPlaceholder(leftImg, 0, placeholderDrawable, placeholderDrawable, DensityUtil.dp(4f), false)
            }
            // Clears earlier price rows so binding again does not stack duplicates.
            tagLayout?.removeAllViews()
            // A null list adds nothing; each entry gets a full-width horizontal row with a 2dp top
            // margin.
            carInfo.priceDescList?.forEach { carPriceDesc ->
                val layout = LinearLayout(mContext)
                layout.orientation = LinearLayout.HORIZONTAL
                layout.gravity = Gravity.CENTER_VERTICAL
                val layoutParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParam.topMargin = DensityUtil.dp(2f)

                val tag = carPriceDesc.tag?.title
                val color = carPriceDesc.tag?.color ?: "#FF4D18"
                // A null color takes #FF4D18 before parsing; an invalid one such as "#12345" makes
                // parseColor throw and falls back to the same value.
                val textColor = runCatching { Color.parseColor(color) }.getOrDefault(Color.parseColor("#FF4D18"))

                // Outlined pill: transparent fill, 0.5dp stroke in the tag color, 2dp corners.
                val drawable = GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    setStroke(DensityUtil.dp(0.5f), textColor)
                    cornerRadius = DensityUtil.dp(2f).toFloat()
                }

                val tagView = TextView(mContext)
                tagView.setTextColor(textColor)
                tagView.textSize = 10f
                tagView.setPadding(DensityUtil.dp(3f), DensityUtil.dp(1f), DensityUtil.dp(3f), DensityUtil.dp(1f))
                tagView.background = drawable
                // A null title still adds the pill, empty but bordered.
                tagView.text = tag

                val htmlContent = carPriceDesc.desc?.titleHtml ?: ""

                val view = TextView(mContext)

                CspLog.v("CspChatBusRow").i("HTML content: $htmlContent")

                // newcarspan is not a tag Html knows, so Html.fromHtml hands it to
                // CustomImTagHandler instead of applying its own span rules; e.g. <span
                // style=...>5</span> arrives as <newcarspan style=...>5</newcarspan>. The handler
                // gets this view's default colors.
                val newContent =  htmlContent
                    .replace("<span", "<newcarspan")  // 临时替换
                    .replace("</span>", "</newcarspan>") // 临时替换结束标签
                // 解析HTML并显示到TextView
                view.text = Html.fromHtml(
                    newContent,
                    null,
                    CustomImTagHandler(view.textColors)  // 使用自定义处理器
                )
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The 4dp margin separates the pill from the text; the text view keeps default
                // wrap params.
                params.rightMargin = DensityUtil.dp(4f)
                layout.addView(tagView, params)
                layout.addView(view)
                tagLayout?.addView(layout, layoutParam)
            }
            container?.setOnClickListener{
                openCspLink(carInfo, it)
            }
        } catch (e: Exception) {
            CspLog.v("CspIMChatService").e("CspChatBusRow e:${Log.getStackTraceString(e)}")
        }
        AppMethodBeat.o(132271);
    }

    companion object {
        private fun openCspLink(carInfo: CspChatCarInfoBean?, view: View) {
            AppMethodBeat.i(132274);
            // Null and blank are checked before !!, so the assertion cannot throw; a missing link
            // makes the tap do nothing.
            if(carInfo == null || carInfo.cspLinkUrl == null || carInfo.cspLinkUrl!!.isBlank()) {
                AppMethodBeat.o(132274);
                return
            }
            ActionRouter().openUrl(AppContext.getContext(), carInfo.cspLinkUrl)
            AppMethodBeat.o(132274);
        }
    }
}
