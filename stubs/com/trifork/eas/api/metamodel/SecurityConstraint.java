// Stands in for the application server's API.
package com.trifork.eas.api.metamodel;

public interface SecurityConstraint extends Namespace {
	void setDisplayName(String name);
	void setTransportGuarantee(String guarantee);
}
