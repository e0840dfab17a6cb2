package app.ui.binding2

/** The binding of fragment_systemerror (the booking flow's system-error screen) under the name its fragment uses. */
typealias FragmentSystemerrorBinding = SystemErrorBinding
