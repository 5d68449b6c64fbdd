/*
 * Connects to each listed host over TLS, captures the certificate chain it presents, and stores
 * every certificate as a trusted entry in a JKS keystore file. The homologation method always
 * starts a new temporary file. The production method loads an existing file when it has content
 * and adds to it, so passing the homologation file to it yields one keystore with both sets. Hosts
 * that fail are skipped as long as at least one host in the set answers.
 */
package com.touchcomp.basementorservice.components.configuracaocertificado;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the keystore (JKS) with the certificate chains of the tax authority's web service hosts,
 * used to trust their TLS connections. Each host is contacted on port 443 and the chain it
 * presents is stored under an alias made from the host name.
 */
public class CompConfiguracaoCertificado {

    /**
     * The same password loads and stores every keystore here. A file given to getKeyStoreProducao
     * must have been saved with it, otherwise loading fails.
     */
    public static final char[] SENHA_KEYSTORE = "changeit".toCharArray();

    private static final String[] HOSTS_HOMOLOGACAO = {
        "hom.nfe.fazenda.gov.br", "hom1.nfe.fazenda.gov.br", "homologacao.nfe.fazenda.sp.gov.br",
        "hom.svrs.rs.gov.br", "cte-homologacao.svrs.rs.gov.br", "mdfe-homologacao.svrs.rs.gov.br",
        "hom.sefazvirtual.fazenda.gov.br", "homologacao.cte.fazenda.sp.gov.br"};

    private static final String[] HOSTS_PRODUCAO = {
        "www.nfe.fazenda.gov.br", "www1.nfe.fazenda.gov.br", "nfe.fazenda.sp.gov.br",
        "nfe.svrs.rs.gov.br", "cte.svrs.rs.gov.br", "mdfe.svrs.rs.gov.br",
        "www.sefazvirtual.fazenda.gov.br", "nfe.fazenda.mg.gov.br"};

    /**
     * The HTTPS port every host is contacted on.
     */
    private static final int PORTA = 443;
    /**
     * In milliseconds; used both as the connect timeout and as the read timeout during the
     * handshake.
     */
    private static final int TIMEOUT = 15000;

    /** Creates a new keystore file holding the homologation hosts' chains. */
    public File getKeyStoreHomologacao() throws IOException, GeneralSecurityException {
        // The temporary file is not marked for deletion, and it is returned to the caller.
        File file = File.createTempFile("cacerts_sefaz", ".jks");
        KeyStore ks = KeyStore.getInstance("JKS");
        // Loading with a null stream creates an empty keystore before any entries are added.
        ks.load(null, SENHA_KEYSTORE);
        adicionarCadeias(ks, HOSTS_HOMOLOGACAO);
        salvar(ks, file);
        return file;
    }

    /** Adds the production hosts' chains to the keystore in the given file and saves it. */
    public File getKeyStoreProducao(File file) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("JKS");
        // A missing or empty file is treated as no keystore: a new one is started in a new
        // temporary file, so the returned file may differ from the one passed in.
        if (file != null && file.exists() && file.length() > 0) {
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, SENHA_KEYSTORE);
            }
        } else {
            ks.load(null, SENHA_KEYSTORE);
            file = File.createTempFile("cacerts_sefaz", ".jks");
        }
        adicionarCadeias(ks, HOSTS_PRODUCAO);
        salvar(ks, file);
        return file;
    }

    private void adicionarCadeias(KeyStore ks, String[] hosts) throws GeneralSecurityException, IOException {
        int adicionados = 0;
        IOException ultimoErro = null;
        for (String host : hosts) {
            try {
                X509Certificate[] chain = getCadeia(host);
                for (int i = 0; i < chain.length; i++) {
                    // Aliases are the host plus an index from 1; a three-certificate chain from
                    // host h gives h-1, h-2 and h-3, in the order presented. An existing alias is
                    // overwritten, so running twice on one file replaces entries instead of
                    // duplicating them.
                    ks.setCertificateEntry(host + "-" + (i + 1), chain[i]);
                }
                adicionados++;
            } catch (IOException e) {
                ultimoErro = e;
            }
        }
        // The set fails only when no host answered. E.g. with 7 of 8 hosts unreachable, the one
        // chain received is still saved, and only the last error is reported.
        if (adicionados == 0 && ultimoErro != null) {
            throw new IOException("Nenhum servidor respondeu: " + ultimoErro.getMessage(), ultimoErro);
        }
    }

    /** Opens a TLS connection to the host and returns the chain it presents. */
    private X509Certificate[] getCadeia(String host) throws GeneralSecurityException, IOException {
        // One-element holder that lets the anonymous trust manager hand the chain back, since
        // inner classes can capture only effectively final locals.
        final X509Certificate[][] capturada = new X509Certificate[1][];
        TrustManager tm = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                // Records the chain during the handshake without validating it, so the handshake
                // completes and the chain can be read whatever its issuer.
                capturada[0] = chain;
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, new TrustManager[]{tm}, null);
        try (SSLSocket socket = (SSLSocket) ctx.getSocketFactory().createSocket()) {
            // The connect timeout is applied first and then the read timeout, so neither the
            // connect nor the handshake reads wait indefinitely.
            socket.connect(new java.net.InetSocketAddress(host, PORTA), TIMEOUT);
            socket.setSoTimeout(TIMEOUT);
            socket.startHandshake();
            // Fallback for when the trust manager was not called: the session's peer certificates
            // are read and cast to X509Certificate.
            if (capturada[0] == null) {
                Certificate[] certs = socket.getSession().getPeerCertificates();
                X509Certificate[] chain = new X509Certificate[certs.length];
                for (int i = 0; i < certs.length; i++) {
                    chain[i] = (X509Certificate) certs[i];
                }
                capturada[0] = chain;
            }
        }
        return capturada[0];
    }

    private void salvar(KeyStore ks, File file) throws IOException, GeneralSecurityException {
        // The file is overwritten, and try-with-resources closes the stream even if store throws.
        try (OutputStream out = new FileOutputStream(file)) {
            ks.store(out, SENHA_KEYSTORE);
        }
    }
}
