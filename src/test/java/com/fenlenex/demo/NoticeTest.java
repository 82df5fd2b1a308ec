/*
 * Each test boots the demo app with a notice state and account and passes "1", so the fallback
 * runs once. It then checks GreenMail for mail and the captured console for the error line. The
 * context closes right after startup while the notice may still be queued, so the checks wait on
 * GreenMail with a timeout.
 */
package com.fenlenex.demo;

import static org.assertj.core.api.Assertions.assertThat;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Starts DemoApplication as a host service, so the auto-configuration registers the aspect, with
 * GreenMail as the SMTP server.
 */
@ExtendWith(OutputCaptureExtension.class)
class NoticeTest {

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    static {
        // The mail session comes from system properties, so these must be set before any start.
        System.setProperty("mail.smtp.host", "localhost");
        System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
    }

    private void run(String state, String account){
        SpringApplication.run(DemoApplication.class, "--spring.application.name=app-order",
                "--com.fenlenex.notice.state=" + state, "--com.fenlenex.notice.account=" + account, "1").close();
    }

    @Test
    void fallbackCallIsLoggedAndMailed(CapturedOutput output) throws Exception {
        run("true", "ops@example.com");
        assertThat(greenMail.waitForIncomingEmail(5000, 1)).isTrue();
        MimeMessage message = greenMail.getReceivedMessages()[0];
        assertThat(message.getAllRecipients()[0]).hasToString("ops@example.com");
        // The subject is the text after the first hyphen of "app-order", that is "order", joined
        // to the method name by "*".
        assertThat(message.getSubject()).isEqualTo("order*getUser");
        assertThat(output).containsPattern("ERROR.*pool-.*order\\*getUser断路器异常");
    }

    @Test
    void nothingIsMailedWithStateOffOrBlankAccount(CapturedOutput output){
        // Waits so the notice is logged before the next start mutes logging.
        run("false", "ops@example.com");
        // No message within one second is taken to mean nothing was sent.
        assertThat(greenMail.waitForIncomingEmail(1000, 1)).isFalse();
        run("true", " ");
        assertThat(greenMail.waitForIncomingEmail(1000, 1)).isFalse();
        // (?s) lets .* cross lines, so the error line must appear twice, once per start.
        assertThat(output).containsPattern("(?s)order\\*getUser断路器异常.*order\\*getUser断路器异常");
    }
}
