/*
 * Persists an entry that books a Double value to a PlanoContaGerencial and a CentroCusto for an
 * Empresa. It also holds registration and expected timestamps, a history text and four Short code
 * columns. None of the codes is interpreted in this class, and every field is set on its own
 * through a setter. Identity and hashing follow the sequence id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LANCAMENTO_CTB_GERENCIAL")
public class LancamentoCtbGerencial implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LANCAMENTO_CTB_GERENCIAL")
    @SequenceGenerator(name = "GEN_LANCAMENTO_CTB_GERENCIAL", sequenceName = "GEN_LANCAMENTO_CTB_GERENCIAL", allocationSize = 1)
    @Column(name = "ID_LANCAMENTO_CTB_GERENCIAL")
    private Long identificador;

    /**
     * Both links are plain many-to-one columns with no cascade, so the referenced CentroCusto and
     * PlanoContaGerencial must be saved separately.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    /**
     * Boxed Double that stays null until set. Nothing here checks its sign.
     */
    @Column(name = "VALOR")
    private Double valor;

    /**
     * Both dates are TIMESTAMP and keep the time of day. dataPrevista is independent of
     * dataCadastro, and no order between them is enforced.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREVISTA")
    private Date dataPrevista;

    /**
     * debCred, gerado, provisao and tipoLancamento are boxed Shorts, so each is null until set.
     * Comparing one to an int literal with equals is always false, because the literal boxes to
     * Integer: Short.valueOf((short) 1).equals(1) is false. Compare with shortValue() after a null
     * check instead.
     */
    @Column(name = "DEB_CRED")
    private Short debCred;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "GERADO")
    private Short gerado;

    /**
     * No length is declared, so the mapping sets no size limit on the history text.
     */
    @Column(name = "HISTORICO")
    private String historico;

    @Column(name = "PROVISAO")
    private Short provisao;

    @Column(name = "TIPO_LANCAMENTO")
    private Short tipoLancamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataPrevista() {
        return dataPrevista;
    }

    public void setDataPrevista(Date dataPrevista) {
        this.dataPrevista = dataPrevista;
    }

    public Short getDebCred() {
        return debCred;
    }

    public void setDebCred(Short debCred) {
        this.debCred = debCred;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getGerado() {
        return gerado;
    }

    public void setGerado(Short gerado) {
        this.gerado = gerado;
    }

    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public Short getProvisao() {
        return provisao;
    }

    public void setProvisao(Short provisao) {
        this.provisao = provisao;
    }

    public Short getTipoLancamento() {
        return tipoLancamento;
    }

    public void setTipoLancamento(Short tipoLancamento) {
        this.tipoLancamento = tipoLancamento;
    }

    /**
     * Equal only to itself or to an entry with the same non-null id.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LancamentoCtbGerencial)) {
            return false;
        }
        return identificador != null && identificador.equals(((LancamentoCtbGerencial) other).getIdentificador());
    }

    /**
     * The hash switches from the identity value to the id's hash when the sequence assigns the id.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For example, id 8 gives "8", and a new entry gives "null".
        return String.valueOf(identificador);
    }
}
