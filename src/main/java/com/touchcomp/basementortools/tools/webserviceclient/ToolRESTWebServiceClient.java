/*
 * Builds a GET request URL from a server base and a path and asks for JSON. The request then goes
 * to ToolRESTWebServiceClient2, which runs it and parses the reply into the given type.
 */
package com.touchcomp.basementortools.tools.webserviceclient;

import com.fasterxml.jackson.core.type.TypeReference;

import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;

/**
 * GET calls to the JSON services of a server.
 */
public class ToolRESTWebServiceClient {

    /** GET of the path on the server (a full URL is used as it is), the JSON reply read into the type. */
    public static <T> T createServiceGet(String servidor, String path, TypeReference<T> type) throws ExceptionWebService, ExceptionIO {
        ToolRESTWebServiceClient2.Config c = new ToolRESTWebServiceClient2.Config();
        // Trailing slashes are stripped from the server so the join below leaves a single slash; a
        // null server gives an empty base.
        String base = servidor == null ? "" : servidor.replaceAll("/+$", "");
        // A path starting with "http" is taken whole; otherwise one slash is inserted, e.g.
        // servidor "srv//" and path "itens" give "srv/itens".
        c.setUrl(path.startsWith("http") ? path : base + (path.startsWith("/") ? path : "/" + path));
        // The Config method stays at its GET default.
        c.getRequestProperties().put("Accept", "application/json");
        return ToolRESTWebServiceClient2.downloadEntityFrom(c, type);
    }
}
