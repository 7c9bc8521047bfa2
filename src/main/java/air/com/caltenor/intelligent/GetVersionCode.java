/*
 * Prints a fixed version string to standard output when run.
 */
package air.com.caltenor.intelligent;

public class GetVersionCode {

	
	public static void main(String[] args) {
		System.out.println("0.1.1");
		
	}

}
