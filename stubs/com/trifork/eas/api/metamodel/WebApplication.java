// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

import java.util.Map;

public interface WebApplication extends Namespace {
	void setURI(String uri);
	void setApplicationRootDir(String dir);
	void setAuthMethod(String method);
	void setContextParams(Parameter[] params);
	void setContextRoot(String root);
	void setDeployedAppName(String name);
	void setDisplayName(String name);
	void setDistributable(boolean distributable);
	void setEndpointNames(String[] names);
	void setErrorCodePageMap(Map pages);
	void setExceptionPageMap(Map pages);
	void setFilterMappings(FilterMapping[] mappings);
	void setFormErrorPage(String page);
	void setFormLoginPage(String page);
	void setInplaceDeployed(boolean inplace);
	void setLargeIcon(String icon);
	void setListenerClasses(Class[] classes);
	void setLocaleEncodingMap(Map encodings);
	void setMimeMap(Map types);
	void setPersistentSessions(boolean persistent);
	void setRealmName(String name);
	void setRepositoryDir(String dir);
	void setSecurityRealm(String realm);
	void setSessionTimeout(int minutes);
	void setSmallIcon(String icon);
	void setSpecVersion(String version);
	void setTagLibLoader(TagLibLoader loader);
	void setTagLibMap(Map tagLibs);
	void setWelcomeFiles(String[] files);

	interface TagLibLoader {
	}
}
