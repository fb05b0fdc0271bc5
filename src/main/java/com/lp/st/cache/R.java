package com.lp.st.cache;

public final class R {
    private R() {
    }
}
