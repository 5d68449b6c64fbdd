/*
 * Plain bean with no logic; every field is null until set, and its numbering fields have the same
 * names and roles as in DTOEnvioBIRepositorio.
 */
package com.touchcomp.touchvomodel.vo.importacaobi.repositorio;

/**
 * A version of a BI downloaded from the repository: where it sits (serial, repository version,
 * version) and the BI itself as exported to XML.
 */
public class DTOVersaoBICompleto {

    private String serialLocalBI;
    private Long numeroBI;
    /**
     * The repository version, the first level of the two-part number; numeroVersao is the version
     * inside it.
     */
    private Long numeroVersaoRep;
    private Long numeroVersao;
    private String descricao;
    /**
     * The whole BI as exported XML text; this bean does not parse it.
     */
    private String conteudoXML;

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

    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }
}
