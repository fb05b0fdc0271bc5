package com.lp.st.ui.alerter

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the alert currently requested; an [STAlert] clears it (back to null) once that alert has
 * been dismissed, unless a newer one replaced it meanwhile.
 */
public object STAlerter {
    public val alertEventFlow: MutableStateFlow<STAlertEvent?> = MutableStateFlow(null)
}
