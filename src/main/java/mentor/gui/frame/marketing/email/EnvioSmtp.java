package mentor.gui.frame.marketing.email;

import com.touchcomp.basementortools.tools.email.Email;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Sends an e-mail as a MIME message (text or HTML body plus base64 attachments) through the
 * server's SMTP: port 465 with TLS from the start, other ports with STARTTLS when the server
 * offers it; AUTH LOGIN unless the server is set not to authenticate. When the server is set to
 * generate .eml files, the message is written to a file instead.
 */
class EnvioSmtp {

    private Socket socket;
    private BufferedReader in;
    private OutputStream out;

    static String montarMensagem(Email e) throws IOException {
        String limite = "=_mentor_" + System.nanoTime();
        StringBuilder sb = new StringBuilder();
        sb.append("Date: ").append(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(new Date())).append("\r\n");
        sb.append("From: ").append(cab(e.getRemetente())).append(" <").append(e.getServidor().getEmail()).append(">\r\n");
        sb.append("To: ").append(String.join(", ", e.getDestinatarios())).append("\r\n");
        sb.append("Subject: ").append(cab(e.getAssunto())).append("\r\n");
        sb.append("MIME-Version: 1.0\r\n");
        sb.append("Content-Type: multipart/mixed; boundary=\"").append(limite).append("\"\r\n\r\n");
        sb.append("--").append(limite).append("\r\n");
        sb.append("Content-Type: text/").append(e.isHtml() ? "html" : "plain").append("; charset=UTF-8\r\n");
        sb.append("Content-Transfer-Encoding: base64\r\n\r\n");
        sb.append(base64(e.getCorpoMensagem() != null ? e.getCorpoMensagem().getBytes(StandardCharsets.UTF_8) : new byte[0]));
        for (File f : e.getAnexos()) {
            sb.append("--").append(limite).append("\r\n");
            sb.append("Content-Type: application/octet-stream; name=\"").append(f.getName()).append("\"\r\n");
            sb.append("Content-Transfer-Encoding: base64\r\n");
            sb.append("Content-Disposition: attachment; filename=\"").append(f.getName()).append("\"\r\n\r\n");
            sb.append(base64(Files.readAllBytes(f.toPath())));
        }
        sb.append("--").append(limite).append("--\r\n");
        return sb.toString();
    }

    private static String cab(String s) {
        return s == null ? "" : "=?UTF-8?B?" + Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)) + "?=";
    }

    private static String base64(byte[] b) {
        return Base64.getMimeEncoder(76, "\r\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(b) + "\r\n";
    }

    /**
     * Sends the e-mail; answers the .eml file written instead when the server asks for files.
     */
    File enviar(Email e) throws IOException {
        Email.ServidorEmail s = e.getServidor();
        String msg = montarMensagem(e);
        if (s.isGerarArquivoEml()) {
            File f = File.createTempFile("email_", ".eml");
            try (OutputStream o = new FileOutputStream(f)) {
                o.write(msg.getBytes(StandardCharsets.UTF_8));
            }
            return f;
        }
        try {
            // Only a SOCKS proxy can carry SMTP; an HTTP proxy is not used for e-mail.
            Socket plain = e.getProxy() != null && e.getProxy().type() == java.net.Proxy.Type.SOCKS ? new Socket(e.getProxy()) : new Socket();
            plain.connect(new InetSocketAddress(s.getServidor(), s.getPorta()), 30000);
            plain.setSoTimeout(60000);
            socket = s.getPorta() == 465
                    ? ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(plain, s.getServidor(), s.getPorta(), true) : plain;
            abrir();
            esperar(220);
            String ehlo = comando("EHLO mentor", 250);
            if (!(socket instanceof SSLSocket) && ehlo.contains("STARTTLS")) {
                comando("STARTTLS", 220);
                socket = ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, s.getServidor(), s.getPorta(), true);
                abrir();
                comando("EHLO mentor", 250);
            }
            if (!s.isNaoAutenticar()) {
                comando("AUTH LOGIN", 334);
                comando(Base64.getEncoder().encodeToString(s.getLogin().getBytes(StandardCharsets.UTF_8)), 334);
                comando(Base64.getEncoder().encodeToString((s.getSenha() != null ? s.getSenha() : "").getBytes(StandardCharsets.UTF_8)), 235);
            }
            comando("MAIL FROM:<" + s.getEmail() + ">", 250);
            for (String d : e.getDestinatarios()) {
                comando("RCPT TO:<" + d.trim() + ">", 250);
            }
            comando("DATA", 354);
            // Lines starting with a dot are doubled (SMTP transparency).
            out.write(msg.replace("\r\n.", "\r\n..").getBytes(StandardCharsets.UTF_8));
            comando("\r\n.", 250);
            comando("QUIT", 221);
            return null;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    private void abrir() throws IOException {
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
        out = socket.getOutputStream();
    }

    private String comando(String cmd, int esperado) throws IOException {
        out.write((cmd + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        return esperar(esperado);
    }

    private String esperar(int esperado) throws IOException {
        StringBuilder sb = new StringBuilder();
        String linha;
        do {
            linha = in.readLine();
            if (linha == null) {
                throw new IOException("O servidor de e-mail fechou a conexão.");
            }
            sb.append(linha).append('\n');
        } while (linha.length() > 3 && linha.charAt(3) == '-');
        if (!linha.startsWith(String.valueOf(esperado))) {
            throw new IOException("Resposta do servidor de e-mail: " + sb.toString().trim());
        }
        return sb.toString();
    }
}
