/*
 * Shows the router error page with a retry button whose click only shows a toast.
 */
package com.syvetec.android.hybrid.rn.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvetec.android.hybrid.rn.databinding.FragmentRouterBaseErrorBinding
import com.cylavik.biz_common.utils.ToastUtil2

class BaseErrorFragment : Fragment() {
    private var binding: FragmentRouterBaseErrorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives onDestroyView, so a recreated view reuses the same root and the
        // click listener is attached only once.
        if (binding == null) {
            binding = FragmentRouterBaseErrorBinding.inflate(inflater, container, false)
            binding?.fragRouterBaseErrorBtn?.setOnClickListener {
                ToastUtil2.makeText("重试").show()
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
