/*
 * Renders robot chat messages in the live-stream comment list as one styled TextView. A message
 * whose extra JSON parses into RobotMsgModel is shown as an optional avatar, a coloured clickable
 * title, HTML content and an optional tappable link image. convert shows a text-only version at
 * once and keeps a fuller builder, with placeholder words where images go, as the view's tag. One
 * or two Glide targets share a counter. The last image to arrive swaps in the full builder, but
 * only if the tag still holds that same builder. buildUrl adds scene, title and car parameters to
 * the link before it is opened.
 */
package com.cylavik.liveshow.ui.comment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import app.ui.ActivityTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.LayoutItemLiveRebotCommentBinding
import com.cylavik.im.model.utils.GsonUtil
import com.cylavik.liveshow.base.recyclerview.ItemViewDelegate
import com.cylavik.liveshow.base.recyclerview.ViewHolder
import com.cylavik.liveshow.model.ChatMsgModel
import com.cylavik.liveshow.model.RobotMsgModel
import com.cylavik.liveshow.utils.DimenUtils
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel
import event.ShowUserInfoEvent
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import router.UrlRouter
import tracking.MtiTracker

/**
 * Item delegate for robot messages. context supplies resources for bitmap drawables, and viewModel
 * supplies font size, sceneId, tracking, start type, online count and current car info.
 */
class RobotItemType(
    val context: Context,
    val viewModel: LiveStreamViewModel
) : ItemViewDelegate<Any> {

    /**
     * Glide target for the avatar. It shares readyCount with the link-image target, and
     * fallbackText is the text-only builder restored when loading fails or is cleared.
     */
    private class ImageSpanTarget(
        private val readyCount: Ref.IntRef,
        private val robotItemType: RobotItemType,
        private val builder: SpannableStringBuilder,
        private val imageCount: Int,
        private val binding: LayoutItemLiveRebotCommentBinding,
        private val fallbackText: SpannableStringBuilder
    ): com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
            applyBitmap(resource, transition)
        }

        private fun applyBitmap(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?){
            // The counter is raised before the check, so whichever target finishes last sets the
            // text. For example, with imageCount 2 and the avatar first, the count becomes 1 and
            // nothing is shown; the link then makes it 2 and builder is displayed.
            readyCount.element++
            val drawable = BitmapDrawable(robotItemType.context.resources, resource)
            // ImageSpan sizes itself from the drawable bounds, so without this the avatar would be
            // drawn with zero size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // replaces the "robot" placeholder with the avatar
            val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
            // Covers the five letters of the "robot " placeholder that convert puts first whenever
            // an avatar exists, which is the only case this target is created; the trailing space
            // stays as a gap.
            builder.setSpan(span, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The tag is compared by identity. A recycled view gets a new builder as its tag, so a
            // late load from an earlier bind leaves the new row untouched.
            if (readyCount.element >= imageCount && binding.tvItemLiveComment.tag === builder) {
                binding.tvItemLiveComment.setText(builder)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Restores the text-only version without the placeholder words, but only while this
            // bind still owns the view.
            if (binding.tvItemLiveComment.tag === builder) binding.tvItemLiveComment.setText(fallbackText)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (binding.tvItemLiveComment.tag === builder) binding.tvItemLiveComment.setText(fallbackText)
        }
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.layout_item_live_rebot_comment
    }

    /**
     * The delegate is picked by whether the message's extra parses as RobotMsgModel; the cast
     * assumes list items are ChatMsgModel.
     */
    override fun isMe(item: Any?, position: Int): Boolean {
        return isRobotMessage(item as ChatMsgModel?, position)
    }

    override fun bind(holder: ViewHolder?, item: Any?, position: Int) {
        convert(holder, item as ChatMsgModel?, position)
    }

    /**
     * Returns without changes when the holder, its binding or the item is null.
     */
    fun convert(holder: ViewHolder?, item: ChatMsgModel?, position: Int) {
        if (holder?.binding as LayoutItemLiveRebotCommentBinding? == null || item == null) {
            return
        }
        val binding = holder.binding as LayoutItemLiveRebotCommentBinding
        // Font size is read again on every bind, so a change in the view model shows once rows are
        // rebound.
        binding.tvItemLiveComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontSize.toFloat())
        val model = GsonUtil.getInstance().toBean(item.extra, RobotMsgModel::class.java)
        // Missing point data falls back to "{}", so the bean is parsed from an empty object rather
        // than null text.
        val buryPointExt = GsonUtil.getInstance().toBean(model?.moreLinkData?.buryPointExt?: "{}", RobotMsgModel.BuryPointExtBean::class.java)
        // builder is the full version with image placeholders; spanBuilder holds only the visible
        // text and is shown first and on failure.
        val builder = SpannableStringBuilder()
        val spanBuilder = SpannableStringBuilder()
        if (!TextUtils.isEmpty(item.fromAvatar)) {
            builder.append("robot ")
        }
        if (!TextUtils.isEmpty(item.title)) {
            // The title is HTML-escaped before it is wrapped in the font tag, so markup in a name
            // shows literally while the colour still applies.
            val temp = String.format("<font color=#5BF1C3>%s</font> ", TextUtils.htmlEncode(item.title))
            val text = Html.fromHtml(temp)
            builder.append(text)
            // Finds the title inside the spanned text to place the click span. For example, with
            // an avatar and title "Tom", builder reads "robot Tom " and the span covers indices 6
            // to 9.
            var startIndex = builder.indexOf(item.title)
            val clickSpan = TextClickSpan {
                try {
                    // Ids that are empty, "1" or "0" get no tracking and no profile event. Any
                    // exception in the handler is swallowed, so a tap cannot crash the list.
                    if (!TextUtils.isEmpty(item.buyerId) && item.buyerId != "1" && item.buyerId != "0"
                    ) {
                        viewModel.getTracking()
                            .trackBuyerClick(
                                item.buyerId,
                                item.title,
                                "评论买家",
                                if (viewModel.startType == 103) "视频看车" else "房间",
                                viewModel.curOnlineCountData?.value?.toString()
                            )
                        org.greenrobot.eventbus.EventBus.getDefault().post(ShowUserInfoEvent(item.buyerId, item.title, "评论买家"))
                    }
                }catch (e: Exception){}
            }
            builder.setSpan(clickSpan, startIndex, startIndex + item.title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanBuilder.append(text)
            startIndex = spanBuilder.indexOf(item.title)
            // The same click span instance is set on both builders, so the title is tappable in
            // either version.
            spanBuilder.setSpan(clickSpan, startIndex, startIndex + item.title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Non-blank html takes priority over plain content.
        val content = if (item.html.isBlank()) {
            item.content
        } else {
            item.html
        }
        val text = Html.fromHtml(content)
        builder.append(text)
        spanBuilder.append(text)
        if (model.msgType == "moreLink") {
            // placeholder replaced by the link image
            builder.append(" linkGForFillAll")
        }

        // The text-only version is shown at once. builder is stored as the tag and acts as the
        // identity token that both Glide targets check.
        binding.tvItemLiveComment.text = spanBuilder
        binding.tvItemLiveComment.tag = builder
        // This is a mutable counter captured by both targets, so each image load adds to the same
        // count.
        val readyCount = Ref.IntRef()
        // number of images that must be loaded before the full text is shown
        val imageCount = when {
            model.msgType == "moreLink" && !TextUtils.isEmpty(item.fromAvatar) -> 2
            model.msgType == "moreLink" && TextUtils.isEmpty(item.fromAvatar) -> 1
            model.msgType != "moreLink" && !TextUtils.isEmpty(item.fromAvatar) -> 1
            else -> 0
        }
        if (!TextUtils.isEmpty(item.fromAvatar)) {
            Glide.with(binding.root)
                .asBitmap()
                .load(item.fromAvatar)
                .apply(
                    RequestOptions()
                        .override(
                            if(model.avatarWidth > 0) DimenUtils.dp2px(model.avatarWidth * 0.5f) else DimenUtils.dp2px(14f),
                            if(model.avatarHeight > 0) DimenUtils.dp2px(model.avatarHeight * 0.5f) else DimenUtils.dp2px(14f)
                        )
                )
                .into(ImageSpanTarget(readyCount, this, builder, imageCount, binding, spanBuilder))
        }
        // The link image is loaded only when link data exists, even if msgType is "moreLink".
        if (model.msgType == "moreLink" && model.moreLinkData != null) {
            Glide.with(binding.root)
                .asBitmap()
                .load(model.moreLinkData?.linkPicUrl ?: "")
                .apply(
                    RequestOptions().override(
                        DimenUtils.dp2px(model.moreLinkData.linkPicWidth * 0.5f),
                        DimenUtils.dp2px(model.moreLinkData.linkPicHeight * 0.5f))
                )
                .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        applyBitmap(resource, transition)
                    }
                    private fun applyBitmap(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        readyCount.element++
                        val startIndex = builder.indexOf("linkGForFillAll")
                        val endIndex = builder.length
                        val drawable = BitmapDrawable(context.resources, resource)
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                        builder.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        // Tapping the image opens the built URL from the top activity. When a user
                        // id is known, it also sends a tracking event with the link's module and
                        // action, user, dealer and scene ids.
                        builder.setSpan(TextClickSpan {
                            val url = buildUrl(model.moreLinkData.linkUrl, buryPointExt.name, buryPointExt.linkType)
                            UrlRouter.openUrl(ActivityTracker.getInstance().getTopActivity(), url)
                            if (!TextUtils.isEmpty(LongConnConfig.getUserId())) {
                                MtiTracker.track(
                                    MtiPageType.ONLINE,
                                    "zb_online",
                                    MtiModel.newInstance()
                                        .setModule(model.moreLinkData.basePointModule)
                                        .setAction(model.moreLinkData.basePointAction)
                                        .putExtraParam("opl_user_id", LongConnConfig.getUserId())
                                        .putExtraParam("dealer_id", LongConnConfig.getDealerId())
                                        .putExtraParam("sceneid", viewModel.sceneId)
                                        .also {
                                            val json = model?.moreLinkData?.buryPointExt
                                            if (!TextUtils.isEmpty(json)) {
                                                // Every key of the link's point-data JSON is copied
                                                // as an extra tracking parameter, keeping the JSON
                                                // value types.
                                                val jsonObject = JSONObject(json!!)
                                                val keys = jsonObject.keys()
                                                while (keys.hasNext()) {
                                                    val key = keys.next()
                                                    it.putExtraParam(key, jsonObject[key])
                                                }
                                            }
                                        }
                                )
                            }
                        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        // Uses the same completion rule as the avatar target: show builder only
                        // when every expected image has arrived and the row still belongs to this
                        // bind.
                        if (readyCount.element >= imageCount && binding.tvItemLiveComment.tag === builder) {
                            binding.tvItemLiveComment.text = builder
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (binding.tvItemLiveComment.tag === builder) binding.tvItemLiveComment.text = spanBuilder
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (binding.tvItemLiveComment.tag === builder) binding.tvItemLiveComment.text = spanBuilder
                    }
                })
        }
        // LinkMovementMethod is the mechanism Android uses to send taps to clickable spans in the
        // text; the title and link handlers rely on it.
        binding.tvItemLiveComment.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns true when extra parses to a non-null RobotMsgModel, and false on any parse
     * exception; position is not used.
     */
    fun isRobotMessage(item: ChatMsgModel?, position: Int): Boolean {
        try {
            val msg = GsonUtil.getInstance().toBean(item?.extra, RobotMsgModel::class.java)
            return msg != null
        }catch (e: Exception){
            return false
        }
    }

    /**
     * Returns "" for an empty path. Otherwise it appends parameters after "?", or after "&" if the
     * path already has a query. For example, path "a/b", name "x y" and linkType "other" give
     * "a/b?sceneId=…&title=x%20y&source=评论&needParam=false".
     */
    fun buildUrl(path: String?, name: String?, linkType: String?): String {
        if (TextUtils.isEmpty(path)){
            return ""
        }
        return with(StringBuilder()){
            append(path)
            if (path?.contains("?") == true) {
                append("&")
            } else {
                append("?")
            }
            append("sceneId=")
            append(viewModel.sceneId)

            append("&title=")
            append(Uri.encode(name))

            // The source value is appended as is, without Uri.encode.
            append("&source=评论")

            // Only the linkType "needParam" adds the clue id and car flags from the current car
            // info; when that info is null, StringBuilder writes the text "null" for each value.
            if ("needParam"==linkType)
            {
                append("&clueId=")
                // 需要传入线索id
                append((viewModel.mCurrentCarInfo.value)?.clueId)
                append("&isNewEnergyParameter=")
                append((viewModel.mCurrentCarInfo.value)?.isNewEnergyParameter)

                append("&isParallelcar=")
                append((viewModel.mCurrentCarInfo.value)?.isParallelCar)

            }else{
                append("&needParam=false")
            }

        }.toString()

    }

}
