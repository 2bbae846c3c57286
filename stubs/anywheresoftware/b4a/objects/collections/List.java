// Stand-in for the Basic4Android runtime's List: a wrapper of a java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private java.util.List<Object> list;

	public void Initialize() {
		list = new ArrayList<Object>();
	}

	public void Add(Object item) {
		list.add(item);
	}

	public int getSize() {
		return list.size();
	}

	public Object Get(int index) {
		return list.get(index);
	}

	@SuppressWarnings("unchecked")
	public void setObject(java.util.List<?> list) {
		this.list = (java.util.List<Object>) list;
	}

	public java.util.List<Object> getObject() {
		return list;
	}
}
