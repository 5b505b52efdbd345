// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

public interface AuthConstraint extends ModelElement {
	void setSecurityRoles(SecurityRole[] roles);
}
