/*
 * montarMensagem builds the MIME message, propriedades turns the server settings into Jakarta Mail
 * session properties, and enviar joins them. Each call gets its own Session and then either writes
 * a temporary file or calls Transport.send. Errors from address parsing, attachment reading or the
 * SMTP exchange reach the caller as MessagingException or IOException.
 */
package mentor.gui.frame.marketing.email;

import com.touchcomp.basementortools.tools.email.Email;

import jakarta.activation.DataHandler;
import jakarta.activation.FileDataSource;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Multipart;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.util.Date;
import java.util.Properties;

/**
 * Sends an e-mail as a MIME message (text or HTML body plus attachments) through the server's
 * SMTP with Jakarta Mail: port 465 with TLS from the start, other ports with STARTTLS when the
 * server offers it; authenticated unless the server is set not to authenticate. When the server is
 * set to generate .eml files, the message is written to a file instead.
 */
class EnvioSmtp {

    static MimeMessage montarMensagem(Email e, Session sessao) throws MessagingException, IOException {
        MimeMessage m = new MimeMessage(sessao);
        m.setSentDate(new Date());
        // The sender address is the server account's e-mail, with the sender name as a UTF-8
        // encoded personal name. An unsupported encoding would surface as an IOException.
        m.setFrom(new InternetAddress(e.getServidor().getEmail(), e.getRemetente(), "UTF-8"));
        for (String d : e.getDestinatarios()) {
            // Each recipient is trimmed before parsing, so surrounding spaces in the list do no
            // harm; every address goes in the To field.
            m.addRecipient(Message.RecipientType.TO, new InternetAddress(d.trim()));
        }
        m.setSubject(e.getAssunto(), "UTF-8");
        Multipart partes = new MimeMultipart();
        MimeBodyPart corpo = new MimeBodyPart();
        // A null body is sent as empty text. The html or plain subtype decides whether the body is
        // text/html or text/plain.
        corpo.setText(e.getCorpoMensagem() != null ? e.getCorpoMensagem() : "", "UTF-8", e.isHtml() ? "html" : "plain");
        partes.addBodyPart(corpo);
        for (File f : e.getAnexos()) {
            MimeBodyPart anexo = new MimeBodyPart();
            // FileDataSource reads the file only when the message is written or sent, so each
            // attachment must still exist at that point. The file name shown to the recipient is
            // the file's own name.
            anexo.setDataHandler(new DataHandler(new FileDataSource(f)));
            anexo.setFileName(f.getName());
            partes.addBodyPart(anexo);
        }
        m.setContent(partes);
        // Updates the message headers from its content before it is written to a file or sent.
        m.saveChanges();
        return m;
    }

    private static Properties propriedades(Email e) throws IOException {
        Email.ServidorEmail s = e.getServidor();
        Properties p = new Properties();
        p.put("mail.smtp.host", s.getServidor());
        p.put("mail.smtp.port", String.valueOf(s.getPorta()));
        p.put("mail.smtp.auth", String.valueOf(!s.isNaoAutenticar()));
        // Timeouts are in milliseconds: 30 seconds to connect and 60 seconds for each read.
        p.put("mail.smtp.connectiontimeout", "30000");
        p.put("mail.smtp.timeout", "60000");
        // This is the host name the client announces in its HELO or EHLO greeting.
        p.put("mail.smtp.localhost", "mentor");
        // Port 465 expects TLS from the start. Any other port begins in plain text and upgrades
        // with STARTTLS when the server offers it.
        if (s.getPorta() == 465) {
            p.put("mail.smtp.ssl.enable", "true");
        } else {
            p.put("mail.smtp.starttls.enable", "true");
        }
        // Only a SOCKS proxy can carry SMTP; an HTTP proxy is not used for e-mail.
        if (e.getProxy() != null && e.getProxy().type() == java.net.Proxy.Type.SOCKS
                && e.getProxy().address() instanceof InetSocketAddress) {
            InetSocketAddress a = (InetSocketAddress) e.getProxy().address();
            p.put("mail.smtp.socks.host", a.getHostString());
            p.put("mail.smtp.socks.port", String.valueOf(a.getPort()));
        }
        if (s.getServerProperties() != null && !s.getServerProperties().trim().isEmpty()) {
            // The server's own property text is loaded after the defaults, so any key it sets
            // overrides them; for example, a line mail.smtp.port=2525 replaces the configured
            // port.
            p.load(new StringReader(s.getServerProperties()));
        }
        // Set after the loaded properties, so the debug flag always follows the server setting.
        p.put("mail.debug", String.valueOf(s.isDebug()));
        return p;
    }

    /**
     * Sends the e-mail; answers the .eml file written instead when the server asks for files.
     */
    File enviar(Email e) throws IOException, MessagingException {
        Email.ServidorEmail s = e.getServidor();
        // Session.getInstance returns a new session each time, so settings from one server never
        // leak into another send.
        Session sessao = Session.getInstance(propriedades(e));
        MimeMessage msg = montarMensagem(e, sessao);
        if (s.isGerarArquivoEml()) {
            // The file goes to the system temporary directory and is not deleted here. The caller
            // gets its location back.
            File f = File.createTempFile("email_", ".eml");
            try (OutputStream o = new FileOutputStream(f)) {
                msg.writeTo(o);
            }
            return f;
        }
        if (s.isNaoAutenticar()) {
            // Without authentication, Transport.send uses only the session properties.
            Transport.send(msg);
        } else {
            // A missing password is sent as an empty string rather than null.
            Transport.send(msg, s.getLogin(), s.getSenha() != null ? s.getSenha() : "");
        }
        // Null tells the caller the message went out over SMTP rather than to a file.
        return null;
    }
}
