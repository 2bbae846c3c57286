// Stand-in for the Basic4Android runtime's B4AMenuItem: one menu item that the activity adds.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
