/*
 * Holds the state for choosing a car-license city and then a delivery city for a clue's transfer
 * way, and loads delivery packages for that pair. setTransferWay must come first.
 * loadCarLicenseCities needs a positive clueId, which hasClue checks. loadDeliveryCities needs a
 * selected car-license city. loadSetMeals needs clueId, deliveryId and carLicenseId on the
 * transfer way. Each response map is flattened into one city list plus a letter index of each
 * group's first city, which carries that group's position range in the city list. Selections are
 * written back into the shared transferWay object, and picking a new car-license city drops the
 * delivery choice and lists.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import repository.TransactionRepository

import com.mitalix.biz_order.order.transaction.model.DeliverSetMealListModel
import com.mitalix.biz_order.order.transaction.model.DeliverSetMealModel
import com.mitalix.biz_order.order.transaction.model.TransactionCityLetterModel
import com.mitalix.biz_order.order.transaction.model.TransactionCityModel
import com.mitalix.biz_order.order.transaction.model.TransferWayVOModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback

class TransactionCityViewModel : ViewModel() {

    companion object

    private val repository by lazy {
        TransactionRepository()
    }

    /**
     * The clueId for the city queries comes from here. setTransferWay stores the same object in
     * both fields, so writes through transferWay also show here.
     */
    private var initialTransferWay: TransferWayVOModel? = null

    /**
     * selectDelivery, selectCarLicense and applySetMeal write into this object, and getTransferWay
     * hands it back to the caller.
     */
    private var transferWay: TransferWayVOModel? = null

    /**
     * Flat list of cities in the map's iteration order; each model's checked flag marks the
     * current selection.
     */
    private val carLicenseCityList: MutableLiveData<List<TransactionCityLetterModel>?> =
        MutableLiveData<List<TransactionCityLetterModel>?>().apply { value = null }

    /**
     * Letter index whose entries are the first city of each group, with letterStartPos inclusive
     * and letterEndPos exclusive into carLicenseCityList.
     */
    private val carLicenseLetterList: MutableLiveData<List<TransactionCityLetterModel>?> =
        MutableLiveData<List<TransactionCityLetterModel>?>().apply { value = null }

    private val deliveryCityList: MutableLiveData<List<TransactionCityLetterModel>?> =
        MutableLiveData<List<TransactionCityLetterModel>?>().apply { value = null }

    private val deliveryLetterList: MutableLiveData<List<TransactionCityLetterModel>?> =
        MutableLiveData<List<TransactionCityLetterModel>?>().apply { value = null }

    private val deliverSetMealList: MutableLiveData<List<DeliverSetMealModel>?> =
        MutableLiveData<List<DeliverSetMealModel>?>().apply { value = null }

    /**
     * Set to true when a car-license change drops an existing delivery selection; nothing in this
     * class resets it to false.
     */
    private val deliveryClearedFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Set to true only when selectCarLicense is called with needSetDelivery.
     */
    private val carLicenseClearedFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 当前选择的上牌城市
     */
    private val selectedCarLicense: MutableLiveData<TransactionCityLetterModel?> =
        MutableLiveData<TransactionCityLetterModel?>().apply { value = null }

    /**
     * 当前选择的交付城市
     */
    private val selectedDelivery: MutableLiveData<TransactionCityLetterModel?> =
        MutableLiveData<TransactionCityLetterModel?>().apply { value = null }

    /**
     * A missing or non-positive clueId gives false; for example, 0 gives false and 12 gives true.
     */
    fun hasClue() = (initialTransferWay?.clueId ?: -1) > 0

    /**
     * The clueId is forced non-null, so callers should check hasClue first.
     */
    fun loadCarLicenseCities() {
        repository.queryCarLicenseCities(initialTransferWay?.clueId!!, object :
            ResponseCallback<BaseResponse<TransactionCityModel>>() {
            override fun onFail(code: Int, message: String) {
                // On failure both lists go to null, so observers never keep a stale list.
                carLicenseCityList.setValue(null)
                carLicenseLetterList.setValue(null)
            }

            override fun onSuccess(response: BaseResponse<TransactionCityModel>) {
                val cities = mutableListOf<TransactionCityLetterModel>()
                val letters = mutableListOf<TransactionCityLetterModel>()
                // For each group, its first city shows the letter and gets the group's range. With
                // groups of 3 and then 2 cities, the first gets 0..3 and the second gets 3..5.
                response.data?.map?.let { map ->
                    for ((_, tacityList) in map) {
                        if (tacityList.isNotEmpty()) {
                            tacityList[0].showLetter()
                        }
                        val firstCity = tacityList[0].apply {
                            letterStartPos = cities.size
                            letterEndPos = cities.size + tacityList.size
                        }
                        letters.add(firstCity)
                        for (model in tacityList) {
                            // A null carLicenseId becomes Int.MIN_VALUE, so only a real stored id
                            // selects a city. selectCarLicense is passed false flags so that
                            // preselection keeps the stored delivery id. Its markChecked runs on
                            // the previous list, because the new list is published only after this
                            // loop, so the checked flag set here is what the new list carries.
                            if (model.id == (transferWay?.carLicenseId ?: Int.MIN_VALUE)) {
                                model.checked = true
                                selectCarLicense(model, false, false)
                            } else {
                                model.checked = false
                            }
                        }
                        cities.addAll(tacityList)
                    }
                }
                carLicenseCityList.setValue(cities)
                carLicenseLetterList.setValue(letters)
            }
        })

    }

    /**
     * A type of 1 targets the car-license index and any other value targets the delivery index.
     * The entry whose range holds position is checked; with ranges 0..3 and 3..5, position 4
     * checks the second. The models are shared and mutated in place, but a new list is set so that
     * observers are notified.
     */
    fun checkLettersAt(position: Int, type: Int) {
        val existLetters =
            if (type == 1) carLicenseLetterList.value else deliveryLetterList.value
        val letters = mutableListOf<TransactionCityLetterModel>().apply {
            existLetters?.let {
                addAll(it)
            }
        }
        for (model in letters) {
            // A missing start or end makes the comparison fail, so that entry stays unchecked.
            model.checked =
                ((model.letterStartPos ?: Int.MAX_VALUE) <= position && (model.letterEndPos ?: -1) > position)
        }
        if (type == 1) carLicenseLetterList.setValue(letters) else deliveryLetterList.setValue(letters)
    }

    /**
     * Only entries equal to letterModel are checked; all others are cleared.
     */
    fun checkLetter(letterModel: TransactionCityLetterModel, type: Int) {
        val existLetters =
            if (type == 1) carLicenseLetterList.value else deliveryLetterList.value
        val letters = mutableListOf<TransactionCityLetterModel>().apply { existLetters?.let { addAll(it) } }
        for (model in letters) {
            model.checked = model == letterModel
        }
        if (type == 1) carLicenseLetterList.setValue(letters) else deliveryLetterList.setValue(letters)
    }

    /**
     * Same scheme for the city lists; passing null unchecks every city.
     */
    private fun markChecked(letterModel: TransactionCityLetterModel?, type: Int) {
        val existList =
            if (type == 1) carLicenseCityList.value else deliveryCityList.value
        val list = mutableListOf<TransactionCityLetterModel>().apply { existList?.let { addAll(it) } }
        for (model in list) {
            model.checked = (model == letterModel)
        }
        if (type == 1) carLicenseCityList.setValue(list) else deliveryCityList.setValue(list)
    }

    /**
     * With no car-license city selected, this returns without a request and leaves the delivery
     * lists as they are.
     */
    fun loadDeliveryCities() {
        val fromCityId = selectedCarLicense.value?.id ?: -1
        if (fromCityId == -1) {
            return
        }
        repository.queryDeliveryCities(
            initialTransferWay?.clueId!!, fromCityId,
            object : ResponseCallback<BaseResponse<TransactionCityModel?>>() {
                override fun onFail(code: Int, message: String) {
                    deliveryCityList.setValue(null)
                    deliveryLetterList.setValue(null)
                }

                override fun onSuccess(response: BaseResponse<TransactionCityModel?>) {
                    val cities = mutableListOf<TransactionCityLetterModel>()
                    val letters = mutableListOf<TransactionCityLetterModel>()
                    response.data?.map?.let { map ->
                        for ((_, tacityList) in map) {
                            if (tacityList.isNotEmpty()) {
                                tacityList[0].showLetter()
                            }
                            val firstCity = tacityList[0].apply {
                                letterStartPos = cities.size
                                letterEndPos = cities.size + tacityList.size
                            }
                            letters.add(firstCity)
                            for (model in tacityList) {
                                // Preselects the stored delivery id; selectDelivery then writes
                                // the same id and name back into transferWay.
                                if (model.id == (transferWay?.deliveryId ?: Int.MIN_VALUE)) {
                                    model.checked = true
                                    selectDelivery(model)
                                } else {
                                    model.checked = false
                                }
                            }
                            cities.addAll(tacityList)
                        }
                    }
                    deliveryCityList.setValue(cities)
                    deliveryLetterList.setValue(letters)
                }
            })
    }

    fun setTransferWay(data: TransferWayVOModel?) {
        initialTransferWay = data
        transferWay = data
    }

    fun getTransferWay() = transferWay

    /**
     * Returns true when the selection changes. Picking the city that is already selected (for
     * example, current id 5 and new id 5) returns false and does nothing. A null id always counts
     * as a change.
     */
    fun selectDelivery(letterModel: TransactionCityLetterModel): Boolean {
        val currentId = selectedDelivery.value?.id ?: Int.MIN_VALUE
        val selectedId = letterModel.id
        if (selectedId == null || currentId != selectedId) {
            selectedDelivery.setValue(letterModel)
            markChecked(letterModel, 2)
            transferWay?.apply {
                deliveryId = letterModel.id
                deliveryByCity = letterModel.name
            }
            return true
        }
        return false
    }

    fun selectCarLicense(
        letterModel: TransactionCityLetterModel,
        needUpdateDeliveryCity: Boolean,
        needSetDelivery: Boolean
    ) {
        val currentId = selectedCarLicense.value?.id ?: Int.MIN_VALUE
        val selectedId = letterModel.id
        // A null id always counts as a change, and re-picking the same id is ignored.
        if (selectedId == null || currentId != selectedId) {
            selectedCarLicense.setValue(letterModel)
            // The flag is raised only if a delivery city had actually been chosen.
            if (selectedDelivery.value != null) {
                deliveryClearedFlag.setValue(true)
            }
            // Delivery cities depend on the car-license city, so the old choice and lists are
            // dropped; loadDeliveryCities must run again to refill them.
            selectedDelivery.setValue(null)
            deliveryCityList.setValue(null)
            deliveryLetterList.setValue(null)
            markChecked(letterModel, 1)
            transferWay?.apply {
                carLicenseId = letterModel.id
                carLicenseByCity = letterModel.name
            }
            // The stored delivery fields are cleared only on request. With false, as in the
            // preselection during loading, the old deliveryId survives so loadDeliveryCities can
            // reselect it.
            if (needUpdateDeliveryCity) {
                transferWay?.apply {
                    deliveryId = null
                    deliveryByCity = null
                }
            }
            if (needSetDelivery) {
                carLicenseClearedFlag.setValue(true)
            }
        }
    }

    /**
     * transferWay and its clueId, deliveryId and carLicenseId must all be non-null here; the third
     * argument is always 0.
     */
    fun loadSetMeals() {
        repository.queryDeliverSetMeals(
            transferWay!!.clueId!!, transferWay!!.deliveryId!!, 0, transferWay!!.carLicenseId!!,
            object : ResponseCallback<BaseResponse<DeliverSetMealListModel?>>() {
                override fun onFail(code: Int, message: String) {
                    deliverSetMealList.setValue(null)
                }

                override fun onSuccess(response: BaseResponse<DeliverSetMealListModel?>) {
                    // A success with no data yields an empty list, which differs from the null set
                    // on failure.
                    deliverSetMealList.setValue(
                        mutableListOf<DeliverSetMealModel>().apply {
                            addAll(
                                response.data?.deliverSetMealDItemList.orEmpty()
                            )
                        })
                }
            })
    }

    /**
     * Copies the package's templateNumber and dropValue into transferWay; this does nothing if no
     * transfer way has been set.
     */
    fun applySetMeal(deliverSetMealModel: DeliverSetMealModel) {
        transferWay?.apply {
            templateNumber = deliverSetMealModel.templateNumber
            dropValue = deliverSetMealModel.dropValue
        }
    }

    /**
     * The getters expose the live data read-only, so only this class changes it.
     */
    fun getSelectedDelivery(): LiveData<TransactionCityLetterModel?> = selectedDelivery

    fun getSelectedCarLicense(): LiveData<TransactionCityLetterModel?> = selectedCarLicense

    fun getCarLicenseCityList(): LiveData<List<TransactionCityLetterModel>?> = carLicenseCityList

    fun getCarLicenseLetterList(): LiveData<List<TransactionCityLetterModel>?> =
        carLicenseLetterList

    fun getDeliveryCityList(): LiveData<List<TransactionCityLetterModel>?> = deliveryCityList

    fun getDeliveryLetterList(): LiveData<List<TransactionCityLetterModel>?> = deliveryLetterList

    fun getDeliveryClearedFlag(): LiveData<Boolean> = deliveryClearedFlag

    fun getCarLicenseClearedFlag(): LiveData<Boolean> = carLicenseClearedFlag

    fun getDeliverSetMealList(): LiveData<List<DeliverSetMealModel>?> = deliverSetMealList
}
