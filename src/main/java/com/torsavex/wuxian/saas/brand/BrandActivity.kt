/*
 * Shows brands in a list with letter headers, a letter sidebar for jumping to a group, and a popup
 * of each brand's series. Choosing a series, or arriving with a brandCode that names both brand
 * and series, opens a car-model screen through RouteManager with a callback. That callback builds
 * a BrandDisplayModel, returns it as "brandResult" and finishes. onCreate reads the extras,
 * flattens the loaded brand groups with preHandleData, then lets updateData wire the sidebar and
 * the list. The series popup is created on first use, dismissed on scroll, and discarded when the
 * list detaches.
 */
package com.torsavex.wuxian.saas.brand

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.torsavex.wuxian.saas.R
import com.torsavex.wuxian.saas.base.BaseActivity
import com.torsavex.wuxian.saas.base.RouteManager
import com.torsavex.wuxian.saas.base.delegate.ActResultRequest
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel.BrandDisplayModel
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Common
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Series
import com.torsavex.wuxian.saas.business.carselect.CarModel
import com.torsavex.wuxian.saas.databinding.ActivityBrandBinding
import com.torsavex.wuxian.saas.databinding.ExamineSaasBrandPopItemBinding
import com.torsavex.wuxian.saas.report.model.GECarModel

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

class BrandActivity : BaseActivity(), SeriesItemClickListener {
    private var mBinding: ActivityBrandBinding? = null
    private var brandCode: String? = null
    private var brandModel: BrandDisplayModel? = null
    private val commonList: MutableList<Common> = ArrayList()
    private val allCarList: MutableList<Car> = ArrayList()
    /**
     * Maps each group name to the allCarList index of its first car. For groups A with 2 cars and
     * B with 3, A maps to 0 and B maps to 2.
     */
    private var charPosMap: HashMap<String, Int> = HashMap()
    private var charList: MutableList<String> = ArrayList()
    private var seriesPop: SeriesPop? = null
    private var filterList: ArrayList<Int>? = null
    internal var historyModel: GECarModel? = null

    private fun getPosByLetterName(letterName: String): Int {
        // -1 means the letter has no group, and the sidebar listener then skips scrolling.
        return charPosMap[letterName] ?: -1
    }

    /**
     * Only commonList is cleared here; allCarList, charPosMap and charList are appended to.
     */
    private fun preHandleData(list: List<Common>) {
        commonList.clear()
        commonList.addAll(list)

        var totalSize = 0
        var tempName: String? = null
        for (common in commonList) {
            // A new sidebar entry starts only when the name differs from the previous group.
            // totalSize counts the cars added so far, so the entry points at the group's first
            // row. A group with no cars still gets an entry: A(2), B(0), C(1) gives A→0, B→2, C→2.
            if (tempName == null || tempName != common.commonName) {
                tempName = common.commonName
                charPosMap[tempName] = totalSize
                charList.add(tempName)
            }
            val tempCarList = common.carList
            if (tempCarList != null && tempCarList.isNotEmpty()) {
                for (car in tempCarList) {
                    ++totalSize
                    // Copies the group name onto each car so the adapter can derive the header id
                    // and text from the row alone.
                    car.commonName = common.commonName
                    allCarList.add(car)
                }
            }
        }
    }

    /**
     * The callback ignores resultCode and acts only when data is non-null.
     */
    private fun selectCarModel(brandModel: BrandDisplayModel) {

        RouteManager.getInstance().startCarModelActivity(this@BrandActivity, brandModel, filterList, historyModel, object : ActResultRequest.Callback {
            override fun onActivityResult(resultCode: Int, data: Intent?) {

                if (data != null) {
                    val carModel: CarModel = data.getSerializableExtra("car_model_result") as CarModel
                    val result: BrandDisplayModel
                    // A carId of -1 builds the result from the brand and series ids, then copies
                    // year, full name and that -1 id from the returned CarModel.
                    if (carModel.carId == -1) {
                        result = BrandOptionModel.translate(arrayOf(brandModel.carId.toString(), brandModel.seriesId.toString()))
                        result.yearTypeName = carModel.carYear
                        result.carTypeName = carModel.allName
                        result.carTypeId = carModel.carId
                    } else {
                        historyModel?.let { historyModel ->
                            if (carModel.carId == historyModel.carId) {
                                brandModel.carId = historyModel.brand
                                brandModel.seriesId = historyModel.tag
                            }
                        }
                        result = BrandOptionModel.translate(arrayOf(brandModel.carId.toString(), brandModel.seriesId.toString(), "", carModel.carId.toString()))
                    }

                    val intent = Intent()
                    intent.putExtra("brandResult", result)
                    setResult(Activity.RESULT_OK, intent)
                    this@BrandActivity.finish()
                }
            }

        })
    }

    /**
     * Each row is one car from allCarList, in the order built by preHandleData.
     */
    inner class BrandListAdapter : BaseAdapter(), StickyListHeadersAdapter {

        override fun getCount(): Int {
            return allCarList.size
        }

        override fun getHeaderId(position: Int): Long {
            // The header id is the code of the first character of commonName, so adjacent rows
            // whose names start with the same character share one sticky header.
            return allCarList[position].commonName.toCharArray()[0].toLong()
        }

        override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: BrandHeaderViewHolder
            // A new header view stores its holder in the tag, and recycled views reuse that
            // holder.
            if (convertView == null) {
                holder = BrandHeaderViewHolder()
                view = LayoutInflater.from(parent.context).inflate(R.layout.examine_saas_brand_pop_header, parent, false)
                holder.text = view.findViewById(R.id.text1)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as BrandHeaderViewHolder
            }
            if (holder.text != null) {
                holder.text!!.text = allCarList[position].commonName
            }
            return view
        }

        override fun getItem(position: Int): Any {
            return allCarList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("CheckResult")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: BrandItemViewHolder
            if (convertView == null) {
                val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.examine_saas_brand_pop_item,
                        parent,
                        false
                )
                val itemBinding = dataBinding as ExamineSaasBrandPopItemBinding
                view = itemBinding.root
                holder = BrandItemViewHolder()
                holder.binding = itemBinding
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as BrandItemViewHolder
            }
            val car = allCarList[position]
            holder.binding!!.data = car
            // The click listener is set again on every bind, so a recycled row opens the popup for
            // the car it now shows.
            view.setOnClickListener { showRightPop(car) }
            return view
        }
    }

    private fun showRightPop(car: Car) {
        val seriesList = car.seriesList
        // The popup is built only once, with an inflater from the root view's context. Every click
        // then refills it with the tapped car's series list, the car and this activity as
        // listener, and passes it the root view.
        if (seriesPop == null) {
            val inflater = LayoutInflater.from(mBinding?.root!!.context)
            seriesPop = SeriesPop(inflater)
        }
        seriesPop?.setSeriesList(seriesList)
        seriesPop?.setCar(car)
        seriesPop?.setSeriesItemClickListener(this)
        seriesPop?.getPop(mBinding?.root!!)
    }

    inner class BrandHeaderViewHolder {
        var text: TextView? = null
    }

    inner class BrandItemViewHolder {
        var binding: ExamineSaasBrandPopItemBinding? = null
    }

    private fun updateData() {
        mBinding?.let { theBinding ->
            theBinding.brandPopSidebar.setData(charList)
            // Turns a touched sidebar letter into a list position through charPosMap.
            theBinding.brandPopSidebar.setOnTouchingLetterChangedListener { letterName ->
                val pos = getPosByLetterName(letterName)
                if (pos != -1) {
                    theBinding.brandPopList.setSelection(pos)
                }
            }
        }


        val adapter = BrandListAdapter()


        mBinding?.let {
            val headListView = it.brandPopList

            headListView?.setDrawingListUnderStickyHeader(true)
            headListView?.setAreHeadersSticky(true)
            headListView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                // Dismissing and clearing the popup here means the next row click builds a fresh
                // one.
                override fun onViewDetachedFromWindow(v: View) {
                    seriesPop?.popWindow?.dismiss()
                    seriesPop = null
                }
            })
            headListView?.setAdapter(adapter)
            headListView?.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScroll(view: AbsListView, i: Int, i1: Int, i2: Int) {}
                // Any scroll state change dismisses the popup but keeps the instance for reuse.
                override fun onScrollStateChanged(view: AbsListView, i: Int) {
                    val p = seriesPop
                    p?.let {
                        val popupWindow = it.popWindow
                        popupWindow?.dismiss()
                    }

                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_brand)
        brandCode = intent?.getStringExtra("brandCode")
        // filterList and historyModel are set only when their extras are present, and both are
        // handed to the car-model screen.
        if (intent?.getSerializableExtra("car_id_selected") != null)
            this.filterList = intent?.getSerializableExtra("car_id_selected") as ArrayList<Int>
        if (intent?.getSerializableExtra("car_model_history") != null)
            this.historyModel = intent?.getSerializableExtra("car_model_history") as GECarModel
        brandCode?.let {
            brandModel = BrandOptionModel.getDispModel(it)
            brandModel?.let { model ->
                if (model.carId != -1 && model.seriesId != -1) {
                    selectCarModel(model)
                }
            }
        }


        mBinding?.let {
            it.brandActTitleBar.setLeftOnClickListener {
                finish()
            }
        }

        val brandsList = BrandsLoader.getBrandsList()
        preHandleData(brandsList)
        updateData()
    }

    /**
     * Builds a fresh model holding only the clicked car's and series' ids and names, and
     * selectCarModel fills in the rest from the car-model result.
     */
    override fun onSeriesClicked(car: Car, series: Series) {
        val result = BrandDisplayModel()
        result.carId = car.id
        result.carName = car.name
        result.seriesId = series.id
        result.seriesName = series.name
        selectCarModel(result)
    }

}
