/*
 * Holds parallel static arrays: Cat titles and CatIcon drawable names share indexes, and each
 * category index selects one list of asset HTML page names.
 */
package m.gh.objects;

public class Data {
	
	public static String[] Cat = new String[] {			
		"Beginner Workouts",
		"Advanced Workouts",
	};
	
	public static String[] CatIcon = new String[] {
		"m1",
		"m2",
	};
	
	public static String[] Content1 = new String[] {
		"b0.html",
		"b1.html",
		"b2.html",
		"b3.html",
		"b4.html",
		"b5.html",		
		"b6.html",
		"b7.html",
	};
	
	public static String[] Content2 = new String[] {
		"c0.html",
		"c1.html",
		"c2.html",
		"c3.html",
		"c4.html",
		"c5.html",		
		"c6.html",
		"c7.html",
	};
}
