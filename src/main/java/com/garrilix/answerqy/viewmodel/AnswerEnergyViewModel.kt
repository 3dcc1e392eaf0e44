package com.garrilix.answerqy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.TakeEnergyBean
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.answerEnergy
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The energy check before answering: status 4 when lives are back, otherwise the lives and the
 * time to the next one.
 */
class AnswerEnergyViewModel : BaseViewModel() {
    val energyData = MutableLiveData<TakeEnergyBean>()

    fun loadEnergy() {
        RequestHelper.request(this).answerEnergy(ResponseCallbacks({ if (it != null) energyData.value = it }, {}))
    }
}
