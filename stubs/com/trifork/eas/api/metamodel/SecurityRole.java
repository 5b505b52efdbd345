// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

public interface SecurityRole extends ModelElement {
	void setPrincipalClass(String name);
	void setPrincipalNames(String[] names);
}
