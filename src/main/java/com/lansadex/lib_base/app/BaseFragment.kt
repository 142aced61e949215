/*
 * The binding is made in onCreateView. The view model, its observers and ARouter injection wait
 * for onViewCreated, and initView runs last, so subclasses may use binding, model and injected
 * fields there.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Fragment form of BaseActivity: binding from [inflate], view model of [vmClazz] (none when
 * null), its loading state and toasts shown, ARouter extras injected, then [initView].
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClazz: Class<VM>? = null,
) : Fragment() {

    lateinit var binding: VB

    var model: VM? = null

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to the fragment, so it outlives a recreated
        // view and the same instance comes back on the next onViewCreated.
        model = vmClazz?.let { ViewModelProvider(this)[it] }
        // Observed with viewLifecycleOwner, so the observers end with the view and are not stacked
        // again when the view is recreated.
        model?.observe(viewLifecycleOwner, { if (it) showLoading() else stopLoading() }, ::showToast)
        ARouter.getInstance().inject(this)
        initView()
    }

    fun showToast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    fun showLoading() {
        WaitDialog.show(requireActivity(), "加载中...")
    }

    fun stopLoading() = WaitDialog.dismiss(requireActivity())
}
