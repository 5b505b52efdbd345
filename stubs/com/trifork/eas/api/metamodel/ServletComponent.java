// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

import java.util.Map;

public interface ServletComponent extends Namespace {
	void setClassname(String name);
	void setInitParameters(Map parameters);
	void setJ2EEContainer(String container);
	void setLoadOnStartup(boolean load);
	void setRunAsIdentity(String identity);
	void setSecurityRoleMap(Map roles);
	void setStartupSeq(int seq);
}
