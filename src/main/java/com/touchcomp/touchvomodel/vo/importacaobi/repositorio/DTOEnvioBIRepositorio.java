/*
 * Plain transfer bean with no checks: every field is null until set, except nodos, which starts as
 * an empty list. Its numbering fields match those of DTOVersaoBICompleto and
 * DTOImportacaoBIConsulta, so a sent BI and a downloaded version describe the BI's place the same
 * way.
 */
package com.touchcomp.touchvomodel.vo.importacaobi.repositorio;

import java.util.ArrayList;
import java.util.List;

/**
 * A BI sent to the repository: who sends it, what kind of change it is, where it sits (filled in
 * by the repository in its answer) and the BI itself as exported to XML.
 */
public class DTOEnvioBIRepositorio {

    private String cnpj;
    private String codigoVersaoSistema;
    /**
     * A bare Short code; this bean gives its values no meaning.
     */
    private Short tipoAlteracao;
    private String usuario;
    private String alteracoes;
    private String serialLocalBI;
    private Long numeroBI;
    /**
     * numeroVersaoRep and numeroVersao form a two-level number: the repository version first, then
     * the version inside it, as in DTOImportacaoBIConsulta.
     */
    private Long numeroVersaoRep;
    private Long numeroVersao;
    private String descricao;
    private String modulo;
    /**
     * Starts empty so callers can add nodes without a null check. setNodos replaces the list
     * itself, so passing null there makes getNodos return null.
     */
    private List<Long> nodos = new ArrayList<>();
    private String conteudoXML;

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCodigoVersaoSistema() {
        return codigoVersaoSistema;
    }

    public void setCodigoVersaoSistema(String codigoVersaoSistema) {
        this.codigoVersaoSistema = codigoVersaoSistema;
    }

    public Short getTipoAlteracao() {
        return tipoAlteracao;
    }

    public void setTipoAlteracao(Short tipoAlteracao) {
        this.tipoAlteracao = tipoAlteracao;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getAlteracoes() {
        return alteracoes;
    }

    public void setAlteracoes(String alteracoes) {
        this.alteracoes = alteracoes;
    }

    public String getSerialLocalBI() {
        return serialLocalBI;
    }

    public void setSerialLocalBI(String serialLocalBI) {
        this.serialLocalBI = serialLocalBI;
    }

    public Long getNumeroBI() {
        return numeroBI;
    }

    public void setNumeroBI(Long numeroBI) {
        this.numeroBI = numeroBI;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getModulo() {
        return modulo;
    }

    public void setModulo(String modulo) {
        this.modulo = modulo;
    }

    public List<Long> getNodos() {
        return nodos;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes to that list show through getNodos.
     */
    public void setNodos(List<Long> nodos) {
        this.nodos = nodos;
    }

    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }
}
