// Stand-in for the Basic4Android runtime's Map: a wrapper of a Map.MyMap.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map {
	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	private MyMap map;

	public void Initialize() {
		map = new MyMap();
	}

	/** The value of the key, or null. */
	public Object Get(Object key) {
		return map.get(key);
	}

	public void setObject(MyMap map) {
		this.map = map;
	}
}
