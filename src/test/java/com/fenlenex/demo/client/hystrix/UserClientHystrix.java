package com.fenlenex.demo.client.hystrix;

import org.springframework.stereotype.Component;

/**
 * A Feign fallback as a host service has one; each call is noticed by FeignAspect.
 */
@Component
public class UserClientHystrix {

    public String getUser(String id){
        return null;
    }
}
