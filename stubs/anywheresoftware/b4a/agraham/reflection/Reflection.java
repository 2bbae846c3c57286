// Stand-in for the Reflection library for Basic4Android: calls methods of Target by name. Type
// names are class names ("java.lang.String", "[J" for long[]), "java.lang.int" and the like for
// primitives.
package anywheresoftware.b4a.agraham.reflection;

import java.util.HashMap;

import anywheresoftware.b4a.BA;

public class Reflection {
	private static final HashMap<String, Class<?>> primitives = new HashMap<String, Class<?>>();
	static {
		for (Class<?> c : new Class<?>[] { boolean.class, byte.class, char.class, short.class, int.class, long.class,
				float.class, double.class })
			primitives.put("java.lang." + c.getName(), c);
	}
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return RunMethod4(method, new Object[] { arg }, new String[] { type });
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = primitives.get(types[i]);
			if (classes[i] == null)
				classes[i] = Class.forName(types[i]);
		}
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}
}
