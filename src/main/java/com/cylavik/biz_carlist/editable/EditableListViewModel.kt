/*
 * Drives an editable list screen by keeping LiveData flags for edit mode, select-all, an enabled
 * flag and refreshing, plus the checked subset of the list held by the base ListViewModel. Click
 * handlers first record a tracking event named by the subclass through getTrackName, then flip
 * state, and entering or leaving edit mode clears every selection. onItemCheckChanged adds or
 * removes one item from the checked list and recomputes select-all by comparing clue ids with the
 * full list. Committing joins the checked ids and hands them to commitSelectedIds.
 */
package com.cylavik.biz_carlist.editable

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.cylavik.biz_carlist.collection.CollectionTracker
import com.cylavik.biz_common.kotlin.loading.ListViewModel
import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel
import app.base.init.AppContext
import network.rx.forEachTransform
import network.rx.transform

/**
 * Subclasses supply titles, page names, tracking names, reloading and what committing the selected
 * ids does.
 */
abstract class EditableListViewModel : ListViewModel<ListSourceModel.SourceItem, ListSourceModel>() {

    /**
     * Every flag starts false and the checked list starts empty, so the later non-null assertions
     * on these values hold unless something sets them to null.
     */
    private val _isEditing = MutableLiveData<Boolean>().apply { value = false }

    private val _isAllChecked = MutableLiveData<Boolean>().apply { value = false }

    private val _enabledState = MutableLiveData<Boolean>().apply { value = false }

    private val _refreshingState = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Holds the items currently checked, the same SourceItem instances as in the main list.
     */
    private val _checkedList =
        MutableLiveData<List<ListSourceModel.SourceItem>>().apply { value = listOf() }

    @get:JvmName("getEditing")
    val isEditing: LiveData<Boolean> = _isEditing

    @get:JvmName("getAllChecked")
    val isAllChecked: LiveData<Boolean> = _isAllChecked

    val enabledState: LiveData<Boolean> = _enabledState

    val refreshingState: LiveData<Boolean> = _refreshingState

    @get:JvmName("isListEmpty")
    val listEmpty: LiveData<Boolean> = _list.map {
        it.isEmpty()
    }

    @get:JvmName("isCheckedListEmpty")
    val checkedListEmpty: LiveData<Boolean> = _checkedList.map {
        it.isEmpty()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected var pageIndex = 1

    @Suppress("MemberVisibilityCanBePrivate")
    protected val pageSize = 20

    abstract val listTitle: String

    abstract val pageName: String

    abstract val editPageName: String

    abstract fun getTrackName(type: EditableListTrackType): String

    abstract fun commitSelectedIds(ids: String)

    protected val appContext: Context = AppContext.getContext()

    fun setRefreshing(isRefreshing: Boolean) {
        _refreshingState.value = isRefreshing
        // A refresh also leaves edit mode, but unlike onEditClick it does not clear the selection.
        _isEditing.value = false
    }

    abstract fun reloadList()

    fun onEditClick(view: View) {
        // The event is chosen from the state before toggling, so the first click records
        // TRACK_EDIT_CLICK and the next records TRACK_EDIT_COMPLETE.
        val trackState = if (_isEditing.value!!) {
            EditableListTrackType.TRACK_EDIT_COMPLETE
        } else {
            EditableListTrackType.TRACK_EDIT_CLICK
        }
        EditableTracker.trackClick(getTrackName(trackState))
        _isEditing.value = !_isEditing.value!!
        // Runs on both entering and leaving edit mode, so each edit session starts with nothing
        // checked.
        setAllChecked(false)
    }

    fun resetAllChecked() {
        _isAllChecked.value = false
    }

    fun setEnabled(enabled: Boolean) {
        _enabledState.value = enabled
    }

    fun onSelectAllClick(view: View) {
        val trackState = if (_isAllChecked.value!!) {
            EditableListTrackType.TRACK_UNCHECK_ALL
        } else {
            EditableListTrackType.TRACK_CHECK_ALL
        }
        EditableTracker.trackClick(getTrackName(trackState))
        setAllChecked(!_isAllChecked.value!!)
    }

    fun onCommitClick(view: View) {
        val trackName = getTrackName(EditableListTrackType.TRACK_COMMIT_CANCEL)
        // The tag reflects only the select-all flag, not how many items are checked.
        val tag = if (_isAllChecked.value!!) "all" else "single"
        CollectionTracker.trackClick(trackName, select = tag)
        // Ids are joined in the order items were checked, for example "a" then "b" gives "a,b"; a
        // non-ObraVikModel item makes the cast throw.
        val ids = _checkedList.value!!.joinToString(",") {
            (it.item as ObraVikModel).id
        }
        commitSelectedIds(ids)
    }

    /**
     * Every item in the list is cast to ObraVikModel, so the list must hold only car sources.
     */
    private fun setAllChecked(checked: Boolean) {
        val originList = _list.value!!
        _list.value = originList.forEachTransform {
            (it.item as ObraVikModel).mSelect = checked
        }
        // When checking all, the checked list becomes the updated main list itself.
        _checkedList.value = if (checked) _list.value else listOf()
        _isAllChecked.value = checked
    }

    fun onItemCheckChanged(position: Int) {
        val selected = _list.value?.let {
            // A position outside the list throws rather than returning.
            it[position]
        } ?: return
        // Only car source items can be checked
        if (selected.item !is ObraVikModel) {
            return
        }
        // Reads the flag already stored on the item, so the caller must update mSelect before
        // calling; this method only syncs the checked list to it.
        val isSelected = (selected.item as ObraVikModel).mSelect
        if (isSelected) {
            if (!_checkedList.value!!.contains(selected)) {
                val originChecked = _checkedList.value!!
                _checkedList.value = originChecked.transform {
                    add(selected)
                }
                // Select-all turns on only once the checked items match the whole list.
                _isAllChecked.value = isSameClueIds(_checkedList.value!!, _list.value!!)
                return
            }

        }

        if (!isSelected) {
            if (_checkedList.value!!.contains(selected)) {
                val originChecked = _checkedList.value!!
                _checkedList.value = originChecked.transform {
                    remove(selected)
                }
                // Removing any item always clears select-all.
                _isAllChecked.value = false
            }
        }
    }

    /**
     * Lists of different sizes never match. Otherwise both lists are sorted and their clue ids
     * compared pairwise, and every item must be a ObraVikModel or the cast throws.
     */
    private fun isSameClueIds(
        list1: List<ListSourceModel.SourceItem>,
        list2: List<ListSourceModel.SourceItem>
    ): Boolean {
        if (list1.size != list2.size) {
            return false
        }
        val sortedList1 = list1.sortedWith(EditableClueIdComparator())
        val sortedList2 = list2.sortedWith(EditableClueIdOrderComparator())

        for (i in list1.indices) {
            val clueId1 = (sortedList1[i].item as ObraVikModel).clueId
            val clueId2 = (sortedList2[i].item as ObraVikModel).clueId
            if (clueId1 != clueId2) {
                return false
            }
        }

        return true
    }
}
