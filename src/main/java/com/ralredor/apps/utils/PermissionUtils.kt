/*
 * Checks and requests runtime permissions along two paths. hasPermission and takePermission handle
 * a single permission through ActivityCompat.requestPermissions with request code 857.
 * hasPermissions and takePermissions handle the whole permissionList through a caller-supplied
 * ActivityResultLauncher. Both checkers return false at once when something is missing and start
 * either a system request or a Snackbar that links to the app's settings page, so the real outcome
 * arrives later through the activity's result callback or the launcher's callback. The Snackbars
 * need a view with id root_layout in the activity.
 */
package com.ralredor.apps.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import com.google.android.material.snackbar.Snackbar
import com.ralredor.apps.R

/**
 * Built once, when the file's top-level values are initialized. On API 33+ it holds
 * READ_MEDIA_IMAGES, CAMERA and POST_NOTIFICATIONS; below that it holds WRITE_EXTERNAL_STORAGE,
 * CAMERA and READ_EXTERNAL_STORAGE.
 */
val permissionList = listOf(
    if (isAndroid13()) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA,
    if (isAndroid13()) Manifest.permission.POST_NOTIFICATIONS else Manifest.permission.READ_EXTERNAL_STORAGE
)

/**
 * Returns true only if the permission is already granted; otherwise it starts takePermission and
 * returns false before the user has answered.
 */
fun hasPermission(activity: Activity, permission: String): Boolean {
    if (ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        return true
    }
    takePermission(activity, permission)
    return false
}

fun takePermission(activity: Activity, permission: String) {
    // True after an earlier denial; in that case no request is made, only a Snackbar whose action
    // opens this app's details screen in Settings.
    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
        Snackbar.make(
            activity.findViewById(R.id.root_layout),
            "Storage Permission Required!",
            Snackbar.LENGTH_LONG
        )
            .setAction("settings") {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    ).setData(Uri.parse("package:" + activity.packageName))
                )
            }
            .show()
    } else {
        // The answer reaches the activity's onRequestPermissionsResult with request code 857.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(permission),
            857
        )
    }
}

/**
 * Collects every entry of permissionList not yet granted. Example: on API 33 with only CAMERA
 * granted, READ_MEDIA_IMAGES and POST_NOTIFICATIONS are collected and the function returns false.
 */
fun hasPermissions(
    activity: AppCompatActivity,
    permissionLauncher: ActivityResultLauncher<Array<String>>
): Boolean {
    val permissionToRequest = mutableListOf<String>()
    permissionList.forEach {
        if (ContextCompat.checkSelfPermission(
                activity,
                it
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            permissionToRequest.add(it)
        }
    }
    if (permissionToRequest.isNotEmpty()) {
        takePermissions(activity, permissionToRequest, permissionLauncher)
        return false
    }
    return true
}

fun takePermissions(
    activity: AppCompatActivity,
    permissionToRequest: MutableList<String>,
    permissionLauncher: ActivityResultLauncher<Array<String>>
) {
    // Keeps the subset of missing permissions for which the system advises showing a rationale.
    val shouldShowRationale = mutableListOf<String>()
    permissionToRequest.forEach {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                it
            )
        ) {
            shouldShowRationale.add(it)
        }
    }
    // If even one missing permission needs a rationale, only Snackbars are shown, one per such
    // permission with its raw name as text, and none of the missing permissions are requested in
    // this call.
    if (shouldShowRationale.isNotEmpty() && shouldShowRationale.size != 0) {
        shouldShowRationale.forEach {
            Snackbar.make(
                activity.findViewById(R.id.root_layout),
                it,
                Snackbar.LENGTH_LONG
            )
                .setAction("Setting") {
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        ).setData(Uri.parse("package:" + activity.packageName))
                    )
                }
                .show()
        }
    } else {
        // The launcher's callback receives a map from each requested permission to whether it was
        // granted.
        permissionLauncher.launch(permissionToRequest.toTypedArray())
    }
}

/**
 * True from API 33 on; lower levels get the storage permissions.
 */
fun isAndroid13(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
