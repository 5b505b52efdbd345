// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

public interface ServletMapping extends ModelElement {
	void setURLPattern(String pattern);
}
