/*
 * STAND-IN: replaces the vendor's service server (BI repository and remote class compiler), which
 * cannot be reached here. It is a small HTTP server on this machine (127.0.0.1, a free port) that
 * keeps the BI repository in a local folder (setting "repositorio.bi.dir" of the local settings,
 * by default ~/.repositorio-bi-standin) and compiles classes with the local JDK.
 */
package com.touchcomp.standin.servidoratendimentos;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorStatus;
import com.touchcomp.touchvomodel.temp.compileclass.DTOJavaClass;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOEnvioBIRepositorio;
import com.touchcomp.touchvomodel.web.WebDTOInputObject;
import com.touchcomp.touchvomodel.web.WebDTOResult;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import mentorcore.properties.LocalProperties;

public class ServidorAtendimentosStandIn {

    private static final String PREFIXO_BI = "/noauth/internal-services/repositorio-bi/";
    private static ServidorAtendimentosStandIn instance;

    private final ObjectMapper mapper = new ObjectMapper();
    private final RepositorioBIStandIn repositorio;
    private final HttpServer server;

    private ServidorAtendimentosStandIn(File pasta) throws IOException {
        repositorio = new RepositorioBIStandIn(pasta, mapper);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PREFIXO_BI, this::repositorioBI);
        server.createContext("/noauth/class-compiler/compile-class", this::compilarClasse);
        server.start();
    }

    /**
     * The running stand-in (started on first use) over the repository folder of the settings.
     */
    public static synchronized ServidorAtendimentosStandIn getInstance() throws IOException {
        if (instance == null) {
            String dir = LocalProperties.getInstance().getProperty("repositorio.bi.dir",
                    new File(System.getProperty("user.home"), ".repositorio-bi-standin").getAbsolutePath());
            instance = new ServidorAtendimentosStandIn(new File(dir));
        }
        return instance;
    }

    public String getEndereco() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public RepositorioBIStandIn getRepositorio() {
        return repositorio;
    }

    /**
     * Paths: consultar-bi-nodo/{nodo}/{cnpj}/{tipo}, consultar-bi-numero-bi/{numero}/{cnpj}/{tipo},
     * consultar-bis-repositorio/{cnpj}/{tipo},
     * get-bi-completo/{cnpj}/{serial}/{versaoRep}/{versao}/{codigoVersao}/{tipo} (GET) and
     * enviar-bi (PUT, the BI in the body).
     */
    private void repositorioBI(HttpExchange ex) throws IOException {
        WebDTOResult<Object> ret;
        try {
            String[] p = ex.getRequestURI().getPath().substring(PREFIXO_BI.length()).split("/");
            Object result;
            switch (p[0]) {
                case "consultar-bi-nodo":
                    result = repositorio.consultarPorNodo(Long.valueOf(p[1]));
                    break;
                case "consultar-bi-numero-bi":
                    result = repositorio.consultarPorNumero(Long.valueOf(p[1].trim()));
                    break;
                case "consultar-bis-repositorio":
                    result = repositorio.catalogo();
                    break;
                case "get-bi-completo":
                    result = repositorio.getVersao(p[2], Long.valueOf(p[3]), Long.valueOf(p[4]));
                    break;
                case "enviar-bi":
                    WebDTOInputObject<DTOEnvioBIRepositorio> in = mapper.readValue(ex.getRequestBody(),
                            new TypeReference<WebDTOInputObject<DTOEnvioBIRepositorio>>() {
                    });
                    result = repositorio.receber(in.getInput());
                    break;
                default:
                    throw new IllegalArgumentException("Serviço desconhecido: " + p[0]);
            }
            ret = new WebDTOResult<>(EnumConstantsMentorStatus.SUCESSO, "", result);
        } catch (NumberFormatException e) {
            ret = new WebDTOResult<>(EnumConstantsMentorStatus.ERRO, "Número inválido: " + e.getMessage(), null);
        } catch (Exception e) {
            ret = new WebDTOResult<>(EnumConstantsMentorStatus.ERRO, e.getMessage(), null);
        }
        responder(ex, ret);
    }

    private void compilarClasse(HttpExchange ex) throws IOException {
        WebDTOResult<DTOJavaClass> ret;
        try {
            WebDTOInputObject<DTOJavaClass> in = mapper.readValue(ex.getRequestBody(),
                    new TypeReference<WebDTOInputObject<DTOJavaClass>>() {
            });
            ret = new WebDTOResult<>(EnumConstantsMentorStatus.SUCESSO, "", CompiladorStandIn.compilar(in.getInput()));
        } catch (Exception e) {
            ret = new WebDTOResult<>(EnumConstantsMentorStatus.ERRO, e.getMessage(), null);
        }
        responder(ex, ret);
    }

    private void responder(HttpExchange ex, Object body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
