// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

public interface ModelDump {
	Namespace load() throws Exception;
}
