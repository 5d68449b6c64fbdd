/*
 * Runs one HTTP request described by a Config over HttpURLConnection and returns the reply text;
 * downloadEntityFrom then turns that text into an object through ToolJson. A caller fills a Config
 * and calls execute or downloadEntityFrom. The URL is required, while method, timeout and headers
 * have defaults. The Config is only read here. Non-2xx replies become ExceptionWebService carrying
 * the reply text, I/O failures become ExceptionIO, and the connection is disconnected on every
 * path.
 */
package com.touchcomp.basementortools.tools.webserviceclient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.core.type.TypeReference;

import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.touchcomp.basementortools.tools.json.ToolJson;

/**
 * A configurable JSON REST call: method, URL, body, headers and timeout; the reply is read
 * into the type asked.
 */
public class ToolRESTWebServiceClient2 {

    /**
     * name() is sent as the HTTP verb, so each constant must be a real method name.
     */
    public enum Method {
        GET, POST, PUT, DELETE
    }

    /** One request. */
    public static class Config {

        private String url;
        private Method method = Method.GET;
        private Object body;
        /**
         * Bounds both connecting and each read, measured in unit; the default is 60 seconds.
         */
        private int timeout = 60;
        private TimeUnit unit = TimeUnit.SECONDS;
        /**
         * Headers are sent in insertion order; callers add to this live map through
         * getRequestProperties.
         */
        private final Map<String, String> requestProperties = new LinkedHashMap<>();

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Method getMethod() {
            return method;
        }

        public void setMethod(Method method) {
            this.method = method;
        }

        public Object getBody() {
            return body;
        }

        public void setBody(Object body) {
            this.body = body;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public TimeUnit getUnit() {
            return unit;
        }

        public void setUnit(TimeUnit unit) {
            this.unit = unit;
        }

        public Map<String, String> getRequestProperties() {
            return requestProperties;
        }
    }

    /** The reply text of the request; a status other than 2xx is reported as ExceptionWebService. */
    public static String execute(Config config) throws ExceptionWebService, ExceptionIO {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(config.getUrl()).openConnection();
            // Converted to milliseconds and cast to int, e.g. 60 SECONDS gives 60000; the same
            // value is used for both timeouts.
            int millis = (int) config.getUnit().toMillis(config.getTimeout());
            con.setConnectTimeout(millis);
            con.setReadTimeout(millis);
            con.setRequestMethod(config.getMethod().name());
            for (Map.Entry<String, String> e : config.getRequestProperties().entrySet()) {
                con.setRequestProperty(e.getKey(), e.getValue());
            }
            if (config.getBody() != null) {
                // Output must be enabled before getOutputStream is called.
                con.setDoOutput(true);
                Object b = config.getBody();
                // A byte[] body is sent unchanged, a String as UTF-8, and any other object as its
                // ToolJson text in UTF-8; no Content-Type is added here, so a caller sending JSON
                // sets it in the request properties.
                byte[] data = b instanceof byte[] ? (byte[]) b : (b instanceof String ? (String) b : ToolJson.toJson(b)).getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = con.getOutputStream()) {
                    out.write(data);
                }
            }
            // Reading the status sends the request and waits for the reply headers.
            int status = con.getResponseCode();
            // For 400 and above the body comes through the error stream, which may be null; a
            // missing stream becomes an empty reply.
            InputStream in = status >= 400 ? con.getErrorStream() : con.getInputStream();
            String reply = in == null ? "" : readAll(in);
            // Only 2xx passes; e.g. 404 with body "x" throws "O servidor respondeu 404: x", and
            // any 1xx or 3xx status reaching here also fails.
            if (status < 200 || status >= 300) {
                throw new ExceptionWebService("O servidor respondeu " + status + ": " + reply);
            }
            return reply;
        } catch (IOException ex) {
            // Covers a malformed URL, timeouts and connection errors, with the URL added to the
            // message.
            throw new ExceptionIO("Erro ao acessar " + config.getUrl() + ": " + ex.getMessage(), ex);
        } finally {
            if (con != null) {
                // Runs in finally, so the connection is released on success and on both failure
                // paths.
                con.disconnect();
            }
        }
    }

    /** Runs the request and reads the JSON reply into the type. */
    public static <T> T downloadEntityFrom(Config config, TypeReference<T> type) throws ExceptionWebService, ExceptionIO {
        // Parsing happens only after execute returns, so error bodies never reach ToolJson.
        return ToolJson.fromJson(execute(config), type);
    }

    static String readAll(InputStream in) throws IOException {
        // The try-with-resources closes the given stream once it is drained, and the bytes are
        // always decoded as UTF-8.
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            i.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
