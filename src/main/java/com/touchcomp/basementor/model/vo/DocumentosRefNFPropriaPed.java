package com.touchcomp.basementor.model.vo;

import java.util.Date;
import java.io.Serializable;

import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DOCUMENTOS_REF_NF_PROPRIA_PED")
public class DocumentosRefNFPropriaPed implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DOCUMENTOS_REF_NF_PROPRIA_PED")
    @SequenceGenerator(name = "GEN_DOCUMENTOS_REF_NF_PROPRIA_PED", sequenceName = "GEN_DOCUMENTOS_REF_NF_PROPRIA_P", allocationSize = 1)
    @Column(name = "ID_DOCUMENTOS_REF_NF_PROPRIA_PE")
    private Long identificador;

    @Column(name = "CHAVE_NFE")
    private String chaveNFe;

    @Column(name = "NUMERO_NOTA")
    private Integer numeroNota;

    @Column(name = "SERIE")
    private String serie;

    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    public Integer getNumeroNota() {
        return numeroNota;
    }

    public void setNumeroNota(Integer numeroNota) {
        this.numeroNota = numeroNota;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DocumentosRefNFPropriaPed)) {
            return false;
        }
        return identificador != null && identificador.equals(((DocumentosRefNFPropriaPed) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
