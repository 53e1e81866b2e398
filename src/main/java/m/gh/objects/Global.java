/*
 * Shared font size that detail pages read and their seek bars overwrite.
 */
package m.gh.objects;

public class Global {
	public static int textSize = 16;	
}
