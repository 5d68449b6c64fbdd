/*
 * Wraps one NotaFiscalTerceiros behind VODocumento. build stores the note and starts an empty item
 * list, and every getter reads the note on demand, so build must run first.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft;

import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A Nota Terceiros offered as source of a return: the document, and its items as VONFTerceirosItem.
 */
public class VONFTerceiros implements VODocumento {

    private NotaFiscalTerceiros source;
    /**
     * getItens returns this list live; each build swaps in a new empty list.
     */
    private List itens = new ArrayList();

    public void build(NotaFiscalTerceiros source) {
        this.source = source;
        this.itens = new ArrayList();
    }

    @Override
    public NotaFiscalTerceiros getSource() {
        return source;
    }

    @Override
    public List getItens() {
        return itens;
    }

    @Override
    public String getTipoDocumento() {
        return "Nota Terceiros";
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
        return source.getDataEmissao();
    }

    @Override
    public Pessoa getPessoa() {
        // Reads the supplier billing unit's person rather than a client's; the result is null when
        // no such unit is set.
        return source.getUnidadeFatFornecedor() != null ? source.getUnidadeFatFornecedor().getPessoa() : null;
    }

    @Override
    public Double getValorTotal() {
        // Reads getValorTotalInf from the value record; with no record the total is 0.0, not null.
        return source.getValoresNfTerceiros() != null ? source.getValoresNfTerceiros().getValorTotalInf() : 0.0;
    }

    @Override
    public String toString() {
        // Number 7 without a series gives "Nota Terceiros 7".
        return getTipoDocumento() + " " + getNumero() + (getSerie() != null ? "/" + getSerie() : "");
    }
}
