// Stand-in for the Adobe AIR runtime's native function, which ActionScript's
// ExtensionContext.call reaches by the name that FREContext.getFunctions gives it.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
