package contingent

/** The customer's reservation contingents (of their cards), resynced after a booking found them short. */
interface KundenKontingenteUseCases {
    fun syncKundenkontingente()
}
