/*
 * Maps one row of ITEM_APURACAO_VALORES_COOPERADO: one Pessoa's share within an
 * ApuracaoValoresCooperados, with its valor, a charge type code and two Short flags. Owned
 * ItemTituloApuracCooperado children sit in titulos and are saved and deleted along with this
 * item. lancamentosComissao only links Lancamento rows through a join table. tituloMesSeguinte is
 * a separate single Titulo reference, and the printed form prefers the Pessoa over the id.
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_APURACAO_VALORES_COOPERADO")
public class ItemApuracaoValoresCooperados implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_APURACAO_VALORES_COOPERADO")
    @SequenceGenerator(name = "GEN_ITEM_APURACAO_VALORES_COOPERADO", sequenceName = "GEN_ITEM_APURACAO_VALORES_COOPE", allocationSize = 1)
    @Column(name = "ID_ITEM_APURACAO_VALORES_COOPER")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_APURACAO_VALORES_COOPERADO")
    private ApuracaoValoresCooperados apuracaoValoresCooperado;

    /**
     * boletoGerado and debitoContaGerado are Short codes with no default, so they stay null until
     * a caller sets them. Nothing here limits their values.
     */
    @Column(name = "BOLETO_GERADO")
    private Short boletoGerado;

    @Column(name = "DEBITO_CONTA_GERADO")
    private Short debitoContaGerado;

    /**
     * Link rows live in ITEM_APUR_COOP_LANC_COMISSAO, keyed by this item's id and ID_LANCAMENTO.
     * No cascade is declared, so each Lancamento must already be persisted, and only the links are
     * written.
     */
    @ManyToMany
    @JoinTable(name = "ITEM_APUR_COOP_LANC_COMISSAO", joinColumns = @JoinColumn(name = "ID_ITEM_APURACAO_VALORES_COOPER"),
            inverseJoinColumns = @JoinColumn(name = "ID_LANCAMENTO"))
    private List<Lancamento> lancamentosComissao = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @Column(name = "TIPO_COBRANCA_APURACAO")
    private Short tipoCobrancaApuracao;

    @ManyToOne
    @JoinColumn(name = "ID_TITULO_MES_SEGUINTE")
    private Titulo tituloMesSeguinte;

    /**
     * The child's itemApuracaoCooperado field owns the foreign key, so a child added here must
     * also point back to this item. With orphanRemoval, a child dropped from the list is deleted
     * on flush.
     */
    @OneToMany(mappedBy = "itemApuracaoCooperado", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemTituloApuracCooperado> titulos = new ArrayList<>();

    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ApuracaoValoresCooperados getApuracaoValoresCooperado() {
        return apuracaoValoresCooperado;
    }

    public void setApuracaoValoresCooperado(ApuracaoValoresCooperados apuracaoValoresCooperado) {
        this.apuracaoValoresCooperado = apuracaoValoresCooperado;
    }

    public Short getBoletoGerado() {
        return boletoGerado;
    }

    public void setBoletoGerado(Short boletoGerado) {
        this.boletoGerado = boletoGerado;
    }

    public Short getDebitoContaGerado() {
        return debitoContaGerado;
    }

    public void setDebitoContaGerado(Short debitoContaGerado) {
        this.debitoContaGerado = debitoContaGerado;
    }

    public List<Lancamento> getLancamentosComissao() {
        return lancamentosComissao;
    }

    /**
     * Plain assignment replaces the list reference outright, unlike setTitulos.
     */
    public void setLancamentosComissao(List<Lancamento> lancamentosComissao) {
        this.lancamentosComissao = lancamentosComissao;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Short getTipoCobrancaApuracao() {
        return tipoCobrancaApuracao;
    }

    public void setTipoCobrancaApuracao(Short tipoCobrancaApuracao) {
        this.tipoCobrancaApuracao = tipoCobrancaApuracao;
    }

    public Titulo getTituloMesSeguinte() {
        return tituloMesSeguinte;
    }

    public void setTituloMesSeguinte(Titulo tituloMesSeguinte) {
        this.tituloMesSeguinte = tituloMesSeguinte;
    }

    public List<ItemTituloApuracCooperado> getTitulos() {
        return titulos;
    }

    /**
     * Passes the current list and the new one to ColecaoPersistente.repor instead of assigning
     * directly, and keeps whatever list it returns.
     */
    public void setTitulos(List<ItemTituloApuracCooperado> titulos) {
        this.titulos = ColecaoPersistente.repor(this.titulos, titulos);
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * Equal only on matching non-null ids.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemApuracaoValoresCooperados)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemApuracaoValoresCooperados) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows the Pessoa's own string when one is set and the id otherwise. With neither set, it
     * yields "null".
     */
    @Override
    public String toString() {
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
