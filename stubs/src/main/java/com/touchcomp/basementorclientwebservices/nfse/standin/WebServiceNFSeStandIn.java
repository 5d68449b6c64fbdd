/*
 * STAND-IN: replaces the municipal NFS-e web services, which cannot be reached here. It keeps its
 * own register (a properties file in the user's home) of the RPS it received, and answers
 * queries and cancellations from that register only.
 */
package com.touchcomp.basementorclientwebservices.nfse.standin;

import com.touchcomp.basementorclientwebservices.nfse.model.ret.NFSeResultConsulta;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Properties;

public class WebServiceNFSeStandIn {

    private final File registro = new File(System.getProperty("user.home"), ".nfse-standin.properties");

    private synchronized Properties load() throws IOException {
        Properties p = new Properties();
        if (registro.exists()) {
            try (InputStream in = new FileInputStream(registro)) {
                p.load(in);
            }
        }
        return p;
    }

    private synchronized void store(Properties p) throws IOException {
        try (OutputStream out = new FileOutputStream(registro)) {
            p.store(out, "NFS-e stand-in register");
        }
    }

    private static String chave(String cnpj, String serie, Long numeroRps) {
        return cnpj + "." + serie + "." + numeroRps;
    }

    /**
     * Registers an RPS as received and gives it the next NFS-e number of the issuer.
     */
    public Long receberRps(String cnpj, String serie, Long numeroRps) throws IOException {
        Properties p = load();
        String k = chave(cnpj, serie, numeroRps);
        if (p.getProperty(k) != null) {
            return Long.valueOf(p.getProperty(k).split(";")[0]);
        }
        long proximo = Long.parseLong(p.getProperty("ultimo." + cnpj, "0")) + 1;
        p.setProperty("ultimo." + cnpj, String.valueOf(proximo));
        p.setProperty(k, proximo + ";normal;" + new Date().getTime());
        store(p);
        return proximo;
    }

    public NFSeResultConsulta consultar(String cnpj, String serie, Long numeroRps) throws IOException {
        NFSeResultConsulta r = new NFSeResultConsulta();
        r.setNumeroRps(numeroRps);
        r.setSerieRps(serie);
        String v = load().getProperty(chave(cnpj, serie, numeroRps));
        if (v == null) {
            r.setErrosProcessados("RPS " + numeroRps + " série " + serie + " não foi recebido pela prefeitura.");
            return r;
        }
        String[] parts = v.split(";");
        r.setNumero(Long.valueOf(parts[0]));
        r.setStatus(parts[1]);
        r.setDataEmissao(new Date(Long.parseLong(parts[2])));
        return r;
    }

    public void cancelar(String cnpj, String serie, Long numeroRps, String motivo) throws IOException {
        Properties p = load();
        String k = chave(cnpj, serie, numeroRps);
        String v = p.getProperty(k);
        if (v == null) {
            throw new IOException("RPS " + numeroRps + " série " + serie + " não foi recebido pela prefeitura; não há NFS-e a cancelar.");
        }
        String[] parts = v.split(";");
        p.setProperty(k, parts[0] + ";cancelada;" + parts[2]);
        p.setProperty(k + ".motivo", motivo);
        store(p);
    }
}
