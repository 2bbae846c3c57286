/*
 * Holds one static page number for the whole process; DetectorTest expects it to be 2 after back.
 */
package com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor;

public class cppeanek {
	public static int _page = 0;
}
