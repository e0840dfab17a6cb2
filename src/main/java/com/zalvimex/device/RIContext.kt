/*
 * Holds a token, snippet id, optional location and extra arguments together with an Activity, set
 * either through the full constructor or field by field.
 */
package com.zalvimex.device

import android.app.Activity

class RIContext {
    lateinit var token: String
    lateinit var snippetId: String
    var location: String? = null
    var customArgs: HashMap<String, String>? = null
    lateinit var activity: Activity

    constructor(token: String, snippetId: String, location: String?, customArgs: HashMap<String, String>?, activity: Activity) {
        this.token = token
        this.snippetId = snippetId
        this.location = location
        this.customArgs = customArgs
        this.activity = activity
    }

    /**
     * Leaves the lateinit fields unset, so reading token, snippetId or activity before assigning
     * them throws.
     */
    constructor()
}
