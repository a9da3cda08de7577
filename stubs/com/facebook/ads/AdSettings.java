// Stand-in for Facebook Audience Network's settings: keeps the test devices.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    public static final Set<String> testDevices = new HashSet<String>();

    public static void addTestDevice(String deviceId) { testDevices.add(deviceId); }
}
