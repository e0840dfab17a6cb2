/*
 * Serializable record of device tamper-check results; each flag is nullable, so a missing result
 * stays distinct from false.
 */
package com.zalvimex.device.models

import kotlinx.serialization.Serializable

@Serializable
data class Modified(
    val isRootedTag: Boolean?,
    val isRootedPackage: Boolean?,
    val isRootedPath: Boolean?,
    val isRootedExec: Boolean?,
    val isUsingXposed: Boolean?,
    val isEmulated: Boolean?
) : Base()
