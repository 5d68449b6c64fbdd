/*
 * Maps one row of ITEM_CONFIGURACAO_CNAB, describing one field entry of a ConfiguracaoCnab. The
 * entry covers its name and key, content, fill-in details, position and size, whether it is
 * numeric or required, and its order. The class only carries these values; nothing here validates
 * them or relates one to another.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_CONFIGURACAO_CNAB")
public class ItemConfiguracaoCnab implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_CONFIGURACAO_CNAB")
    @SequenceGenerator(name = "GEN_ITEM_CONFIGURACAO_CNAB", sequenceName = "GEN_ITEM_CONFIGURACAO_CNAB", allocationSize = 1)
    @Column(name = "ID_ITEM_CONFIGURACAO_CNAB")
    private Long identificador;

    /**
     * campo, chave, conteudo and detalhesPreenchimento carry no length attribute, so their column
     * size comes from the schema rather than from this mapping.
     */
    @Column(name = "CAMPO")
    private String campo;

    @Column(name = "CHAVE")
    private String chave;

    @ManyToOne
    @JoinColumn(name = "ID_CONFIGURACAO_CNAB")
    private ConfiguracaoCnab configuracaoCnab;

    @Column(name = "CONTEUDO")
    private String conteudo;

    @Column(name = "DETALHES_PREENCHIMENTO")
    private String detalhesPreenchimento;

    /**
     * isNumerico and obrigatorio are Short codes, not booleans. They start null, and the class
     * does not restrict which values are stored.
     */
    @Column(name = "IS_NUMERICO")
    private Short isNumerico;

    @Column(name = "OBRIGATORIO")
    private Short obrigatorio;

    /**
     * sequencia is a boxed Integer with no uniqueness rule here, so two items of one configuration
     * may share an order value. Any ordering must be applied by whoever reads them.
     */
    @Column(name = "SEQUENCIA")
    private Integer sequencia;

    /**
     * tamanho is held apart from posicaoInicialFinal, which is free text, and no code here checks
     * that the size agrees with the stated positions.
     */
    @Column(name = "TAMANHO")
    private Integer tamanho;

    @Column(name = "POSICAO_INICIAL_FINAL")
    private String posicaoInicialFinal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCampo() {
        return campo;
    }

    public void setCampo(String campo) {
        this.campo = campo;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public ConfiguracaoCnab getConfiguracaoCnab() {
        return configuracaoCnab;
    }

    public void setConfiguracaoCnab(ConfiguracaoCnab configuracaoCnab) {
        this.configuracaoCnab = configuracaoCnab;
    }

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
    }

    public String getDetalhesPreenchimento() {
        return detalhesPreenchimento;
    }

    public void setDetalhesPreenchimento(String detalhesPreenchimento) {
        this.detalhesPreenchimento = detalhesPreenchimento;
    }

    public Short getIsNumerico() {
        return isNumerico;
    }

    public void setIsNumerico(Short isNumerico) {
        this.isNumerico = isNumerico;
    }

    public Short getObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(Short obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    public Integer getSequencia() {
        return sequencia;
    }

    public void setSequencia(Integer sequencia) {
        this.sequencia = sequencia;
    }

    public Integer getTamanho() {
        return tamanho;
    }

    public void setTamanho(Integer tamanho) {
        this.tamanho = tamanho;
    }

    public String getPosicaoInicialFinal() {
        return posicaoInicialFinal;
    }

    public void setPosicaoInicialFinal(String posicaoInicialFinal) {
        this.posicaoInicialFinal = posicaoInicialFinal;
    }

    /**
     * Equal only when both ids are non-null and equal; campo and chave are not compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemConfiguracaoCnab)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemConfiguracaoCnab) other).getIdentificador());
    }

    /**
     * Uses the identity hash until the id is assigned and the id's hash after that.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints the id alone, not campo.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
