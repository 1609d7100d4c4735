/*
 * Drives an editable car list screen by tracking whether edit mode is on, which car entries are
 * checked, whether all are checked, and whether the delete and bottom bars show. Each of these is
 * exposed to the view as read-only LiveData. Taps on single items go through carItemSelected, and
 * the select-all button goes through makeAllCheckOrNot. Both keep the checked list and the
 * all-checked flag in step with the list data held by the loading base class. Subclasses supply
 * deletion, reloading, button text and analytics event names through the abstract hooks.
 */
package com.cylavik.biz_carlist.editable

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import appcontext.ContextProvider
import com.cylavik.biz_carlist.ObraVikType
import com.cylavik.biz_common.kotlin.loading.KtLoadingListViewModel
import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel
import listext.forEachTransform
import listext.transform

abstract class EditableViewModel : KtLoadingListViewModel<ListSourceModel.SourceItem, ListSourceModel>() {

    /**
     * Taken from ContextProvider when the view model is constructed and shared with subclasses.
     */
    protected val appContext: Context = ContextProvider.getAppContext()

    /**
     * Starts at 1; this class never reads or changes it.
     */
    var page = 1

    /**
     * Subclasses can read the page size but only this class can change it, and nothing here does,
     * so it stays 20.
     */
    protected var pageSize = 20
        private set

    private val editMode: MutableLiveData<Boolean>

    private var allChecked: MutableLiveData<Boolean>

    private var deleteVisible: MutableLiveData<Boolean>

    private val bottomBarVisible: MutableLiveData<Boolean>

    /**
     * Entries currently checked; carItemSelected only adds an entry that is not already present.
     */
    private val checkedItems: MutableLiveData<List<ListSourceModel.SourceItem>>

    /**
     * Read-only views of the private MutableLiveData fields, assigned in init so observers cannot
     * set them.
     */
    val editModeLiveData: LiveData<Boolean>

    val allCheckedLiveData: LiveData<Boolean>

    var deleteVisibleLiveData: LiveData<Boolean>
        private set

    val bottomBarVisibleLiveData: LiveData<Boolean>

    val listEmptyLiveData: LiveData<Boolean>

    val checkedEmptyLiveData: LiveData<Boolean>

    init {
        editMode = MutableLiveData<Boolean>().apply {
            o(false)
        }
        allChecked = MutableLiveData<Boolean>().apply {
            o(false)
        }
        deleteVisible = MutableLiveData<Boolean>().apply {
            o(false)
        }
        bottomBarVisible = MutableLiveData<Boolean>().apply {
            o(false)
        }
        checkedItems = MutableLiveData<List<ListSourceModel.SourceItem>>().apply {
            o(emptyList())
        }
        editModeLiveData = editMode
        allCheckedLiveData = allChecked
        deleteVisibleLiveData = deleteVisible
        bottomBarVisibleLiveData = bottomBarVisible
        // Recomputed whenever the base class's list data changes; true when the list has no
        // entries.
        listEmptyLiveData = Transformations.map(mutableListData) {
            isListEmpty(it)
        }
        // True whenever no entry is checked, recomputed on each change to the checked list.
        checkedEmptyLiveData = Transformations.map(checkedItems) {
            isCheckedListEmpty(it)
        }
    }

    /**
     * Showing or hiding the bottom bar always leaves edit mode off.
     */
    fun setBottomBarVisible(visible: Boolean) {
        bottomBarVisible.setValue(visible)
        editMode.setValue(false)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode.setValue(editMode)
    }

    fun setDeleteVisible(visible: Boolean) {
        deleteVisible.setValue(visible)
    }

    fun resetAllChecked() {
        allChecked.setValue(false)
    }

    /**
     * 车源item被点击时的回调
     */
    fun carItemSelected(obraVikModel: ObraVikModel) {
        // 点击的是哪一项（取最后一个匹配项）
        var position = -1
        // Matches on type "car" and on equality of the wrapped model; a model not found in the
        // list leaves all state unchanged.
        mutableListData.value?.forEachIndexed { index, listItem ->
            if (listItem.type == "car" && listItem.item == obraVikModel) {
                position = index
            }
        }
        if (position == -1) {
            return
        }
        val sourceItem = mutableListData.value?.get(position)
        if (sourceItem?.item != null) {
            val item = sourceItem.item
            if (item is ObraVikModel) {
                // mSelect is only read here, so the caller must already have set it to the item's
                // new state.
                if (item.mSelect) {
                    // Adding only when absent prevents duplicates; for example, with list clue ids
                    // [A,B] and checked [A], adding B makes allChecked true.
                    if (!checkedItems.value?.contains(sourceItem)!!) {
                        checkedItems.setValue(checkedItems.value!!.transform {
                            add(sourceItem)
                        })
                        allChecked.setValue(isSameClueIds(checkedItems.value!!, mutableListData.value!!))
                    }
                } else {
                    if (checkedItems.value?.contains(sourceItem)!!) {
                        checkedItems.setValue(checkedItems.value!!.transform {
                            remove(sourceItem)
                        })
                        // Unchecking any one entry means not all are checked, so no comparison is
                        // needed.
                        resetAllChecked()
                    }
                }
            }
        }
    }

    /**
     * 全选按钮点击后回调
     *
     * @param isAll 是否是全选
     */
    fun makeAllCheckOrNot(isAll: Boolean) {
        // Every list item is cast to ObraVikModel, so a non-car entry throws ClassCastException;
        // the list must hold only car items before this is called.
        mutableListData.setValue(mutableListData.value!!.forEachTransform {
            val obraVikModel = item as ObraVikModel
            obraVikModel.mSelect = isAll
        })

        // On select-all the checked list becomes the whole list data, so a later isSameClueIds
        // check between them matches.
        checkedItems.setValue(if (isAll) mutableListData.value else emptyList())
        allChecked.setValue(isAll)
    }

    /**
     * 点击删除按钮后回调
     */
    fun onDeleteButtonClick(view: View) {
        // allChecked is read before deletion, so selectType describes the selection being deleted.
        EditableTracker.track(
            getTrackEventName(EditableListTrackType.TRACK_COMMIT_CANCEL),
            selectType = if (allChecked.value!!) "all" else "single"
        )
        // Ids are joined with commas, so ids 11 and 12 give "11,12", while clue ids are passed as
        // a list.
        val carIds = checkedItems.value!!.joinToString(",") {
            (it.item as ObraVikModel).id
        }
        val clueIds = checkedItems.value!!.map {
            (it.item as ObraVikModel).clueId
        }
        deleteCars(carIds, clueIds)
        // This select type is 0 when every entry was checked and 1 otherwise, unlike the
        // "all"/"single" strings sent above.
        trackDelete(getTrackSource(), carIds, if (allCheckedLiveData.value == true) 0 else 1)
    }

    /**
     * 点击编辑按钮后的回调
     */
    fun onEditButtonClick(view: View) {
        // The label and event come from the state before the toggle: leaving edit mode shows 编辑
        // and entering it shows 完成.
        setEditButtonText(if (editModeLiveData.value!!) "编辑" else "完成")
        EditableTracker.track(
            getTrackEventName(
                if (editMode.value!!)
                    EditableListTrackType.TRACK_EDIT_COMPLETE
                else
                    EditableListTrackType.TRACK_EDIT_CLICK
            )
        )
        editMode.setValue(!editMode.value!!)
        // Selections are cleared both on entering and on leaving edit mode, so each session starts
        // with nothing checked.
        makeAllCheckOrNot(false)
    }

    /**
     * 点击全选按钮后回调
     */
    fun onSelectAllClick(view: View) {
        // The event comes from the flag before toggling, so if all were checked this records an
        // uncheck-all.
        EditableTracker.track(
            getTrackEventName(
                if (allChecked.value!!)
                    EditableListTrackType.TRACK_UNCHECK_ALL
                else
                    EditableListTrackType.TRACK_CHECK_ALL
            )
        )
        // makeAllCheckOrNot updates allChecked, so the value tracked below is the new state.
        makeAllCheckOrNot(!allChecked.value!!)

        // 选择埋点
        trackSelectAll(if (allChecked.value!!) "1" else "0")
    }

    abstract fun getTrackPage(): String

    abstract fun getTrackEventName(trackType: EditableListTrackType): String

    abstract fun reload()

    abstract fun getSourceType(): ObraVikType

    abstract fun getTrackSource(): String

    /**
     * Receives the comma-joined car ids and the clue ids of the checked entries built in
     * onDeleteButtonClick.
     */
    abstract fun deleteCars(carIds: String, clueIds: List<String>)

    /**
     * 设置编辑按钮显示的文字
     *
     * @param text 文字
     */
    abstract fun setEditButtonText(text: String)

    /**
     * 全选/全不选 点击事件回调
     *
     * @param selected 全选：1 全不选：0
     */
    abstract fun trackSelectAll(selected: String)

    abstract fun trackDelete(source: String, carIds: String, selectType: Int)

    private fun isListEmpty(list: List<ListSourceModel.SourceItem>): Boolean =
        list.isEmpty()

    private fun isCheckedListEmpty(list: List<ListSourceModel.SourceItem>): Boolean =
        list.isEmpty()

    /**
     * Compares two lists as multisets of clue ids. Sizes must match, then both lists are sorted by
     * clue id and compared position by position. For example, [B,A] and [A,B] both sort to [A,B]
     * and match, while [A,A] and [A,B] differ at position 1. Every item is cast to ObraVikModel.
     */
    private fun isSameClueIds(
        list: List<ListSourceModel.SourceItem>,
        other: List<ListSourceModel.SourceItem>
    ): Boolean {
        if (list.size != other.size) {
            return false
        }

        val sortedList = list.sortedWith(compareBy<ListSourceModel.SourceItem> { (it.item as ObraVikModel).clueId })
        val sortedOther = other.sortedWith(compareBy<ListSourceModel.SourceItem> { (it.item as ObraVikModel).clueId })

        val size = list.size
        for (position in 0 until size) {
            if ((sortedList[position].item as ObraVikModel).clueId != (sortedOther[position].item as ObraVikModel).clueId) {
                return false
            }
        }
        return true
    }

}
