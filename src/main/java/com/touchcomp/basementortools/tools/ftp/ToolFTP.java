/*
 * Uploads one file over FTP using a hand-written client on a plain socket. The sequence is: read
 * the greeting, log in, switch to binary, walk or create the target directories, open a passive
 * data connection, send STOR, stream the bytes, then wait for the completion reply. Each instance
 * wraps one control connection's reader and writer. The instance also keeps the last reply line in
 * last, which reply writes and expect and lastLine read, so every check must follow the reply it
 * inspects. Any IOException, including a refused reply, reaches the caller as ExceptionIO naming
 * the address.
 */
package com.touchcomp.basementortools.tools.ftp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

/**
 * Upload of a file to an FTP server (RFC 959, passive mode, binary transfer).
 */
public class ToolFTP {

    /**
     * Milliseconds, used as the connect timeout for both sockets and as the read timeout on the
     * control connection.
     */
    private static final int TIMEOUT = 60000;

    private final BufferedReader in;
    private final Writer out;

    private ToolFTP(Socket control) throws IOException {
        in = new BufferedReader(new InputStreamReader(control.getInputStream(), StandardCharsets.UTF_8));
        out = new OutputStreamWriter(control.getOutputStream(), StandardCharsets.UTF_8);
    }

    /**
     * Sends the file to the server (host or host:port) as caminhoBase/path/nomeArquivo, creating
     * the directories that are missing, logged in with the user and password.
     */
    public static void useFTP(String endereco, String caminhoBase, String path, String nomeArquivo, File arquivo,
            String usuario, String senha) throws ExceptionIO {
        String host = endereco.trim().replaceFirst("^ftp://", "").replaceAll("/.*$", "");
        int port = 21;
        if (host.contains(":")) {
            port = Integer.parseInt(host.substring(host.indexOf(':') + 1));
            host = host.substring(0, host.indexOf(':'));
        }
        try (Socket control = new Socket()) {
            control.connect(new InetSocketAddress(host, port), TIMEOUT);
            control.setSoTimeout(TIMEOUT);
            ToolFTP ftp = new ToolFTP(control);
            ftp.expect(ftp.reply(), 2);
            int r = ftp.command("USER " + usuario);
            // A 3xx reply to USER asks for the password; a 2xx reply means the user is already
            // logged in, and the following expect accepts it.
            if (r / 100 == 3) {
                r = ftp.command("PASS " + (senha == null ? "" : senha));
            }
            ftp.expect(r, 2);
            // Binary mode keeps the file's bytes unchanged on transfer.
            ftp.expect(ftp.command("TYPE I"), 2);
            String dirs = (caminhoBase == null ? "" : caminhoBase) + "/" + (path == null ? "" : path);
            // A path starting with "/" (for example, a null base with a path) is walked from the
            // server root; otherwise it is walked from the login directory.
            if (dirs.startsWith("/")) {
                ftp.expect(ftp.command("CWD /"), 2);
            }
            for (String d : dirs.split("/+")) {
                // Each segment is entered if possible; otherwise it is created and entered. The
                // MKD result is not checked, and only the second CWD decides success.
                if (!d.isEmpty() && ftp.command("CWD " + d) / 100 != 2) {
                    ftp.command("MKD " + d);
                    ftp.expect(ftp.command("CWD " + d), 2);
                }
            }
            ftp.send("PASV");
            // The reply text holds the six comma-separated numbers of the passive address.
            String pasv = ftp.lastLine(ftp.expect(ftp.reply(), 2));
            Matcher m = Pattern.compile("(\\d+),(\\d+),(\\d+),(\\d+),(\\d+),(\\d+)").matcher(pasv);
            if (!m.find()) {
                throw new IOException("Resposta PASV invalida: " + pasv);
            }
            // The last two numbers are the port's high and low bytes. For example, 19,137 gives
            // 19*256+137 = 5001. The address in the reply is not used: the data socket goes to the
            // same host as the control socket.
            int dataPort = Integer.parseInt(m.group(5)) * 256 + Integer.parseInt(m.group(6));
            try (Socket data = new Socket()) {
                data.connect(new InetSocketAddress(host, dataPort), TIMEOUT);
                // The data connection is opened before STOR, and a 1xx preliminary reply is
                // required before any byte is written.
                ftp.send("STOR " + nomeArquivo);
                int code = ftp.reply();
                if (code / 100 != 1) {
                    throw new IOException("Envio recusado pelo servidor: " + ftp.last);
                }
                // Closing the data stream marks the end of the file, and the server sends its
                // final 2xx reply only after that. This is why the expect below comes after this
                // block.
                try (OutputStream os = data.getOutputStream()) {
                    os.write(Files.readAllBytes(arquivo.toPath()));
                }
            }
            ftp.expect(ftp.reply(), 2);
            ftp.command("QUIT");
        } catch (IOException ex) {
            throw new ExceptionIO("Erro ao enviar o arquivo por FTP para " + endereco + ": " + ex.getMessage(), ex);
        }
    }

    private String last = "";

    /**
     * Each command ends with CRLF and is flushed at once, since the reply is read straight after.
     */
    private void send(String cmd) throws IOException {
        out.write(cmd + "\r\n");
        out.flush();
    }

    private int command(String cmd) throws IOException {
        send(cmd);
        return reply();
    }

    /** Reads a (possibly multi-line) reply and returns its code. */
    private int reply() throws IOException {
        // A closed stream or a line shorter than the three-digit code ends the transfer with an
        // error.
        String line = in.readLine();
        if (line == null || line.length() < 3) {
            throw new IOException("Conexao encerrada pelo servidor");
        }
        String code = line.substring(0, 3);
        // A hyphen after the code starts a multi-line reply, which ends at the first line
        // beginning with the same code and a blank. For example, "220-" up to "220 ".
        if (line.length() > 3 && line.charAt(3) == '-') {
            while ((line = in.readLine()) != null && !(line.startsWith(code + " "))) {
                // continuation lines of a multi-line reply
            }
        }
        // The final line is kept so that expect can use it as the error message; if the stream
        // ended mid-reply, the message is empty.
        last = line == null ? "" : line;
        return Integer.parseInt(code);
    }

    private int expect(int code, int klass) throws IOException {
        // The class is the first digit: 2 for success, 1 for preliminary and 3 for more input
        // needed.
        if (code / 100 != klass) {
            throw new IOException(last);
        }
        return code;
    }

    private String lastLine(int code) {
        return last;
    }
}
