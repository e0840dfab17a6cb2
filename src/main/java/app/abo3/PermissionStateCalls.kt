@file:OptIn(ExperimentalPermissionsApi::class)

package app.abo3

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/** The permission's status (PermissionState.status). */
internal fun PermissionState.a(): PermissionStatus = status

/** Asks for the permission (PermissionState.launchPermissionRequest). */
internal fun PermissionState.b() = launchPermissionRequest()

/** Whether the user should see a rationale first (PermissionStatus.shouldShowRationale). */
internal fun PermissionStatus.e(): Boolean = shouldShowRationale

/** Whether the permission is granted (PermissionStatus.isGranted). */
internal fun PermissionStatus.f(): Boolean = isGranted
