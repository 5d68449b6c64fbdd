/*
 * Maps a row of CLIENTE_FATURAMENTO: a set of references to RamoAtividade, CondicoesPagamento,
 * Representante, TipoFrete, Transportador, TransportadorRedespacho and CategoriaPessoa, plus an
 * order note and a tipoConsumidor code. Every reference is an owned many-to-one foreign key with
 * no cascade, so each referenced row must already be persistent when this one is flushed.
 * Equality, hashing and the text form all rest on the identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The class name differs from the table CLIENTE_FATURAMENTO, and the sequence is GEN_FATURAMENTO;
 * JPQL queries use Faturamento, while native SQL uses the table and the ID_CLIENTE_FATURAMENTO
 * column.
 */
@Entity
@Table(name = "CLIENTE_FATURAMENTO")
public class Faturamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FATURAMENTO")
    @SequenceGenerator(name = "GEN_FATURAMENTO", sequenceName = "GEN_FATURAMENTO", allocationSize = 1)
    @Column(name = "ID_CLIENTE_FATURAMENTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_RAMO_ATIVIDADE")
    private RamoAtividade ramoAtividade;

    /**
     * The field is condicaoPagamento while the type is CondicoesPagamento; JPQL paths must use the
     * field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicaoPagamento;

    /**
     * Limited to 255 characters in schema generation; setObservacaoPedido performs no length
     * check.
     */
    @Column(name = "OBSERVACAO_PEDIDO", length = 255)
    private String observacaoPedido;

    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    /**
     * A nullable Short code whose values are not defined in this class.
     */
    @Column(name = "TIPO_CONSUMIDOR")
    private Short tipoConsumidor;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    /**
     * transportadora and transportadoraRedespacho point at two different entity types in separate
     * columns, so a Transportador cannot be assigned to the redispatch field or the reverse.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADORA")
    private Transportador transportadora;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR_REDESPACHO")
    private TransportadorRedespacho transportadoraRedespacho;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CondicoesPagamento getCondicaoPagamento() {
        return condicaoPagamento;
    }

    public void setCondicaoPagamento(CondicoesPagamento condicaoPagamento) {
        this.condicaoPagamento = condicaoPagamento;
    }

    public String getObservacaoPedido() {
        return observacaoPedido;
    }

    public void setObservacaoPedido(String observacaoPedido) {
        this.observacaoPedido = observacaoPedido;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public Short getTipoConsumidor() {
        return tipoConsumidor;
    }

    public void setTipoConsumidor(Short tipoConsumidor) {
        this.tipoConsumidor = tipoConsumidor;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Transportador getTransportadora() {
        return transportadora;
    }

    public void setTransportadora(Transportador transportadora) {
        this.transportadora = transportadora;
    }

    public TransportadorRedespacho getTransportadoraRedespacho() {
        return transportadoraRedespacho;
    }

    public void setTransportadoraRedespacho(TransportadorRedespacho transportadoraRedespacho) {
        this.transportadoraRedespacho = transportadoraRedespacho;
    }

    public RamoAtividade getRamoAtividade() {
        return ramoAtividade;
    }

    public void setRamoAtividade(RamoAtividade ramoAtividade) {
        this.ramoAtividade = ramoAtividade;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Faturamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((Faturamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to identity hashing only while the id is null; assigning an id, through
        // setIdentificador or persist, changes the hash of an object already stored in a
        // hash-based collection.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
