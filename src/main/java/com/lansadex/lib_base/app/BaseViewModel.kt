package com.lansadex.lib_base.app

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Lets a view model ask its screen for a loading dialog or a toast, from any thread.
 */
open class BaseViewModel : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val toastMessage = MutableLiveData<String?>()

    /**
     * postValue may be called from any thread; when values are posted in quick succession, only
     * the last may be delivered.
     */
    fun showLoading() = loading.postValue(true)

    fun stopLoading() = loading.postValue(false)

    fun showToast(msg: String) = toastMessage.postValue(msg)

    /**
     * Called by BaseActivity and BaseFragment; a toast is cleared once shown, so it is not shown
     * again when the screen observes anew.
     */
    internal fun observe(owner: LifecycleOwner, onLoading: (Boolean) -> Unit, onToast: (String) -> Unit) {
        loading.observe(owner) { onLoading(it) }
        toastMessage.observe(owner) { msg ->
            if (msg != null) {
                // Setting the value is allowed here because observers run on the main thread; the
                // null it sends again is skipped by the check above.
                toastMessage.value = null
                onToast(msg)
            }
        }
    }
}
