package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.utils.StatusBarUtils

/**
 * Inflates [VB] with [inflate], creates the view model of [vmClazz] (none when null), shows its
 * loading state and toasts, injects ARouter extras, then calls [initView].
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClazz: Class<VM>? = null,
) : AppCompatActivity() {

    lateinit var binding: VB

    var model: VM? = null

    /**
     * Starts with every colour null and every flag false; changeBarState builds each new state
     * from the one last applied.
     */
    private var barState = StatusBarUtils.BarState()

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider returns the same instance across configuration changes of this
        // Activity.
        model = vmClazz?.let { ViewModelProvider(this)[it] }
        // Observed with this Activity as owner, so loading and toast updates stop when it is
        // destroyed.
        model?.observe(this, { if (it) showLoading() else stopLoading() }, ::showToast)
        // Fills the @Autowired fields from the intent extras before initView reads them.
        ARouter.getInstance().inject(this)
        initView()
    }

    /**
     * Applies to the window the state that [change] makes of the current one.
     */
    fun changeBarState(change: (StatusBarUtils.BarState) -> StatusBarUtils.BarState) {
        barState = change(barState)
        StatusBarUtils.setBarState(window, barState)
    }

    /**
     * Pads the root's top by the status bar height whenever the layout reaches under the status bar.
     */
    fun setRootStatusBarPadding() {
        val root = binding.root
        // Read once, before any insets are applied, so repeated inset passes do not add the height
        // twice.
        val top = root.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            view.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // Returned unconsumed so child views still receive the insets.
            insets
        }
        // Asks for a new inset pass so the padding applies even when insets were already
        // dispatched.
        ViewCompat.requestApplyInsets(root)
    }

    fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun showLoading() {
        WaitDialog.show(this, "加载中...")
    }

    fun stopLoading() = WaitDialog.dismiss(this)

    fun hideLoading() = stopLoading()
}
