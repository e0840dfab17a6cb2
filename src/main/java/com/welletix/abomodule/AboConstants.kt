/*
 * Keys for the intent extras that AboLib sends to HeadlessService, plus one name constant.
 */
package com.welletix.abomodule

const val ABONUMMER = "ABONUMMER"

const val NACHNAME = "NACHNAME"

const val BESTELLANFRAGE = "BESTELLANFRAGE"

const val STAGE = "STAGE"

const val TOKEN = "TOKEN"

const val VARIANT = "VARIANT"

const val ACTION = "ACTION"

const val TS = "TS"

const val ABO_NAME = "Abo"
