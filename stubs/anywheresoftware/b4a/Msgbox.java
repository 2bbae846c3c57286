// Stand-in for the Basic4Android runtime's Msgbox: the message boxes an activity shows.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/** Closes the open message boxes; this app opens none, so there is nothing to close. */
	public static void dismiss(boolean closeAll) {
	}
}
