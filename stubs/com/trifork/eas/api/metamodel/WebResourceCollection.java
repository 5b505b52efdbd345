// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

public interface WebResourceCollection extends ModelElement {
	void setHttpMethods(String[] methods);
	void setUrlPatterns(String[] patterns);
}
