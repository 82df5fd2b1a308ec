/*
 * Carries the recipient address, subject and body that MessageUtils.sendMsg mails.
 */
package com.fenlenex.message.vo;

import lombok.Data;

@Data
public class MessageSend {

    private String account;

    private String subject;

    private String content;
}
