/*
 * Shows a three-level cascading picker over an appearance-flaw configuration and returns the
 * chosen path to the caller. onCreate reads the mode, title, position and config extras, builds
 * one adapter per level, and then restores any earlier selection. Picking at one level fills the
 * next level's list and clears every deeper choice in position.resultIds and the adapters. Picking
 * at the third level joins the collected names into resultName, sends position back with RESULT_OK
 * and closes the screen.
 */
package com.cylavik.flawcollect.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.cylavik.flawcollect.adapter.FlawResultAdapter
import com.cylavik.flawcollect.model.FlawMiddleItemConfig
import com.cylavik.flawcollect.model.FlawPosition
import com.cylavik.flawcollect_core.R
import com.cylavik.flawcollect_core.databinding.FlawActivityFlawResultBinding

/**
 * 瑕疵录入结果页
 */
class FlawResultActivity : BaseActivity() {

    private lateinit var binding: FlawActivityFlawResultBinding

    private var title = ""
    /**
     * Only passed to each adapter's constructor, and defaults to 2 when the extra is missing.
     */
    private var mode = 2

    private lateinit var position: FlawPosition
    private lateinit var resultsConfig: FlawMiddleItemConfig

    private lateinit var firstResultAdapter: FlawResultAdapter
    private lateinit var secondResultAdapter: FlawResultAdapter
    private lateinit var thirdResultAdapter: FlawResultAdapter

    /**
     * Holds the chosen name for each level, index 0 to 2, until the third pick joins them.
     */
    private var nameList = mutableListOf("", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding =
            DataBindingUtil.setContentView(this, R.layout.flaw_activity_flaw_result)
        mode = intent.getIntExtra("mode", 2)
        // The title extra is required, because !! throws when it is absent.
        title = intent.getStringExtra("title")!!
        position = intent.getSerializableExtra("position") as FlawPosition
        resultsConfig = intent.getSerializableExtra("config") as FlawMiddleItemConfig
        // initView must run first, because initData writes to the lateinit adapters that initView
        // creates.
        initView()
        initData()
    }

    private fun initData() {
        // Restores a selection only when exactly three ids exist. Each deeper level is filled only
        // if the parent id is found in its map, so an unknown first id leaves levels two and three
        // empty.
        if (position.resultIds.size == 3) {
            firstResultAdapter.selectId = position.resultIds[0]
            val secondItem = resultsConfig.flawItemConfigMap[position.resultIds[0]]
            if (secondItem != null) {
                nameList[0] = secondItem.name

                secondResultAdapter.selectId = position.resultIds[1]
                secondResultAdapter.dataList = secondItem.items
                val thirdItem = secondItem.itemMap[position.resultIds[1]]
                if (thirdItem != null) {
                    nameList[1] = thirdItem.name

                    thirdResultAdapter.selectId = position.resultIds[2]
                    thirdResultAdapter.dataList = thirdItem.items
                }
            }
        }
        // The first-level list is always set, whether or not a selection was restored.
        firstResultAdapter.dataList = resultsConfig.flawItemConfigs
    }

    @SuppressLint("SetTextI18n")
    private fun initView() = binding.apply {
        ivBack.setOnClickListener { finish() }
        tvTitle.text = "$title-外观瑕疵录入"
        firstResultAdapter =
            FlawResultAdapter(mode) {
                // Writes indexes 0 to 2 directly, so resultIds must have at least three slots.
                // Deeper ids reset to -1, so an old second or third choice cannot outlive a new
                // first choice.
                position.resultIds[0] = it.id
                position.resultIds[1] = -1
                position.resultIds[2] = -1
                nameList[0] = it.name
                secondResultAdapter.selectId = -1
                secondResultAdapter.dataList = it.items
                thirdResultAdapter.selectId = -1
                thirdResultAdapter.dataList = arrayListOf()
            }
        rvFirstLevel.layoutManager = LinearLayoutManager(this@FlawResultActivity)
        rvFirstLevel.adapter = firstResultAdapter
        secondResultAdapter =
            FlawResultAdapter(mode) {
                position.resultIds[1] = it.id
                position.resultIds[2] = -1
                nameList[1] = it.name
                thirdResultAdapter.selectId = -1
                thirdResultAdapter.dataList = it.items
            }
        rvSecondLevel.layoutManager = LinearLayoutManager(this@FlawResultActivity)
        rvSecondLevel.adapter = secondResultAdapter
        thirdResultAdapter =
            FlawResultAdapter(mode) {
                position.resultIds[2] = it.id
                nameList[2] = it.name
                // For example, names A, B and C give resultName "A,B,C".
                position.resultName = nameList[0] + "," + nameList[1] + "," + nameList[2]
                val intent = Intent()
                intent.putExtra("position", position)
                setResult(RESULT_OK, intent)
                finish()
            }
        rvThirdLevel.layoutManager = LinearLayoutManager(this@FlawResultActivity)
        rvThirdLevel.adapter = thirdResultAdapter
    }
}
