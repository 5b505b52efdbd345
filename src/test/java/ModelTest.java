import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.trifork.eas.api.metamodel.MetaModelFactory;
import com.trifork.eas.api.metamodel.Namespace;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Loads the model through the stand-in server's factory.
 */
public class ModelTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own factory, and the class
	 * path below holds only that test's one load.
	 */
	MetaModelFactory factory = Server.create(MetaModelFactory.class);

	/** The application holds its elements, each owned by the namespace that lists it. */
	@Test
	public void loadBuildsTheApplication() throws Exception {
		Namespace app = new Model(factory).load();
		assertEquals(Arrays.asList("WEB-INF/classes"), Server.property(factory, "classPath"));
		assertEquals("/mejb", Server.property(app, "contextRoot"));
		List<?> elements = (List<?>) Server.property(app, "modelElements");
		Object constraint = elements.get(2);
		List<?> children = (List<?>) Server.property(constraint, "modelElements");
		// Arrays set on elements are kept as lists, so the patterns compare equal to a list.
		assertEquals(Arrays.asList("/"), Server.property(children.get(0), "urlPatterns"));
		List<?> roles = (List<?>) Server.property(children.get(1), "securityRoles");
		// The auth constraint must refer to the same role object listed at index 3, not an equal
		// copy.
		assertSame(elements.get(3), roles.get(0));
		for (Object element : elements)
			assertSame(app, Server.property(element, "owner"));
		for (Object child : children)
			assertSame(constraint, Server.property(child, "owner"));
	}

	/** Each load gives a new application, whose maps are distinct instances. */
	@Test
	public void loadsAreDistinct() throws Exception {
		Model model = new Model(factory);
		Namespace app = model.load();
		assertNotSame(app, model.load());
		assertNotSame(Server.property(app, "errorCodePageMap"), Server.property(app, "mimeMap"));
	}
}
