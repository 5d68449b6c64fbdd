/*
 * Opens a PKCS#12 key store from a stream with a password, either to test the password or to find
 * when its key certificates expire. Each call reads the stream it is given, so a stream consumed
 * by one call cannot serve the next.
 */
package com.touchcomp.basementortools.tools.certificado;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;

import com.touchcomp.basementorexceptions.exceptions.impl.certificado.ExceptionCertificado;

/**
 * Reading A1 digital certificates (PKCS#12 files).
 */
public class ToolCertificado {

    private static KeyStore load(InputStream in, char[] senha) throws GeneralSecurityException, IOException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(in, senha);
        return ks;
    }

    /** True when the certificate file opens with the password. */
    public static boolean isPasswordCorrect(InputStream in, char[] senha) {
        // Any load failure counts as a wrong password, including a file that is not PKCS#12 or a
        // stream that fails to read.
        try {
            load(in, senha);
            return true;
        } catch (GeneralSecurityException | IOException ex) {
            return false;
        }
    }

    /** The earliest end of validity of the certificates with a private key in the file. */
    public static Date getDataExpiracao(InputStream in, String senha) throws ExceptionCertificado {
        try {
            // A null password is passed as an empty char array.
            KeyStore ks = load(in, senha == null ? new char[0] : senha.toCharArray());
            Date data = null;
            for (Enumeration<String> e = ks.aliases(); e.hasMoreElements();) {
                String alias = e.nextElement();
                Certificate c = ks.getCertificate(alias);
                // Only private-key entries count; trusted-certificate entries and non-X.509
                // certificates are skipped.
                if (ks.isKeyEntry(alias) && c instanceof X509Certificate) {
                    Date fim = ((X509Certificate) c).getNotAfter();
                    // Keeps the earlier end date, so of two key certificates the one that expires
                    // first decides.
                    data = data == null || fim.before(data) ? fim : data;
                }
            }
            if (data == null) {
                throw new ExceptionCertificado("Nenhum certificado com chave privada encontrado no arquivo.");
            }
            return data;
        } catch (GeneralSecurityException | IOException ex) {
            throw new ExceptionCertificado("Erro ao ler o certificado: " + ex.getMessage(), ex);
        }
    }
}
