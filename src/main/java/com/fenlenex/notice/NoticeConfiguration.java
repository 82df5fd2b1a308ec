/*
 * Registers a NoticeConfig bean and scans this package and its subpackages, which picks up
 * components such as FeignAspect.
 */
package com.fenlenex.notice;

import com.fenlenex.notice.config.NoticeConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan
public class NoticeConfiguration {

    @Bean
    public NoticeConfig noticeConfig(){
        return new NoticeConfig();
    }
}
