/*
 * Lets the return code treat every kind of source document alike. getSource is cast to the entity
 * of the concrete VO, and getItens holds VODocumentoItem elements.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces;

import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.Date;
import java.util.List;

/**
 * A source document of a sales/purchase return (own invoice, third-party invoice, NFC-e or
 * order) with its items, as the return wizard lists them.
 */
public interface VODocumento {

    Object getSource();

    List getItens();

    String getTipoDocumento();

    Integer getNumero();

    String getSerie();

    Date getDataEmissao();

    Pessoa getPessoa();

    Double getValorTotal();
}
