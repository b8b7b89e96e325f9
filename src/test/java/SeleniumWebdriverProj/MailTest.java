package SeleniumWebdriverProj;

import static SeleniumWebdriverProj.Project.step;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ui.util.EmailSend;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.junit.Test;
import org.subethamail.smtp.server.SMTPServer;
import org.subethamail.wiser.Wiser;
import org.subethamail.wiser.WiserMessage;

/**
 * The report mailed after a run, to an SMTP server on 127.0.0.1:25; this test's JVM resolves the
 * code's mail host there (src/test/resources/mail.hosts).
 */
public class MailTest {

	@Test
	public void theReportIsMailedFromEmailFromToEachEmailTo() throws Exception {
		Wiser smtp = Wiser.create(SMTPServer.port(25).bindAddress(InetAddress.getByName("127.0.0.1")));
		smtp.start();
		try {
			new Project("mail").config("EmailSendOpt", "yes").config("EmailTo", "qa@example.com,lead@example.com")
					.config("EmailFrom", "robot@example.com")
					.script("main.xls", step("arithmetic", "20,22", "add:answer"), step("verify", "#answer;equals;42")).run();
			// The mail goes out on this call, after run has written the report it attaches.
			EmailSend.sendEmail();
			List<String> receivers = new ArrayList<String>();
			for (WiserMessage m : smtp.getMessages()) {
				receivers.add(m.getEnvelopeReceiver());
				assertEquals("robot@example.com", m.getEnvelopeSender());
			}
			assertEquals(asList("qa@example.com", "lead@example.com"), receivers);
			MimeMessage mail = new MimeMessage(Session.getInstance(new Properties()),
					new ByteArrayInputStream(smtp.getMessages().get(0).getData()));
			assertTrue(mail.getSubject().startsWith("Auto generated Test Report on"));
			Multipart parts = (Multipart) mail.getContent();
			assertEquals("Report.html", parts.getBodyPart(0).getFileName());
			String body = (String) parts.getBodyPart(1).getContent();
			assertTrue(body, body.startsWith("Hi All,") && body.contains("#answer;equals;42")
					&& body.contains("Passed: 2, Failed: 0"));
		} finally {
			// Stopping in finally frees port 25 even when an assertion fails.
			smtp.stop();
		}
	}
}
