/*
 * Turns a tapped push into a screen launch: onCreate copies the launching intent's extras into a
 * map, registers an observer on the view model's screenState, hands the map to trackAnalytics and
 * then finishes. The observer maps the first NavigationAction it receives to one launcher (main,
 * contextual, consent, QuameZa or a URL), then clears the pending value and removes itself. The
 * launchers read this activity's own intent, so they use the push extras that started it.
 */
package db.vendo.android.vendigator.view.push

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.main.contextual.ContextualActivity
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import logging.AppLogger
import app.navigation2.NavigationAction
import app.navigation2.PushViewModel
import app.navigation2.TripDetailsContract
import app.support2.NetworkUtils
import java.util.UUID

class PushIntentDispatcherActivity : InjectablePushActivity() {
    val viewModel: TripDetailsContract by viewModels<PushViewModel>()

    private fun startMainIfNoTasks() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // An empty task list means no other part of the app is running; only then is MainActivity
        // started in a new task, otherwise nothing is launched here.
        if (activityManager.appTasks.size == 0) {
            startMainActivity(newTask = true, clearTask = false, extras = null)
        }
    }

    private fun startSegmentActivity(connectionSectionNumberForKci: Int) {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The section number is written into this activity's intent first, so the intent.extras
        // passed to MainActivity below, and the intent handed to ContextualActivity, both carry
        // it.
        intent.putExtra("extra_verbindungsabschnittsnummer", connectionSectionNumberForKci)
        if (activityManager.appTasks.size != 0) {
            // Any null along this chain gives a null name, which never equals MainActivity's name,
            // so that case opens the contextual screen.
            val topActivity = activityManager.appTasks[0]?.taskInfo?.topActivity?.className
            if (topActivity == MainActivity::class.java.name) {
                startMainActivity(newTask = false, clearTask = true, extras = intent.extras, connectionSectionNumberForKci = connectionSectionNumberForKci)
            } else {
                startContextualActivity(connectionSectionNumberForKci)
            }
        } else {
            startMainActivity(newTask = false, clearTask = true, extras = intent.extras, connectionSectionNumberForKci = connectionSectionNumberForKci)
        }
    }

    private fun startContextualActivity(connectionSectionNumberForKci: Int) {
        startActivity(
            ContextualActivity.createIntent(
                this,
                intent,
                connectionSectionNumberForKci
            )
        )
    }

    private fun startMainActivity(
        newTask: Boolean,
        clearTask: Boolean,
        extras: Bundle?,
        connectionSectionNumberForKci: Int = -1
    ) {
        startActivity(MainActivity.createIntent(this, extras, clearTask, newTask, connectionSectionNumberForKci))
    }

    private fun startQuameZa(rkUuid: UUID) {
        startActivity(
            QuameZaIntents.createReiseketteIntent(
                this,
                rkUuid,
                callContext = StornoMode.PUSH,
            ),
        )
    }

    private fun startReisePlan(lornenoId: String, forceSync: Boolean, verbindungsAbschnittsNummerForKci: Int?) {
        startActivity(
            QuameZaIntents.createLornenoIntent(
                this,
                StornoMode.PUSH,
                lornenoId,
                ticketTabToOpen = TicketDetailsTab.REISEPLAN,
                fromNotification = false,
                forceSync = forceSync,
                verbindungsAbschnittsNummerForKci = verbindungsAbschnittsNummerForKci,
            ),
        )
    }

    private fun startConsentActivity() {
        // The copy's flags are assigned rather than added, so any flags from the push intent are
        // replaced by CLEAR_TASK and NEW_TASK; the activity's own intent stays unchanged.
        startActivity(PushTargetIntents.createConsentIntent(this, true, Intent(intent).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent == null) {
            AppLogger.w("Received push without intent!")
            finish()
        }

        // Each extra is read with getString, so a non-string value is stored as null under its
        // key; with no extras the map is empty.
        val data = buildMap<String, Any?> {
            val extras = intent.extras
            extras?.keySet()?.forEach {
                put(it, extras.getString(it))
            }
        }

        // observeForever takes no lifecycle owner, so this observer can still receive a value
        // after finish() below has been called.
        viewModel.screenState.observeForever(object : Observer<NavigationAction> {
            override fun onChanged(value: NavigationAction) {
                when (value) {
                    NavigationAction.StartAppIfNotRunning.INSTANCE -> startMainIfNoTasks()
                    NavigationAction.StartConsentLayer.INSTANCE -> startConsentActivity()
                    is NavigationAction.StartRelevanteReise -> startSegmentActivity(
                        value.connectionSectionNumberForKci,
                    )
                    is NavigationAction.StartQuameZaWithDalreNex -> startQuameZa(
                        value.rkUuid,
                    )
                    is NavigationAction.StartQuameZaWithLorneno -> startReisePlan(
                        value.lornenoId,
                        value.isForceSync,
                        value.connectionSectionNumberForKci,
                    )
                    is NavigationAction.OpenUrl -> NetworkUtils.openUrl(
                        this@PushIntentDispatcherActivity,
                        value.link,
                    )
                }
                // Runs after every branch, so whichever action arrives, the observer handles only
                // that one before unregistering.
                viewModel.screenState.clearPending()
                viewModel.screenState.removeObserver(this)
            }
        })
        // The analytics call is made after the observer is registered and before the activity
        // finishes.
        viewModel.trackAnalytics(data)
        // The activity is only here to dispatch.
        finish()
    }
}
