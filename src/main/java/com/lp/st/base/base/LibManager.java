/*
 * Contract for a component that initialises itself from the Application instance.
 */
package com.lp.st.base.base;

import android.app.Application;

public interface LibManager {
    void init(Application application);
}
