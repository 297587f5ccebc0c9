/*
 * Sends mail through MailSender to an in-process GreenMail SMTP server and inspects what arrives.
 * The server starts once for the class on a free loopback port, and that port and a default sender
 * are given to the mail code through the mail.smtp.port and mail.from system properties. Mailboxes
 * are purged before each test so the received list holds only that test's mail. The tests cover
 * recipients, attachments, the default sender, the host kept by each instance and address
 * checking.
 */
package com.torvivex.util.mail;

import static org.junit.Assert.*;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MailSenderTest {

	private static GreenMail greenMail;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startSmtpServer() throws Exception {
		int port;
		// Binding a socket to port 0 makes the operating system pick a free port; the try block
		// closes it at once so GreenMail can bind the same port.
		try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		// The tests hand MailSender only a host name, so these properties are expected to supply
		// the port and the sender used when none is set.
		System.setProperty("mail.smtp.port", String.valueOf(port));
		System.setProperty("mail.from", "robot@localhost");
		greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		greenMail.start();
	}

	@AfterClass
	public static void stopSmtpServer() {
		greenMail.stop();
	}

	@Before
	public void emptyMailboxes() throws Exception {
		greenMail.purgeEmailFromAllMailboxes();
	}

	@Test
	public void sendsTextAndAttachmentToEveryRecipient() throws Exception {
		File file = folder.newFile("report.txt");
		Files.write(file.toPath(), "attached content".getBytes(StandardCharsets.US_ASCII));
		MessageData data = new MessageData();
		data.setFrom("sender@from.test");
		data.setTo(new String[] { "one@to1.test", "two@to2.test" });
		data.setCc(new String[] { "copy@cc.test" });
		data.setBcc(new String[] { "hidden@bcc.test" });
		data.setSubject("Monthly report");
		data.setMsgText("See the file.");
		data.setAttachedFiles(new String[] { file.getPath() });

		new MailSender("localhost").send(data);

		// GreenMail stores one received message per recipient, so two To, one Cc and one Bcc
		// address give four, and each address gets a mailbox.
		assertEquals(4, greenMail.getReceivedMessages().length);
		for (String address : new String[] { "one@to1.test", "two@to2.test", "copy@cc.test", "hidden@bcc.test" }) {
			assertNotNull(address, greenMail.getUserManager().getUserByEmail(address));
		}
		MimeMessage received = greenMail.getReceivedMessages()[0];
		assertEquals(2, received.getRecipients(Message.RecipientType.TO).length);
		assertEquals("copy@cc.test", received.getRecipients(Message.RecipientType.CC)[0].toString());
		assertEquals("sender@from.test", received.getFrom()[0].toString());
		assertEquals("Monthly report", received.getSubject());
		// With an attachment the content is multipart: the text as the first part and the file,
		// named by its base name, as the second.
		MimeMultipart parts = (MimeMultipart) received.getContent();
		assertEquals(2, parts.getCount());
		assertEquals("See the file.", parts.getBodyPart(0).getContent());
		assertEquals("report.txt", parts.getBodyPart(1).getFileName());
		assertEquals("attached content", new String(
			parts.getBodyPart(1).getInputStream().readAllBytes(), StandardCharsets.US_ASCII));
	}

	@Test
	public void sendsPlainTextFromTheDefaultSender() throws Exception {
		MessageData data = new MessageData();
		data.setTo(new String[] { "one@plain.test" });
		data.setSubject("Plain");
		data.setMsgText("Only text.");

		new MailSender("localhost").send(data);

		MimeMessage received = greenMail.getReceivedMessages()[0];
		// With no from set, the sender comes from the mail.from property, and text-only mail
		// arrives as a plain string rather than as multipart.
		assertEquals("robot@localhost", received.getFrom()[0].toString());
		assertEquals("Only text.", received.getContent());
	}

	@Test
	public void eachSenderKeepsItsOwnHost() throws Exception {
		MailSender local = new MailSender("localhost");
		// Making a second sender for another host must not change where the first sends, so the
		// first still reaches the local server.
		new MailSender("mail.invalid");
		MessageData data = new MessageData();
		data.setTo(new String[] { "one@host.test" });
		data.setMsgText("To the first host.");

		local.send(data);

		assertEquals(1, greenMail.getReceivedMessages().length);
	}

	@Test(expected = MessagingException.class)
	public void invalidAddressIsRefused() throws Exception {
		MessageData data = new MessageData();
		// A malformed address is expected to make send throw MessagingException.
		data.setTo(new String[] { "not an address@@" });
		data.setMsgText("never sent");
		new MailSender("localhost").send(data);
	}
}
