/*
 * Shows the wechat binding layout through data binding and registers this activity as the layout's
 * click listener; both onClick and onChanged have empty bodies, so clicks and login results cause
 * no action.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torsavex.awesome.uc.LoginResult
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginBindWechatBinding

class BindWeiXinActivity : UcActivity(), View.OnClickListener {

    private var binding: UcLoginBindWechatBinding? = null

    override fun onChanged(response: LoginResult) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.uc_login_bind_wechat
        )
        binding?.setOnClickListener(this)

    }

    override fun onClick(v: View) {

    }
}
