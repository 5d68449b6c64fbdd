/*
 * Maps DEVOLUCAO_VENDAS, which records a sales return. It holds Short flags and type codes for the
 * return, optional references in notaPropriaGerada and notaTerceirosGerada, and two owned lists of
 * DevolucaoVendasNFPropria and DevolucaoVendasNFTerceiros entries. Both lists are one-way
 * one-to-many collections whose rows carry ID_DEVOLUCAO_VENDAS, and both cascade every operation
 * with orphan removal. No logic here reads the flags; they are only stored for other code to
 * interpret.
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

@Entity
@Table(name = "DEVOLUCAO_VENDAS")
public class DevolucaoVendas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DEVOLUCAO_VENDAS")
    @SequenceGenerator(name = "GEN_DEVOLUCAO_VENDAS", sequenceName = "GEN_DEVOLUCAO_VENDAS", allocationSize = 1)
    @Column(name = "ID_DEVOLUCAO_VENDAS")
    private Long identificador;

    /**
     * A nullable Short, like the other flags and codes below. The class attaches no meaning to any
     * particular value.
     */
    @Column(name = "DEVOLUCAO_TROCA", length = 255)
    private Short devolucaoTroca;

    @Column(name = "GERAR_LANCAMENTO_ESTORNO_COMISS")
    private Short gerarLancamentoEstornoComissao;

    @Column(name = "GERAR_TITULO_BAIXA_DEVOLUCAO")
    private Short gerarTituloBaixaDevolucao;

    /**
     * The two note references are independent nullable foreign keys without cascade. The class
     * does not require exactly one of them to be set, so both or neither may be present.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_PROPRIA_GERADA")
    private NotaFiscalPropria notaPropriaGerada;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_TERCEIROS_GERADA")
    private NotaFiscalTerceiros notaTerceirosGerada;

    /**
     * Both collections use the same join column name, ID_DEVOLUCAO_VENDAS, each on its own child
     * table, and neither child type needs a field pointing back. Removing an element from either
     * list deletes that child row on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_DEVOLUCAO_VENDAS")
    private List<DevolucaoVendasNFPropria> notasPropriaDevolvida = new ArrayList<>();

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_DEVOLUCAO_VENDAS")
    private List<DevolucaoVendasNFTerceiros> notasTerceirosDevolvida = new ArrayList<>();

    /**
     * Three Short values for ICMS, IPI and PIS/COFINS. Their column names are shortened, so JPQL
     * queries must use the field names rather than the columns.
     */
    @Column(name = "RESPEITAR_ALIQUOTA_ICMS_DEVOLUC")
    private Short respeitarAliquotaIcmsDevolucao;

    @Column(name = "RESPEITAR_ALIQUOTA_IPI_DEVOLUCA")
    private Short respeitarAliquotaIpiDevolucao;

    @Column(name = "RESPEITAR_ALIQUOTA_PIS_COFINS_D")
    private Short respeitarAliquotaPisCofinsDevolucao;

    /**
     * tipoBaixaDevolucao and tipoDevolucao are separate codes. Nothing here ties them to each
     * other or to gerarTituloBaixaDevolucao.
     */
    @Column(name = "TIPO_BAIXA_DEVOLUCAO")
    private Short tipoBaixaDevolucao;

    @Column(name = "TIPO_DEVOLUCAO")
    private Short tipoDevolucao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getDevolucaoTroca() {
        return devolucaoTroca;
    }

    public void setDevolucaoTroca(Short devolucaoTroca) {
        this.devolucaoTroca = devolucaoTroca;
    }

    public Short getGerarLancamentoEstornoComissao() {
        return gerarLancamentoEstornoComissao;
    }

    public void setGerarLancamentoEstornoComissao(Short gerarLancamentoEstornoComissao) {
        this.gerarLancamentoEstornoComissao = gerarLancamentoEstornoComissao;
    }

    public Short getGerarTituloBaixaDevolucao() {
        return gerarTituloBaixaDevolucao;
    }

    public void setGerarTituloBaixaDevolucao(Short gerarTituloBaixaDevolucao) {
        this.gerarTituloBaixaDevolucao = gerarTituloBaixaDevolucao;
    }

    public NotaFiscalPropria getNotaPropriaGerada() {
        return notaPropriaGerada;
    }

    public void setNotaPropriaGerada(NotaFiscalPropria notaPropriaGerada) {
        this.notaPropriaGerada = notaPropriaGerada;
    }

    public NotaFiscalTerceiros getNotaTerceirosGerada() {
        return notaTerceirosGerada;
    }

    public void setNotaTerceirosGerada(NotaFiscalTerceiros notaTerceirosGerada) {
        this.notaTerceirosGerada = notaTerceirosGerada;
    }

    public List<DevolucaoVendasNFPropria> getNotasPropriaDevolvida() {
        return notasPropriaDevolvida;
    }

    /**
     * Both list setters go through ColecaoPersistente.repor, passing the current list first, and
     * keep the returned list in the field.
     */
    public void setNotasPropriaDevolvida(List<DevolucaoVendasNFPropria> notasPropriaDevolvida) {
        this.notasPropriaDevolvida = ColecaoPersistente.repor(this.notasPropriaDevolvida, notasPropriaDevolvida);
    }

    public List<DevolucaoVendasNFTerceiros> getNotasTerceirosDevolvida() {
        return notasTerceirosDevolvida;
    }

    public void setNotasTerceirosDevolvida(List<DevolucaoVendasNFTerceiros> notasTerceirosDevolvida) {
        this.notasTerceirosDevolvida = ColecaoPersistente.repor(this.notasTerceirosDevolvida, notasTerceirosDevolvida);
    }

    public Short getRespeitarAliquotaIcmsDevolucao() {
        return respeitarAliquotaIcmsDevolucao;
    }

    public void setRespeitarAliquotaIcmsDevolucao(Short respeitarAliquotaIcmsDevolucao) {
        this.respeitarAliquotaIcmsDevolucao = respeitarAliquotaIcmsDevolucao;
    }

    public Short getRespeitarAliquotaIpiDevolucao() {
        return respeitarAliquotaIpiDevolucao;
    }

    public void setRespeitarAliquotaIpiDevolucao(Short respeitarAliquotaIpiDevolucao) {
        this.respeitarAliquotaIpiDevolucao = respeitarAliquotaIpiDevolucao;
    }

    public Short getRespeitarAliquotaPisCofinsDevolucao() {
        return respeitarAliquotaPisCofinsDevolucao;
    }

    public void setRespeitarAliquotaPisCofinsDevolucao(Short respeitarAliquotaPisCofinsDevolucao) {
        this.respeitarAliquotaPisCofinsDevolucao = respeitarAliquotaPisCofinsDevolucao;
    }

    public Short getTipoBaixaDevolucao() {
        return tipoBaixaDevolucao;
    }

    public void setTipoBaixaDevolucao(Short tipoBaixaDevolucao) {
        this.tipoBaixaDevolucao = tipoBaixaDevolucao;
    }

    public Short getTipoDevolucao() {
        return tipoDevolucao;
    }

    public void setTipoDevolucao(Short tipoDevolucao) {
        this.tipoDevolucao = tipoDevolucao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevolucaoVendas)) {
            return false;
        }
        // Two returns with the same identifier are equal even when their lists or flags differ. An
        // unsaved return equals only itself.
        return identificador != null && identificador.equals(((DevolucaoVendas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Hashes by identifier only, ignoring the lists and flags, so the value shifts once the
        // row is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier and never touches the lists, so calling toString loads no
        // lazy collection.
        return String.valueOf(identificador);
    }
}
