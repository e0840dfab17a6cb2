package app.draveVex

/** The age entry screen's view model under the name its fragment creates it by. */
typealias DraveVexViewModelImpl = DraveVexViewModel
