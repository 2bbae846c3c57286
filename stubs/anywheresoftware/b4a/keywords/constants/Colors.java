// Stand-in for the Basic4Android runtime's Colors constants.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Green = Color.GREEN;
	public static final int Magenta = Color.MAGENTA;
	public static final int White = Color.WHITE;
	public static final int Red = Color.RED;
}
