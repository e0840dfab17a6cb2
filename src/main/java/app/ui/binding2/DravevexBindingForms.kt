package app.ui.binding2

/** The binding of fragment_dravevex (the age entry screen) under the name its fragment uses. */
typealias FragmentDravevexBinding = AgeInputBinding
