package com.mitalix.biz_order.order.transaction.view.city

import android.view.View
import android.widget.TextView
import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate
import com.cylavik.biz_common.view.recyclerview.ViewHolder
import com.cylavik.biz_order.R
import com.mitalix.biz_order.order.transaction.model.TransactionCityLetterModel

/** A tap on a city row or on a letter of the index. */
interface LetterClickListener {
    fun onClick(letterModel: TransactionCityLetterModel)
}

/** The city list: a letter group's header, then its cities, the chosen one in the primary colour. */
class CityItemPresenter(private val listener: LetterClickListener) : ItemViewDelegate<TransactionCityLetterModel> {

    override fun getItemViewLayoutId() = R.layout.item_transaction_city

    override fun isMe(item: TransactionCityLetterModel, position: Int) = true

    override fun convert(holder: ViewHolder, item: TransactionCityLetterModel, position: Int) {
        val letter = holder.convertView.requireViewById<TextView>(R.id.tv_letter)
        val city = holder.convertView.requireViewById<TextView>(R.id.tv_city)
        letter.visibility = if (item.showLetter()) View.VISIBLE else View.GONE
        letter.text = item.letter
        city.visibility = if (item.showLetter()) View.GONE else View.VISIBLE
        city.text = item.name
        city.setTextColor(item.colorResId(holder.context))
        holder.convertView.setOnClickListener { listener.onClick(item) }
    }
}

/** The letter index beside the list: the letter whose group is shown in the primary colour. */
class LetterItemPresenter(private val listener: LetterClickListener) : ItemViewDelegate<TransactionCityLetterModel> {

    override fun getItemViewLayoutId() = R.layout.item_transaction_letter

    override fun isMe(item: TransactionCityLetterModel, position: Int) = true

    override fun convert(holder: ViewHolder, item: TransactionCityLetterModel, position: Int) {
        val letter = holder.convertView.requireViewById<TextView>(R.id.tv_letter)
        letter.text = item.letter
        letter.setTextColor(item.colorResId(holder.context))
        holder.convertView.setOnClickListener { listener.onClick(item) }
    }
}
