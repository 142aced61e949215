package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.PermissionUtils as UtilPermissions

/**
 * Runs a block once a permission is granted, asking for it first when needed (utilcode's request
 * screen). The permissions must be declared in the manifest.
 */
object PermissionUtils {

    fun doOnHasCalendarPermission(context: FragmentActivity, scope: CoroutineScope, block: () -> Unit) =
        doOnGranted(context, scope, block, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    fun doOnHasMediaImagePermission(activity: FragmentActivity, scope: CoroutineScope, block: () -> Unit) =
        doOnGranted(
            activity, scope, block,
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
        )

    /** Runs [block] in [scope] when all [permissions] are granted; a refusal only shows a toast. */
    private fun doOnGranted(activity: FragmentActivity, scope: CoroutineScope, block: () -> Unit, vararg permissions: String) {
        UtilPermissions.permission(*permissions)
            .callback(object : UtilPermissions.SimpleCallback {
                override fun onGranted() {
                    // Runs in [scope], so the block is dropped if the scope is cancelled first.
                    scope.launch { block() }
                }

                override fun onDenied() {
                    // Nothing else happens on a refusal; the block is not run and the request is
                    // not repeated.
                    Toast.makeText(activity, "未获得所需权限", Toast.LENGTH_SHORT).show()
                }
            })
            .request()
    }
}
