/*
 * Links a Titulo to a GrupoDeBaixaFormas and records an amount and a due date for that link. The
 * entity only holds state: no method derives one field from another, so callers set titulo,
 * grupoBaixaFormas, valor and dataVencimento themselves before saving. Identity is the database
 * id, drawn from its own sequence, and equals, hashCode and toString all depend on it alone.
 */
package com.touchcomp.basementor.model.vo;

import java.util.Date;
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
@Table(name = "TITULO_BAIXA_CARTAO")
public class TituloBaixaCartao implements Serializable {

    /**
     * allocationSize 1 means each new row takes the next value from the database sequence, with no
     * block of ids held in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TITULO_BAIXA_CARTAO")
    @SequenceGenerator(name = "GEN_TITULO_BAIXA_CARTAO", sequenceName = "GEN_TITULO_BAIXA_CARTAO", allocationSize = 1)
    @Column(name = "ID_TITULO_BAIXA_CARTAO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_BAIXA_FORMAS")
    private GrupoDeBaixaFormas grupoBaixaFormas;

    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    /**
     * Starts at 0.0, so the amount of a new line can be summed without unboxing null; setValor can
     * still store null.
     */
    @Column(name = "VALOR")
    private Double valor = 0.0;

    @Column(name = "DATA_VENCIMENTO")
    private Date dataVencimento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoDeBaixaFormas getGrupoBaixaFormas() {
        return grupoBaixaFormas;
    }

    public void setGrupoBaixaFormas(GrupoDeBaixaFormas grupoBaixaFormas) {
        this.grupoBaixaFormas = grupoBaixaFormas;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TituloBaixaCartao)) {
            return false;
        }
        // An unsaved instance with a null id equals only itself, while two saved instances with id
        // 7 are equal even when their other fields differ.
        return identificador != null && identificador.equals(((TituloBaixaCartao) other).getIdentificador());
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
