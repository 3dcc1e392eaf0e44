package com.common.withdraw.tixian

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.example.library_mvvm.base.BaseDbFragment
import com.garrilix.common.bean.UserWithdrawResultBean
import com.garrilix.common.event.PromptType
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.helper.txauth.MessageAuthActivity

/**
 * A page that withdraws through [WithdrawViewModel]: it shows what each result needs (the
 * withdraw's tips, the phone permission and verification, binding the account, a short balance).
 */
abstract class WithdrawBaseFragment<VM : WithdrawViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>() {

    private var phoneLauncher: ActivityResultLauncher<String>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.init(requireActivity())
        phoneLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            mViewModel.startPhoneVerify()
        }
    }

    override fun createObserver() {
        mViewModel.resultLiveData.observe(this) { (code, data) ->
            when (code) {
                1 -> ToastHelper.showToast((data as UserWithdrawResultBean?)?.withdraw_tips)
                2 -> phoneLauncher?.launch(Manifest.permission.READ_PHONE_STATE)
                3 -> startActivity(Intent(requireActivity(), MessageAuthActivity::class.java)
                    .putExtra("position", PromptType.USER_VERIFY))
                4 -> mViewModel.bind(data as Int?)
                9 -> showInsufficientBalance(0)
                10 -> mViewModel.bind(2)
                11 -> mViewModel.bind(1)
            }
        }
    }

    /** 0: the balance is short of the amount; otherwise no withdraws left today. */
    open fun showInsufficientBalance(type: Int) {
        ToastHelper.showToast(if (type == 0) "账户红包余额不足" else "可提现次数不足")
    }
}
