// Stand-in for the Adobe AIR runtime's extension entry point: the runtime calls initialize, then
// createContext for each ExtensionContext that ActionScript makes, and dispose at the end.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
