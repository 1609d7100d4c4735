/*
 * Row delegates for the transaction list, each claiming an item by which of its parts is set.
 * normalModel marks text rows, transferWayVOModel the transfer way row, and emptyText the submit
 * button. The text and transfer rows report taps through the listener interfaces, and the submit
 * row reads the view model's ready state when it is bound.
 */
package com.mitalix.biz_order.order.transaction.view.list

import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate
import com.cylavik.biz_common.view.recyclerview.ViewHolder
import com.cylavik.biz_order.R
import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.mitalix.biz_order.order.transaction.viewmodel.TransactionViewModel

/** A tap on an expense row (活动, 优惠券, or a fee row that failed to load). */
interface TransactionActionListener {
    fun onExpenseClick(model: TransactionVOModel)
}

/** The transfer way row: its type changed, or the licence/delivery city is to be chosen. */
interface TransactionItemListener {
    fun onTransferTypeChanged(transferType: Int, model: TransactionVOModel)
    fun onSelectCity(model: TransactionVOModel)
}

/** Group titles, expense rows and the total: key and value, in the row's colours and styles. */
class TransactionActionDelegate(private val listener: TransactionActionListener) :
    ItemViewDelegate<TransactionVOModel> {

    override fun isMe(item: TransactionVOModel, position: Int) = item.normalModel != null

    override fun getItemViewLayoutId() = R.layout.item_transaction_normal

    override fun convert(holder: ViewHolder, item: TransactionVOModel, position: Int) {
        // isMe has already checked normalModel, so the !! holds for every item this delegate gets.
        val model = item.normalModel!!
        val context = holder.convertView.context
        val keyView = holder.convertView.requireViewById<TextView>(R.id.tv_key)
        val valueView = holder.convertView.requireViewById<TextView>(R.id.tv_value)
        // Title and total rows show the title in bold. Other rows show the key, in bold only when
        // keyBold is set.
        val heading = model.showTitle() || model.showTotal()
        keyView.text = if (heading) model.title else model.key
        keyView.setTextColor(model.keyColorResId(context))
        keyView.setTypeface(null, if (heading || model.keyBold) Typeface.BOLD else Typeface.NORMAL)
        // With an arrow, " >" is added after the value: "100" shows as "100 >", and a null value
        // shows just " >".
        valueView.text = if (model.showValueArrow) "${model.value ?: ""} >" else model.value
        valueView.setTextColor(model.valueColorResId(context))
        valueView.setTypeface(null, if (model.valueBold) Typeface.BOLD else Typeface.NORMAL)
        // Every row reports the tap, headings included, and the listener decides which rows act on
        // it.
        holder.convertView.setOnClickListener { listener.onExpenseClick(item) }
    }
}

/** The transfer way: 自行过户 or 平台过户 (only 自行过户 where the city allows no other), and the cities. */
class TransactionItemDelegate(private val listener: TransactionItemListener) :
    ItemViewDelegate<TransactionVOModel> {

    override fun isMe(item: TransactionVOModel, position: Int) = item.transferWayVOModel != null

    override fun getItemViewLayoutId() = R.layout.item_transaction_transfer

    override fun convert(holder: ViewHolder, item: TransactionVOModel, position: Int) {
        val model = item.transferWayVOModel!!
        val view = holder.convertView
        view.requireViewById<TextView>(R.id.tv_transfer_title).text = model.title
        val group = view.requireViewById<RadioGroup>(R.id.rg_transfer)
        // The old listener is removed before the radio state is set from the model. Binding a
        // recycled row therefore does not report a type change.
        group.setOnCheckedChangeListener(null)
        view.requireViewById<RadioButton>(R.id.rb_platform).visibility =
            if (model.isShowSelfTransferOnly) View.GONE else View.VISIBLE
        when {
            model.isSelfTransfer -> group.check(R.id.rb_self)
            model.isPlatformTransfer -> group.check(R.id.rb_platform)
            else -> group.clearCheck()
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            listener.onTransferTypeChanged(if (checkedId == R.id.rb_self) 1 else 2, item)
        }
        val city = view.requireViewById<TextView>(R.id.tv_transfer_city)
        // The city line shows only for platform transfer. A tap on it asks for the licence and
        // delivery cities to be chosen.
        city.visibility = if (model.isPlatformTransfer) View.VISIBLE else View.GONE
        city.text = model.licenseAndDeliveryCityStr()
        city.setOnClickListener { listener.onSelectCity(item) }
    }
}

/** The last row: the submit button, enabled once the page's fees have all loaded. */
class TransactionSubmitDelegate(
    private val viewModel: TransactionViewModel,
    private val onClick: (View) -> Unit
) : ItemViewDelegate<TransactionVOModel> {

    override fun isMe(item: TransactionVOModel, position: Int) = item.emptyText != null

    override fun getItemViewLayoutId() = R.layout.item_transaction_submit

    override fun convert(holder: ViewHolder, item: TransactionVOModel, position: Int) {
        val button = holder.convertView.requireViewById<TextView>(R.id.btn_submit)
        // The state is read once per bind, and null counts as not ready. A later change shows only
        // when the row is bound again.
        button.isEnabled = viewModel.pageReadyLiveData.value == true
        button.setOnClickListener(onClick)
    }
}
