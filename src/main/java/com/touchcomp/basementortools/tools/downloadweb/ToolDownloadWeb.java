/*
 * Opens the connection and checks an HTTP status before reading. It then streams the body into the
 * file, creating its directories and overwriting any existing file.
 */
package com.touchcomp.basementortools.tools.downloadweb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads a URL into a file, through the proxy given (a java.net.Proxy) or directly.
 */
public class ToolDownloadWeb {

    public static void downloadFileToServer(File file, String url) throws IOException {
        downloadFileToServer(file, url, null);
    }

    public static void downloadFileToServer(File file, String url, Object proxy) throws IOException {
        URL u = new URL(url);
        // Anything that is not a java.net.Proxy, null included, means a direct connection.
        URLConnection con = proxy instanceof Proxy ? u.openConnection((Proxy) proxy) : u.openConnection();
        con.setConnectTimeout(15000);
        con.setReadTimeout(60000);
        if (con instanceof HttpURLConnection) {
            // Asking for the status connects; any code of 400 or more throws before the file is
            // touched, while non-HTTP URLs skip the check.
            int code = ((HttpURLConnection) con).getResponseCode();
            if (code >= 400) {
                throw new IOException("Falha ao baixar " + url + ": HTTP " + code);
            }
        }
        try (InputStream in = con.getInputStream()) {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
