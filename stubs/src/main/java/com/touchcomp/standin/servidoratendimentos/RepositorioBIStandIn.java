/*
 * STAND-IN: the BI repository of the vendor's service server, kept in a local folder (one JSON
 * file per BI, named by its serial). Part of ServidorAtendimentosStandIn.
 */
package com.touchcomp.standin.servidoratendimentos;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.touchcomp.basementor.constants.enums.bi.EnumConstAlteracaoBI;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOEnvioBIRepositorio;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOImportacaoBIConsulta;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOImportacaoBIRes;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOVersaoBICompleto;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class RepositorioBIStandIn {

    private final File pasta;
    private final ObjectMapper mapper;

    public RepositorioBIStandIn(File pasta, ObjectMapper mapper) {
        this.pasta = pasta;
        this.mapper = mapper;
    }

    /** A BI of the repository, as stored in its file. */
    public static class RegistroBI {

        public String serial;
        public Long numeroBI;
        public String descricao;
        public String modulo;
        public String cnpjAutor;
        public List<Long> nodos = new ArrayList<>();
        public List<Repositorio> repositorios = new ArrayList<>();
    }

    public static class Repositorio {

        public Long numeroVersao;
        public String descricao;
        public List<Versao> versoes = new ArrayList<>();
    }

    public static class Versao {

        public Long numeroVersao;
        public String dataEnvio;
        public String usuario;
        public String observacao;
        public String codigoVersaoSistema;
        public String conteudoXML;
    }

    private synchronized List<RegistroBI> todos() throws IOException {
        List<RegistroBI> ret = new ArrayList<>();
        File[] files = pasta.listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            for (File f : files) {
                ret.add(mapper.readValue(f, RegistroBI.class));
            }
        }
        ret.sort((a, b) -> a.numeroBI.compareTo(b.numeroBI));
        return ret;
    }

    private synchronized void gravar(RegistroBI r) throws IOException {
        pasta.mkdirs();
        mapper.writerWithDefaultPrettyPrinter().writeValue(new File(pasta, r.serial + ".json"), r);
    }

    private RegistroBI get(String serial) throws IOException {
        File f = new File(pasta, serial + ".json");
        if (serial == null || serial.contains("/") || !f.exists()) {
            throw new IllegalArgumentException("BI não encontrado no repositório: " + serial);
        }
        return mapper.readValue(f, RegistroBI.class);
    }

    public List<DTOImportacaoBIConsulta> consultarPorNodo(Long idNodo) throws IOException {
        return consultar(r -> r.nodos.contains(idNodo));
    }

    public List<DTOImportacaoBIConsulta> consultarPorNumero(Long numeroBI) throws IOException {
        return consultar(r -> numeroBI.equals(r.numeroBI));
    }

    private List<DTOImportacaoBIConsulta> consultar(Predicate<RegistroBI> filtro) throws IOException {
        List<DTOImportacaoBIConsulta> ret = new ArrayList<>();
        for (RegistroBI r : todos()) {
            if (!filtro.test(r)) {
                continue;
            }
            DTOImportacaoBIConsulta c = new DTOImportacaoBIConsulta();
            c.setSerialLocalBI(r.serial);
            c.setNumeroBI(r.numeroBI);
            c.setDescricao(r.descricao);
            // The newest repository and version come first, so the dialog preselects them.
            for (int i = r.repositorios.size() - 1; i >= 0; i--) {
                Repositorio rep = r.repositorios.get(i);
                DTOImportacaoBIConsulta.TempRepositorioBI t = new DTOImportacaoBIConsulta.TempRepositorioBI();
                t.setNumeroVersao(rep.numeroVersao);
                t.setDescricao(rep.descricao);
                for (int j = rep.versoes.size() - 1; j >= 0; j--) {
                    Versao v = rep.versoes.get(j);
                    DTOImportacaoBIConsulta.TempRepositorioVersao tv = new DTOImportacaoBIConsulta.TempRepositorioVersao();
                    tv.setNumeroVersao(v.numeroVersao);
                    tv.setDataEnvio(v.dataEnvio);
                    tv.setUsuarioEnvio(v.usuario);
                    tv.setObservacao(v.observacao);
                    t.getVersaosRepositorioBI().add(tv);
                }
                c.getRepositorios().add(t);
            }
            ret.add(c);
        }
        return ret;
    }

    /** The BIs grouped by module. */
    public List<DTOImportacaoBIRes> catalogo() throws IOException {
        Map<String, DTOImportacaoBIRes> modulos = new LinkedHashMap<>();
        for (RegistroBI r : todos()) {
            String m = r.modulo != null && !r.modulo.isEmpty() ? r.modulo : "Outros";
            DTOImportacaoBIRes res = modulos.computeIfAbsent(m, k -> {
                DTOImportacaoBIRes d = new DTOImportacaoBIRes();
                d.setDescricao(k);
                return d;
            });
            DTOImportacaoBIRes.ImportacaoBIRes i = new DTOImportacaoBIRes.ImportacaoBIRes();
            i.setIdentificador(r.numeroBI);
            i.setNumeroBI(r.numeroBI);
            i.setDescricao(r.descricao);
            res.getImportacoesBI().add(i);
        }
        return new ArrayList<>(modulos.values());
    }

    public DTOVersaoBICompleto getVersao(String serial, Long numeroVersaoRep, Long numeroVersao) throws IOException {
        RegistroBI r = get(serial);
        for (Repositorio rep : r.repositorios) {
            if (!rep.numeroVersao.equals(numeroVersaoRep)) {
                continue;
            }
            for (Versao v : rep.versoes) {
                if (v.numeroVersao.equals(numeroVersao)) {
                    DTOVersaoBICompleto d = new DTOVersaoBICompleto();
                    d.setSerialLocalBI(r.serial);
                    d.setNumeroBI(r.numeroBI);
                    d.setNumeroVersaoRep(rep.numeroVersao);
                    d.setNumeroVersao(v.numeroVersao);
                    d.setDescricao(rep.descricao);
                    d.setConteudoXML(v.conteudoXML);
                    return d;
                }
            }
        }
        throw new IllegalArgumentException("Versão " + numeroVersaoRep + "." + numeroVersao + " não encontrada para o BI " + serial);
    }

    /**
     * Stores a BI sent in: a new BI gets a serial, the next BI number and version 1.1; a simple
     * change adds a version to the last repository; a complex change opens a new repository.
     */
    public synchronized DTOEnvioBIRepositorio receber(DTOEnvioBIRepositorio env) throws IOException {
        if (env.getConteudoXML() == null || env.getConteudoXML().isEmpty()) {
            throw new IllegalArgumentException("O BI enviado não tem conteúdo.");
        }
        EnumConstAlteracaoBI tipo = EnumConstAlteracaoBI.get(env.getTipoAlteracao());
        RegistroBI r;
        Repositorio rep;
        if (tipo == EnumConstAlteracaoBI.TIPO_CRIACAO_NOVO_BI) {
            r = new RegistroBI();
            r.serial = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            r.numeroBI = todos().stream().mapToLong(x -> x.numeroBI).max().orElse(0) + 1;
            r.cnpjAutor = env.getCnpj();
            rep = null;
        } else {
            r = get(env.getSerialLocalBI());
            rep = tipo == EnumConstAlteracaoBI.TIPO_ALTERACOES_SIMPLES && !r.repositorios.isEmpty()
                    ? r.repositorios.get(r.repositorios.size() - 1) : null;
        }
        r.descricao = env.getDescricao();
        r.modulo = env.getModulo();
        r.nodos = env.getNodos() != null ? env.getNodos() : new ArrayList<>();
        if (rep == null) {
            rep = new Repositorio();
            rep.numeroVersao = (long) r.repositorios.size() + 1;
            r.repositorios.add(rep);
        }
        rep.descricao = env.getDescricao();
        Versao v = new Versao();
        v.numeroVersao = (long) rep.versoes.size() + 1;
        v.dataEnvio = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        v.usuario = env.getUsuario();
        v.observacao = env.getAlteracoes();
        v.codigoVersaoSistema = env.getCodigoVersaoSistema();
        v.conteudoXML = env.getConteudoXML();
        rep.versoes.add(v);
        gravar(r);
        env.setSerialLocalBI(r.serial);
        env.setNumeroBI(r.numeroBI);
        env.setNumeroVersaoRep(rep.numeroVersao);
        env.setNumeroVersao(v.numeroVersao);
        env.setConteudoXML(null);
        return env;
    }
}
