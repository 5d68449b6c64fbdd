/*
 * Singleton that resolves the service server's base address. A value configured in LocalProperties
 * wins; otherwise a locally started server supplies its address. The setting is read on each call.
 */
package com.touchcomp.basementorproperties.local;

import com.touchcomp.standin.servidoratendimentos.ServidorAtendimentosStandIn;

import java.io.IOException;
import java.io.UncheckedIOException;

import mentorcore.properties.LocalProperties;

/**
 * Addresses of the vendor's servers for this installation. The service server (BI repository,
 * remote compiler) comes from the local settings (key "servidor.atendimentos"); when it is not
 * set, the local stand-in of that server is started and used.
 */
public class NetworkPropertiesLocal {

    public static final String SERVIDOR_ATENDIMENTOS = "servidor.atendimentos";
    private static final NetworkPropertiesLocal INSTANCE = new NetworkPropertiesLocal();

    public static NetworkPropertiesLocal getInstance() {
        return INSTANCE;
    }

    /**
     * Base address (scheme, host and port, no trailing slash) of the service server. The proxy is
     * the one the caller's connections go through; the local stand-in is reached directly.
     */
    public String getEnderecoServidorAtendimentos(Object proxy) {
        // Trimmed, so a value made only of spaces counts as unset and falls through to the local
        // server.
        String endereco = LocalProperties.getInstance().getProperty(SERVIDOR_ATENDIMENTOS, "").trim();
        if (!endereco.isEmpty()) {
            return endereco.endsWith("/") ? endereco.substring(0, endereco.length() - 1) : endereco;
        }
        try {
            // The local server is reached through its getInstance. A startup IOException is
            // rethrown unchecked, so this method keeps a plain String signature.
            return ServidorAtendimentosStandIn.getInstance().getEndereco();
        } catch (IOException ex) {
            throw new UncheckedIOException("Não foi possível iniciar o servidor de atendimentos local.", ex);
        }
    }
}
