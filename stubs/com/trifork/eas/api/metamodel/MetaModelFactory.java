// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

public interface MetaModelFactory {
	void expandClassPath(String path);
	WebApplication createWebApplication();
	ServletComponent createServletComponent();
	ServletMapping createServletMapping();
	SecurityConstraint createSecurityConstraint();
	WebResourceCollection createWebResourceCollection();
	AuthConstraint createAuthConstraint();
	SecurityRole createSecurityRole();
}
