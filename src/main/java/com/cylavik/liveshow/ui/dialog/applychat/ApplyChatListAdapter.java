/*
 * Binds each queued voice-connection request to one list row. convert puts the ApplyReceiveItem
 * into the row binding, fills the car-info text from the item's car info and last clue id, and
 * wires the apply button to the ChatCallback. The callback field is read when the button is
 * clicked, so a callback set after binding still takes effect.
 */
package com.cylavik.liveshow.ui.dialog.applychat;

import android.content.Context;

import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutApplyChatItemBinding;
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter;
import com.cylavik.liveshow.base.recyclerview.ViewHolder;
import com.cylavik.liveshow.model.ApplyReceiveItem;
import com.cylavik.liveshow.utils.CarInfoUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ApplyChatListAdapter extends SingleTypeAdapter<ApplyReceiveItem> {
    /**
     * May stay null, in which case a click does nothing.
     */
    private ChatCallback chatCallback;

    public ApplyChatListAdapter(Context context) {
        super(context, R.layout.layout_apply_chat_item);
    }

    public void setChatCallback(ChatCallback chatCallback) {
        this.chatCallback = chatCallback;
    }

    @Override
    public void convert(ViewHolder holder, ApplyReceiveItem data, int position) {
        AppMethodBeat.i(72179);
        // A null holder, item or binding skips the row, and every early return closes the
        // AppMethodBeat pair first.
        if (holder == null || data == null) {
            AppMethodBeat.o(72179);
            return;
        }
        LayoutApplyChatItemBinding binding = (LayoutApplyChatItemBinding) holder.getBinding();
        if (binding == null) {
            AppMethodBeat.o(72179);
            return;
        }
        binding.setItem(data);
        binding.tvCarInfo.setText(CarInfoUtils.getCarInfoText(mContext, data.getCarInfo(), data.getLastClueId()));

        // The lambda captures position at bind time, so it reports that index and not a freshly
        // looked-up adapter position.
        binding.tvApplyChat.setOnClickListener(view -> {
            AppMethodBeat.i(72181);
            if (chatCallback != null) {
                chatCallback.onChat(position, data);
            }
            AppMethodBeat.o(72181);
        });
        AppMethodBeat.o(72179);
    }

    public interface ChatCallback {
        void onChat(int position, ApplyReceiveItem data);
    }
}
