package com.app.lukkoapp.play.lockscre;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a plain-text mail through an SMTP server with the account given to the constructor. The
 * server is a setting: the system properties mail.smtp.host and mail.smtp.port, by default
 * Gmail's smtp.gmail.com on port 465, which is spoken over SSL; other ports upgrade with
 * STARTTLS when the server offers it.
 */
public class GMailSender extends Authenticator {

    private String user;
    private String password;
    private Session session;

    public GMailSender(String user, String password) {
        this.user = user;
        this.password = password;
        String port = System.getProperty("mail.smtp.port", "465");
        Properties props = new Properties();
        props.setProperty("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"));
        props.setProperty("mail.smtp.port", port);
        props.setProperty("mail.smtp.auth", "true");
        props.setProperty("mail.smtp.ssl.enable", String.valueOf(port.equals("465")));
        props.setProperty("mail.smtp.starttls.enable", String.valueOf(!port.equals("465")));
        session = Session.getInstance(props, this);
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(user, password);
    }

    public synchronized void sendMail(String subject, String body, String sender, String recipients) throws Exception {
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sender));
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
        message.setSubject(subject);
        message.setText(body);
        Transport.send(message);
    }
}
