/*
 * Holds one message as mutable fields, plus ServidorEmail, an immutable description of the server
 * built once from loosely typed values. Recipients are trimmed and kept in insertion order without
 * duplicates, and attachments are kept in a list. Both getters return the live collections, so
 * callers that add to them change this message. toString prefers the description and otherwise
 * shows the subject and recipients.
 */
package com.touchcomp.basementortools.tools.email;

import java.io.File;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One e-mail to be sent: sender, recipients, subject, body, attachments and the SMTP server
 * (with its settings) to send it through.
 */
public class Email {

    /**
     * Fixed at construction, so the body kind cannot change after the message is made.
     */
    private final boolean html;
    private String descricao;
    private String remetente;
    private String assunto;
    private String corpoMensagem;
    /**
     * A LinkedHashSet keeps the order in which recipients were added and drops an address that is
     * already present, compared after trimming.
     */
    private final Set<String> destinatarios = new LinkedHashSet<>();
    private final List<File> anexos = new ArrayList<>();
    private ServidorEmail servidor;
    private Proxy proxy;

    /** @param html true when the body is HTML, false for plain text */
    public Email(boolean html) {
        this.html = html;
    }

    public boolean isHtml() {
        return html;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getCorpoMensagem() {
        return corpoMensagem;
    }

    public void setCorpoMensagem(String corpoMensagem) {
        this.corpoMensagem = corpoMensagem;
    }

    public Set<String> getDestinatarios() {
        return destinatarios;
    }

    /** Replaces the recipients by the addresses given (blank ones are left out). */
    public void setDestinatariosStr(Collection<String> emails) {
        // Clearing comes first, so a null collection leaves the message with no recipients.
        destinatarios.clear();
        if (emails != null) {
            addDestinatarios(emails.toArray(new String[0]));
        }
    }

    public void addDestinatarios(String[] emails) {
        // Null and blank entries are skipped, and a padded entry is stored trimmed, so the same
        // address with and without spaces is kept once.
        for (String e : emails) {
            if (e != null && !e.trim().isEmpty()) {
                destinatarios.add(e.trim());
            }
        }
    }

    public List<File> getAnexos() {
        return anexos;
    }

    public void addAnexos(List<File> files) {
        if (files != null) {
            anexos.addAll(files);
        }
    }

    public ServidorEmail getServidor() {
        return servidor;
    }

    public void setServidor(ServidorEmail servidor) {
        this.servidor = servidor;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public String toString() {
        // With no description the text is the subject followed by the recipients, e.g. "Aviso [x,
        // y]"; a null subject prints as null.
        return descricao != null ? descricao : assunto + " " + Arrays.toString(destinatarios.toArray());
    }

    /** SMTP server settings of a sending. */
    public static class ServidorEmail {

        /**
         * The fields are final and set only by the constructors, so changing a server setting
         * means building a new ServidorEmail.
         */
        private final String servidor;
        private final String servidorImap;
        private final String servidorPop;
        private final String email;
        private final String emailCopia;
        private final String senha;
        private final int porta;
        private final boolean naoAutenticar;
        private final String login;
        private final String serverProperties;
        private final boolean gerarArquivoEml;
        private final boolean debug;

        public ServidorEmail(String servidor, String servidorImap, String servidorPop, String email, String emailCopia,
                String senha, Object porta, Object naoAutenticar, Object login, String serverProperties, Object gerarArquivoEml,
                Object debug) {
            this.servidor = servidor;
            this.servidorImap = servidorImap;
            this.servidorPop = servidorPop;
            this.email = email;
            this.emailCopia = emailCopia;
            this.senha = senha;
            // The port accepts any object whose trimmed text is an integer: null or blank gives
            // 25, " 587 " gives 587, and text such as "abc" throws NumberFormatException.
            this.porta = porta == null || porta.toString().trim().isEmpty() ? 25 : Integer.parseInt(porta.toString().trim());
            this.naoAutenticar = isSim(naoAutenticar);
            // The SMTP user is the login typed for the server, or the e-mail address when none.
            this.login = login instanceof String && !((String) login).trim().isEmpty() ? (String) login : email;
            this.serverProperties = serverProperties;
            this.gerarArquivoEml = isSim(gerarArquivoEml);
            this.debug = isSim(debug);
        }

        public ServidorEmail(String servidor, String servidorImap, String servidorPop, String email, String senha,
                Object porta, Object naoAutenticar, Object login, String serverProperties, Object gerarArquivoEml, Object debug) {
            // The shorter form leaves the copy address null and passes every other value through.
            this(servidor, servidorImap, servidorPop, email, null, senha, porta, naoAutenticar, login, serverProperties,
                    gerarArquivoEml, debug);
        }

        private static boolean isSim(Object o) {
            // A Boolean is taken as is. Anything else is read from its trimmed text, where only
            // "1", "true" and "S" in any case mean yes, so null, "0", "N" or "sim" are false.
            if (o instanceof Boolean) {
                return (Boolean) o;
            }
            String s = o == null ? "" : o.toString().trim();
            return s.equals("1") || s.equalsIgnoreCase("true") || s.equalsIgnoreCase("S");
        }

        public String getServidor() {
            return servidor;
        }

        public String getServidorImap() {
            return servidorImap;
        }

        public String getServidorPop() {
            return servidorPop;
        }

        public String getEmail() {
            return email;
        }

        public String getEmailCopia() {
            return emailCopia;
        }

        public String getSenha() {
            return senha;
        }

        public int getPorta() {
            return porta;
        }

        public boolean isNaoAutenticar() {
            return naoAutenticar;
        }

        public String getLogin() {
            return login;
        }

        public String getServerProperties() {
            return serverProperties;
        }

        public boolean isGerarArquivoEml() {
            return gerarArquivoEml;
        }

        public boolean isDebug() {
            return debug;
        }
    }
}
