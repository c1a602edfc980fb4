// Stand-in for Facebook Audience Network's AdSettings: every ad served here is a test ad, so a test device needs no registration.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
