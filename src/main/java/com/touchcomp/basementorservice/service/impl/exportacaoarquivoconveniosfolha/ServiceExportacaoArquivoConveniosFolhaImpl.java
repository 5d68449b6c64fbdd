/*
 * Lists every ExportacaoArquivoConveniosFolha record in the current session, ordered by descricao,
 * through a typed query that needs no cast.
 */
package com.touchcomp.basementorservice.service.impl.exportacaoarquivoconveniosfolha;

import com.touchcomp.basementor.model.vo.ExportacaoArquivoConveniosFolha;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * The payroll agreements (convenios) whose files are exchanged with the payroll.
 */
public class ServiceExportacaoArquivoConveniosFolhaImpl {

    public List<ExportacaoArquivoConveniosFolha> findAll() {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from ExportacaoArquivoConveniosFolha c order by c.descricao", ExportacaoArquivoConveniosFolha.class)
                .getResultList();
    }
}
