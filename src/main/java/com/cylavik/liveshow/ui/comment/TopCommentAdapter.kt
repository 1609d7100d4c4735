package com.cylavik.liveshow.ui.comment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.View
import app.base.init.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.LayoutTopCommentItemBinding
import com.cylavik.im.model.utils.GsonUtil
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter
import com.cylavik.liveshow.base.recyclerview.ViewHolder
import com.cylavik.liveshow.model.RobotMsgModel
import com.cylavik.liveshow.model.TopCommentModel
import com.cylavik.liveshow.model.TopUserModel
import com.cylavik.liveshow.utils.DimenUtils
import com.cylavik.liveshow.utils.LiveRoomHolder
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel
import router.UrlRouter

class TopCommentAdapter(var context: Context, var viewModel: LiveStreamViewModel) :
    SingleTypeAdapter<TopCommentModel>(context, R.layout.layout_top_comment_item) {

    var parentModel: TopUserModel? = null

    fun setTopUserModel(parentModel: TopUserModel) {
    }

    override fun convert(holder: ViewHolder?, model: TopCommentModel?, i: Int) {
        if (holder == null || model == null || holder.binding == null) return
        val binding = holder.binding as LayoutTopCommentItemBinding
        binding.tvItemLiveComment.tag = model
        // A missing buryPointExt is parsed as "{}", so the JSON parser is never handed null.
        val bean = GsonUtil.getInstance().toBean(
            if (model.moreLinkData?.buryPointExt == null) "{}"
            else model.moreLinkData?.buryPointExt, RobotMsgModel.BuryPointExtBean::class.java
        )
        val commentText = SpannableStringBuilder()//上面的文案
        val subContentText = SpannableStringBuilder()//下面的文案，content有内容时作为第2行文案，content为空时直接显示在第1行
        // A six-character "robot " placeholder goes first on whichever line shows first. The tag
        // icon ImageSpan is later laid over its start, and the placeholder is cut if the icon
        // cannot be shown.
        if (!TextUtils.isEmpty(model.tagIconUrl)) {
            if (!TextUtils.isEmpty(model.content)) {
                commentText.append("robot ")
            } else {
                subContentText.append("robot ")
            }
        }
        // With no content the first line is hidden, and the icon and subcontent become the only
        // visible text.
        if (TextUtils.isEmpty(model.content)) {
            binding.tvItemLiveComment.visibility = View.GONE
        } else {
            binding.tvItemLiveComment.visibility = View.VISIBLE
        }

        var content: String? = model.content;
        if (model.content?.isBlank() == true) {
            content = model.content
        }
        if (!TextUtils.isEmpty(content)) {
            commentText.append(Html.fromHtml(content))
        }
        if (!TextUtils.isEmpty(model.subContent)) {
            subContentText.append(Html.fromHtml(model.subContent))
        }
        if (!TextUtils.isEmpty(model.subText)) {
            val subTextStart = subContentText.length
            subContentText.append(model.subText)
            //subText部分文案，12sp
            subContentText.setSpan(
                AbsoluteSizeSpan(12, true), subTextStart,
                subContentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (TextUtils.isEmpty(model.subContent) && TextUtils.isEmpty(model.subText)) {
            binding.tvItemLiveSubcontent.visibility = View.GONE
        } else {
            binding.tvItemLiveSubcontent.visibility = View.VISIBLE
        }

        if (model.moreLinkData != null) {
            // This placeholder marks the end of the second line. When the link picture loads, an
            // image span and a click span are laid from its start to the end of the builder.
            subContentText.append(" linkGForFillAll")
        }
        binding.tvItemLiveComment.text = commentText
        binding.tvItemLiveSubcontent.text = subContentText

        if (!TextUtils.isEmpty(model.tagIconUrl)) {
            // The callbacks capture this row's builders and binding and set the text again once
            // the asynchronous load finishes. Editing the builder alone would not redraw the view.
            val bitmapTarget: com.bumptech.glide.request.target.CustomTarget<Bitmap> =
                object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        onBitmapReady(resource, transition)
                    }

                    fun onBitmapReady(resource: Bitmap?, transition: com.bumptech.glide.request.transition.Transition<*>?) {
                        if (binding.tvItemLiveComment.tag !== model) return
                        val drawable = BitmapDrawable(context.resources, resource!!)
                        // Without bounds the ImageSpan draws the drawable at zero size. These
                        // bounds keep the loaded bitmap's intrinsic size.
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        if (!TextUtils.isEmpty(model.content)) {
                            commentText.setSpan(
                                ImageSpan(
                                    drawable,
                                    ImageSpan.ALIGN_BOTTOM
                                ),
                                0,
                                5,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            binding.tvItemLiveComment.setText(commentText)
                        } else {
                            subContentText.setSpan(
                                ImageSpan(
                                    drawable,
                                    ImageSpan.ALIGN_BOTTOM
                                ),
                                0,
                                5,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            binding.tvItemLiveSubcontent.setText(subContentText)

                        }
                    }

                    // When no icon can be shown, the first five characters are removed from the
                    // line that holds the placeholder, so the raw word does not stay visible.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (binding.tvItemLiveComment.tag !== model) return
                        if (!TextUtils.isEmpty(model.content)) {
                            binding.tvItemLiveComment.setText(commentText.replace(0, 5, ""))
                        } else {
                            binding.tvItemLiveSubcontent.setText(subContentText.replace(0, 5, ""))
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (binding.tvItemLiveComment.tag !== model) return
                        if (!TextUtils.isEmpty(model.content)) {
                            binding.tvItemLiveComment.setText(commentText.replace(0, 5, ""))
                        } else {
                            binding.tvItemLiveSubcontent.setText(subContentText.replace(0, 5, ""))
                        }
                    }
                }
            val requestOptions: BaseRequestOptions<*> = RequestOptions()
            // Server sizes are halved and then converted from dp. For example, a width of 28
            // becomes 14dp. A value of zero or less falls back to 14dp on each side.
            val imageWidth: Int =
                if (model.tagIconWidth > 0) DimenUtils.dp(model.tagIconWidth * 0.5f) else DimenUtils.dp(14f)
            requestOptions.override(
                imageWidth,
                if (model.tagIconHeight > 0) DimenUtils.dp(model.tagIconHeight * 0.5f) else DimenUtils.dp(
                    14f
                )
            )
            Glide.with(binding.root).asBitmap().load(model.tagIconUrl).apply(requestOptions).into(bitmapTarget)
        }


        if (model.moreLinkData != null) {
            Glide.with(binding.root).asBitmap().load(if (model.moreLinkData.linkPicUrl == null) "" else model.moreLinkData.linkPicUrl)
                .apply(RequestOptions().override(
                DimenUtils.dp(model.moreLinkData.linkPicWidth * 0.5f), DimenUtils.dp(model.moreLinkData.linkPicHeight * 0.5f)))
                .into(
                object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        if (binding.tvItemLiveComment.tag !== model) return
                        // The span start is found by searching for the placeholder text, not by
                        // fixed offsets, because the text before it has variable length.
                        val start = subContentText.indexOf("linkGForFillAll")
                        val end = subContentText.length
                        val drawable = BitmapDrawable(context.resources, resource)
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        subContentText.setSpan(
                            ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // The link picture is clickable and opens the link URL with the scene and
                        // tracking parameters added by getResultLinkUrl.
                        subContentText.setSpan(
                            ClickActionSpan {
                                var resultLinkUrl = model.moreLinkData.linkUrl
                                resultLinkUrl = getResultLinkUrl(
                                    resultLinkUrl, bean.name, bean.linkType
                                )
                                UrlRouter.open(AppContext.getContext(), resultLinkUrl)
                            },
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.tvItemLiveSubcontent.text = subContentText
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (binding.tvItemLiveComment.tag !== model) return
                        val start = subContentText.indexOf(" linkGForFillAll")
                        if (start < 0) return
                        binding.tvItemLiveSubcontent.setText(
                            subContentText.replace(start, subContentText.length, "")
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (binding.tvItemLiveComment.tag !== model) return
                        val start = subContentText.indexOf(" linkGForFillAll")
                        if (start < 0) return
                        binding.tvItemLiveSubcontent.setText(
                            subContentText.replace(start, subContentText.length, "")
                        )
                    }
                })
        }

        // The arrow shows only when the whole row has a jump target.
        if (TextUtils.isEmpty(model.jumpUrl)) {
            binding.ivRightArrow.visibility = View.GONE
        } else {
            binding.ivRightArrow.visibility = View.VISIBLE
        }

        // On a row click, jumpUrl takes precedence over the link URL. With neither set, the click
        // is only tracked.
        binding.root.setOnClickListener(View.OnClickListener { v: View? ->
            LiveRoomHolder.viewModel?.getTracking()?.trackTopComment("", model.subContent)
           if (!TextUtils.isEmpty(model.jumpUrl)) {
                UrlRouter.open(AppContext.getContext(), model.jumpUrl)
            } else if (!TextUtils.isEmpty(model.moreLinkData?.linkUrl)) {
                var resultLinkUrl = model.moreLinkData.linkUrl
                resultLinkUrl = getResultLinkUrl(resultLinkUrl, bean.name, bean.linkType)
                UrlRouter.open(AppContext.getContext(), resultLinkUrl)
            }
        })
        // This lets clickable spans in the comment text receive touch events.
        binding.tvItemLiveComment.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * A null or empty url gives "". Otherwise the parameters are joined with "&" when the url
     * already has a query, or with "?" when it does not. For example, "x?a=1" becomes
     * "x?a=1&sceneId=…&source=顶部评论&needParam=false". For linkType "needParam", the current car's
     * clueId, new-energy and parallel-car flags are appended instead of needParam=false.
     */
    private fun getResultLinkUrl(url: String?, name: String?, linkType: String?): String {
        if (TextUtils.isEmpty(url)) return ""
        val urlLinkSb = StringBuilder()
        urlLinkSb.append(url)
        if (url?.contains("?") == true) {
            urlLinkSb.append("&")
        } else {
            urlLinkSb.append("?")
        }
        urlLinkSb.append("sceneId=").append(viewModel.sceneId)
        urlLinkSb.append("&source=顶部评论")
        if ("needParam" == linkType) {
            urlLinkSb.append("&clueId=").append(viewModel.mCurrentCarInfo.value?.clueId)
            urlLinkSb.append("&isNewEnergyParameter=")
                .append(viewModel.mCurrentCarInfo.value?.isNewEnergyParameter)
            urlLinkSb.append("&isParallelcar=")
                .append(viewModel.mCurrentCarInfo.value?.isParallelCar)
        } else {
            urlLinkSb.append("&needParam=false")
        }
        return urlLinkSb.toString()
    }
}
