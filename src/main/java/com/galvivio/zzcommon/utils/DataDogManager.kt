/*
 * Sets up Datadog crash reporting, logging and RUM in one call and exposes a shared logger. The
 * dataLogger property is assigned only inside init, so init must run first. Datadog.initialize
 * runs before the Logs and Rum enables so that those features have an initialized core to attach
 * to.
 */
package com.galvivio.zzcommon.utils

import android.app.Application
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.galvivio.zzcommon.R

object DataDogManager {

    /**
     * Reading this before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var dataLogger: Logger
    fun init(context: Application, variant: String) {
        // Initialize the Datadog SDK
        val configuration = Configuration.Builder(
            clientToken = "<DATADOG_CLIENT_TOKEN>",
            env = "release",
            variant = variant,
        ).setCrashReportsEnabled(true).useSite(DatadogSite.US5)
            .build()

        // Consent is granted up front, so data is collected and sent without waiting for a user
        // choice.
        val consent = TrackingConsent.GRANTED

        Datadog.initialize(
            context = context,
            configuration = configuration,
            trackingConsent = consent,
        )

        Logs.enable(
            LogsConfiguration.Builder().build()
        )

        // Logs go to Datadog only, not to logcat. They carry network info and the active RUM and
        // trace context.
        dataLogger = Logger.Builder()
            .setService(context.resources.getString(R.string.data_dog_service))
            .setNetworkInfoEnabled(true)
            .setBundleWithRumEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setLogcatLogsEnabled(false)
            .build()

        val applicationId = "<DATADOG_RUM_APPLICATION_ID>"
        // Every session is sampled at 100% and telemetry at 20%. Frustration tracking is off, and
        // tasks over 200 ms are reported as long tasks.
        val rumConfiguration = RumConfiguration.Builder(applicationId)
            .trackFrustrations(false)
            .trackUserInteractions()
            .setSessionSampleRate(100.0f)
            .setTelemetrySampleRate(20.0f)
            .disableUserInteractionTracking()
            .trackLongTasks(200)
            .build()


        Rum.enable(rumConfiguration)
    }

}
