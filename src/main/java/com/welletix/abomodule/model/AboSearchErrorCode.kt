/*
 * Maps numeric codes to search error kinds.
 */
package com.welletix.abomodule.model

enum class AboSearchErrorCode(val errorCode: Int) {

    ABO_ERROR(400),
    INTERNAL_SERVICE_ERROR(500),
    SERVICE_UNAVAILABLE(503);

    companion object{
        fun fromCode(code: Int) : AboSearchErrorCode{
            for (element in values()) {
                if(element.errorCode == code){
                    return element;
                }
            }
            // An unmatched code, for example 404, falls back to INTERNAL_SERVICE_ERROR, the
            // constant whose code is 500.
            return INTERNAL_SERVICE_ERROR;
        }
    }
}
