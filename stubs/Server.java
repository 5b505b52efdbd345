// Stands in for the application server: it creates the factory, loads the model and prints it.
import com.trifork.eas.api.metamodel.MetaModelFactory;

import java.beans.Introspector;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The factory and each element it creates are proxies that keep every value set on them under the
 * property's name, arrays as lists; the factory keeps the class path in order.
 */
public class Server implements InvocationHandler {
	Map<String, Object> properties = new LinkedHashMap<String, Object>();
	List<Object> classPath = new ArrayList<Object>();

	static <T> T create(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new Server()));
	}

	/** Reads a property of a proxy that create made. */
	static Object property(Object proxy, String name) {
		Server server = (Server) Proxy.getInvocationHandler(proxy);
		return name.equals("classPath") ? server.classPath : server.properties.get(name);
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("equals"))
			return proxy == args[0];
		if (name.equals("hashCode"))
			return System.identityHashCode(proxy);
		if (name.equals("toString")) {
			Map<String, Object> shown = new LinkedHashMap<String, Object>(properties);
			shown.keySet().removeAll(Arrays.asList("owner", "modelElements"));
			return proxy.getClass().getInterfaces()[0].getSimpleName() + " " + shown;
		}
		if (name.startsWith("create"))
			return create(method.getReturnType());
		Object value = args[0] instanceof Object[] ? Arrays.asList((Object[]) args[0]) : args[0];
		if (name.equals("expandClassPath"))
			classPath.add(value);
		else
			properties.put(Introspector.decapitalize(name.substring(3)), value);
		return null;
	}

	public static void main(String[] args) throws Exception {
		MetaModelFactory factory = create(MetaModelFactory.class);
		print(new Model(factory).load(), "");
		System.out.println(property(factory, "classPath"));
	}

	/** Prints an element on one line and its children below it, indented. */
	static void print(Object element, String indent) {
		System.out.println(indent + element);
		List<?> children = (List<?>) property(element, "modelElements");
		if (children != null)
			for (Object child : children)
				print(child, indent + "\t");
	}
}
