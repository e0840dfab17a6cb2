package dravevex

import passenger.PassengerEntryContentModel

/** The names under which DravevexFragment uses its Hilt base and its list adapter. */
typealias WagonModel = InjectableFragment

typealias DraveVexAdapter = PassengerAgeAdapter

/** Replaces the adapter's rows; the fragment redraws the list after it. */
fun PassengerAgeAdapter.updateItems(models: List<PassengerEntryContentModel>) = setItems(models)

/** Reports each edited age with the row it belongs to. */
fun PassengerAgeAdapter.setOnAgeChangedListener(listener: (String, PassengerEntryContentModel) -> Unit) =
    setTextChangeListener(listener)
