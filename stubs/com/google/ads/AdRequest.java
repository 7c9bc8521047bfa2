// Stand-in for the old AdMob SDK's ad request: keeps the test devices added to it. An ad service:
// nothing here is fetched.
package com.google.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	private final Set<String> testDevices = new LinkedHashSet<String>();

	public AdRequest addTestDevice(String testDevice) {
		testDevices.add(testDevice);
		return this;
	}

	public Set<String> getTestDevices() {
		return testDevices;
	}
}
