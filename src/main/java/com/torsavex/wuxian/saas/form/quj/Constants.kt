/*
 * Shared constants for the paint film gauge (漆膜仪) screens: SharedPreferences file and key names,
 * the two detection type labels, and four lookup tables that line up by position. QujDeviceManager
 * stores the last chosen device as JSON in the QUJ_SP_FILENAME file under the
 * SP_CONNECT_QUJ_DEVICE key. ID_INDEX_MAP turns a part id into a position from 0 to 18.
 * backgroundPink, backgroundBlue and ivId each have exactly 19 entries, so any position the map
 * yields is a valid index into all three. Keep all four tables in the same order and length.
 */
package com.torsavex.wuxian.saas.form.quj

import com.torsavex.wuxian.saas.R

/**
 * ID_INDEX_MAP maps ids 6000000 through 6000018 to 0 through 18, so each value is the id minus
 * 6000000. For example, 6000012 gives 12. An id outside that range has no entry, and a lookup
 * returns null.
 */
object Constants {
    // 系统蓝牙配对历史-存储设备地址的key
    const val SYSTEM_BT_SP_KEY_DEVICE_ADDRESS = "bluetooth_device_address"

    // BT SDK历史-存储设备地址的key
    const val GUOOU_BT_SP_KEY_DEVICE_ADDRESS = "bluetooth_device_address_guoou_v4"

    // 漆膜仪缓存文件
    const val QUJ_SP_FILENAME = "examine_saas_quj_config"

    // 已连接的漆膜仪
    const val SP_CONNECT_QUJ_DEVICE = "examine_saas_quj_device"

    // 钣金类型
    const val DETECT_NAME_SHEET_METAL = "钣金"

    // 喷漆类型
    const val DETECT_NAME_PAINTING = "喷漆"

    // 点位序号 和零件id的对应关系
    val ID_INDEX_MAP = mapOf(Pair(6000000, 0),
                             Pair(6000001, 1),
                             Pair(6000002, 2),
                             Pair(6000003, 3),
                             Pair(6000004, 4),
                             Pair(6000005, 5),
                             Pair(6000006, 6),
                             Pair(6000007, 7),
                             Pair(6000008, 8),
                             Pair(6000009, 9),
                             Pair(6000010, 10),
                             Pair(6000011, 11),
                             Pair(6000012, 12),
                             Pair(6000013, 13),
                             Pair(6000014, 14),
                             Pair(6000015, 15),
                             Pair(6000016, 16),
                             Pair(6000017, 17),
                             Pair(6000018, 18))

    /**
     * Nineteen pink drawables in part order: entry n has 10000nn in its name. So the index 5 that
     * ID_INDEX_MAP gives for 6000005 picks the drawable named with 1000005.
     */
    val backgroundPink = intArrayOf(R.drawable.examine_saas_pink_1000000_816_205,
                                    R.drawable.examine_saas_pink_1000001_606_222,
                                    R.drawable.examine_saas_pink_1000002_595_523,
                                    R.drawable.examine_saas_pink_1000003_471_525,
                                    R.drawable.examine_saas_pink_1000004_495_478,
                                    R.drawable.examine_saas_pink_1000005_450_477,
                                    R.drawable.examine_saas_pink_1000006_318_525,
                                    R.drawable.examine_saas_pink_1000007_247_478,
                                    R.drawable.examine_saas_pink_1000008_174_519,
                                    R.drawable.examine_saas_pink_1000009_177_230,
                                    R.drawable.examine_saas_pink_1000010_49_208,
                                    R.drawable.examine_saas_pink_1000011_175_52,
                                    R.drawable.examine_saas_pink_1000012_318_52,
                                    R.drawable.examine_saas_pink_1000013_248_137,
                                    R.drawable.examine_saas_pink_1000014_450_136,
                                    R.drawable.examine_saas_pink_1000015_471_52,
                                    R.drawable.examine_saas_pink_1000016_495_137,
                                    R.drawable.examine_saas_pink_1000017_596_52,
                                    R.drawable.examine_saas_pink_1000018_315_250)

    /**
     * Same length and order as backgroundPink but with blue drawables, so one index selects the
     * matching part in either colour.
     */
    val backgroundBlue = intArrayOf(R.drawable.examine_saas_blue_1000000_816_205,
                                    R.drawable.examine_saas_blue_1000001_606_222,
                                    R.drawable.examine_saas_blue_1000002_595_523,
                                    R.drawable.examine_saas_blue_1000003_471_525,
                                    R.drawable.examine_saas_blue_1000004_495_478,
                                    R.drawable.examine_saas_blue_1000005_450_477,
                                    R.drawable.examine_saas_blue_1000006_318_525,
                                    R.drawable.examine_saas_blue_1000007_247_478,
                                    R.drawable.examine_saas_blue_1000008_174_519,
                                    R.drawable.examine_saas_blue_1000009_177_230,
                                    R.drawable.examine_saas_blue_1000010_49_208,
                                    R.drawable.examine_saas_blue_1000011_175_52,
                                    R.drawable.examine_saas_blue_1000012_318_52,
                                    R.drawable.examine_saas_blue_1000013_248_137,
                                    R.drawable.examine_saas_blue_1000014_450_136,
                                    R.drawable.examine_saas_blue_1000015_471_52,
                                    R.drawable.examine_saas_blue_1000016_495_137,
                                    R.drawable.examine_saas_blue_1000017_596_52,
                                    R.drawable.examine_saas_blue_1000018_315_250)

    /**
     * Ids of 19 image views, from iv_one at index 0 to iv_nineteen at index 18, in the same order
     * as the drawable arrays.
     */
    val ivId = intArrayOf(R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five,
                          R.id.iv_six, R.id.iv_seven, R.id.iv_eight, R.id.iv_nine, R.id.iv_ten,
                          R.id.iv_eleven, R.id.iv_twelve, R.id.iv_thirteen, R.id.iv_fourteen,
                          R.id.iv_fiveteen, R.id.iv_sixteen, R.id.iv_seventeen, R.id.iv_eighteen,
                          R.id.iv_nineteen)

}
