/*
 * Renders a bid card from the JSON in mMessage.content and turns its two taps into in-app
 * navigation. onInflatView puts the card layout into this row, onFindViewById caches its child
 * views in the nullable fields, and onSetUpView parses the message and fills those views. Taps go
 * to companion helpers that wrap a JSON parameter block into an openapi URL for ActionRouter.
 */
package com.cylavik.chat.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.syvetec.android.log.CspLog
import density.DensityUtil
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_message.R
import com.cylavik.im.dealersdk.chatrow.BaseChatRow
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.init.AppContext
import html.HtmlUtils
import router.ActionRouter
import tracking.MtiTracker
import image.loadImageRoundCorners

import java.net.URLEncoder

import org.json.JSONObject

/**
 * IM 自定义消息 item,报价消息
 */
@SuppressLint("ViewConstructor")
class CspChatBidRow(context: Context, message: ChatMsgEntity, position: Int, adapter: BaseAdapter, conversationType: Int, chatId: Long) : BaseChatRow(context, message, position, adapter, conversationType, chatId) {

    /**
     * Whole card; tapping it opens the car detail view, while submitView opens the bid view.
     */
    var layout: ConstraintLayout? = null

    /**
     * These stay null until onFindViewById assigns them; the text views are then written through
     * ?. calls.
     */
    var picture: ImageView? = null
    var scoreView: TextView? = null
    var titleView: TextView? = null
    var priceView: TextView? = null
    var submitView: TextView? = null

    /**
     * Matrix trace markers: i and o, with the same id, bracket a method body.
     */
    init {
        AppMethodBeat.i(132245);
        AppMethodBeat.o(132245);
    }

    override fun onInflatView() {
        AppMethodBeat.i(132246);
        val inflater = LayoutInflater.from(mContext)
        inflater.inflate(R.layout.biz_message_item_chat_bid, this)
        AppMethodBeat.o(132246);
    }

    override fun onFindViewById() {
        AppMethodBeat.i(132247);
        layout = findViewById(R.id.chatBidLayout)
        picture = findViewById(R.id.chatBidItemPic)
        scoreView = findViewById(R.id.chatBidItemPicScoreTV)
        titleView = findViewById(R.id.chatBidItemCarTitle)
        priceView = findViewById(R.id.chatBidItemCarPriceTitle)
        submitView = findViewById(R.id.chatBidItemCarPriceSubmit)

        AppMethodBeat.o(132247);
    }

    override fun onUpdateView() {}

    /**
     * 设置数据
     */
    override fun onSetUpView() {
        AppMethodBeat.i(132249);
        try {
            // Malformed content throws here; the catch logs it and skips the rest, so no views are
            // filled and no listeners are attached.
            val jo = JSONObject(mMessage.content)

            // optString gives an empty string for a missing key; e.g. prefix "AB" and title
            // "Sedan" join as "ABSedan" with no separator.
            val title = jo.optString("cityAndCarNumberPrefix") + jo.optString("title")
            val imageUrl = jo.optString("imageUrl")
            val level = jo.optString("evaluateLevelScore")
            val displayPrice = jo.optString("displayPrice")
            val referId = jo.optString("referId")
            val sourceId = jo.optString("sourceId")
            val clueId = jo.optString("clueId")
            CspLog.v("CspIMChatService").d("CspChatBidRow onSetUpView jo:$jo, referId:$referId")

            // 图片
            if(imageUrl.isNotBlank()){
                // A blank URL skips loading and leaves the image view as it was; corners are 4dp
                // converted to pixels.
                picture.loadImageRoundCorners(imageUrl, 2, null, null, DensityUtil.dp(4F), false)
            }
            // 标题
            titleView?.text =  HtmlUtils.format(title)
            // 评分
            scoreView?.text = level
            // A blank level hides the score badge rather than showing it empty.
            scoreView?.visibility = if(level.isBlank()) View.GONE else View.VISIBLE
            // 价格
            priceView?.text = HtmlUtils.format(displayPrice)
            // 出价
            submitView?.setOnClickListener{
                // The lambdas capture the ids parsed here; sourceId becomes the detail view's
                // carId.
                openCardBid(clueId, referId, it)
            }
            layout?.setOnClickListener {
                openCarDetail(sourceId, referId, it)
            }
        } catch (e: Exception) {
            CspLog.v("CspIMChatService").e("CspChatBidRow e:${Log.getStackTraceString(e)}")
        }
        AppMethodBeat.o(132249);
    }

    /**
     * The helpers read only their arguments and AppContext, no row state.
     */
    companion object {
        private fun openCardBid(clueId: String, referId: String, view: View) {
            AppMethodBeat.i(132256);
            // E.g. referId "r1" and clueId "c9" give {"referId":"r1","clueId":"c9"},
            // Base64-encoded with NO_WRAP so no line breaks enter the URL.
            val cardInfo = JSONObject()
            cardInfo.put("referId", referId)
            cardInfo.put("clueId", clueId)

            val paramsStr = JSONObject()
            // URLEncoder form-encodes this outer JSON, so Base64 '+', '/' and '=' become percent
            // escapes inside one paramsStr value.
            paramsStr.put("cardInfo", Base64.encodeToString(cardInfo.toString().toByteArray(), Base64.NO_WRAP))

            // 外部跳转到出价页面
            val url = "exampleapp://openapi/openRNView?viewName=ImCardBid&containerType=transparent&paramsStr=${URLEncoder.encode(paramsStr.toString(),"UTF-8")}"

            ActionRouter().openUrl(AppContext.getContext(), url)
            // Of the two tap paths, only the bid path sends a tracking event, with the clue and
            // refer ids.
            MtiTracker.track(MtiPageType.IM, "im",
                    MtiModel().setModule("carlist").setAction("car").setPosition().
                    putExtraParam("clue_id", clueId).putExtraParam("refer", referId)
            )
            AppMethodBeat.o(132256);
        }

        private fun openCarDetail(carId: String, referId: String, view: View) {
            AppMethodBeat.i(132257);
            val paramsStr = JSONObject()

            // E.g. sourceId "123" and referId "r1" give
            // {"carId":"123","source":"rn","referId":"r1"}, URL-encoded with no Base64 layer.
            paramsStr.put("carId", carId)
            paramsStr.put("source", "rn")
            paramsStr.put("referId", referId)

            // 外部跳转到车源详情页面
            val url = "exampleapp://openapi/openRNView?viewName=CarDetail&paramsStr=${URLEncoder.encode(paramsStr.toString(),"UTF-8")}"

            ActionRouter().openUrl(AppContext.getContext(), url)

            AppMethodBeat.o(132257);
        }

    }
}
