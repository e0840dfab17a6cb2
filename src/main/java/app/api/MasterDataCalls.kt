package app.api

/** Whether travellers of the type [key] must give their age (the master data's traveller types). */
fun MasterDataReader.isAltersabhaengig(key: String): Boolean = TravelerLookupKt.isAltersabhaengig(this, key)
