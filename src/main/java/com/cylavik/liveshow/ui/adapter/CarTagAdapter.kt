/*
 * Binds an ObraVikStyleItem to the item_car_tag layout, setting the tag's title, text color and
 * background. Because holders are recycled, each bind first restores the text colors and
 * background saved in the views' tag fields on their first bind, then applies the item's colors
 * over them. Color strings parseColor rejects are skipped, leaving those defaults.
 */
package com.cylavik.liveshow.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.ItemCarTagBinding
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter
import com.cylavik.liveshow.base.recyclerview.ViewHolder
import com.cylavik.liveshow.model.ObraVikStyleItem
import com.tencent.matrix.trace.core.AppMethodBeat

class CarTagAdapter(context: Context): SingleTypeAdapter<ObraVikStyleItem>(context, R.layout.item_car_tag) {
    override fun convert(holder: ViewHolder?, item:ObraVikStyleItem?, i: Int){
        AppMethodBeat.i(43900)
        // Null items and bindings other than ItemCarTagBinding return early, still closing the
        // trace with the entry id.
        if (holder?.binding !is ItemCarTagBinding || item == null) {
            AppMethodBeat.o(43900)
            return
        }

        (holder.binding as ItemCarTagBinding).tvTag.text = item.title ?: ""
        try {
            val tvTag = (holder.binding as ItemCarTagBinding).tvTag
            // The first bind saves the layout's text colors in the view's tag, and later binds
            // restore them so a previous item's color does not carry over.
            if (tvTag.tag !is ColorStateList) tvTag.tag = tvTag.textColors
            tvTag.setTextColor(tvTag.tag as ColorStateList)
            item.color?.let {
                if (it.isNotEmpty()) {
                    val color: Int = Color.parseColor(it)
                    (holder.binding as ItemCarTagBinding).tvTag.setTextColor(color)
                }
            }
        } catch (e: IllegalArgumentException) {
        }
        // A color string parseColor cannot read leaves the layout's default background in place.
        try {
            val bgColor = item.bgColor
            val flTag = (holder.binding as ItemCarTagBinding).flTag
            // Unit marks a view that had no background, so the tag stays non-null and the cast
            // below yields null.
            if (flTag.tag == null) flTag.tag = flTag.background?.constantState ?: Unit
            flTag.background = (flTag.tag as? Drawable.ConstantState)?.newDrawable(flTag.resources)
            val background: Drawable? = flTag.background
            bgColor?.let { color ->
                if (color.isNotEmpty()) {
                    if (background is GradientDrawable) {
                        // 已经是GradientDrawable，直接修改颜色
                        background.mutate()
                        background.setColor(Color.parseColor(color))
                    } else {
                        // 如果不是GradientDrawable，创建新的
                        val newDrawable = GradientDrawable()
                        // The corner radius is 4dp in pixels, so a density of 2.75 gives 11.
                        newDrawable.cornerRadius = (holder.binding as ItemCarTagBinding).root.resources.displayMetrics.density * 4
                        newDrawable.setColor(Color.parseColor(color))
                        (holder.binding as ItemCarTagBinding).flTag.background = newDrawable
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
        }
        AppMethodBeat.o(43900)
    }

}
