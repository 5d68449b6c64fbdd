/*
 * Maps table ESOC_PRE_EVENTO, a record tied to an Empresa and optionally to an EsocEvento, a
 * Recisao and a TipoCalculoEvento. It also stores several text fields and a registration
 * timestamp. Every link is an owning many-to-one, so its foreign key is written from this class.
 * Identity follows the sequence-generated key, and toString shows only that key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ESOC_PRE_EVENTO")
public class EsocPreEvento implements Serializable {

    /**
     * Null until first persist, then one value from sequence GEN_ESOC_PRE_EVENTO per new row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_PRE_EVENTO")
    @SequenceGenerator(name = "GEN_ESOC_PRE_EVENTO", sequenceName = "GEN_ESOC_PRE_EVENTO", allocationSize = 1)
    @Column(name = "ID_ESOC_PRE_EVENTO")
    private Long identificador;

    /**
     * Each of these many-to-one links may be null, which leaves its foreign key column empty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_EVENTO")
    private EsocEvento esocEvento;

    /**
     * Declared with an explicit length of 255, the same as the JPA default that applies to
     * registro and operacao below.
     */
    @Column(name = "EVENTO_POSTERIOR", length = 255)
    private String eventoPosterior;

    @Column(name = "EVENTO_PROD_RESTRITA_PRODUCAO", length = 255)
    private String eventoProdRestritaProducao;

    /**
     * This entity joins on ID_RECISAO, while EsocCadastroReintegracao2298 uses ID_RESCISAO for the
     * same Recisao type. Queries must use each table's own column name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RECISAO")
    private Recisao recisao;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO")
    private TipoCalculoEvento tipoCalculo;

    /**
     * No length is given, so the default of 255 applies. The class imposes no format on the
     * content.
     */
    @Column(name = "REGISTRO")
    private String registro;

    /**
     * TemporalType.TIMESTAMP keeps date and time. Nothing in this class fills it, so it stays null
     * until a caller sets it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "OPERACAO")
    private String operacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public EsocEvento getEsocEvento() {
        return esocEvento;
    }

    public void setEsocEvento(EsocEvento esocEvento) {
        this.esocEvento = esocEvento;
    }

    public String getEventoPosterior() {
        return eventoPosterior;
    }

    public void setEventoPosterior(String eventoPosterior) {
        this.eventoPosterior = eventoPosterior;
    }

    public String getEventoProdRestritaProducao() {
        return eventoProdRestritaProducao;
    }

    public void setEventoProdRestritaProducao(String eventoProdRestritaProducao) {
        this.eventoProdRestritaProducao = eventoProdRestritaProducao;
    }

    public Recisao getRecisao() {
        return recisao;
    }

    public void setRecisao(Recisao recisao) {
        this.recisao = recisao;
    }

    public TipoCalculoEvento getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(TipoCalculoEvento tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsocPreEvento)) {
            return false;
        }
        return identificador != null && identificador.equals(((EsocPreEvento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows only the key, so a new instance displays as "null".
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public String getRegistro() {
        return registro;
    }

    public void setRegistro(String registro) {
        this.registro = registro;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getOperacao() {
        return operacao;
    }

    public void setOperacao(String operacao) {
        this.operacao = operacao;
    }
}
