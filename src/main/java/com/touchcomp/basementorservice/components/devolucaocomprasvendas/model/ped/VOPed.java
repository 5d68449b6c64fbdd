/*
 * Wraps one Pedido behind VODocumento. build stores the order and starts an empty item list, and
 * every getter reads the order on demand, so build must run before any getter.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped;

import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A Pedido offered as source of a return: the document, and its items as VOPedItem.
 */
public class VOPed implements VODocumento {

    private Pedido source;
    /**
     * getItens returns this list live, so callers fill it through that getter; each build swaps in
     * a new empty list.
     */
    private List itens = new ArrayList();

    public void build(Pedido source) {
        this.source = source;
        this.itens = new ArrayList();
    }

    @Override
    public Pedido getSource() {
        return source;
    }

    @Override
    public List getItens() {
        return itens;
    }

    @Override
    public String getTipoDocumento() {
        return "Pedido";
    }

    @Override
    public Integer getNumero() {
        // Prefers the order code and falls back to the identifier when the code is null. Either
        // value is parsed through its text, so non-numeric text throws NumberFormatException.
        Object numero = source.getCodigoPedido() != null ? source.getCodigoPedido() : source.getIdentificador();
        return numero == null ? null : Integer.valueOf(numero.toString());
    }

    @Override
    public String getSerie() {
        // Always null, so toString never adds a series part.
        Object serie = null;
        return serie == null ? null : serie.toString();
    }

    @Override
    public Date getDataEmissao() {
        return source.getDataEmissao();
    }

    @Override
    public Pessoa getPessoa() {
        return source.getUnidadeFatCliente() != null ? source.getUnidadeFatCliente().getPessoa() : null;
    }

    @Override
    public Double getValorTotal() {
        return source.getValorTotal();
    }

    @Override
    public String toString() {
        // Code 500 gives "Pedido 500".
        return getTipoDocumento() + " " + getNumero() + (getSerie() != null ? "/" + getSerie() : "");
    }
}
