/*
 * Wraps one NotaFiscalPropria behind VODocumento. build stores the note and starts an empty item
 * list, and every getter then reads the note on demand, so build must run before any getter.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A Nota Própria offered as source of a return: the document, and its items as VONFPropriaItem.
 */
public class VONFPropria implements VODocumento {

    private NotaFiscalPropria source;
    /**
     * getItens hands this list out live, so callers fill it through that getter; each build swaps
     * in a new empty list and drops earlier items.
     */
    private List itens = new ArrayList();

    public void build(NotaFiscalPropria source) {
        this.source = source;
        this.itens = new ArrayList();
    }

    @Override
    public NotaFiscalPropria getSource() {
        return source;
    }

    @Override
    public List getItens() {
        return itens;
    }

    @Override
    public String getTipoDocumento() {
        return "Nota Própria";
    }

    @Override
    public Integer getNumero() {
        Object numero = source.getNumeroNota();
        // Throws NumberFormatException if the note number's text is not an int.
        return numero == null ? null : Integer.valueOf(numero.toString());
    }

    @Override
    public String getSerie() {
        Object serie = source.getSerie();
        return serie == null ? null : serie.toString();
    }

    @Override
    public Date getDataEmissao() {
        return source.getDataEmissaoNota();
    }

    @Override
    public Pessoa getPessoa() {
        return source.getUnidadeFatCliente() != null ? source.getUnidadeFatCliente().getPessoa() : null;
    }

    @Override
    public Double getValorTotal() {
        // With no value record the total is 0.0, not null.
        return source.getValoresNfPropria() != null ? source.getValoresNfPropria().getValorTotal() : 0.0;
    }

    @Override
    public String toString() {
        // Number 45 with series 2 gives "Nota Própria 45/2"; a null number prints as "null".
        return getTipoDocumento() + " " + getNumero() + (getSerie() != null ? "/" + getSerie() : "");
    }
}
