package com.fenlenex.notice.config;

import com.fenlenex.domain.SysNotice;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * Binds properties under com.fenlenex.notice onto the fields inherited from SysNotice.
 */
@Data
@EnableConfigurationProperties
@ConfigurationProperties(prefix = "com.fenlenex.notice")
public class NoticeConfig extends SysNotice {


}
