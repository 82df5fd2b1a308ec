/*
 * Spring bean holding spring.application.name; with no default given, startup fails when that
 * property is missing.
 */
package com.fenlenex.notice.config;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Data
@Component
public class ServerName {

    @Value("${spring.application.name}")
    private String name;
}
