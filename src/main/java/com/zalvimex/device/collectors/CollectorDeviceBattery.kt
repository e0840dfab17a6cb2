/*
 * Reads the battery state from the system's sticky battery-changed broadcast and returns it as a
 * Battery result tagged "battery", along with the time the read took. The work runs on the IO
 * dispatcher. It gives up after one second, and then collect returns null.
 */
package com.zalvimex.device.collectors

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.zalvimex.device.models.Base
import com.zalvimex.device.models.Battery
import java.lang.System.currentTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CollectorDeviceBattery : CollectorBase {
    @SuppressLint("MissingPermission")
    override suspend fun collect(context: Context): Base? {
        return withContext(Dispatchers.IO) {
            // withTimeoutOrNull returns null on timeout instead of throwing, so callers get the
            // same null as for any result that cannot be collected.
            withTimeoutOrNull(1000L) {
                val overallStartTs = currentTimeMillis()
                val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // A null receiver registers nothing and only returns the last sticky battery
                // intent. If that intent is null, every field below is null.
                val battery = context.registerReceiver(null, intentFilter)
                // A missing int extra falls back to 0, so a 0 here can mean either a reported zero
                // or an absent value.
                val health = battery?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
                val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val plugged = battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
                // This is read through the extras Bundle, so a missing flag gives false rather
                // than null whenever the intent exists.
                val present = battery?.extras?.getBoolean(BatteryManager.EXTRA_PRESENT)
                val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
                val status = battery?.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
                val technology = battery?.extras?.getString(BatteryManager.EXTRA_TECHNOLOGY)
                val temperature = battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                val voltage = battery?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                val output = Battery(health, level, plugged, present, scale, status, technology, temperature, voltage)
                output.fieldName = "battery"
                output.completionTime = currentTimeMillis() - overallStartTs
                output
            }
        }
    }
}
