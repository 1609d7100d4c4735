package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torsavex.awesome.uc.LoginResult
import databinding.WechatBindBinding

class BindWeiXinActivity : UcActivity(), View.OnClickListener {

    private var binding: WechatBindBinding? = null

    override fun onResponse(response: LoginResult) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.uc_login_bind_wechat
        )
        binding?.setListener(this)

    }

    override fun onClick(v: View) {

    }
}
