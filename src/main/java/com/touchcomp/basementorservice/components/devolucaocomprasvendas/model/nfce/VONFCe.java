/*
 * Wraps one NFCe behind VODocumento. build stores the note and starts an empty item list, and
 * every getter then reads the note on demand, so build must run before any getter.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce;

import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A NFC-e offered as source of a return: the document, and its items as VONFCeItem.
 */
public class VONFCe implements VODocumento {

    private NFCe source;
    /**
     * getItens hands this list out live, so callers fill it through that getter; each build swaps
     * in a new empty list and drops earlier items.
     */
    private List itens = new ArrayList();

    public void build(NFCe source) {
        this.source = source;
        this.itens = new ArrayList();
    }

    @Override
    public NFCe getSource() {
        return source;
    }

    @Override
    public List getItens() {
        return itens;
    }

    @Override
    public String getTipoDocumento() {
        return "NFC-e";
    }

    @Override
    public Integer getNumero() {
        Object numero = source.getNumero();
        // Throws NumberFormatException if the number's text is not an int; a null number stays
        // null.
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
        return source.getUnidadeFatCliente() != null ? source.getUnidadeFatCliente().getPessoa() : null;
    }

    @Override
    public Double getValorTotal() {
        return source.getValorTotal();
    }

    @Override
    public String toString() {
        // Number 123 with series 1 gives "NFC-e 123/1"; a null number prints as "null".
        return getTipoDocumento() + " " + getNumero() + (getSerie() != null ? "/" + getSerie() : "");
    }
}
