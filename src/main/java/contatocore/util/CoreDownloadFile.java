/*
 * Streams the content at a URL straight into a local file through URLConnection and Files.copy.
 */
package contatocore.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads a file from an address into a local file.
 */
public class CoreDownloadFile {

    /**
     * Copies the content found at url into destination, replacing what it held.
     */
    public static void downloadFileToServer(File destination, String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // 15 s to connect and 60 s without data on a read; past either, an IOException ends the
        // download.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(60000);
        // The try closes the stream even when the copy fails; a malformed url throws
        // MalformedURLException, an IOException, before any connection is opened.
        try (InputStream in = connection.getInputStream()) {
            Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
