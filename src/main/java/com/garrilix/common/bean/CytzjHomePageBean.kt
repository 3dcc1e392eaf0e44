package com.garrilix.common.bean

/**
 * The feed app's home page: the user's lives and money, the withdraw progress and ticker, and the
 * grid tiles (wheel, red-envelope rain, red packet, money tree) with their counts and cooldowns in
 * seconds. A plain class: the home binder tells a newer page from an older one by identity.
 */
class CytzjHomePageBean {
    var liveData: LiveData? = null
    var ke_tixian_gold: String? = null
    var is_ke_tixian: Int? = null
    var is_ke_tixian_name: String? = null
    var image: Image? = null
    var dzp_name: String? = null
    var rain_name: String? = null
    var shake_name: String? = null
    var dzp_tap: List<String>? = null
    var rain_red_num: Int? = null
    var rain_red_next_live_time: Int? = null
    var shake_num: Int? = null
    var shake_num_next_live_time: Int? = null
    var moneyTree: MoneyTree? = null
    var tx_lun_bo: List<String>? = null
    var end_of_quick_withdrawal: Boolean? = null
    var js_tx_jindu: JsTxJindu? = null
    var cheng_yu_tap: String? = null
    var bmCgStatus: Int = 0
    var getCgInfo: CgInfo? = null
    var ctivityRulesLink: String? = null
    var withdrawal_upgrade: Int? = null
    var normal_upgrade: Int? = null

    class LiveData {
        var lives: Int? = null
        var next_live_time: Int? = null
    }

    class Image {
        var byhd_switch: Boolean? = null
        var qiandao_switch: Boolean? = null
        var dzp_switch: Boolean? = null
        var hby_switch: Boolean? = null
        var yyy_switch: Boolean? = null
        var yqs_switch: Boolean? = null
        var byhd_icon: String? = null
        var qiandao_icon: String? = null
        var dzp_icon: String? = null
        var hby_icon: String? = null
        var yyy_icon: String? = null
        var yqs_icon: String? = null
    }

    class MoneyTree {
        var name: String? = null
        var num: Int? = null
        var red: String? = null
        var next_live_time: Int? = null
        var taskid: String? = null
    }

    class JsTxJindu {
        var text: String? = null
        var percentage: Int? = null
        var high: String? = null
        var dw: String? = null
    }

    class CgInfo {
        var bmCount: Int? = null
    }
}
