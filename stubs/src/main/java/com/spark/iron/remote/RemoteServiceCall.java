package com.spark.iron.remote;

import org.springframework.beans.factory.InjectionPoint;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

/**
 * Stand-in for the maker's in-house framework, which no registry serves: a proxy that calls the
 * service of the injection point's type at {@code <iron.remote.url>/<simple type name>} over
 * Spring's HTTP invoker.
 */
public class RemoteServiceCall {

	@SuppressWarnings("unchecked")
	public static <T> T getInstance(InjectionPoint injectionPoint) {
		Class<?> serviceType = injectionPoint.getDeclaredType();
		HttpInvokerProxyFactoryBean proxyFactory = new HttpInvokerProxyFactoryBean();
		proxyFactory.setServiceInterface(serviceType);
		proxyFactory.setServiceUrl(System.getProperty("iron.remote.url", "http://localhost:8081") + "/" + serviceType.getSimpleName());
		proxyFactory.afterPropertiesSet();
		return (T) proxyFactory.getObject();
	}
}
