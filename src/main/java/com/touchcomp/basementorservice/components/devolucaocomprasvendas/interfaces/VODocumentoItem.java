/*
 * The return builder casts the elements of getGrades to VODocumentoItemGrade and uses getProduto
 * as the product of the generated item.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces;

import com.touchcomp.basementor.model.vo.Produto;

import java.util.List;

/**
 * An item of a return source document, with its grade lines.
 */
public interface VODocumentoItem {

    Object getSource();

    VODocumento getDocumento();

    Produto getProduto();

    List getGrades();
}
