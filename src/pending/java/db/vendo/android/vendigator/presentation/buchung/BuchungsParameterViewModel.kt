/*
 * Backs a booking-parameter input screen. It loads customer data and parameter positions from the
 * repository, falling back to a background customer lookup, and maps them into a UI model. It then
 * validates each text edit against length, regex or Luhn rules. Edits overwrite values inside the
 * model, record a per-field InputState and emit an event carrying that state plus whole-form
 * validity. On continue or stop, entered values are copied back onto the matching parameter
 * positions. uiModel must be loaded before any input, option or continue callback runs, because
 * those read it without a guard.
 */
package db.vendo.android.vendigator.presentation.buchung

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bo.BuchungsParameterUiMapper

import db.vendo.android.vendigator.R

import fc.CoroutineScopeOwner
import fc.createScope
import fc.isNonBlank
import fc.launch
import fc.normalizeLuhn

import gl.KundeUseCases

import kotlinx.coroutines.withContext

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.NavigationEventLiveData

import app.timing.ContextProvider

import oq.BuchungsParameterActions
import oq.InputState

import qc.toKundenDaten

import tc.LuhnChecker

import ul.WeldeRenRepository

import wo.BuchungsParameterUiModel
import wo.GroupItem
import wo.InputValidation
import wo.InputValidation.ValidationType
import wo.ItemGroup
import wo.ParameterInput

class BuchungsParameterViewModel(
    private val kundeUseCases: KundeUseCases,
    private val buchungsParameterUiMapper: BuchungsParameterUiMapper,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: WeldeRenRepository
) : ViewModel(), BuchungsParameterActions, CoroutineScopeOwner by createScope(contextProvider) {

    /**
     * Assigned only in loadKundeAndParameter, and only when customer data is available; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var uiModel: BuchungsParameterUiModel
    /**
     * Filled by onTextInputChanged when isMain is true, whatever the validity; keyed by the
     * caller's index, so a repeated index replaces the earlier state.
     */
    private val validInputStates: MutableMap<Int, InputState> = mutableMapOf()
    /**
     * Filled by onTextInputChanged when isMain is false, whatever the validity.
     */
    private val invalidInputStates: MutableMap<Int, InputState> = mutableMapOf()
    /**
     * Filled by onItemInputChanged for single parameter inputs.
     */
    private val changedInputStates: MutableMap<Int, InputState> = mutableMapOf()
    override val uiEvents = MutableLiveData<BuchungsParameterEvent>()
    override val events: NavigationEventLiveData = NavigationEventLiveData()

    /**
     * A required input passes its validation or, with none, must be non-empty. An optional input
     * passes when empty or valid, and always passes without validation. An empty parameter list
     * yields true.
     */
    private fun areInputsValid(): Boolean {
        return uiModel.parameters.all { input ->
            if (input.isRequired) {
                input.validation?.let { isInputValid(input.value, it) } ?: input.value.isNotEmpty()
            } else {
                input.validation?.let { input.value.isEmpty() || isInputValid(input.value, it) } ?: true
            }
        }
    }

    private fun isFormValid(): Boolean {
        return areGroupsValid() && areInputsValid()
    }

    /**
     * Only Luhn-typed fields are normalized, so the stored value and the later check both use the
     * normalized form.
     */
    private fun normalizeInput(input: String, validation: InputValidation?): String {
        return if (validation?.type == ValidationType.LUHN) {
            input.normalizeLuhn()
        } else {
            input
        }
    }

    /**
     * The first group is always checked by its own mandatory flag. With the option selected, the
     * first group is checked a second time, forced to be required when the second group is
     * mandatory, and the second group's own fields are not checked.
     */
    private fun areGroupsValid(): Boolean {
        val first = uiModel.form.first
        val second = uiModel.form.second

        val isFirstValid = areItemsValid(first)
        val isSecondValid = if (uiModel.form.isOptionSelected == true) {
            areItemsValid(first, second?.isMandatory ?: false)
        } else {
            areItemsValid(second)
        }

        return isFirstValid && isSecondValid
    }

    /**
     * Checks if a group of EingabeFelds results in a valid state for the form.
     * A group is considered valid if:
     * - it does not exist OR
     * - the group is not mandatory and all fields are either empty or valid OR
     * - the group is mandatory or forced to be required, and all fields are valid
     */
    private fun areItemsValid(uiModel: ItemGroup?, forceRequired: Boolean = false): Boolean {
        // A missing group never blocks the form.
        uiModel ?: return true
        return if (!uiModel.isMandatory && !forceRequired) {
            // Optional group: empty fields are ignored, and a filled field fails only when its
            // rule rejects it or, without a rule, when isNonBlank does.
            uiModel.items.none { input -> input.value.isNotEmpty() && (input.validation?.let { !isInputValid(input.value, it) } ?: !isNonBlank(input.value)) }
        } else {
            uiModel.items.all { input -> input.validation?.let { isInputValid(input.value, it) } ?: isNonBlank(input.value) }
        }
    }

    /**
     * Parameter positions are matched by comparing each parameter's hashCode with the input or
     * group id; inputs with no match are skipped.
     */
    private fun applyInputValues() {
        val parameterPositions = weldeRenRepository.getParameterPositions()

        uiModel.parameters.forEach { input ->
            val parameterPosition = parameterPositions.find { it.parameter.hashCode() == input.id }
                ?: return@forEach
            parameterPosition.inputValues = listOf(input.value)
        }

        uiModel.form.first?.let { group ->
            val parameterPosition = parameterPositions.find { it.parameter.hashCode() == group.id }
                ?: return@let
            // Group values are written as the group's own value followed by each item value, in
            // item order.
            parameterPosition.inputValues = listOf(group.value).plus(group.items.map { it.value })
        }

        uiModel.form.second?.let { group ->
            val parameterPosition = parameterPositions.find { it.parameter.hashCode() == group.id }
                ?: return@let
            // With the option selected, the second position receives the first group's values
            // instead of its own; an absent first group gives an empty list.
            val groupValue = if (uiModel.form.isOptionSelected == true) {
                uiModel.form.first?.let { first -> listOf(first.value).plus(first.items.map { it.value }) } ?: emptyList()
            } else {
                listOf(group.value).plus(group.items.map { it.value })
            }

            parameterPosition.inputValues = groupValue
        }
    }

    private fun isInputValid(input: String, validation: InputValidation): Boolean {
        // Both bounds are inclusive: with minLength 2 and maxLength 5, "abc" passes and "abcdef"
        // fails.
        val isLengthValid = input.length <= validation.maxLength && input.length >= validation.minLength
        val isPatternValid = when (validation.type) {
            // Regex.matches requires the whole input to match the pattern, not just a part of it.
            ValidationType.ZEICHENKETTE -> Regex(validation.pattern).matches(input)
            ValidationType.LUHN -> LuhnChecker.isValid(input)
            else -> true
        }

        return isLengthValid && isPatternValid
    }

    override fun onTextInputChanged(index: Int, value: String, item: GroupItem, isMain: Boolean, context: Context) {
        item.value = normalizeInput(value, item.validation)
        val validationResult = item.validation?.let { isInputValid(item.value, it) } ?: isNonBlank(item.value)
        // An empty field is reported as valid here; whether it is required is left to the form
        // check.
        val isItemValid = validationResult || item.value.isEmpty()
        val changedItem = InputState(
            itemId = index,
            isValid = isItemValid,
            isMain = isMain,
            errorText = item.validation?.errorMessage?.ifEmpty {
                context.getString(R.string.nameValidationError)
            } ?: context.getString(R.string.nameValidationError)
        )
        if (isMain) {
            validInputStates[index] = changedItem
        } else {
            invalidInputStates[index] = changedItem
        }
        // Form validity is recomputed after the new value is stored, so it reflects this edit.
        uiEvents.value = BuchungsParameterEvent.InputChanged(changedItem, isFormValid())
    }

    override fun onItemInputChanged(index: Int, input: String, item: ParameterInput) {
        item.value = normalizeInput(input, item.validation)
        val isItemValid =
            item.validation?.let { item.value.isEmpty() || isInputValid(item.value, it) } != false

        val changedItem = InputState(
            itemId = index,
            isValid = isItemValid,
            isMain = false,
            errorText = if (isItemValid) "" else item.validation?.errorMessage ?: ""
        )
        uiEvents.value = BuchungsParameterEvent.ItemChanged(changedItem, isFormValid())
        changedInputStates[index] = changedItem
    }

    override fun onContinueClicked() {
        // Values are written back before navigating so the next step reads the current entries.
        applyInputValues()
        events.post(BuchungsParameterNavEvent.Continue)
    }

    override fun loadKundeAndParameter() {
        // Repository values are read synchronously, before the coroutine starts.
        val kundenDaten = weldeRenRepository.getKundenDaten()
        val positions = weldeRenRepository.getParameterPositions()
        val identifikationsParameter =
            weldeRenRepository.getWarenkorb()?.identifikationsParameter
        val reisenderDaten = weldeRenRepository.getReisenderDaten()

        launch(::loadKundeAndParameter.name) {
            // The remote lookup runs on the IO context only when no customer data is cached; if it
            // also yields null, no model and no event are produced.
            val data = kundenDaten ?: withContext(contextProvider.ioContext) {
                kundeUseCases.getKundenInfo()?.toKundenDaten()
            }

            data?.let {
                uiModel = buchungsParameterUiMapper.map(
                    kundenDaten = data,
                    parameterPositions = positions,
                    isKatalog = weldeRenRepository.getKatalogAngebot() != null,
                    identifikationsParameter = identifikationsParameter,
                    reisenderDaten = reisenderDaten
                )

                // The states collected so far are sent with the new model so the view can restore
                // field validity.
                uiEvents.value = BuchungsParameterEvent.ModelChanged(
                    model = uiModel,
                    isFormValid = isFormValid(),
                    validStates = validInputStates,
                    invalidStates = invalidInputStates,
                    changedStates = changedInputStates
                )
            }
        }
    }

    override fun start() {
        // A catalog cluster in the product configuration selects the catalog variant of the screen
        // name.
        val analyticsScreen = if (weldeRenRepository.getProductConfig().hasKatalogCluster()) {
            AnalyticsScreen.KATALOG_ZUSAETZLICHEANGABEN
        } else {
            AnalyticsScreen.ZUSAETZLICHEANGABEN
        }

        analyticsWrapper.trackScreen(analyticsScreen)
    }

    override fun stop() {
        // Guarded because stop can run before loading has produced a model.
        if (::uiModel.isInitialized) applyInputValues()
    }

    override fun onOptionChanged(isSelected: Boolean) {
        uiModel.form.isOptionSelected = isSelected
        if (!isSelected) {
            // Only the item values are cleared; the second group's own value is left unchanged.
            uiModel.form.second?.items?.forEach { it.value = "" }
        }
        uiEvents.value = BuchungsParameterEvent.ModelChanged(
            model = uiModel,
            isFormValid = isFormValid(),
            validStates = validInputStates,
            invalidStates = invalidInputStates,
            changedStates = changedInputStates
        )
    }
}
