/*
 * Maps USUARIO_CONFIGURACOES, holding two percentage fields (percDescontoBaixaTitulo,
 * percDescontoPedido), two value fields (valorMaxLibPedido, valorPagamentoBaixaTitulo) and
 * references to a ModeloEmail and a ServidorEmail. The class only stores these values; it sets no
 * defaults and runs no checks or calculations. Usuario points here through
 * ID_USUARIO_CONFIGURACOES, so several users may share one configuration row. Equality and
 * toString use only the generated key.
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
@Table(name = "USUARIO_CONFIGURACOES")
public class UsuarioConfiguracoes implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_USUARIO_CONFIGURACOES")
    @SequenceGenerator(name = "GEN_USUARIO_CONFIGURACOES", sequenceName = "GEN_USUARIO_CONFIGURACOES", allocationSize = 1)
    @Column(name = "ID_USUARIO_CONFIGURACOES")
    private Long identificador;

    /**
     * Both e-mail references are many-to-one without cascade, so each must be null or already
     * persisted when this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_EMAIL")
    private ModeloEmail modeloEmail;

    /**
     * Percentages are stored as Double with no range check, and this class does not fix whether 10
     * means ten percent or a fraction.
     */
    @Column(name = "PERC_DESCONTO_BAIXA_TITULO")
    private Double percDescontoBaixaTitulo;

    @Column(name = "PERC_DESCONTO_PEDIDO")
    private Double percDescontoPedido;

    @ManyToOne
    @JoinColumn(name = "ID_SERVIDOR_EMAIL")
    private ServidorEmail servidorEmail;

    /**
     * Held as a Double, so any arithmetic on it follows binary floating point; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    @Column(name = "VALOR_MAX_LIB_PEDIDO")
    private Double valorMaxLibPedido;

    @Column(name = "VALOR_PAGAMENTO_BAIXA_TITULO")
    private Double valorPagamentoBaixaTitulo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ModeloEmail getModeloEmail() {
        return modeloEmail;
    }

    public void setModeloEmail(ModeloEmail modeloEmail) {
        this.modeloEmail = modeloEmail;
    }

    public Double getPercDescontoBaixaTitulo() {
        return percDescontoBaixaTitulo;
    }

    public void setPercDescontoBaixaTitulo(Double percDescontoBaixaTitulo) {
        this.percDescontoBaixaTitulo = percDescontoBaixaTitulo;
    }

    public Double getPercDescontoPedido() {
        return percDescontoPedido;
    }

    public void setPercDescontoPedido(Double percDescontoPedido) {
        this.percDescontoPedido = percDescontoPedido;
    }

    public ServidorEmail getServidorEmail() {
        return servidorEmail;
    }

    public void setServidorEmail(ServidorEmail servidorEmail) {
        this.servidorEmail = servidorEmail;
    }

    public Double getValorMaxLibPedido() {
        return valorMaxLibPedido;
    }

    public void setValorMaxLibPedido(Double valorMaxLibPedido) {
        this.valorMaxLibPedido = valorMaxLibPedido;
    }

    public Double getValorPagamentoBaixaTitulo() {
        return valorPagamentoBaixaTitulo;
    }

    public void setValorPagamentoBaixaTitulo(Double valorPagamentoBaixaTitulo) {
        this.valorPagamentoBaixaTitulo = valorPagamentoBaixaTitulo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsuarioConfiguracoes)) {
            return false;
        }
        return identificador != null && identificador.equals(((UsuarioConfiguracoes) other).getIdentificador());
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
