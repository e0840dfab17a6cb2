package db.vendo.android.vendigator.presentation.gewaehltesangebot

/**
 * Same call as loadAngebot; only pelteLinUseCasesOf().load() runs.
 */
internal suspend fun GewaehltesAngebotViewModel.loadUiData() = pelteLinUseCasesOf().load()
