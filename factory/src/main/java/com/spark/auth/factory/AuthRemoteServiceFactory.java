/*
 * Registers an AuthFacade bean in Spring, whose instance is obtained from RemoteServiceCall using
 * the injection point that requested the bean.
 */
package com.spark.auth.factory;

import com.spark.auth.AuthFacade;
import com.spark.iron.remote.RemoteServiceCall;

import org.springframework.beans.factory.InjectionPoint;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

@Component
public class AuthRemoteServiceFactory {


    @Bean
    public AuthFacade getAuthFacade(InjectionPoint ip){
        return RemoteServiceCall.getInstance(ip);
    }
}
