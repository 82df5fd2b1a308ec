/*
 * Builds a plain-text UTF-8 mail from a MessageSend and sends it with Jakarta Mail. Any
 * MessagingException becomes an unchecked IllegalStateException.
 */
package com.fenlenex.message.utils;

import com.fenlenex.message.vo.MessageSend;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

public class MessageUtils {

    /**
     * Mails the message to its account; a null session is made from the mail.* system properties.
     */
    public static void sendMsg(Session session, MessageSend messageSend){
        try {
            MimeMessage message = new MimeMessage(session != null ? session : Session.getInstance(System.getProperties()));
            // A malformed account makes InternetAddress throw AddressException, a
            // MessagingException, so it also surfaces as IllegalStateException.
            message.setRecipient(Message.RecipientType.TO, new InternetAddress(messageSend.getAccount()));
            message.setSubject(messageSend.getSubject(), "UTF-8");
            message.setText(messageSend.getContent(), "UTF-8");
            // Transport.send connects using the session's mail.smtp.* settings for each call.
            Transport.send(message);
        } catch (MessagingException e) {
            throw new IllegalStateException(e);
        }
    }
}
