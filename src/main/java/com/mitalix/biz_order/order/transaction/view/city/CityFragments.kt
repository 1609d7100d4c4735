/*
 * Two city-picking tabs of the transaction page that share one view model. Both read their city
 * and letter lists from it and pass taps and scrolling to it; the licence tab passes 1 and the
 * delivery tab passes 2. A new licence city makes the delivery tab load again. A delivery city tap
 * loads set meals, and the set meal chosen is returned to the calling activity.
 */
package com.mitalix.biz_order.order.transaction.view.city

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import callback.DataCallback
import com.mitalix.biz_order.order.transaction.model.TransactionCityLetterModel
import toast.ToastUtils

/** 上牌地: the car's licence cities; a city chosen leads on to the delivery tab. */
class CarLicenseCityFragment : BaseTransactionCityFragment() {

    override fun getCityLetterList() = viewModel.getCarLicenseCityList()

    override fun getLetterList() = viewModel.getCarLicenseLetterList()

    /**
     * The callback goes unused; reloading only asks the view model to fetch the cities.
     */
    override fun onReload(callback: DataCallback?) = viewModel.loadCarLicenseCities()

    override fun onCityClicked(letterModel: TransactionCityLetterModel) {
        // a letter group's header is no city
        if (letterModel.showLetter()) return
        viewModel.selectCarLicense(letterModel, true, true)
    }

    override fun onLetterClicked(letterModel: TransactionCityLetterModel) = viewModel.checkLetter(letterModel, 1)

    override fun onFirstVisiblePositionChanged(position: Int) = viewModel.checkLettersAt(position, 1)
}

/**
 * 交付地: the delivery cities from the chosen licence city (loaded again when that changes); a city
 * chosen asks for its delivery set meal, and the set meal chosen returns the transfer way to the form.
 */
class DeliveryCityFragment : BaseTransactionCityFragment() {

    /**
     * Holds the licence city the current delivery list was loaded from. The observer then reloads
     * only for a different city, not when LiveData hands the same value back after the view is
     * created again.
     */
    private var loadedFrom: TransactionCityLetterModel? = null
    /**
     * True only between a city tap and the next set-meal list. LiveData replays its last list to a
     * new observer, and without this flag that old list would open the dialog unasked.
     */
    private var awaitingSetMeal = false

    override fun getCityLetterList() = viewModel.getDeliveryCityList()

    override fun getLetterList() = viewModel.getDeliveryLetterList()

    override fun onReload(callback: DataCallback?) {
        loadedFrom = viewModel.getSelectedCarLicense().value
        viewModel.loadDeliveryCities()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getSelectedCarLicense().observe(viewLifecycleOwner) {
            if (it != null && it != loadedFrom) startLoad(true)
        }
        viewModel.getDeliverSetMealList().observe(viewLifecycleOwner) { meals ->
            if (!awaitingSetMeal || meals == null) return@observe
            // Cleared first, so one tap opens at most one dialog.
            awaitingSetMeal = false
            if (meals.isEmpty()) {
                ToastUtils.makeText(context, "暂无交付套餐").show()
                return@observe
            }
            // Each label is the package name, or the template name when that is null, followed by
            // the drop name in brackets. For example, packageName null, templateName "A" and
            // dropName "B" give "A（B）".
            AlertDialog.Builder(requireContext())
                .setTitle("选择交付套餐")
                .setItems(meals.map { "${it.packageName ?: it.templateName}（${it.dropName}）" }.toTypedArray()) { _, which ->
                    viewModel.applySetMeal(meals[which])
                    // The set meal is applied before the transfer way is read, so the result
                    // already carries it.
                    requireActivity().setResult(Activity.RESULT_OK,
                        Intent().putExtra("outTransferWayVOModel", viewModel.getTransferWay()))
                    requireActivity().finish()
                }
                .show()
        }
    }

    override fun onCityClicked(letterModel: TransactionCityLetterModel) {
        if (letterModel.showLetter()) return
        viewModel.selectDelivery(letterModel)
        awaitingSetMeal = true
        viewModel.loadSetMeals()
    }

    override fun onLetterClicked(letterModel: TransactionCityLetterModel) = viewModel.checkLetter(letterModel, 2)

    override fun onFirstVisiblePositionChanged(position: Int) = viewModel.checkLettersAt(position, 2)
}
