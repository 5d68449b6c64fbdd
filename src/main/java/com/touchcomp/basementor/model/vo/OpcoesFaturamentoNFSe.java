/*
 * Maps one row of OPCOES_FATURAMENTO_NF_SE, grouping a company with default references: payment
 * condition, RPS service item, nature of operation, RPS type and a BusinessIntelligence entry,
 * plus rounding, commission-base and city settings. Every reference is many-to-one, so one
 * referenced row can serve many option rows. None is cascaded, so referenced entities must already
 * be persisted before this one is saved. Accessors are plain, and identity follows the generated
 * id.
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

@Entity
@Table(name = "OPCOES_FATURAMENTO_NF_SE")
public class OpcoesFaturamentoNFSe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FATURAMENTO_NF_SE")
    @SequenceGenerator(name = "GEN_OPCOES_FATURAMENTO_NF_SE", sequenceName = "GEN_OPCOES_FATURAMENTO_NF_SE", allocationSize = 1)
    @Column(name = "ID_OPCOES_FATURAMENTO_NF_SE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_SERVICO_RPSPADRAO")
    private ItemServicoRPS itemServicoRPSPadrao;

    /**
     * Held as a raw Short code with no range check here; any value, including null, is stored as
     * given.
     */
    @Column(name = "MODO_ARREDONDAMENTO")
    private Short modoArredondamento;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_RPS")
    private NaturezaOperacaoRps naturezaOperacaoRPS;

    /**
     * A Double percentage with no bounds enforced by this class. Null means the column is empty,
     * and callers must check for it before unboxing.
     */
    @Column(name = "PERC_BC_COMISSAO_REPRESENTANTE")
    private Double percBCComissaoRepresentante;

    /**
     * An Integer rather than an entity reference, so it stores a plain number, and this mapping
     * implies no foreign key constraint for it.
     */
    @Column(name = "SUG_CIDADE_PREST_SERV_MOD_RPS")
    private Integer sugCidadePrestServModRPS;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_RPS")
    private TipoRps tipoRPS;

    @ManyToOne
    @JoinColumn(name = "ID_BI_NF_SE")
    private BusinessIntelligence biNFSe;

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

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public ItemServicoRPS getItemServicoRPSPadrao() {
        return itemServicoRPSPadrao;
    }

    public void setItemServicoRPSPadrao(ItemServicoRPS itemServicoRPSPadrao) {
        this.itemServicoRPSPadrao = itemServicoRPSPadrao;
    }

    public Short getModoArredondamento() {
        return modoArredondamento;
    }

    public void setModoArredondamento(Short modoArredondamento) {
        this.modoArredondamento = modoArredondamento;
    }

    public NaturezaOperacaoRps getNaturezaOperacaoRPS() {
        return naturezaOperacaoRPS;
    }

    public void setNaturezaOperacaoRPS(NaturezaOperacaoRps naturezaOperacaoRPS) {
        this.naturezaOperacaoRPS = naturezaOperacaoRPS;
    }

    public Double getPercBCComissaoRepresentante() {
        return percBCComissaoRepresentante;
    }

    public void setPercBCComissaoRepresentante(Double percBCComissaoRepresentante) {
        this.percBCComissaoRepresentante = percBCComissaoRepresentante;
    }

    public Integer getSugCidadePrestServModRPS() {
        return sugCidadePrestServModRPS;
    }

    public void setSugCidadePrestServModRPS(Integer sugCidadePrestServModRPS) {
        this.sugCidadePrestServModRPS = sugCidadePrestServModRPS;
    }

    public TipoRps getTipoRPS() {
        return tipoRPS;
    }

    public void setTipoRPS(TipoRps tipoRPS) {
        this.tipoRPS = tipoRPS;
    }

    public BusinessIntelligence getBiNFSe() {
        return biNFSe;
    }

    public void setBiNFSe(BusinessIntelligence biNFSe) {
        this.biNFSe = biNFSe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesFaturamentoNFSe)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesFaturamentoNFSe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while the id is null. That hash changes once persistence
        // assigns the id, so put an unsaved instance into hash-based collections only after it has
        // been saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the id as text, for example "15", or the string "null" for an unsaved instance.
        return String.valueOf(identificador);
    }
}
