/*
 * Answers two network questions from static calls: whether the active network reports itself
 * connected, asked of the ConnectivityManager of the application that AppManager holds, and which
 * local IP address the device has, found by walking the Java network interfaces. The two methods
 * share no state and can be called in any order.
 */
package com.lp.st.base.utils.blankj;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lp.st.base.base.AppManager;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Whether the active network is connected (not whether the internet is reachable).
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        // The service is looked up on the application context on each call, so nothing is cached
        // between calls.
        ConnectivityManager cm = (ConnectivityManager) AppManager.getsApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * First non-loopback address of an interface that is up; IPv4 when useIPv4, else IPv6
     * (without the zone suffix). "" when none is found.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis != null && nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                // Down and loopback interfaces are skipped before their addresses are read.
                if (!ni.isUp() || ni.isLoopback()) continue;
                Enumeration<InetAddress> addresses = ni.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    // This catches loopback addresses listed on an interface that passed the check
                    // above.
                    if (inetAddress.isLoopbackAddress()) continue;
                    String hostAddress = inetAddress.getHostAddress();
                    if (hostAddress == null) continue;
                    if (useIPv4 && inetAddress instanceof Inet4Address) {
                        return hostAddress;
                    }
                    if (!useIPv4 && inetAddress instanceof Inet6Address) {
                        // IPv6 text can carry a zone after '%', so fe80::1%wlan0 becomes FE80::1.
                        // The hex digits are then upper-cased.
                        int index = hostAddress.indexOf('%');
                        return index < 0 ? hostAddress.toUpperCase() : hostAddress.substring(0, index).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            // A failure such as a SocketException from listing or querying interfaces ends the
            // whole search and falls through to the empty result.
            e.printStackTrace();
        }
        return "";
    }
}
