// Stand-in for B4X's JavaObject: calls a method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : getObject().getClass().getMethods()) {
			if (!m.getName().equals(name) || m.getParameterCount() != a.length) continue;
			try {
				return m.invoke(getObject(), a);
			} catch (IllegalArgumentException e) {
				// another overload with as many parameters may take these arguments
			}
		}
		throw new NoSuchMethodException(name);
	}
}
