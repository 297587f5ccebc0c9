/*
 * Builds and sends one SMTP message from a MessageData. The constructor binds a Session to a mail
 * host, and each send call on the instance reuses that session. send sets the sender, the
 * recipients, the subject and the body. When attachments are given, the body becomes a multipart
 * with the text first and one part per file. The finished message goes to Transport.
 */
package com.torvivex.util.mail;

import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MailSender {
    private Session session;

    /**
     * The system properties serve as defaults here, so other mail settings still apply while
     * mail.smtp.host is set for this instance only.
     */
    public MailSender(String mailhost) {
        //Get system properties
        Properties props = new Properties(System.getProperties());

        //Setup Mail server
        props.put("mail.smtp.host", mailhost);

        //Get session
        session = Session.getInstance(props, null);
    }

    public void send(MessageData msgData) throws MessagingException {

        //Define message
        Message msg = new MimeMessage(session);

        //set fromAddress
        if (msgData.getFrom() != null){
            msg.setFrom(new InternetAddress(msgData.getFrom()));
        }   else{
            // With no sender given, JavaMail derives a local address from the session properties.
            msg.setFrom();
        }


        //Set recepients
        if (msgData.getTo() != null){
            // Each recipient kind is set only when its array is non-null, so an absent list leaves
            // that header unset.
            msg.setRecipients(Message.RecipientType.TO,createInternetAddress(msgData.getTo()));
        }

        if (msgData.getCc() != null){
            msg.setRecipients(Message.RecipientType.CC,createInternetAddress(msgData.getCc()));
        }

        if (msgData.getBcc() != null){
            msg.setRecipients(Message.RecipientType.BCC,createInternetAddress(msgData.getBcc()));
        }

        //set Subject
        msg.setSubject(msgData.getSubject());

        //check if any files are to be attached
        if (msgData.getAttachedFiles() != null ){
            // The text goes in as the first part so that it comes before every attachment.
            Multipart mp = new MimeMultipart();

            //set the message
            MimeBodyPart textPart = new MimeBodyPart();
            textPart.setText(msgData.getMsgText());
            mp.addBodyPart(textPart);

            //attach the files to the message
            attachfiles(mp,msgData.getAttachedFiles());

            //Add parts to message
            msg.setContent(mp);
        }   else{
            msg.setText(msgData.getMsgText());
        }


        msg.setSentDate(new Date());

        //send the message
        Transport.send(msg);

    }

    /**
     * Each path becomes its own part, named by the file's last path element, so /tmp/report.pdf is
     * attached as report.pdf.
     */
    private void attachfiles(Multipart mp, String[] attachedFiles) throws MessagingException {

        for (int i = 0; i < attachedFiles.length; i++) {

            //Define message part
            MimeBodyPart mbp = new MimeBodyPart();

            //get the file and attach to message
            FileDataSource fds = new FileDataSource(attachedFiles[i]);
            mbp.setDataHandler(new DataHandler(fds));
            mbp.setFileName(fds.getName());

            //Add this part to multi part
            mp.addBodyPart(mbp);
        }

    }


    /**
     * Maps the addresses one to one, and an empty array yields an empty result. A malformed
     * address throws before anything is sent.
     */
    private InternetAddress[] createInternetAddress(String[] address) throws MessagingException {
        InternetAddress[] internetAdd = new InternetAddress[address.length];

        for (int i = 0; i < address.length; i++) {
           internetAdd[i] = new InternetAddress(address[i]);
        }

        return internetAdd;
    }
}
