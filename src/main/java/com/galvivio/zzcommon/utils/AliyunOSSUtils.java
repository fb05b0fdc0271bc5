package com.galvivio.zzcommon.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed IP candidates that DomainUtils.getIPDomainModel offers besides the domains. This build
 * ships no IP list (no request may name a fixed address), so the list is empty.
 */
public final class AliyunOSSUtils {
    private AliyunOSSUtils() {
    }

    public static List<String> getIPList() {
        return new ArrayList<>();
    }
}
