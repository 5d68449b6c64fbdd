/*
 * Maps one row of OPCOES_FAT_TICKET_FISCAL_PROD, linking an OpcoesFaturamento row to a product
 * together with its grade colour, manufacturing lot and stock centre. Each link is a separate
 * nullable many-to-one foreign key, so this class does not require that the lot or grade belong to
 * the chosen product. Identity follows the sequence-generated id, while toString prefers the
 * product.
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
@Table(name = "OPCOES_FAT_TICKET_FISCAL_PROD")
public class OpcoesFaturamentoTickeFiscalProduto implements Serializable {

    /**
     * The generator's logical name differs from the database sequence name,
     * GEN_OPCOES_FAT_TICKET_FISC_PROD, and the id column is ID_OPCOES_FAT_TICKET_FISC_PROD.
     * allocationSize 1 takes one sequence value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FAT_TICKET_FISCAL_PROD")
    @SequenceGenerator(name = "GEN_OPCOES_FAT_TICKET_FISCAL_PROD", sequenceName = "GEN_OPCOES_FAT_TICKET_FISC_PROD", allocationSize = 1)
    @Column(name = "ID_OPCOES_FAT_TICKET_FISC_PROD")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @ManyToOne
    @JoinColumn(name = "ID_OPCOES_FATURAMENTO")
    private OpcoesFaturamento opcoesFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public OpcoesFaturamento getOpcoesFaturamento() {
        return opcoesFaturamento;
    }

    public void setOpcoesFaturamento(OpcoesFaturamento opcoesFaturamento) {
        this.opcoesFaturamento = opcoesFaturamento;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesFaturamentoTickeFiscalProduto)) {
            return false;
        }
        // Compares only ids, so two rows pointing at the same product, colour and lot are still
        // different entries.
        return identificador != null && identificador.equals(((OpcoesFaturamentoTickeFiscalProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses the product's own string form when a product is set. Otherwise it uses the id, for
        // example "23", or "null" when the instance is unsaved.
        return produto != null ? String.valueOf(produto) : String.valueOf(identificador);
    }
}
