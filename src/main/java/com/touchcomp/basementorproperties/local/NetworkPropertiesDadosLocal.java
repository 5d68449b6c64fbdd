/*
 * Singleton that reads the file server address from LocalProperties on every call, so a changed
 * setting applies on the next call.
 */
package com.touchcomp.basementorproperties.local;

import java.net.Proxy;

import mentorcore.properties.LocalProperties;

/**
 * Network addresses of this installation. The vendor's file server address comes from the local
 * settings (key "servidor.arquivos"); it points at this machine unless set otherwise.
 */
public class NetworkPropertiesDadosLocal {

    private static final NetworkPropertiesDadosLocal INSTANCE = new NetworkPropertiesDadosLocal();

    public static NetworkPropertiesDadosLocal getInstance() {
        return INSTANCE;
    }

    public String getEnderecoServidorArquivosTouch(Object proxy) {
        // The default is used only when the key is absent; a stored value is returned as it is,
        // with no trimming and no removal of a trailing slash.
        return LocalProperties.getInstance().getProperty("servidor.arquivos", "http://localhost:8089");
    }
}
