package com.fenlenex.demo;

import com.fenlenex.demo.client.hystrix.UserClientHystrix;
import com.fenlenex.notice.config.NoticePoolsManager;

import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * The smallest host service: calls the fallback once for each non-option argument.
 */
@SpringBootApplication
public class DemoApplication {

    public static void main(String[] args){
        SpringApplication.run(DemoApplication.class, args);
        // Lets the JVM exit once the queued notices are done.
        NoticePoolsManager.getInstance().getPools().shutdown();
    }

    @Bean
    public ApplicationRunner callFallback(UserClientHystrix userClientHystrix){
        return args -> args.getNonOptionArgs().forEach(userClientHystrix::getUser);
    }
}
