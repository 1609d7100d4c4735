/*
 * Maps a segment template number to a newly built view holder, using each holder's own builder.
 */
package com.cylavik.android.main.template;

import android.content.Context;

/**
 * 根据模板类型创建对应的 ViewHolder
 */
public class TemplateFactory {
    /**
     * Types 1 to 8 each get a new holder from a fresh builder. Any other viewType returns null, so
     * callers must handle a null holder.
     */
    public SegmentViewHolder createHolder(Context context,int viewType){
        SegmentViewHolder holder = null;
        switch (viewType){
            case 1:
                holder = new OneTemplateHolder.OneTemplateBuilder().create(context);
                break;
            case 2:
                holder = new SegmentViewHolder2.SegmentViewHolderFactory().create(context);
                break;
            case 3:
                holder = new GridTemplateHolder.GridTemplateBuilder().create(context);
                break;
            case 4:
                holder = new FourTemplateHolder.FourTemplateBuilder().create(context);
                break;
            case 5:
                holder = new FiveTemplateHolder.FiveTemplateBuilder().create(context);
                break;
            case 6:
                holder = new SixTemplateHolder.SixTemplateBuilder().create(context);
                break;
            case 7:
                holder = new SevenTemplateHolder.SevenTemplateBuilder().create(context);
                break;
            case 8:
                holder = new EightTemplateViewHolder.EightTemplateFactory().create(context);
                break;
        }
        return holder;
    }
}
