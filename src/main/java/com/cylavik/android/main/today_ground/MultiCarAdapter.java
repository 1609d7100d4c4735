/*
 * Recycler adapter for source items that rebinds its whole list each time the given lifecycle
 * resumes, as long as the list is not empty. It also turns off change animations on the
 * RecyclerView it is attached to. The resume observer is registered once in the constructor and is
 * skipped when no lifecycle is passed.
 */
package com.cylavik.android.main.today_ground;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cylavik.biz_common.view.recyclerview.MultiTypeAdapter;
import com.cylavik.biz_common.view.recyclerview.ViewHolder;
import com.cylavik.cspsdk.model.ListSourceModel;

import com.syvetec.android.log.CspLog;

public class MultiCarAdapter extends MultiTypeAdapter<ListSourceModel.SourceItem> {

    private static final String TAG = MultiCarAdapter.class.getSimpleName();

    public MultiCarAdapter(Context context, Lifecycle lifecycle) {
        super(context);

        if (lifecycle != null) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // Logs the size and owner on each resume. notifyDataSetChanged then makes
                    // every visible row re-read its item; with an empty list the refresh is
                    // skipped.
                    CspLog.d(TAG, String.format("lifecycleObserver-onResume size:%s owner:%s", mDatas.size(), owner));
                    if (!mDatas.isEmpty()) {
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast that follows requires the RecyclerView's item animator to be a
        // SimpleItemAnimator. Disabling change animations stops the full refresh on resume from
        // cross-fading rows.
        super.onAttachedToRecyclerView(recyclerView);
        //禁止刷新闪烁
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
