/*
 * Binds each GptButtonModel to a button row that shows its name. Tapping the row records a
 * tracking event and opens the model's urlV2 through UrlRouter. Before opening, the link gets
 * query parameters from the shared LiveStreamViewModel: sceneId, the button name, a fixed source,
 * and the current car's clueId, new-energy flag and parallel-car flag.
 */
package com.cylavik.liveshow.base.recyclerview

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.ItemGptButtonBinding
import com.cylavik.liveshow.model.GptButtonModel
import com.cylavik.liveshow.ui.LiveStreamActivity
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel
import com.tencent.matrix.trace.core.AppMethodBeat

import router.UrlRouter

import app.ui.ActivityTracker

class GptButtonAdapter(context: Context?, var viewModel: LiveStreamViewModel) :
    SingleTypeAdapter<GptButtonModel>(context, R.layout.item_gpt_button) {

    /**
     * Joins with & when linkUrl already has a query and with ? otherwise: "a/b" becomes
     * "a/b?sceneId=..." and "a/b?x=1" becomes "a/b?x=1&sceneId=...". An empty linkUrl returns ""
     * with no parameters. When there is no current car info, StringBuilder appends the text null
     * for the three car fields.
     */
    private fun getResultLinkUrl(linkUrl: String, name: String): String {
        AppMethodBeat.i(26788)
        if (TextUtils.isEmpty(linkUrl)) {
            AppMethodBeat.o(26788)
            return ""
        }
        val urlBuilder = StringBuilder()
        urlBuilder.append(linkUrl)
        if (linkUrl.contains("?")) {
            urlBuilder.append("&")
        } else {
            urlBuilder.append("?")
        }
        val resultUrl = urlBuilder.append("sceneId=").append(viewModel.sceneId)
            .append("&title=").append(name)
            .append("&source=智能引导&clueId=")
            .append((viewModel.mCurrentCarInfo.value?.clueId))
            .append("&isNewEnergyParameter=")
            .append((viewModel.mCurrentCarInfo.value?.isNewEnergyParameter))
            .append("&isParallelcar=")
            .append((viewModel.mCurrentCarInfo.value?.isParallelCar)).toString()
        AppMethodBeat.o(26788)
        return resultUrl
    }


    override fun convert(vh: ViewHolder?, model: GptButtonModel?, position: Int) {
        AppMethodBeat.i(26778)
        if (vh == null || model == null) {
            AppMethodBeat.o(26778)
            return
        }
        val binding = vh.binding as ItemGptButtonBinding
        binding.tvButtonName.text = model.name

        binding.tvButtonName.setOnClickListener {
            AppMethodBeat.i(26798)

            // An empty urlV2 still reaches UrlRouter.openUrl, as an empty string.
            val resultLinkUrl = if (!TextUtils.isEmpty(model.urlV2)) {
                getResultLinkUrl(model.urlV2, model.name)
            } else {
                ""
            }
            // Tracking happens only when the adapter was built with a LiveStreamActivity context.
            // A missing user yields an empty userId, and the position is reported one-based.
            if(mContext is LiveStreamActivity) {
                val userId = (mContext as LiveStreamActivity).mBinding.viewmodel?.curUserModelData?.value?.userId ?: ""
                (mContext as LiveStreamActivity).mBinding.viewmodel?.getTracking()?.trackGptButtonClick(userId, model.name, (position+1).toString())
            }

            // The link opens from the top activity known to ActivityTracker, not from mContext.
            UrlRouter.openUrl(ActivityTracker.getInstance().getTopActivity(), resultLinkUrl)
            AppMethodBeat.o(26798)
        }
        AppMethodBeat.o(26778)
    }
}
