/*
 * Builds a fixed, in-memory description of one web application through the supplied factory and
 * hands it out through the ModelDump interface. load runs build, which creates the application,
 * one servlet, its URL mapping, a security constraint and an admin role, then links them through
 * owners and child arrays. The resource collection and auth constraint hang under the constraint
 * rather than directly under the application. Every call to load builds a new graph and overwrites
 * the fields, so only the latest graph stays reachable from this object.
 */
import com.trifork.eas.api.metamodel.AuthConstraint;
import com.trifork.eas.api.metamodel.FilterMapping;
import com.trifork.eas.api.metamodel.MetaModelFactory;
import com.trifork.eas.api.metamodel.ModelDump;
import com.trifork.eas.api.metamodel.ModelElement;
import com.trifork.eas.api.metamodel.Namespace;
import com.trifork.eas.api.metamodel.Parameter;
import com.trifork.eas.api.metamodel.SecurityConstraint;
import com.trifork.eas.api.metamodel.SecurityRole;
import com.trifork.eas.api.metamodel.ServletComponent;
import com.trifork.eas.api.metamodel.ServletMapping;
import com.trifork.eas.api.metamodel.WebApplication;
import com.trifork.eas.api.metamodel.WebResourceCollection;

import java.util.HashMap;

public class Model implements ModelDump {
	/**
	 * Scratch reference that is reassigned to a new HashMap before each setter call, so no two
	 * elements share one map instance.
	 */
	HashMap tmpMap = null;

	MetaModelFactory factory;
	WebApplication webApp;
	ServletComponent servlet;
	ServletMapping servletMapping;
	SecurityConstraint constraint;
	WebResourceCollection resourceCollection;
	AuthConstraint authConstraint;
	SecurityRole role;
	
	public Model(MetaModelFactory factory) {
		this.factory = factory;
	}

	void build() throws Exception {
		factory.expandClassPath("WEB-INF/classes");

		webApp = factory.createWebApplication();
		webApp.setURI(null);
		webApp.setApplicationRootDir(null);
		webApp.setAuthMethod("BASIC");
		webApp.setContextParams(new Parameter[] {});
		webApp.setContextRoot("/mejb");
		webApp.setDeployedAppName(null);
		webApp.setDescription(null);
		webApp.setDisplayName(null);
		webApp.setDistributable(false);
		webApp.setEndpointNames(new String[] { "JSR77_ENDPOINT" });
		tmpMap = new HashMap();
		webApp.setErrorCodePageMap(tmpMap);
		tmpMap = new HashMap();
		webApp.setExceptionPageMap(tmpMap);
		webApp.setFilterMappings(new FilterMapping[] {});
		webApp.setFormErrorPage(null);
		webApp.setFormLoginPage(null);
		webApp.setInplaceDeployed(false);
		webApp.setLargeIcon(null);
		webApp.setListenerClasses(new Class[] {});
		tmpMap = new HashMap();
		webApp.setLocaleEncodingMap(tmpMap);
		tmpMap = new HashMap();
		webApp.setMimeMap(tmpMap);
		webApp.setName(null);
		webApp.setOwner(null);
		webApp.setPersistentSessions(false);
		webApp.setRealmName(null);
		webApp.setRepositoryDir(null);
		webApp.setSecurityRealm(null);
		webApp.setSessionTimeout(60);
		webApp.setSmallIcon(null);
		webApp.setSpecVersion("2.3");
		// Loads the tag library loader by class name and instantiates it reflectively; a missing
		// class, a missing no-argument constructor or a class that is not a TagLibLoader makes
		// build throw, and load passes that on.
		webApp.setTagLibLoader((WebApplication.TagLibLoader) Class.forName("com.trifork.eas.modelbuilder.DefaultTagLibLoader").newInstance());
		tmpMap = new HashMap();
		webApp.setTagLibMap(tmpMap);
		webApp.setWelcomeFiles(new String[] {});
		
		servlet = factory.createServletComponent();
		servlet.setClassname("com.trifork.eas.management.httpmejb.MEjbServlet");
		servlet.setDescription(null);
		tmpMap = new HashMap();
		servlet.setInitParameters(tmpMap);
		servlet.setJ2EEContainer(null);
		servlet.setLoadOnStartup(false);
		servlet.setModelElements(new ModelElement[] {});
		servlet.setName("mejb");
		servlet.setOwner(webApp);
		servlet.setRunAsIdentity(null);
		tmpMap = new HashMap();
		servlet.setSecurityRoleMap(tmpMap);
		servlet.setStartupSeq(0);
		
		servletMapping = factory.createServletMapping();
		servletMapping.setURLPattern("invoke");
		servletMapping.setDescription(null);
		// Carries the same name as the servlet created above ("mejb"), which is how the mapping
		// points at that servlet.
		servletMapping.setName("mejb");
		servletMapping.setOwner(webApp);
		
		constraint = factory.createSecurityConstraint();
		constraint.setDescription(null);
		constraint.setDisplayName(null);
		constraint.setName(null);
		constraint.setOwner(webApp);
		constraint.setTransportGuarantee("NONE");
		
		resourceCollection = factory.createWebResourceCollection();
		resourceCollection.setDescription(null);
		resourceCollection.setHttpMethods(new String[] {
				"OPTIONS", "GET", "HEAD", "POST", "PUT", "DELETE", "TRACE" });
		resourceCollection.setName("All");
		// Owned by the security constraint, not the web application, giving a three-level tree:
		// application, constraint, then collection.
		resourceCollection.setOwner(constraint);
		resourceCollection.setUrlPatterns(new String[] { "/" });
		
		authConstraint = factory.createAuthConstraint();
		authConstraint.setDescription(null);
		authConstraint.setName(null);
		authConstraint.setOwner(constraint);
		
		// The constraint's own child list; these two elements are reachable from the application
		// only through the constraint.
		constraint.setModelElements(new ModelElement[] { resourceCollection,
				authConstraint });
		
		role = factory.createSecurityRole();
		role.setDescription("The Exampleco administrator role");
		role.setName("admin");
		role.setOwner(webApp);
		role.setPrincipalClass(null);
		role.setPrincipalNames(new String[] { "administrators", "administrator" });
		
		// Top-level children of the application; the resource collection and auth constraint are
		// absent here because they sit under the constraint.
		webApp.setModelElements(new ModelElement[] { servlet, servletMapping,
				constraint, role });

		// Done last because it needs the role object created above; it ties the constraint's auth
		// rule to the single admin role.
		authConstraint.setSecurityRoles(new SecurityRole[] { role });
	}
	
	/**
	 * Returns the application itself as the namespace root, after build has filled in its full
	 * element tree.
	 */
	public Namespace load() throws Exception {
		build();
		return webApp;
	}
}
